/*
 * Shows one provider card and reports taps on it. setProvider stores the provider and writes its
 * name, address, rank and logo, and setListener stores the callback. The root's click listener,
 * set once in the constructor, reads both fields only when tapped, so they can be set in any
 * order.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapAdapter;
import com.evrivo.glamera.utils.BindingAdapters;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * item_provider_map: a provider card of the map's carousel; a tap hands the provider to the
 * listener.
 */
public class ProviderMapItemBinding extends LayoutBinding {

    public final RoundedImageView logoImage;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView rankText;

    private Provider provider;
    private ProvidersMapAdapter.OnProviderSelectedListener listener;

    public ProviderMapItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.logo_image, R.id.name_text, R.id.address_text, R.id.rank_text);
        logoImage = (RoundedImageView) views[1];
        nameText = (TextView) views[2];
        addressText = (TextView) views[3];
        rankText = (TextView) views[4];
        root.setOnClickListener(view -> {
            // Until both a provider and a listener are set, taps are ignored.
            if (listener != null && provider != null) {
                listener.onProviderSelected(provider);
            }
        });
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
        // A null provider still replaces the stored one, so taps stop, but the card keeps the
        // texts and logo of the last provider.
        if (provider == null) {
            return;
        }
        nameText.setText(provider.getSiteName());
        addressText.setText(provider.getAddress());
        rankText.setText(provider.getRankScore());
        BindingAdapters.loadImage(logoImage, provider.getImage(), null);
    }

    public void setListener(ProvidersMapAdapter.OnProviderSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 14 sets the provider and 9 sets the listener; any other id returns false.
        if (variableId == 14) {
            setProvider((Provider) value);
        } else if (variableId == 9) {
            setListener((ProvidersMapAdapter.OnProviderSelectedListener) value);
        } else {
            return false;
        }
        return true;
    }
}
