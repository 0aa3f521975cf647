package com.evrivo.glamera.ui.shared.search.sort_by;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.SortBy;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

import java.util.List;

import databinding.ItemSortByBinding;

/**
 * Selection state lives in each SortBy item of the list given to the constructor. That same list
 * object is changed when a row is selected.
 */
public class SortByAdapter extends BaseRecyclerAdapter<SortBy> {

    public interface ItemSelectionListener {
        void onItemSelected(int position);
    }

    private ItemSelectionListener listener;

    private List<SortBy> items;

    /**
     * The same reference is passed to super and kept here for selection and binding.
     */
    SortByAdapter(List<SortBy> items) {
        super(items);
        this.items = items;
    }

    /**
     * @desc :
     * Binds the holder at the given position
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // cast holder.
        SortByAdapter.SortByViewHolder sortByViewHolder = (SortByAdapter.SortByViewHolder) holder;
        sortByViewHolder.bind(position);
        sortByViewHolder.setIsRecyclable(false);
    }

    /**
     * @desc :
     * Creates the item holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // inflate binding
        ItemSortByBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sort_by, parent, false);
        // return holder.
        return new SortByAdapter.SortByViewHolder(binding);
    }

    void setItemSelectionListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Afterwards exactly one item is selected. Choosing the item that is already selected returns
     * early with no redraw. A position outside the list makes List.get throw.
     */
    void selectItem(int position) {
        // check if position is selected already
        if (items.get(position).isSelected()) {
            return;
        }
        // First, set all to false.
        for (SortBy sortBy : items)
            sortBy.setSelected(false);
        // Select item.
        items.get(position).setSelected(true);
        // notify changes.
        notifyDataSetChanged();
    }

    /**
     * Only holders bound after this call get a null listener. Rows bound earlier keep the listener
     * they were given.
     */
    void clearListener() {
        listener = null;
    }

    class SortByViewHolder extends BaseViewHolder {

        // UTILS.
        private ItemSortByBinding binding;

        /**
         * @param binding : binding to set.
         * @desc : controls sort by item.
         */
        SortByViewHolder(ItemSortByBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * @param position : item position.
         * @desc :
         * Binds views & set click listeners for each item view
         */
        public void bind(final int position) {
            // set position.
            binding.setPosition(position);
            // set sort.
            binding.setSortBy(items.get(position));
            // set listener.
            binding.setListener(listener);

            // set visibility of the end line.
            if (position == (items.size() - 1)) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
