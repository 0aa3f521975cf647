/*
 * Reuses the home tag row binding unchanged for the salon catalogue, so both catalogues show a tag
 * through the same textOf.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * One tag of the provider's salon catalogue (offers, packages or a category): its title, bound as
 * in the home catalogue.
 */
public class ProviderSalonTagItemBinding extends ProviderHomeTagItemBinding {

    public ProviderSalonTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
