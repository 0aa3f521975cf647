/*
 * Shows a dialog over a blurred background that asks for a phone number, optionally prefilled, and
 * passes the trimmed input to a callback the caller supplies. Callers set the callback, the
 * activity used for error messages and any initial number before the dialog is created, because
 * onCreateDialog reads the number only once, when it builds the view. ButterKnife binds the edit
 * text and both button handlers to the inflated layout, and the binder is released in
 * onDestroyView. Confirming with blank input shows an error and keeps the dialog open; otherwise
 * the callback receives the number and the dialog closes.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class AddConsultationPhoneNumberPopUp extends SupportBlurDialogFragment {

    private Activity activity;

    public interface PhoneNumberCallback {
        void onPhoneNumberEntered(String phoneNumber);
    }

    private PhoneNumberCallback callback;
    private Unbinder unbinder;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    /**
     * Copied into the field only while the dialog is being built; changing it afterwards does not
     * reach a dialog that is already open.
     */
    private String phoneNumber;

    public void setCallback(PhoneNumberCallback callback) {
        this.callback = callback;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blur is turned on only from API 22 upward.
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
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.pop_up_add_consultation_phone_number, null);
        // Binding has to happen before etPhoneNumber is used below; the returned Unbinder is kept
        // so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, dialogView);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // Removes the title area; this is set on the dialog before it is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout's own background is visible.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // A null or empty preset leaves the field as the layout defines it.
        if (phoneNumber != null && !phoneNumber.isEmpty())
            etPhoneNumber.setText(phoneNumber);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound field and the button listeners; calling it a second time would throw
        // from the binding class.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_negative)
    void onNegativeClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_positive)
    void onPositiveClicked() {
        // Whitespace-only input counts as empty: "  " trims to "", so the error is shown and the
        // dialog stays open.
        if (etPhoneNumber.getText().toString().trim().isEmpty())
            AppUtils.showError(activity, getResources().getString(R.string.empty_phone_number));
        else {
            // Passes the trimmed text, so " 0123 " arrives as "0123"; dismiss comes after the
            // callback, so the callback runs while the dialog is still showing.
            callback.onPhoneNumberEntered(etPhoneNumber.getText().toString().trim());
            dismiss();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
