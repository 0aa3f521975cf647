/*
 * Stores one row item set through id 8 and asks for a rebind, so the subclass's executeBindings
 * draws the item on the next frame.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings of a row that shows one item (variable 8): a subclass shows {@link #item}
 * in executeBindings.
 */
public abstract class ItemBinding<T> extends LayoutBinding {

    protected T item;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, int... ids) {
        super(bindingComponent, root, ids);
    }

    public void setItem(T item) {
        this.item = item;
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((T) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever an item is held, not only after a change, so a
        // pending-bindings check stays true once any item has been set.
        return item != null;
    }
}
