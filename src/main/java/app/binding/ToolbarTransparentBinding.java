/*
 * Finds the parts of the transparent toolbar: the toolbar itself, its back button, title, subtitle
 * and action view. It exposes each part under every name the screens use, so one layout serves
 * screens written against different field names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import binding.LayoutBinding;

/**
 * Binding of toolbar_transparent, the toolbar every screen includes. The screens name its back
 * button, title and action view in several ways; each name is a field on the same view.
 */
public class ToolbarTransparentBinding extends LayoutBinding {

    public final Toolbar toolbar;
    public final ImageView backButton;
    public final ImageView back;
    public final ImageView btnBack;
    public final ImageView backImage;
    public final TextView toolbarTitle;
    public final TextView title;
    public final TextView titleText;
    public final TextView tvTitle;
    public final TextView toolbarSubtitle;
    public final ImageView actionButton;
    public final ImageView actionIcon;
    public final ImageView endView;

    public ToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar, R.id.back_button, R.id.toolbar_title, R.id.toolbar_subtitle,
                R.id.toolbar_action);
        toolbar = (Toolbar) views[1];
        // The chained assignment makes all four back-button names the same ImageView, so a
        // listener or visibility set through back also affects backButton. The title and action
        // names below work the same way.
        backButton = back = btnBack = backImage = (ImageView) views[2];
        toolbarTitle = title = titleText = tvTitle = (TextView) views[3];
        // views[4] is toolbar_subtitle and views[5] is toolbar_action, matching their places in
        // the super call.
        toolbarSubtitle = (TextView) views[4];
        actionButton = actionIcon = endView = (ImageView) views[5];
    }
}
