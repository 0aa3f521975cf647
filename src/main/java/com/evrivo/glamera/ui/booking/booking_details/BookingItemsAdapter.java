/*
 * Serves both lists on the booking details screen with one class, the row layout being the only
 * difference. Each row is inflated as a data binding from layoutId and bound with its item and the
 * booking's currency. ItemViewHolder keeps that binding, so binding a row needs no view lookup.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingItem;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;

/**
 * The services or the packages of a booking, each with the price it was booked at.
 */
class BookingItemsAdapter extends BaseRecyclerAdapter<BookingItem> {

    private final int layoutId;
    /**
     * One currency for every row, the booking's.
     */
    private final String currency;

    /**
     * layoutId is item_booking_details_service or item_booking_details_package.
     */
    BookingItemsAdapter(List<BookingItem> items, int layoutId, String currency) {
        super(items);
        this.layoutId = layoutId;
        this.currency = currency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ItemViewHolder(binding);
    }

    /**
     * Both row bindings take the item (variable 8) and the currency (variable 4).
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((ItemViewHolder) holder).binding;
        binding.setVariable(8, items.get(position));
        binding.setVariable(4, currency);
    }

    static class ItemViewHolder extends BaseViewHolder {

        /**
         * Kept so onBindItemViewHolder can set variables on the row's binding.
         */
        private final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
