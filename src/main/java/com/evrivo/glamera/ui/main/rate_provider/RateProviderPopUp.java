/*
 * Dialog fragment that shows one booking's date, site name and image and lets the user rate it.
 * The caller sets the booking and a submit listener before showing it. onCreateDialog inflates and
 * binds the layout, fills it from the booking and attaches the rating listener. Submit passes the
 * booking id, account setup id, rating and comment to the listener, while a zero rating hides the
 * comment box and blocks submitting with a message. Close and skip only dismiss.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.AppUtils;
import com.evrivo.glamera.utils.BindingAdapters;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class RateProviderPopUp extends SupportBlurDialogFragment {

    /**
     * Filled when onCreateDialog binds the inflated layout and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_salon_name) TextView tvSalonName;
    @BindView(R.id.iv_salon_image) RoundedImageView ivSalonImage;
    @BindView(R.id.rate) ScaleRatingBar ratingBar;
    @BindView(R.id.et_comment) EditText comment;

    private Unbinder unbinder;

    private Booking booking;
    private RatingSubmitListener submitListener;

    /**
     * Receives the booking id as orderId, the booking's account setup id as providerId, the star
     * value and the comment text.
     */
    public interface RatingSubmitListener {
        void onRatingSubmitted(int orderId, int providerId, float rate, String content);
    }

    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript is enabled for the blur only on API 22 and above.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    private void onRatingChanged(BaseRatingBar ratingBar, float rating,
                                 boolean fromUser) {
        // Runs on every rating change: 0 hides the comment field and any other value, for example
        // 3.5, shows it.
        if (rating == 0)
            comment.setVisibility(View.GONE);
        else
            comment.setVisibility(View.VISIBLE);
    }

    private void populateViews() {
        // The image loads only for a non-empty path; the date line joins the date, the localized
        // "at" string and the time, separated by spaces.
        if (booking.getImagePath() != null && !booking.getImagePath().isEmpty()) {
            BindingAdapters.loadImage(ivSalonImage, booking.getImagePath(), null);
        }
        tvDate.setText(booking.getDateFormatted() + " " + getResources().getString(R.string.at) + " " + booking.getTimeFormatted());
        tvSalonName.setText(booking.getSiteName());
    }

    private void setupRatingListener() {
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
    }

    /**
     * Must be called before the fragment is created, because onCreate dismisses the fragment when
     * no booking is set.
     */
    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setSubmitListener(RatingSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @OnClick({R.id.btn_close, R.id.btn_skip})
    void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its booking and listener: home asks and shows it anew.
        if (booking == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment is not attached to an activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_rate_provider, null);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);

        final Dialog dialog;
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Runs after binding, because populateViews and the rating listener setup use the bound
        // fields.
        populateViews();
        setupRatingListener();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen once it exists after start.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick(R.id.btn_submit_review)
    void onSubmitClicked() {
        // A zero rating shows a message and leaves the dialog open; any other rating dismisses it
        // and then reports to the listener.
        if (ratingBar.getRating() == 0)
            AppUtils.showMessage(ratingBar.getContext(), getResources().getString(R.string.empty_rate));
        else {
            dismiss();
            submitListener.onRatingSubmitted(booking.getId(), booking.getAccountSetupId(),
                                             ratingBar.getRating(), comment.getText().toString());
        }
    }
}
