/*
 * Binds one chosen service or package row from the item the base class holds: executeBindings
 * writes the title and a price with its currency, and the remove button is public for the caller
 * to wire.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

/**
 * One service or package of a booking: its name, the price it is booked at, and a remove button.
 */
public class BookingServiceItemBinding extends ItemBinding<ProviderSubTag> {

    public final View removeButton;
    private final TextView nameText;
    private final TextView priceText;

    public BookingServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.service_name_text, R.id.service_price_text, R.id.remove_button);
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
        removeButton = (View) views[3];
    }

    @Override
    protected void executeBindings() {
        nameText.setText(item.getTitle());
        // Packages, offers and services with an offer show the price after the offer; any other
        // item shows its plain price.
        boolean offerPrice = item.isPackage() || item.isOffer() || item.isServiceHaveOffer();
        priceText.setText((offerPrice ? item.getNewPriceAfterOffer() : item.getPrice()) + " " + item.getCurrency());
    }
}
