package ad;

import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.data.model.api.Ad;

import java.util.List;

/**
 * The home tab's ads, one image per page; a tap on an ad reports its position.
 */
public class AdsSliderAdapter extends ImageSliderAdapter {

    private final List<Ad> ads;
    private ImageClickListener imageClickListener;

    public AdsSliderAdapter(List<Ad> ads, ViewPager viewPager) {
        super(viewPager);
        this.ads = ads;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void startSlider() {
        startSliding();
    }

    public void pauseSlider() {
        stopSliding();
    }

    /**
     * Drops the click listener; taps do nothing until it is set again.
     */
    public void releaseSlider() {
        imageClickListener = null;
    }

    /**
     * Shows the ads of the list again after it changed.
     */
    public void refreshSlides() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    String getImage(int position) {
        return ads.get(position).getImage();
    }

    @Override
    void onPageClicked(int position) {
        if (imageClickListener != null) {
            imageClickListener.onAdPositionClicked(position);
        }
    }

    public interface ImageClickListener {
        void onAdPositionClicked(int position);
    }
}
