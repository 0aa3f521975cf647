/*
 * Shares the remove tap among favourite rows. A subclass lists its ids with the remove view last.
 * setItem stores the item and the position that the tap will report, then hands the item to the
 * subclass to display.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import favouriteslist.FavouritesAdapter;

/**
 * Base of the bindings of a favourite's row: the subclass shows the item; the remove button, the
 * last of the ids, hands the item and its position to the listener.
 */
public abstract class FavouriteItemBinding<T> extends LayoutBinding {

    private T item;
    private int position;
    private FavouritesAdapter.RemoveListener<T> listener;

    protected FavouriteItemBinding(DataBindingComponent bindingComponent, View root, int... ids) {
        super(bindingComponent, root, ids);
        ((View) views[ids.length]).setOnClickListener(view -> listener.onRemove(item, position));
    }

    protected abstract void show(T item);

    /**
     * Called each time a row is bound or reused, so the tap always reports the latest item and
     * position.
     */
    public void setItem(T item, int position) {
        this.item = item;
        this.position = position;
        show(item);
    }

    public void setListener(FavouritesAdapter.RemoveListener<T> listener) {
        this.listener = listener;
    }
}
