/*
 * Shows an offer's name in a home-screen row and reports taps on the whole row to an offer
 * listener. The offer and the listener arrive either through their setters or through setVariable
 * with ids 8 and 9, and both are read only when the row is tapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Offer;

import app.home.OfferAdapter;
import binding.LayoutBinding;

/**
 * item_home_offer: an offer's name; a tap hands the offer to the listener.
 */
public class OfferItemBinding extends LayoutBinding {

    public final ImageView image;
    public final TextView nameText;

    private Offer item;
    private OfferAdapter.OnOfferClickListener listener;

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.image, R.id.name_text);
        image = (ImageView) views[1];
        nameText = (TextView) views[2];
        // One click listener is set up front and reads the fields at tap time. A later setItem or
        // setListener therefore takes effect without rebinding, and a tap before both are set does
        // nothing.
        root.setOnClickListener(view -> {
            if (listener != null && item != null) {
                listener.onOfferClick(item);
            }
        });
    }

    public void setItem(Offer item) {
        this.item = item;
        // A null offer clears the name. The image view is never set here.
        nameText.setText(item == null ? null : item.getName());
    }

    public void setListener(OfferAdapter.OnOfferClickListener listener) {
        this.listener = listener;
    }

    /**
     * Id 8 takes the offer and id 9 takes the listener. Any other id returns false so the caller
     * knows the variable was not handled, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((Offer) value);
        } else if (variableId == 9) {
            setListener((OfferAdapter.OnOfferClickListener) value);
        } else {
            return false;
        }
        return true;
    }
}
