/*
 * Wraps the root of fragment_offers and passes it to LayoutBinding with no view ids, so it holds
 * no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_offers, a layout that only the mapper names: no screen shows it.
 */
public class OffersFragmentBinding extends LayoutBinding {

    public OffersFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
