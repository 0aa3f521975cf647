/*
 * Binds the phone-number dialog's views in ButterKnife style. The constructor finds the required
 * edit text and both buttons in the inflated view, stores the edit text on the dialog, and wires
 * each button to its handler through a debouncing click listener. unbind undoes this exactly once
 * by nulling the references and detaching the listeners.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evrivo.diva.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddConsultationPhoneNumberPopUp_ViewBinding implements Unbinder {
  private AddConsultationPhoneNumberPopUp target;

  private View viewNegative;

  private View viewPositive;

  @UiThread
  public AddConsultationPhoneNumberPopUp_ViewBinding(AddConsultationPhoneNumberPopUp target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view is not an EditText.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'onNegativeClicked'");
    viewNegative = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onPositiveClicked'");
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConsultationPhoneNumberPopUp target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails loudly instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;

    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
  }
}
