package com.evrivo.glamera.ui.shared.gallery_slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import galleryslider.GallerySliderViewModel;

import com.evrivo.diva.R;
import com.evrivo.glamera.utils.gallery_slider.GallerySlider;
import com.evrivo.glamera.utils.gallery_slider.GallerySliderItem;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.GallerySliderBinding;

/**
 * AppConstants:: GallerySliderActivity is the activity responsible for:
 * __________________________________________________________
 * - showing the selected gallery images in a full screen view.
 */

public class GallerySliderActivity extends BaseActivity<GallerySliderBinding, GallerySliderViewModel> {

    /**
     * Stays empty when no image bundle arrives, which makes populateSlider hide the controls
     * instead of building the slider.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Index of the image to open first; it is 0 when the extra is missing.
     */
    private int clickedPosition;
    /**
     * Built from imageUrls in the same order, with only the first entry flagged as primary; for
     * example three URLs give slides flagged true, false, false.
     */
    private List<GallerySliderItem> slides = new ArrayList<>();

    /**
     * Function use to read the coming data from intent extras
     */
    private void readIntentExtras() {
        // Without this bundle extra imageUrls keeps its empty value and the screen shows no
        // slider.
        if (getIntent().getBundleExtra("imagesList") != null) {
            Bundle bundle = getIntent().getBundleExtra("imagesList");
            imageUrls = org.parceler.Parcels.unwrap(bundle.getParcelable("imagesList"));
        }
        // Read before populateSlider runs in setupViews, since the slider's selected position is
        // taken from this value.
        clickedPosition = getIntent().getIntExtra("clickedPosition", 0);
    }

    /**
     * Function use to hide the gallery slider controls
     */
    private void hideControls() {
        // Used only for an empty image list, so an empty pager and thumbnail strip are never
        // shown.
        getViewDataBinding().sliderLayout.setVisibility(View.GONE);
        getViewDataBinding().controlsLayout.setVisibility(View.GONE);
    }

    /**
     * Populate the slider adapter with the list of images path
     */
    private void populateSlider() {
        // add the primary image at the first position
        if (!imageUrls.isEmpty()) {
            slides.add(new GallerySliderItem(imageUrls.get(0), true));
        }
        // add the other images after the primary
        if (imageUrls.size() > 1) {
            for (int i = 1; i < imageUrls.size(); i++) {
                slides.add(new GallerySliderItem(imageUrls.get(i), false));
            }
        }
        // check the images list is empty
        if (imageUrls.size() == 0) {
            // hide the controls
            hideControls();
        } else {
            // show the slider controls
            showControls();
            // initialize gallery slider
            new GallerySlider.GallerySliderBuilder()
                    .setImagesPager(getViewDataBinding().imagesPager)
                    .setImageUrls(imageUrls)
                    .setThumbnailsView(getViewDataBinding().thumbnailsView)
                    .setSliderItems(slides)
                    .setSelectedPosition(clickedPosition)
                    .build();
        }
    }

    /**
     * Function use to handle back image click listener to go to previous activity
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Function use to set gallery slider bundle and launch the gallery slider activity
     * @param imagesUrls  : imagesUrls
     * @param clickedPosition : clickedPosition
     */
    public static void launch(Context context, List<String> imagesUrls, int clickedPosition) {
        // wrap the images list in a bundle
        Bundle bundle = new Bundle();
        // These keys must match readIntentExtras: the bundle goes under "imagesList" and the list
        // inside it under the same "imagesList" key.
        bundle.putParcelable("imagesList", org.parceler.Parcels.wrap(imagesUrls));
        // launch the gallery slider activity
        Intent intent = new Intent(context, GallerySliderActivity.class);
        intent.putExtra("imagesList", bundle);
        intent.putExtra("clickedPosition", clickedPosition);
        context.startActivity(intent);
    }

    /**
     * Function use to setup views
     */
    @Override
    protected void setupViews() {
        // setup toolbar
        setupToolbar();
        // read intent extras
        readIntentExtras();
        // populate slider view
        populateSlider();
    }

    /**
     * Function use to show the gallery slider controls
     */
    private void showControls() {
        getViewDataBinding().sliderLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_slider;
    }

    /**
     * Function use to provide the gallery slider activity viewModel
     * @return : return the gallery slider activity viewModel
     */
    @Override
    public GallerySliderViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity on every call, so
        // repeated getViewModel calls share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(GallerySliderViewModel.class);
    }

    /**
     * Function responsible for
     * setup toolbar
     */
    private void setupToolbar() {
        // set the toolbar
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // set the toolbar parameters
        setTitle("");
        // set the back image
        getViewDataBinding().toolbarLayout.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // set the back image click listener
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        // hide the other toolbar element
        getViewDataBinding().toolbarLayout.actionButton.setVisibility(View.GONE);
    }

}
