/*
 * Shows a single-choice list of consultation categories and opens the expert screen for the chosen
 * row when the view model fires its selection event. setupViews builds the toolbar and the
 * RecyclerView around the categories list held here, then fills that list. After a 1000 ms Handler
 * delay it sets view state 2 and refreshes the adapter. The adapter owns the selection:
 * openExpertList reads it back and either starts ConsultationExpertActivity or shows the
 * empty-category message when no row is checked.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationCategory;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.ConsultationCategoriesBinding;

public class ConsultationCategoriesActivity extends BaseActivity<ConsultationCategoriesBinding, ConsultationCategoriesViewModel> {

    /**
     * The adapter holds this same list, so rows added here appear only after the adapter is
     * notified, as onDataLoaded does.
     */
    private List<ConsultationCategory> categories = new ArrayList<>();
    private ConsultationCategoriesAdapter categoryAdapter;

    private void loadCategories() {
        // Switch to loading state and request categories from view model
        getViewModel().setViewState(1);
        getViewModel().loadCategories();
    }

    /**
     * setHasStableIds(true) relies on ConsultationCategoriesAdapter.getItemId returning each
     * category's id, so the ids in this list must be distinct.
     */
    private void setupCategoryList() {
        // Prepare and initialize the adapter
        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().listLayout.recyclerView, true);
        categoryAdapter = new ConsultationCategoriesAdapter(categories);
        categoryAdapter.setHasStableIds(true);
        getViewDataBinding().listLayout.recyclerView.setAdapter(categoryAdapter);
        getViewDataBinding().listLayout.recyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * The Void parameter lets this method serve as the observer for the LiveData<Void> selection
     * event; its value is ignored. A selected position of -1 means no row is checked, for example
     * after the user taps the same row twice. The row position, not the category's getId(), is
     * passed on, and ConsultationExpertActivity reads it as its category id.
     */
    private void openExpertList(Void aVoid) {
        // Start consultation expert list
        if (categoryAdapter.getSelectedPosition() != -1) {
            ConsultationExpertActivity.start(this, categoryAdapter.getSelectedPosition());
        } else {
            showMessage(getResources().getString(R.string.empty_category));
        }
    }

    /**
     * notifyDataSetChanged is needed because the list was filled after the adapter was attached in
     * setupCategoryList.
     */
    private void onDataLoaded() {
        // Show content and notify adapter
        showContent();
        categoryAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        // Go to previous screen
        onBackPressed();
    }

    public static void start(Activity activity) {
        // Start consultation categories activity
        Intent intent = new Intent(activity, ConsultationCategoriesActivity.class);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        // Setup toolbar
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // Clearing the action bar title leaves only the custom title view in the toolbar layout
        // showing text.
        setTitle("");
        getViewDataBinding().toolbarLayout.title.setText(getResources().getString(R.string.add_question));
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackClick(view));
    }

    private void showContent() {
        // Switch to content state and show the hidden views
        getViewModel().setViewState(2);
        getViewDataBinding().contentView.setVisibility(View.VISIBLE);
        getViewDataBinding().bottomView.setVisibility(View.VISIBLE);
    }

    /**
     * With this activity as lifecycle owner, LiveData delivers the event only while the activity
     * is at least started and removes the observer when it is destroyed.
     */
    @Override
    protected void observeViewModel() {
        // Handle live events received from view model
        getViewModel().getCategorySelectedEvent().observe(this, this::openExpertList);
    }

    @Override
    protected void bindViewModel() {
        // Attach view model to layout binding
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
        // With a lifecycle owner set, LiveData values read by layout expressions update the views
        // automatically.
        getViewDataBinding().setLifecycleOwner(this);
        // The included list layout has its own binding, so it needs the view model set separately.
        getViewDataBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // Setup the content of activity
        setupToolbar();
        // The adapter is attached before the list is filled, and the delayed onDataLoaded below
        // tells it about the new rows.
        setupCategoryList();
        loadCategories();

        // Sample categories
        categories.add(new ConsultationCategory(0, "Beauty"));
        categories.add(new ConsultationCategory(1, "Health"));
        categories.add(new ConsultationCategory(2, "Spa"));
        categories.add(new ConsultationCategory(3, "Hir"));
        categories.add(new ConsultationCategory(4, "Nail"));
        // After 1000 ms, onDataLoaded sets view state 2, makes the content and bottom views
        // visible and rebinds every row.
        new Handler().postDelayed(()-> onDataLoaded(), 1000);
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity, so repeated calls
     * share one view model and its selection event.
     */
    @Override
    public ConsultationCategoriesViewModel getViewModel() {
        // Get view model
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationCategoriesViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        // Layout resource ID
        return R.layout.activity_consultation_categories;
    }
}
