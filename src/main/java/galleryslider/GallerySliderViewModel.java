/*
 * Injectable view model with no state, so the factory can build one for the gallery slider.
 */
package galleryslider;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The gallery has no data of its own to load: the images come with the screen's intent.
 */
public class GallerySliderViewModel extends BaseViewModel {

    @Inject
    public GallerySliderViewModel() {
    }
}
