/*
 * Supplies the web-view layout and binding variable to BaseActivity and returns a null view model,
 * so the screen has no view model to bind or observe.
 */
package com.evrivo.glamera.ui.shared.web_view;

import com.evrivo.diva.R;

import base.BaseActivity;
import base.BaseViewModel;
import binding.WebViewBinding;

/**
 * Web page screen. Registered in the component; no screen opens it yet. It has no view model.
 */
public class WebViewActivity extends BaseActivity<WebViewBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
