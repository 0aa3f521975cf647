/*
 * Only the root reaches the super call; with no ids given, this binding exposes no views at all.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_blog_tag, a layout that only the mapper names: no screen shows it.
 */
public class BlogTagItemBinding extends LayoutBinding {

    public BlogTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
