/*
 * AndroidInjector for WebViewActivity; its Builder, an AndroidInjector.Factory, takes the activity
 * instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

import dagger.android.AndroidInjector;

/**
 * Injects WebViewActivity; the component registers its Builder under the screen's class.
 */
public interface WebViewActivityInjector extends AndroidInjector<WebViewActivity> {

    interface Builder extends AndroidInjector.Factory<WebViewActivity> {
    }
}
