package com.evrivo.glamera.ui.booking.booking_details;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.utils.IntentExtras;

import base.BaseActivity;
import base.BaseViewModel;

/**
 * Skeleton of the booking details screen so that the home screen compiles; the bookings area
 * replaces it.
 */
public class BookingDetailsActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    public static Intent newIntent(Context context, int bookingId, boolean fromNotification) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra(IntentExtras.BOOKING_ID, bookingId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_details;
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
