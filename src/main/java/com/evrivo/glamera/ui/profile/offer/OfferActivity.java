/*
 * Shows the offers list. setupViews builds an empty adapter, sets view state 1 and asks the shared
 * provider-list view model for offers. The result arrives through the observed offers LiveData and
 * either fills the adapter or switches the view state. A tap on a row comes back through
 * OffersAdapter's listener and starts provider details with the offer's account setup id, offer id
 * and home flag.
 */
package com.evrivo.glamera.ui.profile.offer;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;

import base.BaseActivity;
import binding.OfferBinding;
import providerlist.ProviderListViewModel;

/**
 * Lists the providers' current offers. An offer opens its package, or its offer category, as the
 * home tab does.
 */
public class OfferActivity extends BaseActivity<OfferBinding, ProviderListViewModel> implements OffersAdapter.OnOfferClickListener {

    private OffersAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfferActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offer;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public ProviderListViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderListViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The content include has its own binding, so it needs the view model set separately;
        // without this line the included layout would have none.
        getBinding().content.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getOffers().observe(this, this::onOffersResult);
    }

    @Override
    protected void setupViews() {
        showToolbar(getBinding().toolbarLayout, R.string.offers);
        RecyclerViewUtils.setupRecyclerView(getBinding().content.recyclerView, true);
        // The adapter starts empty and is attached before the fetch, so onOffersResult only swaps
        // items in.
        adapter = new OffersAdapter(new ArrayList<>(), this);
        getBinding().content.recyclerView.setAdapter(adapter);
        // State 1 is set before the request, so it holds until onOffersResult sets 2, 3 or 4.
        getViewModel().setViewState(1);
        getViewModel().fetchOffers();
    }

    @Override
    public void onOfferClick(Offer offer) {
        if (offer.isPackage()) {
            startActivity(ProviderDetailsActivity.createPackageIntent(this, offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        } else {
            startActivity(ProviderDetailsActivity.createOfferCategoryIntent(this, offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        }
    }

    /**
     * No offers shows the empty state; a failure is told and shows the error or no-internet state.
     */
    private void onOffersResult(DataSource<OffersResponse> result) {
        // A success without a body falls through to the error branch, the same as a failed
        // request. For example, NO_INTERNET gives state 4 and any other failure gives 3.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            if (result.data.getResult() == null || result.data.getResult().isEmpty()) {
                getViewModel().setViewState(3);
            } else {
                adapter.setItems(result.data.getResult());
                getViewModel().setViewState(2);
            }
        } else {
            handleError(result);
            getViewModel().setViewState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }
}
