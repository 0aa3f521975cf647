/*
 * Shows one provider feature row: an icon and a title, both taken from the item when bindings run.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.utils.BindingAdapters;

/**
 * One feature of a provider: its icon (an app drawable or an image from the server) and title.
 */
public class ProviderFeatureItemBinding extends ItemBinding<ProviderFeature> {

    private final ImageView featureImage;
    private final TextView titleText;

    public ProviderFeatureItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.feature_image, R.id.feature_title_text);
        featureImage = (ImageView) views[1];
        titleText = (TextView) views[2];
    }

    @Override
    protected void executeBindings() {
        // Android resource ids are never 0, so an icon of 0 means there is no drawable. In that
        // case the item's image is loaded through BindingAdapters instead.
        if (item.getIcon() != 0) {
            featureImage.setImageResource(item.getIcon());
        } else {
            BindingAdapters.loadImage(featureImage, item.getImage(), null);
        }
        titleText.setText(item.getTitle());
    }
}
