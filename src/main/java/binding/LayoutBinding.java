/*
 * Does the id-to-view lookup that every binding in this package shares. The constructor builds an
 * id-to-slot table, lets the library walk the root once to fill the slots, and then tags the root.
 * The other overrides are no-op defaults, so a subclass that binds nothing needs only its
 * constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of layouts whose views are found by id. A subclass lists its ids in the
 * order of its view fields, reads them from {@link #views} in its constructor, and overrides
 * {@link #setVariable} and {@link #executeBindings} when the layout binds a variable. An included
 * layout is found by the id of its include tag and bound with its own binding's constructor.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    /** The layout's views in the order of the ids given to the constructor. */
    protected final Object[] views;

    protected LayoutBinding(DataBindingComponent bindingComponent, View root, int... ids) {
        super(bindingComponent, root, 0);
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slot 0 is kept apart from the ids: with ids A and B, A maps to 1 and B to 2, and the
        // array has length 3.
        for (int i = 0; i < ids.length; i++) {
            viewsWithIds.put(ids[i], i + 1);
        }
        views = mapBindings(bindingComponent, root, ids.length + 1, null, viewsWithIds);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
