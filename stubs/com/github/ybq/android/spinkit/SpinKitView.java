// Stand-in for SpinKitView of ybq's Android-SpinKit library (com.github.ybq:Android-SpinKit), which
// Maven Central does not serve: an indeterminate ProgressBar, as the real view is.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning loading indicator.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        // Draws the platform spinner; the SpinKit_Style and SpinKit_Color attributes are not read,
        // unlike the library.
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
