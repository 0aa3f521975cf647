/*
 * Shows one invoiced service as two texts found by id: its name and its price.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;

import binding.LayoutBinding;

/**
 * Binding of item_service_layout: an invoiced service's name and price.
 */
public class ItemServiceLayoutBinding extends LayoutBinding {

    public final TextView nameText;
    public final TextView priceText;

    public ItemServiceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.name_text, R.id.price_text);
        // views holds the found views in the order their ids are passed to super, starting at
        // index 1, so index 1 is name_text and index 2 is price_text.
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
    }

    public void setService(InvoiceOneResponse.Service service) {
        nameText.setText(service.getName());
        // String.valueOf prints the double as is, so a price of 50 shows as "50.0" with no
        // currency.
        priceText.setText(String.valueOf(service.getPrice()));
    }
}
