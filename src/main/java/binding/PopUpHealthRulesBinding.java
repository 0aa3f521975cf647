/*
 * Finds the close button of the health rules pop-up by id and exposes it, so the code that shows
 * the pop-up can attach its own click handling.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * The health and safety rules pop-up and its close button.
 */
public class PopUpHealthRulesBinding extends LayoutBinding {

    public final View closeButton;

    public PopUpHealthRulesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.close_button);
        closeButton = (View) views[1];
    }
}
