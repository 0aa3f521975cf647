/*
 * Exposes the addresses screen's toolbar include, its state include and the list. Each include
 * gets its own binding over its root view. The list's adapter and the shown state are left to the
 * screen.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * The client's addresses: toolbar, state block and the list.
 */
public class UserAddressBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final ContentGeneralBinding stateInclude;
    public final RecyclerView addressesRecyclerView;

    public UserAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_include, R.id.state_include, R.id.addresses_recycler_view);
        toolbarInclude = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        stateInclude = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        addressesRecyclerView = (RecyclerView) views[3];
    }
}
