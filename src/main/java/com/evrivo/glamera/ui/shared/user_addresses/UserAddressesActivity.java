/*
 * Shows the addresses loaded by AddressesViewModel in a list and, in choose mode, returns the
 * tapped one to the caller. setupViews reads the mode, wires the adapter over the addresses list
 * and starts the load. The observed result fills that list and sets the view state, and taps come
 * back through onAddressClicked. stateInclude is given the same view model in bindViewModel.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AddressesResponse;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import binding.UserAddressBinding;

/**
 * The client's saved addresses. Opened to choose one, a tap returns the address under
 * IntentExtras.USER_ADDRESS (a bundle holding it under the same key) for ADDRESS_REQUEST_CODE.
 */
public class UserAddressesActivity extends BaseActivity<UserAddressBinding, AddressesViewModel>
        implements UserAddressesAdapter.Listener {

    private static final String KEY_CHOOSE_ADDRESS = "chooseAddress";

    /**
     * Owned by this activity and handed to the adapter. The emptiness check after a load reads
     * this list.
     */
    private final List<UserAddress> addresses = new ArrayList<>();
    private UserAddressesAdapter adapter;
    /**
     * False unless the intent says otherwise, so by default taps do nothing.
     */
    private boolean chooseAddress;

    /**
     * With chooseAddress the caller gets the tapped address back as a result.
     */
    public static void start(Activity activity, boolean chooseAddress) {
        Intent intent = new Intent(activity, UserAddressesActivity.class);
        intent.putExtra(KEY_CHOOSE_ADDRESS, chooseAddress);
        if (chooseAddress) {
            // The request code lets the caller's onActivityResult tell this result apart from
            // others.
            activity.startActivityForResult(intent, IntentExtras.ADDRESS_REQUEST_CODE);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_address;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public AddressesViewModel getViewModel() {
        // ViewModelProvider returns the same instance on every call within this activity, so the
        // many getViewModel calls share one state.
        return new ViewModelProvider(this, viewModelFactory).get(AddressesViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().stateInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getAddressesResult().observe(this, this::onAddressesLoaded);
    }

    @Override
    protected void setupViews() {
        showToolbar(getBinding().toolbarInclude, R.string.choose_address);
        // Read before the load starts, so it is set by the time any tap can arrive.
        chooseAddress = getIntent().getBooleanExtra(KEY_CHOOSE_ADDRESS, false);
        RecyclerViewUtils.setupRecyclerView(getBinding().addressesRecyclerView, true);
        adapter = new UserAddressesAdapter(addresses, this);
        getBinding().addressesRecyclerView.setAdapter(adapter);
        getViewModel().loadAddresses();
    }

    private void onAddressesLoaded(DataSource<AddressesResponse> dataSource) {
        // Any status other than success, or success without data, is treated as a failure.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
            // NO_INTERNET gets state 4, and every other failure gets 3.
            getViewModel().setViewState(dataSource.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        // The check below reads addresses, so it reflects this result only if setItems fills the
        // list handed to the adapter.
        adapter.setItems(dataSource.data.getResult());
        if (addresses.isEmpty()) {
            getBinding().stateInclude.messageText.setText(getString(R.string.no_addresses));
            // An empty list shares state 3 with failures, but with its own message text.
            getViewModel().setViewState(3);
        } else {
            getViewModel().setViewState(2);
        }
    }

    @Override
    public void onAddressClicked(UserAddress address) {
        // In browse mode a tap does nothing.
        if (!chooseAddress) {
            return;
        }
        Bundle bundle = new Bundle();
        // The address is wrapped with Parceler and nested in a bundle, both under USER_ADDRESS.
        // The caller must first take out the bundle, then Parcels.unwrap the value inside it.
        bundle.putParcelable(IntentExtras.USER_ADDRESS, Parcels.wrap(address));
        Intent data = new Intent();
        data.putExtra(IntentExtras.USER_ADDRESS, bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
