/*
 * Holds the views of the home tab's layout, which a subclass finds and passes in, plus the home
 * view model variable that the subclass sets. Each home section has a container layout and, most
 * of them, a RecyclerView, kept as separate references so the tab can reach both. The constructor
 * only stores references; data, visibility and listeners are left to the subclass and the tab.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.home.HomeViewModel;
import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

/**
 * The views of fragment_main that the home tab reads, and its view model variable.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    /**
     * All views are public final, assigned once in the constructor and never replaced.
     */
    public final FloatingActionButton chatAssistant;
    public final FloatingActionsMenu fabMenu;
    public final FloatingActionButton whatsAppButton;
    public final LinearLayout businessTypesLayout;
    public final RecyclerView businessTypesRecyclerView;
    /**
     * The included state view, held as its own ContentGeneralBinding so its view model and views
     * are reached through that class.
     */
    public final ContentGeneralBinding stateLayout;
    public final LinearLayout aboutAppLayout;
    /**
     * Held next to aboutAppLayout so the tab can choose between the two.
     */
    public final LinearLayout emptyAboutAppLayout;
    /**
     * An HtmlTextView, so the about-app text can be set from HTML.
     */
    public final HtmlTextView aboutAppTextView;
    public final LinearLayout providerFeaturesLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView servicesRecyclerView;
    public final LinearLayout servicesLayout;
    public final LinearLayout offersLayout;
    public final RecyclerView offersRecyclerView;
    public final LinearLayout branchesLayout;
    public final RecyclerView branchesRecyclerView;
    /**
     * The page indicator and the ads pager are separate views; anything that links them happens
     * outside this class.
     */
    public final PageIndicatorView adsIndicator;
    public final ViewPager adsViewPager;
    public final RecyclerView providerFeaturesRecyclerView;
    /**
     * The refresh layout is exposed so the tab can attach a refresh listener and stop the spinner.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setHomeViewModel; null until that runs.
     */
    protected HomeViewModel homeViewModel;

    /**
     * bindingComponent and localFieldCount go unchanged to ViewDataBinding; the views must be
     * passed in this parameter order.
     */
    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
                              FloatingActionButton chatAssistant, FloatingActionsMenu fabMenu,
                              FloatingActionButton whatsAppButton, LinearLayout businessTypesLayout,
                              RecyclerView businessTypesRecyclerView, ContentGeneralBinding stateLayout,
                              LinearLayout aboutAppLayout, LinearLayout emptyAboutAppLayout,
                              HtmlTextView aboutAppTextView, LinearLayout providerFeaturesLayout,
                              NestedScrollView scrollView, RecyclerView servicesRecyclerView,
                              LinearLayout servicesLayout, LinearLayout offersLayout,
                              RecyclerView offersRecyclerView, LinearLayout branchesLayout,
                              RecyclerView branchesRecyclerView, PageIndicatorView adsIndicator,
                              ViewPager adsViewPager, RecyclerView providerFeaturesRecyclerView,
                              SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chatAssistant = chatAssistant;
        this.fabMenu = fabMenu;
        this.whatsAppButton = whatsAppButton;
        this.businessTypesLayout = businessTypesLayout;
        this.businessTypesRecyclerView = businessTypesRecyclerView;
        this.stateLayout = stateLayout;
        this.aboutAppLayout = aboutAppLayout;
        this.emptyAboutAppLayout = emptyAboutAppLayout;
        this.aboutAppTextView = aboutAppTextView;
        this.providerFeaturesLayout = providerFeaturesLayout;
        this.scrollView = scrollView;
        this.servicesRecyclerView = servicesRecyclerView;
        this.servicesLayout = servicesLayout;
        this.offersLayout = offersLayout;
        this.offersRecyclerView = offersRecyclerView;
        this.branchesLayout = branchesLayout;
        this.branchesRecyclerView = branchesRecyclerView;
        this.adsIndicator = adsIndicator;
        this.adsViewPager = adsViewPager;
        this.providerFeaturesRecyclerView = providerFeaturesRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Implemented by the subclass, which stores the view model and updates what depends on it.
     */
    public abstract void setHomeViewModel(HomeViewModel homeViewModel);
}
