/*
 * Shows a blurred dialog with no title bar, where the user types a booking note, and passes the
 * trimmed text to an OnNoteSavedListener on save. The field is prefilled from setNote. Callers set
 * the note, the listener and the activity before the dialog is shown, because onCreateDialog reads
 * the note and the save click uses the listener and the activity. The view fields are bound in
 * onCreateDialog and released in onDestroyView through the stored Unbinder.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two.add_note;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.diva.R;
import com.evrivo.glamera.utils.AppUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class AddBookingNotePopUp extends SupportBlurDialogFragment {

    @BindView(R.id.et_note)
    EditText etNote;
    private Unbinder unbinder;
    private Activity activity;
    private String note;
    private OnNoteSavedListener listener;

    public void setListener(OnNoteSavedListener listener) {
        this.listener = listener;
    }

    public void setNote(String note) {
        this.note = note;
    }



    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is turned on only from API 22 (LOLLIPOP_MR1) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_add_booking_note, null);
        // Binding has to happen before etNote is used below. It also attaches the click handlers
        // for both buttons.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog don't close it.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape and the blur behind it
            // show through.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A null or empty note leaves the field as the layout defines it.
        if (note != null && !note.isEmpty()) {
            etNote.setText(note);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {
        // Text is trimmed both for this check and for the saved value, so whitespace-only input
        // only shows a message and keeps the dialog open, and "  hi " is passed on as "hi".
        if (etNote.getText().toString().trim().isEmpty()) {
            AppUtils.showMessage(activity, getResources().getString(R.string.empty_booking_note));
            return;
        }
        listener.onNoteSaved(etNote.getText().toString().trim());
        dismiss();

    }

    /**
     * Receives the trimmed, non-empty note just before the dialog is dismissed.
     */
    public interface OnNoteSavedListener {
        void onNoteSaved(String note);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
