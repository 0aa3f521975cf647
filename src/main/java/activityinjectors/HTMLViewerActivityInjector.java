/*
 * AndroidInjector for HTMLViewerActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import dagger.android.AndroidInjector;

/**
 * Injects HTMLViewerActivity; the component registers its Builder under the screen's class.
 */
public interface HTMLViewerActivityInjector extends AndroidInjector<HTMLViewerActivity> {

    interface Builder extends AndroidInjector.Factory<HTMLViewerActivity> {
    }
}
