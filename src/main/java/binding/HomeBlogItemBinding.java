/*
 * Maps no child views for the blog row and keeps every base default, so rebinding it does nothing.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * item_home_blog: only the mapper names this layout; it binds nothing.
 */
public class HomeBlogItemBinding extends LayoutBinding {

    public HomeBlogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
