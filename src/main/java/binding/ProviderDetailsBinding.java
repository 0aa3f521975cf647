/*
 * Binds the provider details screen. The constructor maps twenty-two ids to views, wraps the
 * toolbar and provider info includes in their own bindings, and wires the taps to the view model.
 * setProvider stores the provider and asks for a rebind, after which executeBindings writes the
 * name, address and rank line. The taps read the viewModel field when they happen, so setViewModel
 * must run before the user can tap.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

import app.binding.ContentGeneralBinding;

/**
 * Provider details: shows the provider's name, address and rating, and sends the taps on the tabs,
 * book now, the address (map), the working hours and the rating (reviews) to the view model.
 */
public class ProviderDetailsBinding extends LayoutBinding {

    public final AppBarLayout appBarLayout;
    public final ViewPager imagesViewPager;
    public final PageIndicatorView pageIndicator;
    public final ToolbarProviderDetailsBinding toolbarLayout;
    public final NestedScrollView nestedScrollView;
    public final ContentGeneralBinding providerInfoLayout;
    public final RecyclerView rvFeatures;
    public final LinearLayout salonTab;
    public final ImageView ivSalonTab;
    public final TextView tvSalonTab;
    public final LinearLayout homeTab;
    public final ImageView ivHomeTab;
    public final TextView tvHomeTab;
    public final RecyclerView rvTags;
    public final LinearLayout selectionSummaryLayout;
    public final TextView tvSelectedServicesCount;
    public final TextView tvTotalPrice;
    public final Button btnBookNow;
    private final TextView providerNameText;
    private final TextView providerAddressText;
    private final TextView providerRankText;
    private ProviderDetailsViewModel viewModel;
    private Provider provider;

    public ProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The order of these ids fixes the indexes read below, from views[1] for app_bar_layout to
        // views[22] for working_hours_text. working_hours_text gets no field and is used only for
        // its click listener.
        super(bindingComponent, root, R.id.app_bar_layout, R.id.images_view_pager, R.id.page_indicator,
                R.id.toolbar_layout, R.id.nested_scroll_view, R.id.provider_info_layout, R.id.rv_features,
                R.id.salon_tab, R.id.iv_salon_tab, R.id.tv_salon_tab, R.id.home_tab, R.id.iv_home_tab,
                R.id.tv_home_tab, R.id.rv_tags, R.id.selection_summary_layout, R.id.tv_selected_services_count,
                R.id.tv_total_price, R.id.btn_book_now, R.id.provider_name_text, R.id.provider_address_text,
                R.id.provider_rank_text, R.id.working_hours_text);
        appBarLayout = (AppBarLayout) views[1];
        imagesViewPager = (ViewPager) views[2];
        pageIndicator = (PageIndicatorView) views[3];
        toolbarLayout = new ToolbarProviderDetailsBinding(bindingComponent, (View) views[4]);
        nestedScrollView = (NestedScrollView) views[5];
        providerInfoLayout = new ContentGeneralBinding(bindingComponent, (View) views[6]);
        rvFeatures = (RecyclerView) views[7];
        salonTab = (LinearLayout) views[8];
        ivSalonTab = (ImageView) views[9];
        tvSalonTab = (TextView) views[10];
        homeTab = (LinearLayout) views[11];
        ivHomeTab = (ImageView) views[12];
        tvHomeTab = (TextView) views[13];
        rvTags = (RecyclerView) views[14];
        selectionSummaryLayout = (LinearLayout) views[15];
        tvSelectedServicesCount = (TextView) views[16];
        tvTotalPrice = (TextView) views[17];
        btnBookNow = (Button) views[18];
        providerNameText = (TextView) views[19];
        providerAddressText = (TextView) views[20];
        providerRankText = (TextView) views[21];
        // Six views route taps to the view model: the two tabs, book now, the address to the map,
        // the rank line to reviews and, set last, the working hours text to the hours.
        salonTab.setOnClickListener(v -> viewModel.onSalonTabClicked());
        homeTab.setOnClickListener(v -> viewModel.onHomeTabClicked());
        btnBookNow.setOnClickListener(v -> viewModel.onBookClicked());
        providerAddressText.setOnClickListener(v -> viewModel.onMapClicked());
        providerRankText.setOnClickListener(v -> viewModel.onReviewsClicked());
        ((View) views[22]).setOnClickListener(v -> viewModel.onHoursClicked());
    }

    public void setViewModel(ProviderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setProvider(Provider provider) {
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the next frame lead to one rebind.
        this.provider = provider;
        requestRebind();
    }

    public Provider getProvider() {
        return provider;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 17 sets the view model and 14 sets the provider. Any other id returns false, so the
        // caller knows the value was not taken.
        if (variableId == 17) {
            setViewModel((ProviderDetailsViewModel) value);
        } else if (variableId == 14) {
            setProvider((Provider) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The provider's texts are put again on every rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns false only before a provider is set, or after it has been set to null.
        return provider != null;
    }

    @Override
    protected void executeBindings() {
        // provider is used directly, so this relies on setProvider having been given a non-null
        // value.
        providerNameText.setText(provider.getSiteName());
        providerAddressText.setText(provider.getAddress());
        // With a score of 4.5, 12 ranks and a review string of "reviews", the rank line reads "4.5
        // (12 reviews)". The string is read from resources on every bind, so it follows the
        // current locale.
        providerRankText.setText(provider.getRankScore() + " (" + provider.getRanksCount() + " "
                + providerRankText.getResources().getString(R.string.review) + ")");
    }
}
