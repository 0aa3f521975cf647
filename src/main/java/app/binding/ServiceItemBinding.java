/*
 * Fills a service card from a Service and turns taps into listener calls: the card asks for
 * details, and the heart reports the service and its row position. setItem writes every view at
 * once. The price shown is chosen by price and trimmed by formatPrice. Values arrive through the
 * setters or through setVariable with ids 8, 9 and 12.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.utils.BindingAdapters;

import app.home.ServiceAdapter;
import binding.LayoutBinding;

/**
 * item_home_top_rated: a service card with its picture, name, provider, price and favourite heart.
 * A tap on the card asks for the service's details; a tap on the heart hands the service and its
 * row to the listener.
 */
public class ServiceItemBinding extends LayoutBinding {

    public final ImageView image;
    public final ImageView favouriteButton;
    public final TextView nameText;
    public final TextView providerNameText;
    public final TextView priceText;

    private int position;
    private Service item;
    private ServiceAdapter.OnServiceClickListener listener;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.image, R.id.favourite_button, R.id.name_text, R.id.provider_name_text,
                R.id.price_text);
        image = (ImageView) views[1];
        favouriteButton = (ImageView) views[2];
        nameText = (TextView) views[3];
        providerNameText = (TextView) views[4];
        priceText = (TextView) views[5];
        // Both click listeners read the fields at tap time. The heart has its own listener, so a
        // tap on it goes to onServiceSelected rather than to the card's details handler.
        root.setOnClickListener(view -> {
            if (listener != null && item != null) {
                listener.onServiceDetails(item);
            }
        });
        favouriteButton.setOnClickListener(view -> {
            if (listener != null && item != null) {
                listener.onServiceSelected(item, position);
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItem(Service item) {
        this.item = item;
        // A null item is stored so that taps are ignored, and the views are not touched.
        if (item == null) {
            return;
        }
        nameText.setText(item.getName());
        providerNameText.setText(item.getSiteName());
        // service_price is filled with the trimmed price and the currency name, and a null
        // currency becomes an empty string so the text never shows "null".
        priceText.setText(priceText.getResources().getString(R.string.service_price,
                formatPrice(price(item)), item.getCurrencyName() == null ? "" : item.getCurrencyName()));
        // The heart's picture follows isFavorite each time the item is bound, so a rebind after a
        // favourite change redraws it.
        favouriteButton.setImageResource(item.isFavorite() ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_empty);
        // The third argument to loadImage is null.
        BindingAdapters.loadImage(image, item.getImage(), null);
    }

    public void setListener(ServiceAdapter.OnServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 8 takes the service, 9 the listener and 12 the position. Other ids return false.
        if (variableId == 8) {
            setItem((Service) value);
        } else if (variableId == 9) {
            setListener((ServiceAdapter.OnServiceClickListener) value);
        } else if (variableId == 12) {
            setPosition((Integer) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The salon price (after its offer), or the home price for a service done only at home.
     */
    private static double price(Service service) {
        // The offer flag picks the after-offer price for both salon and home. Example: hasOffer
        // true, salon after offer 0, home after offer 120 gives 0, which is not above 0, so 120 is
        // shown. A salon price of 80 would be shown instead.
        double salon = service.isHasOffer() ? service.getExactSalonPriceAfterOffer() : service.getExactSalonPrice();
        if (salon > 0) {
            return salon;
        }
        return service.isHasOffer() ? service.getExactHomePriceAfterOffer() : service.getExactHomePrice();
    }

    private static String formatPrice(double price) {
        // Whole numbers lose their ".0": 150.0 becomes "150", while 99.5 stays "99.5". A price
        // above the long range would not fit the cast.
        return price == Math.floor(price) ? String.valueOf((long) price) : String.valueOf(price);
    }
}
