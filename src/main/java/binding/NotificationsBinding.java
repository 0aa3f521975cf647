/*
 * Wraps the root of activity_notifications and passes it to LayoutBinding without any view ids, so
 * it keeps no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_notifications: the layout's views are looked up by no screen code.
 */
public class NotificationsBinding extends LayoutBinding {

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
