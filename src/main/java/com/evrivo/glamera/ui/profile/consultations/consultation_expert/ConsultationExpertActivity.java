/*
 * Shows the experts for one category under a horizontal row of tag filters, and opens an expert's
 * details when one is selected. The category id arrives as an Intent extra that start writes and
 * setupViews reads. Both adapters share the tags and experts lists held here, which are filled
 * after the adapters are attached and then refreshed by a 1000 ms delayed callback. The activity
 * listens to both adapters; it registers in onStart and unregisters in onStop. A tag tap asks the
 * view model to filter and sets view state 1, and after another 1000 ms it sets state 2 and
 * refreshes both lists.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_expert;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationExpertTag;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.ConsultationExpertBinding;

public class ConsultationExpertActivity extends BaseActivity<ConsultationExpertBinding, ConsultationExpertViewModel>
        implements ConsultationExpertTagAdapter.ExpertTagSelectionListener, ConsultationExpertAdapter.ExpertSelectionListener {

    /**
     * The extra key that start writes and readCategoryId reads.
     */
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    private List<ConsultationExpert> experts = new ArrayList<>();
    private ConsultationExpertTagAdapter tagAdapter;
    private ConsultationExpertAdapter expertAdapter;
    private List<ConsultationExpertTag> tags = new ArrayList<>();
    private int categoryId;

    /**
     * Must run after readCategoryId; until then categoryId holds the field default of 0.
     */
    private void loadExpertsByCategory() {
        // Request experts of the selected category
        getViewModel().setViewState(1);
        getViewModel().loadExperts(categoryId);
    }

    private void loadExpertsByTag(int tagId) {
        // Request experts of the selected tag
        getViewModel().setViewState(1);
        getViewModel().filterByTag(tagId);
    }

    /**
     * getIntExtra falls back to 0 when the extra is missing, so a launch without start loads
     * category 0.
     */
    private void readCategoryId() {
        // Get the selected category id
        categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID, 0);
    }

    private void setupExpertList() {
        // Prepare and initialize the adapter
        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().listLayout.recyclerView, true);
        expertAdapter = new ConsultationExpertAdapter(experts);
        expertAdapter.setHasStableIds(true);
        getViewDataBinding().listLayout.recyclerView.setAdapter(expertAdapter);
        getViewDataBinding().listLayout.recyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Stable ids come from the tag ids through ConsultationExpertTagAdapter.getItemId, so the tag
     * ids must be distinct.
     */
    private void setupTagList() {
        // Prepare and initialize the adapter
        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().tagRecyclerView, false);
        tagAdapter = new ConsultationExpertTagAdapter(tags);
        tagAdapter.setHasStableIds(true);
        getViewDataBinding().tagRecyclerView.setAdapter(tagAdapter);
        getViewDataBinding().tagRecyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Runs 1000 ms after onTagSelected and rebinds both lists from their current contents.
     */
    private void onTagFilterApplied() {
        // Switch to content state and refresh both lists
        getViewModel().setViewState(2);
        tagAdapter.notifyDataSetChanged();
        expertAdapter.notifyDataSetChanged();
    }

    private void onDelayedRefresh() {
        // Switch to content state and refresh both lists
        getViewModel().setViewState(2);
        tagAdapter.notifyDataSetChanged();
        expertAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        // Go to previous screen
        onBackPressed();
    }

    /**
     * The categoryId passed here is the value readCategoryId gets back on the new screen.
     */
    public static void start(Activity activity, int categoryId) {
        // Start consultation expert list activity
        Intent intent = new Intent(activity, ConsultationExpertActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        // Setup toolbar
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        setTitle("");
        getViewDataBinding().toolbarLayout.title.setText(getResources().getString(R.string.select_expert));
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Reached through the listener that the expert adapter hands to each row binding; the expert's
     * id is passed on to the details screen.
     */
    @Override
    public void onExpertSelected(ConsultationExpert expert) {
        // Open expert details
        ExpertDetailsActivity.start(this, expert.getId());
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
        // The category id is read before loading because loadExpertsByCategory passes it to the
        // view model.
        readCategoryId();

        setupTagList();
        setupExpertList();
        // The adapters are attached while the lists are still empty, and the delayed
        // onDelayedRefresh below tells them about the rows added next.
        loadExpertsByCategory();

        // Sample tags and experts
        tags.add(new ConsultationExpertTag(0, "Beauty"));
        tags.add(new ConsultationExpertTag(1, "Health"));
        tags.add(new ConsultationExpertTag(2, "Spa"));
        tags.add(new ConsultationExpertTag(3, "Hir"));
        tags.add(new ConsultationExpertTag(4, "Nail"));
        tags.add(new ConsultationExpertTag(5, "Body"));
        tags.add(new ConsultationExpertTag(6, "Massage"));
        tags.add(new ConsultationExpertTag(7, "Test"));
        tags.add(new ConsultationExpertTag(8, "Testing"));

        experts.add(new ConsultationExpert(0, "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                                           "Sara Noor", "970", "5.0", "Hello this is my description", "EGP"));
        experts.add(new ConsultationExpert(1, "https://ibelieveinsci.com/wp-content/uploads/einstein-4.jpg", "Omar Hassan",
                                           "430", "4.8", "My description", "EGP"));
        experts.add(new ConsultationExpert(2, "https://www.sa6er.com/sites/default/files/styles/homepage-big/public/600x316_367.jpg", "Karim Youssef",
                                           "340", "4.3", "Hello feel free to contact me", "EGP"));
        experts.add(new ConsultationExpert(3, "https://modo3.com/thumbs/fit630x300/17599/1430811652/%D9%85%D8%A7%D8%B0%D8%A7_%D8%A7%D8%AE%D8%AA%D8%B1%D8%B9_%D8%A7%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86.jpg", "Layla Adel",
                                           "200", "3.6", "Hello this is my description", "EGP"));
        // After 1000 ms, onDelayedRefresh sets view state 2 and rebinds both lists.
        new Handler().postDelayed(()-> onDelayedRefresh(), 1000);
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity, so repeated calls
     * share one view model.
     */
    @Override
    public ConsultationExpertViewModel getViewModel() {
        // Get view model
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationExpertViewModel.class);
    }

    /**
     * Listeners are registered before super.onStart and kept only while the activity is started.
     * The null checks cover the case where the adapters have not been created yet.
     */
    @Override
    protected void onStart() {
        if (tagAdapter != null) {
            tagAdapter.setListener(this);
        }

        if (expertAdapter != null) {
            expertAdapter.setListener(this);
        }
        super.onStart();
    }

    /**
     * Clears both adapters' references to this activity while it is stopped; onStart registers
     * them again.
     */
    @Override
    protected void onStop() {
        if (tagAdapter != null) {
            tagAdapter.clearListener();
        }

        if (expertAdapter != null) {
            expertAdapter.clearListener();
        }
        super.onStop();
    }

    /**
     * The tag adapter calls this with the tapped tag's id after it stores the new selected
     * position and before it rebinds its rows.
     */
    @Override
    public void onTagSelected(int tagId) {
        // Request experts of the selected tag
        loadExpertsByTag(tagId);
        // Each tap schedules its own 1000 ms callback, so two quick taps produce two refreshes.
        new Handler().postDelayed(()-> onTagFilterApplied(), 1000);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        // Layout resource ID
        return R.layout.activity_consultation_expert;
    }
}
