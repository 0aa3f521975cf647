/*
 * Shows the client's bookings in a list. Each row is inflated from the booking item layout with
 * data binding, and every row shares the one listener given at construction for its open, rate and
 * report actions. Binding a row only puts the Booking at that position into the row's binding.
 */
package bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Booking;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.BookingItemBinding;

/**
 * The client's bookings; each row opens its booking, or rates or reports it.
 */
public class BookingsAdapter extends BaseRecyclerAdapter<Booking> {

    public interface BookingListener {
        void onBookingClicked(Booking booking);

        void onRateClicked(Booking booking);

        void onReportClicked(Booking booking);
    }

    private final BookingListener listener;

    BookingsAdapter(List<Booking> bookings, BookingListener listener) {
        super(bookings);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        BookingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_booking, parent, false);
        // The listener is set once, when a row is created, because it is the same for every row;
        // rebinding a recycled row then only changes its booking.
        binding.setListener(listener);
        return new BookingViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BookingViewHolder) holder).binding.setBooking(items.get(position));
    }

    /**
     * Keeps the binding so onBindItemViewHolder can reach it. The cast there assumes every holder
     * came from onCreateItemViewHolder.
     */
    static class BookingViewHolder extends BaseViewHolder {
        private final BookingItemBinding binding;

        BookingViewHolder(BookingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
