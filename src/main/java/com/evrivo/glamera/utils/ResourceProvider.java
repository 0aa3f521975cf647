/*
 * Wraps one Context and forwards string lookups to it, so the results follow that context's locale
 * and configuration.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

/**
 * Gives classes without a screen (view models, preferences) the app's string resources.
 */
public class ResourceProvider {

    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
