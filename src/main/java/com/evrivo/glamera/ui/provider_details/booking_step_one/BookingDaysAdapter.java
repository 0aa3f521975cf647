/*
 * Lists the booking days. A tap only reports the position to the listener, and the highlight moves
 * when the activity calls setSelectedPosition back.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingDay;

import java.util.List;

import base.TextChoicesAdapter;

/**
 * The days to choose from; the chosen one is highlighted (-1: none yet) and a tap goes to the
 * listener.
 */
class BookingDaysAdapter extends TextChoicesAdapter<BookingDay> {

    private final Listener listener;

    BookingDaysAdapter(List<BookingDay> items, Listener listener) {
        super(items, R.layout.item_booking_day, -1);
        this.listener = listener;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        super.setSelectedPosition(selectedPosition);
        // Redraws every row, so both the old and the new highlight update.
        notifyDataSetChanged();
    }

    @Override
    protected void onItemTapped(BookingDay day, int position) {
        // The listener comes from the constructor and is not null-checked, so it must be given.
        listener.onDaySelected(position);
    }

    interface Listener {
        void onDaySelected(int position);
    }
}
