/*
 * Wraps the inflated root of item_notification and passes it to LayoutBinding with no view ids, so
 * it holds no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_notification, a layout that only the mapper names: no screen shows it.
 */
public class NotificationItemBinding extends LayoutBinding {

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
