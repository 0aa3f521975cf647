/*
 * Shows a provider feature's title in a row whose image view is exposed for the adapter to fill.
 * The feature and the row position come through setItem and setPosition, or through setVariable
 * with ids 8 and 12.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;

import binding.LayoutBinding;

/**
 * item_feature_provider_main: a provider feature's title. The adapter loads its image.
 */
public class ProviderFeatureItemBinding extends LayoutBinding {

    public final ImageView image;
    public final TextView nameText;

    public ProviderFeatureItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.image, R.id.name_text);
        image = (ImageView) views[1];
        nameText = (TextView) views[2];
    }

    /**
     * The row's position; nothing on the row depends on it.
     */
    public void setPosition(int position) {
    }

    public void setItem(ProviderFeature item) {
        // A null feature clears the title. The feature itself is not kept, because nothing here
        // reads it later.
        nameText.setText(item == null ? null : item.getTitle());
    }

    /**
     * Id 8 sets the feature and id 12 the position, and any other id returns false. The position
     * is unboxed from Integer.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((ProviderFeature) value);
        } else if (variableId == 12) {
            setPosition((Integer) value);
        } else {
            return false;
        }
        return true;
    }
}
