/*
 * AndroidInjector for GallerySliderActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;

import dagger.android.AndroidInjector;

/**
 * Injects GallerySliderActivity; the component registers its Builder under the screen's class.
 */
public interface GallerySliderActivityInjector extends AndroidInjector<GallerySliderActivity> {

    interface Builder extends AndroidInjector.Factory<GallerySliderActivity> {
    }
}
