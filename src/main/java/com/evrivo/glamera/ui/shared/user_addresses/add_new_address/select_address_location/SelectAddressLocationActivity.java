/*
 * Gives BaseActivity the location-picker layout, the binding variable and a
 * SelectAddressLocationViewModel from the shared factory. It adds no behavior of its own.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.SelectAddressLocationBinding;

/**
 * Address location picker. Registered in the component; no screen opens it yet.
 */
public class SelectAddressLocationActivity extends BaseActivity<SelectAddressLocationBinding, SelectAddressLocationViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_location;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public SelectAddressLocationViewModel getViewModel() {
        // ViewModelProvider returns one instance per activity across repeated calls.
        return new ViewModelProvider(this, viewModelFactory).get(SelectAddressLocationViewModel.class);
    }
}
