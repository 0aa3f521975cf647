/*
 * Connects AddBookingNotePopUp to its inflated layout. It finds the note field and both buttons in
 * the given view, stores the field in the popup, and routes button clicks to onNegativeClicked and
 * onPositiveClicked. unbind reverses this and may run only once.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evrivo.diva.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddBookingNotePopUp_ViewBinding implements Unbinder {
    private AddBookingNotePopUp target;

    private View negativeButton;

    private View positiveButton;

    @UiThread
    public AddBookingNotePopUp_ViewBinding(AddBookingNotePopUp target, View source) {
        this.target = target;

        View view;
        // The findRequired calls fail if an id is missing from the source view, and the
        // description string names the field or method in that error.
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
        negativeButton = view;
        // The debouncing listener ignores a click that comes right after another one, so a double
        // tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
        positiveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBookingNotePopUp target = this.target;
        // A null target marks the binding as cleared, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNote = null;

        // Removing the listeners stops the anonymous click classes from holding on to the popup.
        negativeButton.setOnClickListener(null);
        negativeButton = null;
        positiveButton.setOnClickListener(null);
        positiveButton = null;
    }
}
