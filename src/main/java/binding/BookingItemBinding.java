/*
 * Binds one row of the bookings list: setBooking fills the texts and image at once and decides
 * whether rate shows, while the three click listeners set in the constructor read the booking and
 * listener fields at tap time. Both setters should therefore have run before the row can be
 * tapped.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.utils.BindingAdapters;

import bookings.BookingsAdapter;

/**
 * Binding of item_booking: the salon's picture and name and the booking's date and time; a tap on
 * the row, on rate (offered on a completed booking not rated yet) or on report goes to the listener.
 */
public class BookingItemBinding extends LayoutBinding {

    public final ImageView salonImage;
    public final TextView siteNameText;
    public final TextView dateText;
    public final Button rateButton;
    public final Button reportButton;

    private Booking booking;
    private BookingsAdapter.BookingListener listener;

    public BookingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.salon_image, R.id.site_name_text, R.id.date_text, R.id.rate_button,
                R.id.report_button);
        salonImage = (ImageView) views[1];
        siteNameText = (TextView) views[2];
        dateText = (TextView) views[3];
        rateButton = (Button) views[4];
        reportButton = (Button) views[5];
        root.setOnClickListener(view -> listener.onBookingClicked(booking));
        rateButton.setOnClickListener(view -> listener.onRateClicked(booking));
        reportButton.setOnClickListener(view -> listener.onReportClicked(booking));
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
        siteNameText.setText(booking.getSiteName());
        // Date and time are joined by one space with no label between them.
        dateText.setText(booking.getDateFormatted() + " " + booking.getTimeFormatted());
        BindingAdapters.loadImage(salonImage, booking.getImagePath(), null);
        // Rate shows only for a status of exactly "Completed" with rank 0; a completed booking
        // with rank 4, or any other status, hides the button as GONE so it takes no space.
        boolean toRate = "Completed".equals(booking.getStatus()) && booking.getRank() == 0;
        rateButton.setVisibility(toRate ? View.VISIBLE : View.GONE);
    }

    public void setListener(BookingsAdapter.BookingListener listener) {
        this.listener = listener;
    }
}
