package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * toolbar_transparent: the screens' toolbar with a back button, a title, a subtitle and an action
 * icon; the screen sets their texts and clicks.
 */
public class ToolbarTransparentBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final TextView toolbarSubtitle;
    public final ImageView toolbarAction;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.back_button, R.id.toolbar_title, R.id.toolbar_subtitle,
                R.id.toolbar_action);
        toolbar = (Toolbar) views[1];
        backButton = (ImageView) views[2];
        toolbarTitle = (TextView) views[3];
        toolbarSubtitle = (TextView) views[4];
        toolbarAction = (ImageView) views[5];
    }
}
