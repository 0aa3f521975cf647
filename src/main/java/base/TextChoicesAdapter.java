/*
 * Lists items as single texts inflated from the given layout. The row at selectedPosition is drawn
 * in the accent color and bold, and the others in dark gray and normal weight. A tap passes the
 * item and its position to onItemTapped, which each subclass defines.
 */
package base;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;

import java.util.List;

import binding.TextItemBinding;

/**
 * Items to choose from, each shown as one text in the given layout; the selected one is
 * highlighted and a tap goes to {@link #onItemTapped}.
 */
public abstract class TextChoicesAdapter<T> extends BaseRecyclerAdapter<T> {

    private final int layoutId;
    /**
     * A value that matches no row, such as -1, highlights nothing.
     */
    private int selectedPosition;

    protected TextChoicesAdapter(List<T> items, int layoutId, int selectedPosition) {
        super(items);
        this.layoutId = layoutId;
        this.selectedPosition = selectedPosition;
    }

    protected abstract void onItemTapped(T item, int position);

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This only stores the value and does not redraw any row, so the caller must notify the
     * adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        TextItemBinding<T> binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new TextViewHolder<>(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextItemBinding<T> binding = ((TextViewHolder<T>) holder).binding;
        T item = items.get(position);
        binding.setItem(item);
        // Color and typeface are set for both states because holders are reused. Setting only the
        // selected look would leave stale bold rows.
        boolean selected = position == selectedPosition;
        binding.text.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.colorAccent : R.color.darkerGray));
        binding.text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // The item and position are captured when the row is bound, so the adapter must be
        // notified after the list changes or a tap reports the old values.
        holder.itemView.setOnClickListener(v -> onItemTapped(item, position));
    }

    static class TextViewHolder<T> extends BaseViewHolder {

        private final TextItemBinding<T> binding;

        TextViewHolder(TextItemBinding<T> binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
