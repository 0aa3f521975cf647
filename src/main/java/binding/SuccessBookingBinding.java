/*
 * Looks up the provider name text, the date-time text and the view-booking button by id and
 * exposes them; the binding sets no text and attaches no listener, so the screen does both.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * The booking-confirmed screen: the provider, the date and time, and the way to the booking.
 */
public class SuccessBookingBinding extends LayoutBinding {

    public final TextView providerNameText;
    public final TextView dateTimeText;
    public final Button viewBookingButton;

    public SuccessBookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.provider_name_text, R.id.date_time_text, R.id.view_booking_button);
        providerNameText = (TextView) views[1];
        dateTimeText = (TextView) views[2];
        viewBookingButton = (Button) views[3];
    }
}
