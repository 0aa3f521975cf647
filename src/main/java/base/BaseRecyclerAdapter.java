/*
 * Base adapter over one mutable list shared with subclasses. Every row uses the single holder type
 * from onCreateItemViewHolder, and the view type is ignored. setItems replaces the contents in
 * place and addItems appends, each with the matching change notice.
 */
package base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter over one list of items. The list given to the constructor is the one that setItems
 * and addItems change, so a subclass that keeps it sees the same rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        // The list is kept, not copied, and it must be mutable because setItems and addItems
        // change it.
        this.items = items;
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> newItems) {
        // When the caller passes back the adapter's own list, clearing it would also empty the
        // source. Only a redraw is requested instead.
        if (newItems == items) {
            notifyDataSetChanged();
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        // The notice covers the new range only. Example: 10 rows plus 5 new ones reports an
        // insertion at 10 with a count of 5.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }
}
