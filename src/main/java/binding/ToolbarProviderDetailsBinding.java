/*
 * Looks up the provider details toolbar, its title text and the favourite and share icons by id
 * and exposes them as fields. No text, visibility or listener is set here, so the screen fills and
 * wires all four.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * The provider details toolbar: the provider's name once the header collapses, favourite and share.
 */
public class ToolbarProviderDetailsBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final TextView tvToolbarTitle;
    public final ImageView btnFavourite;
    public final ImageView btnShare;

    public ToolbarProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.tv_toolbar_title, R.id.btn_favourite, R.id.btn_share);
        toolbar = (Toolbar) views[1];
        tvToolbarTitle = (TextView) views[2];
        btnFavourite = (ImageView) views[3];
        btnShare = (ImageView) views[4];
    }
}
