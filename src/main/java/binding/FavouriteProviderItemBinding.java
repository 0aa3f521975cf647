package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.utils.BindingAdapters;

import favouriteslist.FavouriteProvidersAdapter;

/**
 * Binding of item_favourite_provider: the provider's picture, name and address; the heart hands the
 * provider and its position to the listener.
 */
public class FavouriteProviderItemBinding extends LayoutBinding {

    public final ImageView providerImage;
    public final TextView nameText;
    public final TextView addressText;
    public final ImageView removeButton;

    private Provider provider;
    private int position;
    private FavouriteProvidersAdapter.RemoveListener listener;

    public FavouriteProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.provider_image, R.id.name_text, R.id.address_text, R.id.remove_button);
        providerImage = (ImageView) views[1];
        nameText = (TextView) views[2];
        addressText = (TextView) views[3];
        removeButton = (ImageView) views[4];
        removeButton.setOnClickListener(view -> listener.onRemove(provider, position));
    }

    public void setProvider(Provider provider, int position) {
        this.provider = provider;
        this.position = position;
        nameText.setText(provider.getSiteName());
        addressText.setText(provider.getAddress());
        BindingAdapters.loadImage(providerImage, provider.getProviderMainImage(), null);
    }

    public void setListener(FavouriteProvidersAdapter.RemoveListener listener) {
        this.listener = listener;
    }
}
