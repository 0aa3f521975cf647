/*
 * Picks the message from an int type passed in the intent. Types 2 and 3 get their own strings.
 * Any other value, including the 0 sent by start(activity) and a missing extra, gets the general
 * success text.
 */
package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;

import com.evrivo.diva.R;

import base.BaseActivity;
import base.BaseViewModel;
import binding.ShowSuccessMessageBinding;

/**
 * Tells the client that an action went through, and closes on its button. No view model is wired
 * for this screen, so it has none.
 */
public class ShowSuccessMessageActivity extends BaseActivity<ShowSuccessMessageBinding, BaseViewModel> {

    private static final String EXTRA_TYPE = "type";

    /** A booking was rated. */
    private static final int TYPE_RATE_BOOKING = 2;
    /** A booking was reported. */
    private static final int TYPE_REPORT_BOOKING = 3;

    public static void start(Activity activity) {
        // 0 matches neither named type, so this overload always shows the general message.
        start(activity, 0);
    }

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ShowSuccessMessageActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void setupViews() {
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (type == TYPE_RATE_BOOKING) {
            getBinding().messageText.setText(R.string.rate_booking_success);
        } else if (type == TYPE_REPORT_BOOKING) {
            getBinding().messageText.setText(R.string.report_booking_success);
        } else {
            getBinding().messageText.setText(R.string.success_message);
        }
        // The button only finishes this screen, which returns to the screen below it.
        getBinding().closeButton.setOnClickListener(v -> finish());
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_success_message;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Always null. setupViews works only through the binding and the intent.
        return null;
    }
}
