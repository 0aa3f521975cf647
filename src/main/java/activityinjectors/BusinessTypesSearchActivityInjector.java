/*
 * AndroidInjector for BusinessTypesSearchActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BusinessTypesSearchActivity; the component registers its Builder under the screen's class.
 */
public interface BusinessTypesSearchActivityInjector extends AndroidInjector<BusinessTypesSearchActivity> {

    interface Builder extends AndroidInjector.Factory<BusinessTypesSearchActivity> {
    }
}
