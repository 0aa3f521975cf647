/*
 * Shows the providers of one business type and keeps their favourite flags current. setupViews
 * reads the launch extras and writes the business type, app tag and stored area into the view
 * model's shared request. It then builds the list and asks the view model to fetch, and
 * handleProvidersResult either fills the adapter or sets an error state. A local broadcast
 * receiver, registered in onStart, sets the favourite flag of a listed provider and rebinds only
 * that row. Row clicks come through the adapter listener, which is attached in onStart and
 * detached in onStop; each click is logged and then opens provider details.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import adapters.BusinessTypesAdapter;

import analytics.AnalyticsTracker;

import base.BaseActivity;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import binding.BusinessTypesSearchBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import userflow.UserFlowLogger;

public class BusinessTypesSearchActivity extends BaseActivity<
        BusinessTypesSearchBinding, BusinessTypesViewModel>
        implements BusinessTypesAdapter.ProviderClickListener {

    /**
     * Assigned by the injector before use; read for the logged-in user id when logging clicks and
     * for the area id placed on the request.
     */
    AppPreferences preferences;

    AnalyticsTracker analyticsTracker;

    private BusinessTypesAdapter adapter;

    private String title;
    private int businessTypeId, appTagId;
    private boolean fromDynamicLink;

    /**
     * Starts as the empty list the adapter is built with; showProviders swaps in the fetched list,
     * so favourite lookups search whatever the adapter last received.
     */
    private List<Provider> providers = new ArrayList<>();

    /**
     * Missing extras fall back to id 0 and false, so a broadcast without saveProvider clears the
     * favourite of a provider whose id matches.
     */
    private BroadcastReceiver favouriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int favouriteID = intent.getIntExtra("favouriteID", 0);
            boolean isFavourite = intent.getBooleanExtra("saveProvider", false);
            updateFavouriteState(favouriteID, isFavourite);
        }
    };
    /**
     * Set once the receiver is added, so later onStart calls skip adding it again.
     */
    private boolean receiverRegistered = false;

    /**
     * Puts the provider id into a JSON object under the account setup key; a JSONException is only
     * printed, and the log call still goes out with whatever the object holds.
     */
    private void logProviderClick(int accountSetupId) {
        JSONObject options = new JSONObject();
        try {
            options.put(SocketContent.ACCOUNT_SETUP_ID, accountSetupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserFlowLogger.log(preferences.getLoggedInUser().getUserId(), analyticsTracker,
                UserFlowActionTypes.PROVIDER_CLICKED, options);
    }

    /**
     * Absent extras default to a null title, ids of 0 and false; createIntent puts no appTagId, so
     * intents built there leave it at 0.
     */
    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        businessTypeId = getIntent().getIntExtra("businessTypeID", 0);
        appTagId = getIntent().getIntExtra("appTagId", 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    /**
     * Linear search that returns the first position whose id matches, or -1 when none does; for
     * example ids [5, 9, 9] searched for 9 give 1.
     */
    private int findProviderIndex(int accountSetupId) {
        int index = -1;
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getId() == accountSetupId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * State 1 is set before the request starts; the result arrives through the LiveData observed
     * in observeViewModel.
     */
    private void loadProviders() {
        getViewModel().setViewState(1);
        getViewModel().fetchProviders();
    }

    /**
     * Must run before loadProviders, because fetchProviders sends the request object as it stands;
     * these three setters overwrite the defaults the view model gave it.
     */
    private void applyRequestFilters() {
        getViewModel().getRequest().setBusinessTypeId(businessTypeId);
        getViewModel().getRequest().setAppTagId(appTagId);
        getViewModel().getRequest().setAreaId(preferences.getCountryInfo().getAreaID());
    }

    /**
     * Change animations are off and their duration is 0, so notifyItemChanged after a favourite
     * update redraws the row without a cross-fade.
     */
    private void setupRecyclerView() {
        RecyclerViewUtils.setupRecyclerView(getBinding().content.recyclerView, true);
        adapter = new BusinessTypesAdapter(providers);
        getBinding().content.recyclerView.setAdapter(adapter);

        RecyclerView.ItemAnimator itemAnimator = getBinding().content.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
        getBinding().content.recyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Success with a body passes the provider list to showProviders; every other case, including
     * success with null data, goes to handleError and then to state 4 for no internet or state 3
     * otherwise.
     */
    private void handleProvidersResult(DataSource<ProvidersResponse> data) {
        if (data.status == DataSource.Status.SUCCESS
                && data.data != null)
            showProviders(data.data.getAccountSetupBasic());
        else {
            handleError(data);
            getViewModel().setViewState(data.status == DataSource.Status.NO_INTERNET
                    ? 4
                    : 3);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Packs the extras under the same keys readIntentExtras reads back, so the two must change
     * together.
     */
    public static Intent createIntent(Context context, String title, int businessTypeID, boolean fromDynamicLink) {
        Intent intent = new Intent(context, BusinessTypesSearchActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("businessTypeID", businessTypeID);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    /**
     * A null or empty list sets state 3 and keeps the old list; otherwise the field is replaced
     * before the adapter is updated, so findProviderIndex searches the list on screen, and state 2
     * follows.
     */
    private void showProviders(List<Provider> items) {
        if (items == null || items.isEmpty()) {
            getViewModel().setViewState(3);
            return;
        }

        providers = items;
        adapter.setProviders(providers);
        getBinding().content.recyclerView.setAdapter(adapter);
        getViewModel().setViewState(2);
    }

    private void registerFavouriteReceiver() {
        if (!receiverRegistered){
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(favouriteReceiver,
                            new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    @Override
    protected void observeViewModel() {
        // With the activity as owner, results are delivered only while it is started, and
        // observation ends when it is destroyed.
        getViewModel().getProviders().observe(this, this::handleProvidersResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Both the root binding and the included content binding get the view model, and the
        // lifecycle owner lets LiveData bound in the layouts update.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().content.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // Order matters: extras come first because the toolbar needs the title and the filters
        // need the ids, and the adapter must exist before loading because showProviders calls
        // setProviders on it.
        readIntentExtras();
        setupToolbar();
        applyRequestFilters();
        setupRecyclerView();
        loadProviders();
    }

    @Override
    public void onProviderClicked(Provider provider) {
        logProviderClick(provider.getId());
        ProviderDetailsActivity.startFromCompany(this, provider.getId(),
                provider.getCompanyId(), false,0);
    }

    @Override
    public BusinessTypesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BusinessTypesViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // When opened from a dynamic link, back calls HomeActivity.start instead of the default
        // back handling.
        if (fromDynamicLink)
            HomeActivity.start(this);
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removal is tied to onDestroy, while registration happens in onStart and is guarded by
        // receiverRegistered.
        unregisterFavouriteReceiver();
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbarLayout.title.setText(title);
        getBinding().toolbarLayout.actionIcon.setVisibility(View.GONE);
    }

    // data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_types_search;
    }

//    Favourites
    private void unregisterFavouriteReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favouriteReceiver);
    }

    /**
     * Ids that are not in the current list are ignored, so favourite broadcasts for other
     * providers change nothing here.
     */
    private void updateFavouriteState(int accountSetupID, boolean isFavourite) {
        int providerIndex = findProviderIndex(accountSetupID);
        if (providerIndex != -1) {
            if (isFavourite) markFavourite(providerIndex);
            else unmarkFavourite(providerIndex);
        }
    }

    private void markFavourite(int index) {
        // Changes the model object in place and notifies a single position, so only that row
        // rebinds.
        providers.get(index).setFavorite(true);
        adapter.notifyItemChanged(index);
    }

    private void unmarkFavourite(int index) {
        providers.get(index).setFavorite(false);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onStart() {
        // The adapter is created only in setupRecyclerView. The null check skips listener
        // registration while it is unset.
        if (adapter != null)
            adapter.registerListener(this);
        registerFavouriteReceiver();
        super.onStart();
    }

    @Override
    public void onStop() {
        // While stopped, the adapter has no listener and clicks are not delivered; onStart
        // attaches it again.
        if (adapter != null)
            adapter.unregisterListener();
        super.onStop();
    }
}
