/*
 * Maps the toolbar include and the included refresh list, wrapping each in its own binding for
 * screen code to use.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import app.binding.ToolbarTransparentBinding;
import invoices.InvoicesDetailViewModel;

/**
 * Binding of activity_invoices: a toolbar over the list of the client's invoices.
 */
public class InvoicesBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final RefreshListGeneralBinding listLayout;

    public InvoicesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.list_layout);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[2]);
    }

    /**
     * The layout shows nothing of this view model itself; its list follows the view state.
     */
    public void setViewModel(InvoicesDetailViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts id 17 without storing it. Unlike the list screens' bindings, nothing is
        // forwarded to the nested list, so any variable the list needs must be set on listLayout
        // directly.
        return variableId == 17;
    }
}
