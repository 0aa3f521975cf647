package com.evrivo.glamera.ui.booking.booking_details;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Skeleton of the booking's details screen (another area's screen): only the entry the bookings
 * tab calls. The owner's version replaces it.
 */
public class BookingDetailsActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, int bookingId, boolean afterBooking) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra("bookingId", bookingId);
        intent.putExtra("afterBooking", afterBooking);
        return intent;
    }
}
