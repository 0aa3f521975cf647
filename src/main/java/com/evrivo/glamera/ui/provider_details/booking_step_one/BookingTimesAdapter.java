package com.evrivo.glamera.ui.provider_details.booking_step_one;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingTime;

import java.util.List;

import base.TextChoicesAdapter;

/**
 * The times to choose from; the chosen one is highlighted (-1: none yet) and a tap goes to the
 * listener.
 */
class BookingTimesAdapter extends TextChoicesAdapter<BookingTime> {

    private final Listener listener;

    BookingTimesAdapter(List<BookingTime> items, Listener listener) {
        super(items, R.layout.item_booking_time, -1);
        this.listener = listener;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        super.setSelectedPosition(selectedPosition);
        notifyDataSetChanged();
    }

    @Override
    protected void onItemTapped(BookingTime time, int position) {
        listener.onTimeSelected(position);
    }

    interface Listener {
        void onTimeSelected(int position);
    }
}
