package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingTime;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.BookingTimeItemBinding;

/**
 * The times to choose from; the chosen one is highlighted (-1: none yet) and a tap goes to the
 * listener.
 */
class BookingTimesAdapter extends BaseRecyclerAdapter<BookingTime> {

    private final Listener listener;
    private int selectedPosition = -1;

    BookingTimesAdapter(List<BookingTime> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        BookingTimeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_booking_time, parent, false);
        return new TimeViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingTimeItemBinding binding = ((TimeViewHolder) holder).binding;
        binding.setItem(items.get(position));
        boolean selected = position == selectedPosition;
        binding.timeText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.colorAccent : R.color.darkerGray));
        binding.timeText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> listener.onTimeSelected(position));
    }

    static class TimeViewHolder extends BaseViewHolder {

        private final BookingTimeItemBinding binding;

        TimeViewHolder(BookingTimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface Listener {
        void onTimeSelected(int position);
    }
}
