// Stand-in for FawryButton of Fawry's Android payment plugin, which Maven Central does not serve:
// the booking screen only places and casts it, so it is a plain Button.
package com.emeint.android.fawryplugin.views.cutomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button that starts a Fawry payment.
 */
public class FawryButton extends Button {

    public FawryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
