/*
 * Dialog fragment that builds an AlertDialog around the pop_up_ads layout and loads the ad's image
 * into it. The ad and the listener live only in fields the caller sets before showing. That is why
 * onCreate checks the ad, and why onCreateDialog relies on it being present.
 */
package com.evrivo.glamera.ui.shared.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * Shows one ad in a pop-up. A tap on the ad closes the pop-up and tells the listener; the close
 * button only closes it. setAd must be called before it is shown.
 */
public class AdsPopUp extends DialogFragment {

    /**
     * Required by onCreateDialog, which reads its image without a null check.
     */
    private Ad ad;
    private OnAdClickListener onAdClickListener;

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its ad and listener: the screen asks and shows it anew.
        if (ad == null) {
            // Turning off showsDialog before dismiss keeps onCreateDialog, which would fail on the
            // null ad, from running.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent is null because the view goes into the dialog through setView, not into an
        // existing container.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.pop_up_ads, null);
        ImageView adImage = view.findViewById(R.id.ad_image);
        BindingAdapters.loadImage(adImage, ad.getImage(), null);
        adImage.setOnClickListener(clicked -> onAdClicked());
        view.findViewById(R.id.btn_close).setOnClickListener(clicked -> dismiss());
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }

    private void onAdClicked() {
        // Dismissed first, so the listener runs with the pop-up already closing and may go on to
        // open another screen.
        dismiss();
        if (onAdClickListener != null) {
            onAdClickListener.onAdClicked();
        }
    }

    public interface OnAdClickListener {
        void onAdClicked();
    }
}
