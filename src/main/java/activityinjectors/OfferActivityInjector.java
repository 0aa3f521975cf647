/*
 * AndroidInjector for OfferActivity; its Builder, an AndroidInjector.Factory, creates the injector
 * from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.offer.OfferActivity;

import dagger.android.AndroidInjector;

/**
 * Injects OfferActivity; the component registers its Builder under the screen's class.
 */
public interface OfferActivityInjector extends AndroidInjector<OfferActivity> {

    interface Builder extends AndroidInjector.Factory<OfferActivity> {
    }
}
