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

/**
 * Pages of images over a ViewPager that move on by themselves every few seconds while started.
 * A tap on a page reports its position.
 */
abstract class ImageSliderAdapter extends PagerAdapter {

    private static final long SLIDE_DELAY_MILLIS = 4000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slideRunnable = this::showNextPage;

    ImageSliderAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The address of the image on the page.
     */
    abstract String getImage(int position);

    abstract void onPageClicked(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(view -> onPageClicked(position));
        BindingAdapters.loadImage(imageView, getImage(position), null);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Starts moving to the next page every few seconds; one page does not move.
     */
    void startSliding() {
        handler.removeCallbacks(slideRunnable);
        if (getCount() > 1) {
            handler.postDelayed(slideRunnable, SLIDE_DELAY_MILLIS);
        }
    }

    void stopSliding() {
        handler.removeCallbacks(slideRunnable);
    }

    private void showNextPage() {
        if (getCount() > 1) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount(), true);
            handler.postDelayed(slideRunnable, SLIDE_DELAY_MILLIS);
        }
    }
}
