/*
 * Wires a ViewPager of full images to a horizontal RecyclerView of thumbnails that share the same
 * positions. The builder collects the views and the two lists and does all its work in build. When
 * the pager changes page, the matching thumbnail is marked and scrolled to. A thumbnail tap moves
 * the pager, which then updates the mark. Selection lives in the GallerySliderItem objects, which
 * ThumbnailsAdapter changes in place. Every setter must be called before build.
 */
package com.evrivo.glamera.utils.gallery_slider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.utils.BindingAdapters;

import java.util.List;

/**
 * A full-screen image gallery: a pager of the images and under it a strip of thumbnails. Tapping a
 * thumbnail shows its image; the thumbnail of the image shown is marked.
 */
public final class GallerySlider {

    private GallerySlider() {
    }

    public static class GallerySliderBuilder {

        private ViewPager imagesPager;
        private List<String> imageUrls;
        private RecyclerView thumbnailsView;
        private List<GallerySliderItem> sliderItems;
        private int selectedPosition;

        public GallerySliderBuilder setImagesPager(ViewPager imagesPager) {
            this.imagesPager = imagesPager;
            return this;
        }

        public GallerySliderBuilder setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public GallerySliderBuilder setThumbnailsView(RecyclerView thumbnailsView) {
            this.thumbnailsView = thumbnailsView;
            return this;
        }

        public GallerySliderBuilder setSliderItems(List<GallerySliderItem> sliderItems) {
            this.sliderItems = sliderItems;
            return this;
        }

        /**
         * The image shown first; a position outside the list shows the first image.
         */
        public GallerySliderBuilder setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            return this;
        }

        public void build() {
            // Only the image list bounds the start: with three images, 5 or -1 becomes 0, while 2
            // stays 2. The thumbnail list is expected to match the images by index.
            int start = selectedPosition >= 0 && selectedPosition < imageUrls.size() ? selectedPosition : 0;
            ThumbnailsAdapter thumbnailsAdapter = new ThumbnailsAdapter(sliderItems, imagesPager);
            imagesPager.setAdapter(new ImagesAdapter(imageUrls));
            // Added before the jump to the start page, so that jump also updates the thumbnails
            // whenever it counts as a page change.
            imagesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    thumbnailsAdapter.select(position);
                    thumbnailsView.scrollToPosition(position);
                }
            });
            thumbnailsView.setLayoutManager(new LinearLayoutManager(thumbnailsView.getContext(),
                    RecyclerView.HORIZONTAL, false));
            thumbnailsView.setAdapter(thumbnailsAdapter);
            // This jump is not animated. For a start of 0 the pager is already on that page and
            // may fire no page change, so the thumbnails are also marked directly on the next
            // line.
            imagesPager.setCurrentItem(start, false);
            thumbnailsAdapter.select(start);
        }
    }

    private static class ImagesAdapter extends PagerAdapter {

        private final List<String> imageUrls;

        ImagesAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so a page and its view match by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is made for every page the pager instantiates and is removed again
            // in destroyItem; no view is reused.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            BindingAdapters.loadImage(imageView, imageUrls.get(position), null);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<GallerySliderItem> items;
        private final ViewPager imagesPager;

        ThumbnailsAdapter(List<GallerySliderItem> items, ViewPager imagesPager) {
            this.items = items;
            this.imagesPager = imagesPager;
        }

        void select(int position) {
            for (int i = 0; i < items.size(); i++) {
                // Exactly one item is marked for a position in range and none otherwise; the whole
                // list is then rebound so every thumbnail's alpha is refreshed.
                items.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each thumbnail is a square sized from the image_small dimension, with a space_small
            // margin after it.
            int size = parent.getResources().getDimensionPixelSize(R.dimen.image_small);
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(parent.getResources().getDimensionPixelSize(R.dimen.space_small));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GallerySliderItem item = items.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            BindingAdapters.loadImage(imageView, item.getImageUrl(), null);
            // Full opacity marks the image being shown; all other thumbnails are dimmed to half.
            imageView.setAlpha(item.isSelected() ? 1f : 0.5f);
            // Reads the holder's position at tap time and moves the pager with animation; the
            // pager's page listener then moves the mark.
            imageView.setOnClickListener(v -> imagesPager.setCurrentItem(holder.getAdapterPosition(), true));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
