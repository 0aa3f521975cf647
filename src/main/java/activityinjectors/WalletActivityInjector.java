/*
 * AndroidInjector for WalletActivity; its Builder, an AndroidInjector.Factory, takes the activity
 * instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.wallet.WalletActivity;

import dagger.android.AndroidInjector;

/**
 * Injects WalletActivity; the component registers its Builder under the screen's class.
 */
public interface WalletActivityInjector extends AndroidInjector<WalletActivity> {

    interface Builder extends AndroidInjector.Factory<WalletActivity> {
    }
}
