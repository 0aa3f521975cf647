package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Skeleton of the success screen (another area's screen): only the entry rate and report booking
 * call. The owner's version replaces it.
 */
public class ShowSuccessMessageActivity extends AppCompatActivity {

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ShowSuccessMessageActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
