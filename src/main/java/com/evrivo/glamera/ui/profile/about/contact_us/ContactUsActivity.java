/*
 * Gives the base activity the contact-us layout, the binding variable id and a view model from the
 * injected factory; the screen adds no behaviour of its own.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.ContactUsBinding;

/**
 * Contact-us screen. Registered in the component; no screen opens it yet.
 */
public class ContactUsActivity extends BaseActivity<ContactUsBinding, ContactUsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public int getBindingVariable() {
        // The same id that every screen in this package set returns.
        return 17;
    }

    @Override
    public ContactUsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
    }
}
