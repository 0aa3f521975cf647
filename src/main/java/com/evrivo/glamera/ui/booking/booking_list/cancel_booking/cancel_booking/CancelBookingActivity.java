/*
 * Links the cancel-booking layout to CancelBookingViewModel through the shared BaseActivity, which
 * takes the layout, the binding variable and the view model from these overrides.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.CancelBookingBinding;

/**
 * Cancel-booking screen. Registered in the component; no screen opens it yet.
 */
public class CancelBookingActivity extends BaseActivity<CancelBookingBinding, CancelBookingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_booking;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public CancelBookingViewModel getViewModel() {
        // Each call gives back the one view model that ViewModelProvider keeps for this activity.
        return new ViewModelProvider(this, viewModelFactory).get(CancelBookingViewModel.class);
    }
}
