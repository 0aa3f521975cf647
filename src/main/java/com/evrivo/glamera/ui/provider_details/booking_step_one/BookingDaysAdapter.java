package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingDay;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.BookingDayItemBinding;

/**
 * The days to choose from; the chosen one is highlighted (-1: none yet) and a tap goes to the
 * listener.
 */
class BookingDaysAdapter extends BaseRecyclerAdapter<BookingDay> {

    private final Listener listener;
    private int selectedPosition = -1;

    BookingDaysAdapter(List<BookingDay> items, Listener listener) {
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
        BookingDayItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_booking_day, parent, false);
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingDayItemBinding binding = ((DayViewHolder) holder).binding;
        binding.setItem(items.get(position));
        boolean selected = position == selectedPosition;
        binding.dayText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.colorAccent : R.color.darkerGray));
        binding.dayText.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> listener.onDaySelected(position));
    }

    static class DayViewHolder extends BaseViewHolder {

        private final BookingDayItemBinding binding;

        DayViewHolder(BookingDayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface Listener {
        void onDaySelected(int position);
    }
}
