package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import binding.LayoutBinding;

/**
 * The plain toolbar most screens include: back button, title, subtitle and one action icon.
 */
public class ToolbarTransparentBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final TextView toolbarSubtitle;
    public final ImageView actionButton;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.back_button, R.id.toolbar_title, R.id.toolbar_subtitle,
                R.id.toolbar_action);
        toolbar = (Toolbar) views[1];
        backButton = (ImageView) views[2];
        toolbarTitle = (TextView) views[3];
        toolbarSubtitle = (TextView) views[4];
        actionButton = (ImageView) views[5];
    }
}
