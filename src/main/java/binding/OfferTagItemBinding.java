/*
 * Wraps the root of item_offer_tag and passes it to LayoutBinding with no view ids, so it holds no
 * child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_offer_tag, a layout that only the mapper names: no screen shows it.
 */
public class OfferTagItemBinding extends LayoutBinding {

    public OfferTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
