package com.evrivo.glamera.ui.main.branch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.BranchActivityBinding;

/**
 * Display a list of the branches for a given business
 */
public class BranchActivity extends BaseActivity<BranchActivityBinding, BranchViewModel> implements BranchAdapter.OnBranchClickListener {

    // Data
    private List<Branch> branches = new ArrayList<>();

    // Adapter
    private BranchAdapter adapter;

    AppPreferences appPreferences;

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        // Needed so that LiveData referenced from the layout updates the views.
        getBinding().setLifecycleOwner(this);

        // The included content layout has its own binding and needs the view model set separately.
        getBinding().content.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupRecycler();
        loadBranches();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch;
    }

    @Override
    public BranchViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BranchViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getBranches().observe(this, this::onBranchesResult);
    }

    /**
     * Opens the details screen of the clicked branch
     */
    @Override
    public void onBranchClicked(final Branch branch) {
        // Branch ids arrive as strings, and parseInt throws NumberFormatException if one is not
        // numeric.
        ProviderDetailsActivity.startFromCompany(this, Integer.parseInt(branch.getId()), 0, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // adapter is null until setupRecycler runs. The listener is attached only while started
        // and cleared again in onStop.
        if (adapter != null) {
            adapter.setOnBranchClickListener(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (adapter != null) {
            adapter.clearClickListener();
        }
        super.onStop();
    }

    /**
     * Setup recycler view
     */
    private void setupRecycler() {
        RecyclerViewUtils.setupRecyclerView(getBinding().content.recyclerView, true);
        // The adapter is given the same list instance that this activity holds.
        adapter = new BranchAdapter(branches);
        getBinding().content.recyclerView.setAdapter(adapter);
        getBinding().content.recyclerView.setPadding(0, 0, 0, 0);

        RecyclerView.ItemAnimator animator = getBinding().content.recyclerView.getItemAnimator();
        // The animator may be null or of another type, hence the check. Turning off change
        // animations stops rows from flashing when they are updated.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }
    }

    /**
     * Setup tool bar to display the page title
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        // Blanks the default action bar title so only the custom title view shows text.
        setTitle("");
        getBinding().toolbarLayout.title.setText(getResources().getString(R.string.branches));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Navigates back when clicking the back icon
     *
     * @param view clicked back icon
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Triggers loading the branches then handles the result
     */
    private void loadBranches() {
        getViewModel().setViewState(1);
        // Defaults to 0 when the activity was launched with start(), which passes no business id.
        getViewModel().fetchBranches(getIntent().getIntExtra("businessID", 0));
    }

    /**
     * Handles the branches response and updates them to view
     *
     * @param result result of the call
     */
    private void onBranchesResult(DataSource<ProviderAddressResponse> result) {
        // A success with null data is handled as an error.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showBranches(result.data.getResult());
        } else {
            handleError(result);
            if (result.status == DataSource.Status.NO_INTERNET) getViewModel().setViewState(4);
        }
    }

    /**
     * Display the branches
     * Displays an empty view if list is empty
     *
     * @param branches branches to display
     */
    private void showBranches(final List<Branch> branches) {
        // Null and empty lists both lead to the empty state.
        if (branches != null && !branches.isEmpty()) {
            getViewModel().setViewState(2);
            // The parameter shadows the branches field, so rows reach the adapter only through
            // addItems.
            adapter.addItems(branches);
        } else {
            getViewModel().setViewState(3);
        }
    }

    /**
     * Launch the activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BranchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Launch the activity passing it the business id
     *
     * @param activity activity from which it is called
     * @param businessId id of the selected business
     */
    public static void startForBusiness(Activity activity, int businessId) {
        Intent intent = new Intent(activity, BranchActivity.class);
        intent.putExtra("businessID", businessId);
        activity.startActivity(intent);
    }
}
