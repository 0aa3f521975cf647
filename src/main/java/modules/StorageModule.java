/*
 * Dagger module for local storage: two app-private SharedPreferences files, told apart by @Named
 * qualifiers, and the AppPreferences that wraps both together with a ResourceProvider. The
 * qualifier strings must match between the providers and the AppPreferences parameters, or Dagger
 * reports a missing binding.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The app's stored state: the plain preferences, the secure preferences that hold the signed-in
 * client, and AppPreferences over both.
 */
@Module
public class StorageModule {

    @Provides
    @Named("prefs")
    SharedPreferences providePrefs(Context context) {
        // Android hands back the same SharedPreferences object for a given file name within a
        // process, so this unscoped provider still shares one store.
        return context.getSharedPreferences("glamera_prefs", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("secure_prefs")
    SharedPreferences provideSecurePrefs(Context context) {
        return context.getSharedPreferences("glamera_secure_prefs", Context.MODE_PRIVATE);
    }

    @Provides
    AppPreferences provideAppPreferences(@Named("prefs") SharedPreferences preferences,
                                         @Named("secure_prefs") SharedPreferences securePreferences,
                                         ResourceProvider resourceProvider) {
        return new AppPreferences(preferences, securePreferences, resourceProvider);
    }
}
