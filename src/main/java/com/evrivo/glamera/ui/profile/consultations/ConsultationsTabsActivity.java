/*
 * Shows the user's consultations as three swipeable tabs and decides where back navigation goes.
 * setupViews runs a fixed chain: it reads the intent flag, builds three ConsultationListFragment
 * pages, loads them into a TabPagerAdapter on the ViewPager, links the TabLayout to the pager, and
 * then gives each tab a TextView whose color and weight follow selection. The bound
 * ConsultationsViewModel raises a categories event, and the observer here answers it by opening
 * ConsultationCategoriesActivity.
 */
package com.evrivo.glamera.ui.profile.consultations;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.diva.R;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.evrivo.glamera.utils.TabPagerAdapter;

import consultationlist.ConsultationListFragment;

import base.BaseActivity;

import databinding.ActivityConsultationsTabsBinding;

public class ConsultationsTabsActivity extends BaseActivity<ActivityConsultationsTabsBinding, ConsultationsViewModel> {
    private ConsultationListFragment upcomingFragment;

    private ConsultationListFragment pendingFragment;

    private ConsultationListFragment historyFragment;

    /**
     * Set once in setupViews from the launch intent; onBackPressed uses it to choose between
     * HomeActivity and the default back handling.
     */
    private boolean fromDynamicLink;

    private void readFromDynamicLinkExtra() {
        // The key must match the one written in createIntent; an intent without the extra yields
        // false.
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    private void createTabFragments() {
        // Each page gets a different int argument (1, 2, 3); the order in which setupViewPager
        // adds them, not these numbers, fixes tab positions 0, 1 and 2.
        upcomingFragment = ConsultationListFragment.newInstance(this, 1);
        pendingFragment = ConsultationListFragment.newInstance(this, 2);
        historyFragment = ConsultationListFragment.newInstance(this, 3);
    }

    private void onCategoriesRequested(Void unused) {
        ConsultationCategoriesActivity.start(ConsultationsTabsActivity.this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Pass true when opening from a dynamic link, so that back leads to HomeActivity instead of
     * the default back handling.
     */
    public static Intent createIntent(Context context, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ConsultationsTabsActivity.class);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultations_tabs;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void observeViewModel() {
        // Observed with the activity as lifecycle owner, so the callback runs only while the
        // activity is at least started and is removed on destroy.
        createViewModel().getCategoriesEvent().observe(ConsultationsTabsActivity.this, this::onCategoriesRequested);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    private void setupTabLayout() {
        // A one-element array lets the anonymous listener below reassign the shared TextView
        // reference; a plain local variable would have to be effectively final.
        final TextView[] textView = new TextView[1];
        getBinding().tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with tab taps, then styles the tab's TextView accent and
                // bold; the cast relies on the loop below having given every tab a TextView.
                getBinding().viewPager.setCurrentItem(tab.getPosition());
                textView[0] = ((TextView) tab.getCustomView());
                textView[0].setTextColor(getResources().getColor(R.color.colorAccent));
                textView[0].setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the previously selected tab to the unselected look, dark gray at normal
                // weight.
                textView[0] = ((TextView) tab.getCustomView());
                textView[0].setTextColor(getResources().getColor(R.color.darkGray));
                textView[0].setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs exist here only because setupViewPager already called setupWithViewPager, which
        // builds them from the adapter titles. If the setupViews order is swapped, the count is 0
        // and no tab gets a custom view.
        for (int i = 0; i < getBinding().tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = getBinding().tabLayout.getTabAt(i);
            if (tab != null) {
                textView[0] = new TextView(this);
                tab.setCustomView(textView[0]);
                // Layout params exist only after setCustomView has attached the TextView to the
                // tab's view; read any earlier, they would be null.
                textView[0].getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView[0].getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView[0].setText(tab.getText());
                textView[0].setTextColor(getResources().getColor(R.color.darkGray));
                // Tab 0 is styled as selected here because it is already selected when the
                // listener is added, so onTabSelected never fires for it at startup.
                if(i == 0){
                    textView[0].setTypeface(null, Typeface.BOLD);
                    textView[0].setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }
    }

    private void setupViewPager() {
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The add order sets tab order and titles: upcoming at 0, pending at 1 and history at 2.
        pagerAdapter.addFragment(upcomingFragment, getString(R.string.upcoming));
        pagerAdapter.addFragment(pendingFragment, getString(R.string.pending));
        pagerAdapter.addFragment(historyFragment, getString(R.string.history));
        getBinding().viewPager.setAdapter(pagerAdapter);
        RecyclerViewUtils.setTabMargins(getBinding().tabLayout, 50, 50);
        // With three pages the limit is 3 - 1 = 2, so all pages stay alive while the user switches
        // tabs and no fragment is rebuilt.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // Forwards swipes to the TabLayout so that its selection and indicator follow the pager.
        getBinding().viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(getBinding().tabLayout));
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        // Clears the default action bar title, because the custom toolbarTitle view shows the
        // screen name.
        setTitle("");
        getBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.consultations));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupViews() {
        // Order matters here: the fragments must exist before setupViewPager adds them, and the
        // tabs must exist before setupTabLayout styles them.
        setupToolbar();
        readFromDynamicLinkExtra();
        createTabFragments();
        setupViewPager();
        setupTabLayout();
    }

    @Override
    public ConsultationsViewModel getViewModel() {
        // A ViewModelProvider keyed on this activity returns the same instance on each call for as
        // long as the activity's ViewModelStore lives, including across configuration changes.
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationsViewModel.class);
    }

    public void hideProgress() {
        getBinding().progressView.setVisibility(View.GONE);
    }

    public void showProgress() {
        getBinding().progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a dynamic link, back starts HomeActivity instead of
        // running the default back handling.
        if (fromDynamicLink) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }
}
