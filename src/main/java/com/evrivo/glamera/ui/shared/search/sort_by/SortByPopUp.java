/*
 * Shows a full-screen blurred, dimmed pop-up that lists sort options in a RecyclerView and reports
 * the chosen position through OnSortSelectedListener. The caller supplies the listener and the
 * option list before the dialog is built. onCreateDialog binds the views, sets the title and
 * attaches a SortByAdapter over that same list. A row tap reaches selectItem, which marks that
 * option as selected, then after 500 ms notifies the listener and closes the pop-up. Each closing
 * path clears the adapter's listener: the close button, a tap on the container, and destruction of
 * the view.
 */
package com.evrivo.glamera.ui.shared.search.sort_by;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.SortBy;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import java.util.List;
import java.util.Objects;

public class SortByPopUp extends SupportBlurDialogFragment {

    private Unbinder unbinder;

    private OnSortSelectedListener listener;
    private SortByAdapter adapter;
    /**
     * Handed to SortByAdapter as the same list, so selecting a row changes the isSelected flags of
     * the caller's SortBy objects.
     */
    private List<SortBy> sortOptions;
    private String title;

    // VIEWS.
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private void setupAdapter() {
        // init recycler view.
        RecyclerViewUtils.setupRecyclerView(recyclerView, true);
        // setSortOptions must have been called first, because the adapter reads this list whenever
        // it binds or selects a row.
        adapter = new SortByAdapter(sortOptions);
        recyclerView.setAdapter(adapter);

        // item selection listener.
        adapter.setItemSelectionListener(this::selectItem);
    }

    /**
     * Notifies before closing; onCloseClicked then drops the adapter's listener and dismisses the
     * pop-up.
     */
    private void notifySortSelected(int position) {
        listener.onSortSelected(position);
        onCloseClicked();
    }

    /**
     * If the option is already selected, the adapter leaves the list unchanged, but the listener
     * is still notified; for example, tapping the already selected position 2 still reports 2
     * after 500 ms.
     */
    private void selectItem(int position) {
        adapter.selectItem(position);
        // delay the notify items selected.
        new Handler().postDelayed(() -> notifySortSelected(position), 500);
    }

    /**
     * adapter stays null until setupAdapter has run in onCreateDialog, so this does nothing if the
     * dialog was never created.
     */
    private void clearAdapterListener() {
        if (adapter != null)
            adapter.clearListener();
    }

    public void setListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    public void setSortOptions(List<SortBy> sortOptions) {
        this.sortOptions = sortOptions;
    }

    /**
     * @desc :
     * Returns true if renderScript blur is enabled
     */
    @Override
    protected boolean isRenderScriptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * @desc :
     * Called when close button is clicked
     */
    @OnClick({R.id.btn_close, R.id.pop_up_container})
    void onCloseClicked() {
        clearAdapterListener();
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
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.pop_up_sort_by, null);
        unbinder = ButterKnife.bind(this, view);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the map type pop-up, this one also closes on an outside tap or a back press;
        // those paths dismiss without going through onCloseClicked.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // set title.
        tvTitle.setText(title);

        // setup adapter.
        setupAdapter();

        return dialog;
    }

    /**
     * @desc :
     * Called when view is destroyed
     * Any view unbinding happens here
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener here also covers dismissals that bypass onCloseClicked. It runs
        // before unbind, while the adapter is still attached.
        clearAdapterListener();
        unbinder.unbind();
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
            // Runs after super.onStart, once the dialog is shown, so the pop-up fills the screen.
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
    public interface OnSortSelectedListener {
        /**
         * position is an index into the list given to setSortOptions.
         */
        void onSortSelected(int position);
    }
}
