/*
 * Builds one center-cropped ImageView page per image URL, loaded through
 * BindingAdapters.loadImage, and auto scrolls from a main-looper Handler. startAutoScroll queues
 * nextPage, and showNextPage reposts itself after every step until stopAutoScroll removes it.
 * getItemPosition returns POSITION_NONE, so refresh rebuilds every page from the current list and
 * then jumps back to the first page.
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

import com.evrivo.glamera.utils.BindingAdapters;

import java.util.List;

/**
 * Image slider of a pager: one page per image URL, a tap reports the page's position, and auto
 * scroll moves to the next page every few seconds, back to the first after the last.
 */
public class FavouriteSyncHelper extends PagerAdapter {

    private static final long AUTO_SCROLL_DELAY = 4000;

    private final List<String> images;
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One stored Runnable lets removeCallbacks match the instance postDelayed queued; a new method
     * reference would leave the old one pending.
     */
    private final Runnable nextPage = this::showNextPage;
    private ImageClickListener imageClickListener;

    public FavouriteSyncHelper(List<String> images, ViewPager pager) {
        this.images = images;
        this.pager = pager;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void removeImageClickListener() {
        imageClickListener = null;
    }

    /**
     * Shows the images as they are now in the list, from the first.
     */
    public void refresh() {
        notifyDataSetChanged();
        // Jumps to the first page without animation, so after the list changes, paging starts
        // again from the first page.
        pager.setCurrentItem(0, false);
    }

    public void startAutoScroll() {
        // Removing first keeps a single pending step, so repeated start calls do not stack timers.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, AUTO_SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(nextPage);
    }

    private void showNextPage() {
        if (getCount() > 1) {
            // With 4 images on page 3, (3 + 1) % 4 gives 0, back to the first; with one image or
            // none nothing moves.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % getCount(), true);
        }
        // Reposted even when there is one page or none, so the timer keeps ticking until
        // stopAutoScroll and resumes paging by itself once images are added and refresh runs.
        handler.postDelayed(nextPage, AUTO_SCROLL_DELAY);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BindingAdapters.loadImage(imageView, images.get(position), null);
        // The listener is read at tap time, so removeImageClickListener also silences pages
        // already built.
        imageView.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClicked(position);
            }
        });
        // Added without explicit layout params, so the container's default params apply.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so pages already on screen show the new URLs after refresh.
        return POSITION_NONE;
    }

    public interface ImageClickListener {
        void onImageClicked(int position);
    }
}
