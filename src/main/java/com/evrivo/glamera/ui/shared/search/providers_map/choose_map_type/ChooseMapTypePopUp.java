/*
 * Shows a full-screen blurred, dimmed pop-up where the user picks the normal or satellite Google
 * Map type, and reports the pick through OnMapTypeSelectedListener. The caller sets the listener
 * and the current type before the dialog is built. onCreateDialog inflates the layout, binds the
 * views through ButterKnife and highlights the current type once. A tap on a tile highlights that
 * tile at once, then after 300 ms dismisses the pop-up and passes the matching GoogleMap constant
 * to the listener, while the close button only dismisses.
 */
package com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.diva.R;
import com.google.android.gms.maps.GoogleMap;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.Objects;

public class ChooseMapTypePopUp extends SupportBlurDialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateDialog and released in onDestroyView; the view fields
     * below hold views only between those two calls.
     */
    private Unbinder unbinder;

    private OnMapTypeSelectedListener listener;
    /**
     * Read only by refreshHighlight during onCreateDialog, so setMapType must run before the
     * dialog is created; a later change does not repaint the tiles.
     */
    private int mapType;

    // VIEWS.
    @BindView(R.id.bg_default)
    LinearLayout bgDefault;

    @BindView(R.id.bg_satellite)
    LinearLayout bgSatellite;

    @BindView(R.id.tv_default)
    TextView tvDefault;

    @BindView(R.id.tv_satellite)
    TextView tvSatellite;

    /**
     * Dismisses first, then notifies; setListener must have been called, because the listener is
     * used without a check.
     */
    private void notifyDefaultSelected() {
        dismiss();
        listener.onMapTypeSelected(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void notifySatelliteSelected() {
        dismiss();
        listener.onMapTypeSelected(GoogleMap.MAP_TYPE_SATELLITE);
    }

    /**
     * Each highlight method styles one tile as selected and resets the other, so after either call
     * exactly one tile looks selected, whatever the previous state.
     */
    private void showDefaultHighlight() {
        bgDefault.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvDefault.setTextColor(getResources().getColor(R.color.darkBlue));
        bgSatellite.setBackground(null);
        tvSatellite.setTextColor(getResources().getColor(R.color.black));
    }

    private void showSatelliteHighlight() {
        bgSatellite.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue));
        tvSatellite.setTextColor(getResources().getColor(R.color.darkBlue));
        bgDefault.setBackground(null);
        tvDefault.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Any other value, such as the field's default 0 when setMapType was never called, leaves both
     * tiles in the layout's own unhighlighted style.
     */
    private void refreshHighlight() {
        if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
            showDefaultHighlight();
        } else if (mapType == GoogleMap.MAP_TYPE_SATELLITE) {
            showSatelliteHighlight();
        }
    }

    /**
     * @desc :
     * Sets the map type selection listener
     */
    public void setListener(OnMapTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * @desc :
     * Sets the currently selected map type
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * @desc :
     * Returns true if renderScript blur is enabled
     */
    @Override
    protected boolean isRenderScriptEnable() {
        // RenderScript blurring is enabled only on API level 22 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * @desc :
     * Called when close button is clicked
     */
    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        dismiss();
    }

    /**
     * @desc :
     * Called when dialog is create
     * Any view modification happens here
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        // Binding must happen before refreshHighlight below, because refreshHighlight writes to
        // the bound views.
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_choose_map_type, null);
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the pop-up; only the close button or a map type choice
        // does.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // refresh highlight.
        refreshHighlight();

        return dialog;
    }

    /**
     * @desc :
     * Called when default map type is clicked
     */
    @OnClick(R.id.bg_default)
    void onDefaultMapClicked() {
        showDefaultHighlight();
        // The 300 ms delay keeps the new highlight visible before the pop-up closes. The Handler
        // uses the calling main thread's looper, so the callback runs there too.
        new Handler().postDelayed(this::notifyDefaultSelected, 300);
    }

    /**
     * @desc :
     * Called when view is destroyed
     * Any view unbinding happens here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views and removes their click listeners; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * @desc :
     * Called when satellite map type is clicked
     */
    @OnClick(R.id.bg_satellite)
    void onSatelliteMapClicked() {
        showSatelliteHighlight();
        new Handler().postDelayed(this::notifySatelliteSelected, 300);
    }

    /**
     * @desc :
     * Called when popup fragment is shown
     * Any dialog modification happens here
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Runs after super.onStart, where the dialog is shown; MATCH_PARENT in both directions
            // makes the pop-up cover the screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * @desc :
     * Returns true if action bar should be blurred
     */
    @Override
    protected boolean isActionBarBlurred() {
        return false;
    }

    /**
     * @desc :
     * Returns true if dimming is enabled
     */
    @Override
    protected boolean isDimmingEnable() {
        return true;
    }

    // Listeners ----------------------------------------------------------------------------------
    public interface OnMapTypeSelectedListener {
        /**
         * The shown code passes only GoogleMap.MAP_TYPE_NORMAL or GoogleMap.MAP_TYPE_SATELLITE.
         */
        void onMapTypeSelected(int mapType);
    }
}
