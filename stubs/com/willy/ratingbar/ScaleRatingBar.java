// Stand-in for ScaleRatingBar of willy's SimpleRatingBar library (com.willy.ratingbar), which Maven
// Central does not serve: the rating bar as BaseRatingBar has it, without the scale animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A five-star rating bar.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
