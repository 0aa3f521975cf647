/*
 * Fills the package details screen from one ProviderSubTag. It finds its views through
 * LayoutBinding by id and wires the select button to the view model. It writes name, price and
 * description only when a sub-tag has been set. The view model comes in through setVariable or
 * setViewModel and is only read when the button is tapped.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import com.rd.PageIndicatorView;

import binding.LayoutBinding;
import binding.ToolbarServiceDetailsBinding;

/**
 * Package details: the package's name, price and description; the select button's tap goes to the
 * view model.
 */
public class ActivityPackageDetailsBinding extends LayoutBinding {

    public final ToolbarServiceDetailsBinding layoutToolbar;
    public final ViewPager vpImages;
    public final PageIndicatorView pageIndicator;
    public final View layoutDescription;
    public final RecyclerView rvServices;
    public final Button btnSelect;
    private final TextView nameText;
    private final TextView priceText;
    private final TextView descriptionText;
    private PackageDetailsViewModel viewModel;
    private ProviderSubTag subTag;

    public ActivityPackageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The order of these ids fixes the indexes read below: the first id ends up in views[1]
        // and the ninth in views[9].
        super(bindingComponent, root, R.id.layout_toolbar, R.id.vp_images, R.id.page_indicator,
                R.id.package_name_text, R.id.package_price_text, R.id.layout_description, R.id.description_text,
                R.id.rv_services, R.id.btn_select);
        // The included toolbar gets its own binding over the included root view.
        layoutToolbar = new ToolbarServiceDetailsBinding(bindingComponent, (View) views[1]);
        vpImages = (ViewPager) views[2];
        pageIndicator = (PageIndicatorView) views[3];
        nameText = (TextView) views[4];
        priceText = (TextView) views[5];
        layoutDescription = (View) views[6];
        descriptionText = (TextView) views[7];
        rvServices = (RecyclerView) views[8];
        btnSelect = (Button) views[9];
        // Reads viewModel at tap time, so it must be set before the first tap or the click throws.
        btnSelect.setOnClickListener(v -> viewModel.fireLoginEvent());
    }

    /**
     * Does not request a rebind because nothing drawn depends on the view model.
     */
    public void setViewModel(PackageDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Sub-tags have no variable id, so this setter is their only way in; the rebind request leads
     * to executeBindings.
     */
    public void setSubTag(ProviderSubTag subTag) {
        this.subTag = subTag;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the view model has a variable id; returning false for other ids tells the caller
        // the variable is not handled here.
        if (variableId == 17) {
            setViewModel((PackageDetailsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The data binding library skips executeBindings while this is false, so executeBindings
        // does not run before a sub-tag is set and subTag is not null there.
        return subTag != null;
    }

    @Override
    protected void executeBindings() {
        nameText.setText(subTag.getTitle());
        // A price of 150 with currency "USD" shows as "150 USD".
        priceText.setText(subTag.getNewPriceAfterOffer() + " " + subTag.getCurrency());
        descriptionText.setText(subTag.getDescription());
    }
}
