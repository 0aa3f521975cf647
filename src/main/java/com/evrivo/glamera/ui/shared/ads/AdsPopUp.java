package com.evrivo.glamera.ui.shared.ads;

import androidx.fragment.app.DialogFragment;

import com.evrivo.glamera.data.model.api.Ad;

/**
 * Pop-up showing one ad. Skeleton of the provider area with only the members its screens call;
 * the home area's pop-up replaces it.
 */
public class AdsPopUp extends DialogFragment {

    private Ad ad;
    private OnAdClickListener onAdClickListener;

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    public interface OnAdClickListener {
        void onAdClicked();
    }
}
