/*
 * Gives the base activity the wallet layout, the binding variable id and a view model built by the
 * injected factory, with no screen logic of its own.
 */
package com.evrivo.glamera.ui.profile.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.WalletBinding;

/**
 * Wallet screen. Registered in the component; no screen opens it yet.
 */
public class WalletActivity extends BaseActivity<WalletBinding, WalletViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public WalletViewModel getViewModel() {
        // ViewModelProvider returns the stored instance for this activity, so repeated calls share
        // one view model.
        return new ViewModelProvider(this, viewModelFactory).get(WalletViewModel.class);
    }
}
