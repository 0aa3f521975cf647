/*
 * Binds the service details screen: the toolbar and loading includes, the image pager, the price
 * views, the duration text and the select button. The service arrives through setService or
 * setVariable(15, ...), which stores it and requests a rebind; executeBindings then writes the
 * booking minutes into the duration view. The view model arrives through setVariable(17, ...) and
 * is used only for the select tap. The listener reads it when the tap happens.
 */
package binding;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

import app.binding.ContentGeneralBinding;

/**
 * Service details: the pager of the service's images and its prices (both filled by the screen),
 * its duration and the select button, whose tap goes to the view model.
 */
public class ServiceDetailsBinding extends LayoutBinding {

    public final ToolbarServiceDetailsBinding toolbarInclude;
    public final ContentGeneralBinding loadingInclude;
    public final TextView priceText;
    public final View offerLayout;
    public final TextView originalPriceText;
    public final Button selectButton;
    public final ViewPager imagesViewPager;
    /**
     * Shows the service's duration, not a description; for example, a service of 45 booking
     * minutes shows "45 " followed by the localized minutes word.
     */
    private final TextView descriptionText;
    private ServiceDetailsViewModel serviceDetailsViewModel;
    private Service service;

    public ServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_include, R.id.loading_include, R.id.images_view_pager,
                R.id.service_description_text, R.id.price_text, R.id.offer_layout, R.id.original_price_text,
                R.id.select_button);
        toolbarInclude = new ToolbarServiceDetailsBinding(bindingComponent, (View) views[1]);
        loadingInclude = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        imagesViewPager = (ViewPager) views[3];
        descriptionText = (TextView) views[4];
        priceText = (TextView) views[5];
        offerLayout = (View) views[6];
        originalPriceText = (TextView) views[7];
        // ORs the strike-through flag into the view's existing paint flags, so the original price
        // is shown crossed out and its other paint settings are kept.
        originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        selectButton = (Button) views[8];
        selectButton.setOnClickListener(v -> serviceDetailsViewModel.fireBookNowEvent());
    }

    public void setServiceDetailsViewModel(ServiceDetailsViewModel serviceDetailsViewModel) {
        this.serviceDetailsViewModel = serviceDetailsViewModel;
    }

    public void setService(Service service) {
        this.service = service;
        // Marks the bindings as needing a run, so executeBindings shows the new service's minutes
        // on the next pass.
        requestRebind();
    }

    public Service getService() {
        return service;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 17 sets the view model and 15 the service; both fall through to return true, and any
        // other id returns false.
        if (variableId == 17) {
            setServiceDetailsViewModel((ServiceDetailsViewModel) value);
        } else if (variableId == 15) {
            setService((Service) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for as long as a service is held, not only after a change.
        return service != null;
    }

    @Override
    protected void executeBindings() {
        // The minutes value is joined to the string by concatenation, for example 30 becomes "30 "
        // plus the minutes word.
        descriptionText.setText(service.getBookingMinutes() + " "
                + descriptionText.getResources().getString(R.string.minutes));
    }
}
