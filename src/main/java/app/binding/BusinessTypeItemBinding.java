/*
 * Shows one business type in a row and reports taps on the whole row. LayoutBinding finds the
 * three views by id. The item and listener arrive through setVariable under ids 8 and 9, or
 * through their setters. The tap reads both fields when it happens, so the setters can run in any
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BusinessType;

import app.home.BusinessTypeAdapter;
import binding.LayoutBinding;

/**
 * item_home_business_type: a business type's name; a tap hands it to the listener. The adapter
 * loads the image.
 */
public class BusinessTypeItemBinding extends LayoutBinding {

    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView nameText;

    private BusinessType item;
    private BusinessTypeAdapter.OnBusinessTypeClickListener listener;

    public BusinessTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Id order fixes the indexes: image is views[1], progress_bar views[2], name_text
        // views[3].
        super(bindingComponent, root, R.id.image, R.id.progress_bar, R.id.name_text);
        image = (ImageView) views[1];
        progressBar = (ProgressBar) views[2];
        nameText = (TextView) views[3];
        // A tap before both item and listener are set does nothing.
        root.setOnClickListener(view -> {
            if (listener != null && item != null) {
                listener.onBusinessTypeClick(item);
            }
        });
    }

    public void setItem(BusinessType item) {
        this.item = item;
        // A null item clears the name instead of throwing.
        nameText.setText(item == null ? null : item.getName());
    }

    public void setListener(BusinessTypeAdapter.OnBusinessTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Id 8 sets the item and id 9 the listener; any other id returns false so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((BusinessType) value);
        } else if (variableId == 9) {
            setListener((BusinessTypeAdapter.OnBusinessTypeClickListener) value);
        } else {
            return false;
        }
        return true;
    }
}
