/*
 * Shared binding for toolbar-over-list screens. The toolbar include and the list include each get
 * their own binding. The lifecycle owner set on the screen is passed down to the list include.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.diva.R;

/**
 * Base of the bindings of a screen that is a toolbar over a list; the view model (variable 17)
 * is of type VM.
 */
public abstract class ToolbarListBinding<VM> extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ListGeneralBinding content;

    protected ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.content);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        content = new ListGeneralBinding(bindingComponent, (View) views[2]);
    }

    /**
     * The layout shows nothing of the view model itself; its list shows the view state.
     */
    public void setViewModel(VM viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 17 is reported as consumed but its value is not used; every other id returns false.
        return variableId == 17;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The list include receives the same owner as this binding, after the base has stored it.
        content.setLifecycleOwner(lifecycleOwner);
    }
}
