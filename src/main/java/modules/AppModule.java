/*
 * Dagger module that gives out a new CompositeDisposable on every request, since the method
 * carries no scope.
 */
package modules;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Application-wide bindings: each repository collects its requests in its own CompositeDisposable.
 */
@Module
public class AppModule {

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
