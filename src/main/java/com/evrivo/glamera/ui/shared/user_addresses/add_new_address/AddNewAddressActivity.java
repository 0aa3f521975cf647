/*
 * Gives BaseActivity the add-address layout, the binding variable and an AddNewAddressViewModel
 * from the shared factory. It adds no views or observers of its own.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.AddNewAddressBinding;

/**
 * Add-address screen. Registered in the component; no screen opens it yet.
 */
public class AddNewAddressActivity extends BaseActivity<AddNewAddressBinding, AddNewAddressViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public AddNewAddressViewModel getViewModel() {
        // ViewModelProvider keeps one instance per activity, so repeated calls return the same
        // view model.
        return new ViewModelProvider(this, viewModelFactory).get(AddNewAddressViewModel.class);
    }
}
