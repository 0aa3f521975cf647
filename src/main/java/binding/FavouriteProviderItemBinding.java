/*
 * Shows one favourite provider row. The four ids fill slots 1 to 4, the last being the remove view
 * that the base class wires. show writes the site name and the address and loads the provider's
 * main image.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * Binding of item_favourite_provider: the provider's picture, name and address, and the heart.
 */
public class FavouriteProviderItemBinding extends FavouriteItemBinding<Provider> {

    public final ImageView providerImage;
    public final TextView nameText;
    public final TextView addressText;

    public FavouriteProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.provider_image, R.id.name_text, R.id.address_text, R.id.remove_button);
        // Slot 4, the remove view, is not kept as a field here; the base class has already
        // attached its tap listener.
        providerImage = (ImageView) views[1];
        nameText = (TextView) views[2];
        addressText = (TextView) views[3];
    }

    @Override
    protected void show(Provider provider) {
        nameText.setText(provider.getSiteName());
        addressText.setText(provider.getAddress());
        BindingAdapters.loadImage(providerImage, provider.getProviderMainImage(), null);
    }
}
