package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * Binding of toolbar_transparent, the toolbar included by the screens: the toolbar, its back
 * button, its title and its action icon.
 */
public class ToolbarTransparentBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView title;
    public final ImageView actionIcon;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.back_button, R.id.toolbar_title, R.id.toolbar_action);
        toolbar = (Toolbar) views[1];
        backButton = (ImageView) views[2];
        title = (TextView) views[3];
        actionIcon = (ImageView) views[4];
    }
}
