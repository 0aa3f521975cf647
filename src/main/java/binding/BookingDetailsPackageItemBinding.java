package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingItem;

/**
 * One package of a booking: its name and the price it was booked at.
 */
public class BookingDetailsPackageItemBinding extends LayoutBinding {

    private final TextView nameText;
    private final TextView priceText;
    private BookingItem item;
    private String currency;

    public BookingDetailsPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.name_text, R.id.price_text);
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
    }

    public void setItem(BookingItem item) {
        this.item = item;
        requestRebind();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((BookingItem) value);
        } else if (variableId == 4) {
            setCurrency((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return item != null;
    }

    @Override
    protected void executeBindings() {
        nameText.setText(item.getName());
        priceText.setText(item.getPrice() + " " + (currency != null ? currency : ""));
    }
}
