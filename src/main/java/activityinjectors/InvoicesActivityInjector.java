/*
 * AndroidInjector for InvoicesActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects InvoicesActivity; the component registers its Builder under the screen's class.
 */
public interface InvoicesActivityInjector extends AndroidInjector<InvoicesActivity> {

    interface Builder extends AndroidInjector.Factory<InvoicesActivity> {
    }
}
