/*
 * Attaches a binding to the contact screen's root with no ids, so views holds only slot 0 and no
 * variable is ever accepted.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_contact_us: the layout's views are looked up by no screen code.
 */
public class ContactUsBinding extends LayoutBinding {

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
