/*
 * Shows one offer row and reports taps on it. setItem stores the offer and writes its name and a
 * package or offer label, and setListener stores the callback. The click listener fixed on the
 * root in the constructor reads both fields only when tapped, so they can be set in any order.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.ui.profile.offer.OffersAdapter;

/**
 * item_offer: an offer's name and whether it is a package; a tap hands the offer to the listener.
 */
public class OfferItemBinding extends LayoutBinding {

    public final TextView nameText;
    public final TextView kindText;

    private Offer item;
    private OffersAdapter.OnOfferClickListener listener;

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.name_text, R.id.kind_text);
        nameText = (TextView) views[1];
        kindText = (TextView) views[2];
        root.setOnClickListener(view -> {
            // A tap before both a listener and an item are set does nothing.
            if (listener != null && item != null) {
                listener.onOfferClick(item);
            }
        });
    }

    public void setItem(Offer item) {
        this.item = item;
        // A null item is still stored, so taps stop, but the texts of the previous item stay on
        // screen.
        if (item != null) {
            nameText.setText(item.getName());
            kindText.setText(item.isPackage() ? R.string.offer_kind_package : R.string.offer_kind_offer);
        }
    }

    public void setListener(OffersAdapter.OnOfferClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((Offer) value);
        } else if (variableId == 9) {
            setListener((OffersAdapter.OnOfferClickListener) value);
        } else {
            return false;
        }
        return true;
    }
}
