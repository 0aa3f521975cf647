/*
 * Declares the application-wide component: it injects MyApplication and exposes the
 * AddressesRepository.
 */
package app.di;

import android.content.Context;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.data.repo.AddressesRepository;

/**
 * The application's component: injects the application and builds from the application and its
 * context.
 */
public interface ApplicationComponent {

    void inject(MyApplication myApplication);

    AddressesRepository addressesRepository();

    /**
     * Each setter returns the builder so calls chain. Both the application and the context are
     * given before build.
     */
    interface Builder {

        Builder application(MyApplication application);

        Builder context(Context context);

        ApplicationComponent build();
    }
}
