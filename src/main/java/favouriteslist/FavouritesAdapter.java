/*
 * Generic RecyclerView adapter for favourite services or providers. The layout id picks the row,
 * and that row's binding must be a FavouriteItemBinding. Each binding gets the remove listener
 * once, when its holder is made, and gets its item and position on every bind.
 */
package favouriteslist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.FavouriteItemBinding;

/**
 * The client's favourite services or providers, each row in the given layout.
 */
public class FavouritesAdapter<T> extends BaseRecyclerAdapter<T> {

    public interface RemoveListener<T> {
        void onRemove(T item, int position);
    }

    private final int layoutId;
    private final RemoveListener<T> listener;

    FavouritesAdapter(List<T> items, int layoutId, RemoveListener<T> listener) {
        super(items);
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * Inflates the given layout into a FavouriteItemBinding without attaching it to the parent;
     * RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        FavouriteItemBinding<T> binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        binding.setListener(listener);
        return new ItemViewHolder<>(binding);
    }

    /**
     * Gives the row's binding the item at that position together with the position it was bound
     * at.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder<T>) holder).binding.setItem(items.get(position), position);
    }

    /**
     * Keeps the binding, so later bind calls on a reused row reach the same views.
     */
    static class ItemViewHolder<T> extends BaseViewHolder {
        private final FavouriteItemBinding<T> binding;

        ItemViewHolder(FavouriteItemBinding<T> binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
