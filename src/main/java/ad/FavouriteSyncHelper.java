package ad;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The pictures of a provider, service or package, one per page; a tap on a picture reports its
 * position.
 */
public class FavouriteSyncHelper extends ImageSliderAdapter {

    private final List<String> images;
    private ImageClickListener imageClickListener;

    public FavouriteSyncHelper(List<String> images, ViewPager viewPager) {
        super(viewPager);
        this.images = images;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void removeImageClickListener() {
        imageClickListener = null;
    }

    public void startAutoScroll() {
        startSliding();
    }

    public void stopAutoScroll() {
        stopSliding();
    }

    /**
     * Shows the pictures of the list again after it changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    String getImage(int position) {
        return images.get(position);
    }

    @Override
    void onPageClicked(int position) {
        if (imageClickListener != null) {
            imageClickListener.onImageClicked(position);
        }
    }

    public interface ImageClickListener {
        void onImageClicked(int position);
    }
}
