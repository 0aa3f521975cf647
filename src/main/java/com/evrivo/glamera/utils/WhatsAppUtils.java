/*
 * Opens a WhatsApp chat link built from the given phone number.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a WhatsApp chat with a phone number.
 */
public final class WhatsAppUtils {

    private WhatsAppUtils() {
    }

    public static void openWhatsApp(Context context, String phoneNumber) {
        // Only plus signs and spaces are removed, so "+12 345" becomes "12345"; a null number
        // throws NullPointerException.
        String number = phoneNumber.replace("+", "").replace(" ", "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number));
        context.startActivity(intent);
    }
}
