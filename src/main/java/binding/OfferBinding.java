/*
 * Binds the offers screen: the toolbar include and the list include each get their own binding,
 * built from the views found by id.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.diva.R;

/**
 * activity_offer: the toolbar and the list of offers.
 */
public class OfferBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ListGeneralBinding content;

    public OfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.content);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        content = new ListGeneralBinding(bindingComponent, (View) views[2]);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the list include as well, so the nested binding gets the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }
}
