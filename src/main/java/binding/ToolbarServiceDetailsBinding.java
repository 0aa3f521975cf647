/*
 * Looks up five toolbar views, views[1] to views[5], in the order of the ids passed to super, and
 * exposes them as fields. Everything they show and every tap on them is handled by the screen, not
 * by this binding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * The service and package details toolbar: close, name, favourite and share.
 */
public class ToolbarServiceDetailsBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView nameText;
    public final ImageView favouriteButton;
    public final ImageView shareButton;

    public ToolbarServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.back_button, R.id.name_text, R.id.favourite_button,
                R.id.share_button);
        toolbar = (Toolbar) views[1];
        // The back button is a separate ImageView, not the toolbar's own navigation icon.
        backButton = (ImageView) views[2];
        nameText = (TextView) views[3];
        favouriteButton = (ImageView) views[4];
        shareButton = (ImageView) views[5];
    }
}
