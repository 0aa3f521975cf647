/*
 * Shows one favourite service row. Five ids fill slots 1 to 5, with the remove view last for the
 * base class to wire. show writes the name, the salon name, and the price with its currency, then
 * loads the image.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * Binding of item_favourite_service: the service's picture, name, salon and price, and the heart.
 */
public class FavouriteServiceItemBinding extends FavouriteItemBinding<Service> {

    public final ImageView serviceImage;
    public final TextView nameText;
    public final TextView siteNameText;
    public final TextView priceText;

    public FavouriteServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.service_image, R.id.name_text, R.id.site_name_text, R.id.price_text,
                R.id.remove_button);
        serviceImage = (ImageView) views[1];
        nameText = (TextView) views[2];
        siteNameText = (TextView) views[3];
        priceText = (TextView) views[4];
    }

    @Override
    protected void show(Service service) {
        nameText.setText(service.getName());
        siteNameText.setText(service.getSiteName());
        // String concatenation joins the two with a space, so a price of 50 with a currency name
        // of USD reads "50 USD"; a null on either side prints as the word null.
        priceText.setText(service.getExactSalonPrice() + " " + service.getCurrencyName());
        BindingAdapters.loadImage(serviceImage, service.getImage(), null);
    }
}
