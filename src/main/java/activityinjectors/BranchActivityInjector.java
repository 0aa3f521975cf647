/*
 * AndroidInjector for BranchActivity; its Builder, an AndroidInjector.Factory, creates the
 * injector from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.main.branch.BranchActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BranchActivity; the component registers its Builder under the screen's class.
 */
public interface BranchActivityInjector extends AndroidInjector<BranchActivity> {

    interface Builder extends AndroidInjector.Factory<BranchActivity> {
    }
}
