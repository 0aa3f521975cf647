/*
 * AndroidInjector for InvoicesDetailActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injects InvoicesDetailActivity; the component registers its Builder under the screen's class.
 */
public interface InvoicesDetailActivityInjector extends AndroidInjector<InvoicesDetailActivity> {

    interface Builder extends AndroidInjector.Factory<InvoicesDetailActivity> {
    }
}
