/*
 * AndroidInjector for ConsultationListFragment; its Builder, an AndroidInjector.Factory, takes the
 * fragment instance and returns the injector that fills its members.
 */
package activityinjectors;

import consultationlist.ConsultationListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationListFragment; the component registers its Builder under the screen's class.
 */
public interface ConsultationListFragmentInjector extends AndroidInjector<ConsultationListFragment> {

    interface Builder extends AndroidInjector.Factory<ConsultationListFragment> {
    }
}
