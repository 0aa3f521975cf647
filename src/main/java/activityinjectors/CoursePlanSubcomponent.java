/*
 * AndroidInjector for CoursePlanFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import courseplan.CoursePlanFragment;

import dagger.android.AndroidInjector;

/**
 * Injects CoursePlanFragment; the component registers its Builder under the screen's class.
 */
public interface CoursePlanSubcomponent extends AndroidInjector<CoursePlanFragment> {

    interface Builder extends AndroidInjector.Factory<CoursePlanFragment> {
    }
}
