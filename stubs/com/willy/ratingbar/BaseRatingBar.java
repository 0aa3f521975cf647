// Stand-in for BaseRatingBar of willy's SimpleRatingBar library (com.willy.ratingbar), which Maven
// Central does not serve: a row of five stars that keeps the rating the user taps and tells a
// listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five tappable stars; tapping star n sets the rating to n and fills stars 1 to n.
 */
public class BaseRatingBar extends LinearLayout {

    /**
     * Told each time the rating changes.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = 0xFFD4A017;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    private float rating;
    private OnRatingChangeListener listener;

    /**
     * XML attributes such as the star count and the initial rating are ignored here, so the bar
     * always starts at five empty stars; the library reads them from its srb_ attributes.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int stars = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(32);
            star.setGravity(Gravity.CENTER);
            star.setContentDescription(String.valueOf(stars));
            star.setOnClickListener(view -> changeRating(stars));
            addView(star);
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    private void changeRating(float newRating) {
        rating = newRating;
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? FILLED_COLOR : EMPTY_COLOR);
        }
    }
}
