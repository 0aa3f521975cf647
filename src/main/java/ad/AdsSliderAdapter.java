/*
 * Builds one center-cropped ImageView page per Ad, with the image loaded through
 * BindingAdapters.loadImage, and drives the paging from a main-looper Handler. startSlider queues
 * slideRunnable; showNextAd advances the ViewPager and queues itself again, so the timer chains
 * until pauseSlider removes the pending run. Callers should pair start with pause, for example
 * across the screen's resume and pause, because the queued Runnable keeps this adapter and its
 * ViewPager reachable.
 */
package ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.utils.BindingAdapters;

import java.util.List;

/**
 * The home tab's ads, one image per page. While started it moves on to the next ad every few
 * seconds, back to the first after the last; a tap on an ad reports its position.
 */
public class AdsSliderAdapter extends PagerAdapter {

    private static final long SLIDE_DELAY_MILLIS = 4000;

    private final List<Ad> ads;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in one field so that removeCallbacks finds the exact instance postDelayed queued; a new
     * method reference on each call would not match and could never be removed.
     */
    private final Runnable slideRunnable = this::showNextAd;
    private ImageClickListener imageClickListener;

    public AdsSliderAdapter(List<Ad> ads, ViewPager viewPager) {
        this.ads = ads;
        this.viewPager = viewPager;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Starts moving to the next ad every few seconds; a single ad does not move.
     */
    public void startSlider() {
        // Clearing any pending run first keeps at most one slide queued, so calling startSlider
        // twice does not double the paging speed.
        handler.removeCallbacks(slideRunnable);
        if (getCount() > 1) {
            handler.postDelayed(slideRunnable, SLIDE_DELAY_MILLIS);
        }
    }

    public void pauseSlider() {
        handler.removeCallbacks(slideRunnable);
    }

    /**
     * Drops the click listener; taps do nothing until it is set again.
     */
    public void releaseSlider() {
        // This only clears the listener; a queued slide keeps running until pauseSlider removes
        // it.
        imageClickListener = null;
    }

    /**
     * Shows the ads of the list again after it changed.
     */
    public void refreshSlides() {
        notifyDataSetChanged();
    }

    private void showNextAd() {
        // If the list has dropped to one ad or none since the start, the chain ends here because
        // nothing is queued again.
        if (getCount() > 1) {
            // Wraps to the first page after the last: with 3 ads on item 2, (2 + 1) % 3 gives 0,
            // and the true flag animates the move.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount(), true);
            handler.postDelayed(slideRunnable, SLIDE_DELAY_MILLIS);
        }
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The position is captured when the page is built, but the listener is read at tap time,
        // so releaseSlider silences pages that already exist.
        imageView.setOnClickListener(view -> {
            if (imageClickListener != null) {
                imageClickListener.onAdPositionClicked(position);
            }
        });
        BindingAdapters.loadImage(imageView, ads.get(position).getImage(), null);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself, which instantiateItem returns and
        // destroyItem removes.
        return view == object;
    }

    public interface ImageClickListener {
        void onAdPositionClicked(int position);
    }
}
