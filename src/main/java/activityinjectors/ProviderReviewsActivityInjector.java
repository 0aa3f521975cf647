/*
 * AndroidInjector for ProviderReviewsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ProviderReviewsActivity; the component registers its Builder under the screen's class.
 */
public interface ProviderReviewsActivityInjector extends AndroidInjector<ProviderReviewsActivity> {

    interface Builder extends AndroidInjector.Factory<ProviderReviewsActivity> {
    }
}
