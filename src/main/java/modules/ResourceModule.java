/*
 * Dagger module that builds, from the injected Context, a new ResourceProvider for each injection
 * and hands out the ImageSaver shared instance.
 */
package modules;

import android.content.Context;

import com.evrivo.glamera.utils.ImageSaver;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.Module;
import dagger.Provides;

/**
 * The app's string resources for classes without a screen, and the image saver of the screens.
 */
@Module
public class ResourceModule {

    /**
     * Unscoped, so every injection point gets its own ResourceProvider over the given Context.
     */
    @Provides
    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    /**
     * The image saver is a process-wide singleton that works on the activity it is given.
     */
    @Provides
    ImageSaver provideImageSaver(Context context) {
        return ImageSaver.getInstance();
    }
}
