/*
 * Screen for the user's favourites. It sets up a toolbar with a title and a back button, binds a
 * FavouritesViewModel to the layout and places a FavouritesFragment, created with argument 2, in
 * the content container. The activity itself observes nothing from the view model.
 */
package com.evrivo.glamera.ui.profile.favourites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import binding.FavouritesTabsBinding;

import com.evrivo.diva.R;

import base.BaseActivity;

import favourites.FavouritesViewModel;

import favouriteslist.FavouritesFragment;

public class FavouritesTabsActivity extends BaseActivity<FavouritesTabsBinding
        , FavouritesViewModel> {

    private FavouritesFragment favouritesFragment;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, FavouritesTabsActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favourites_tabs;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // Clears the action bar's own title; the toolbar layout's title view shows the screen name
        // instead.
        setTitle("");
        getViewDataBinding().toolbarLayout.title.setText(getResources().getString(R.string.my_favourites));
        getViewDataBinding().toolbarLayout.back.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public FavouritesViewModel getViewModel() {
        // ViewModelProvider hands back the same view model for this activity on each call.
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setupFragment() {
        favouritesFragment = FavouritesFragment.newInstance(2);
        // replace removes whatever fragment sits in R.id.content before adding this one. The
        // fragment is tagged with its class name, so findFragmentByTag can find it later.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, favouritesFragment,
                FavouritesFragment.class.getName()).commit();
    }
}
