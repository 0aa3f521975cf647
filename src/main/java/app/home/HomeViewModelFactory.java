/*
 * Dagger factory that builds HomeViewModel from four repository providers. Each get() pulls a
 * value from every provider and passes the four to newInstance. newInstance calls the view model
 * constructor in the order home, favourite, booking, general. Whether the repositories are shared
 * between instances depends on the providers' scopes. create is a static alternative to the
 * constructor, and newInstance builds the view model from ready repositories without any
 * providers.
 */
package app.home;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

    /**
     * Providers are stored unresolved, so no repository is obtained until get() is called.
     */
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;
    private final Provider<BookingRepository> bookingRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public HomeViewModelFactory(Provider<HomeRepository> homeRepositoryProvider,
                                  Provider<FavouriteRepository> favouriteRepositoryProvider,
                                  Provider<BookingRepository> bookingRepositoryProvider,
                                  Provider<GeneralRepository> generalRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    public static HomeViewModelFactory create(Provider<HomeRepository> homeRepositoryProvider,
                                                Provider<FavouriteRepository> favouriteRepositoryProvider,
                                                Provider<BookingRepository> bookingRepositoryProvider,
                                                Provider<GeneralRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(homeRepositoryProvider,
                favouriteRepositoryProvider,
                bookingRepositoryProvider,
                generalRepositoryProvider);
    }

    public static HomeViewModel newInstance(HomeRepository homeRepository,
                                              FavouriteRepository favouriteRepository,
                                              BookingRepository bookingRepository,
                                              GeneralRepository generalRepository) {
        // Argument order must match HomeViewModel's constructor, which also takes favourite before
        // booking.
        return new HomeViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
    }

    @Override
    public HomeViewModel get() {
        // Each call creates a new HomeViewModel; no instance is cached here.
        return newInstance(homeRepositoryProvider.get(),
                favouriteRepositoryProvider.get(),
                bookingRepositoryProvider.get(),
                generalRepositoryProvider.get());
    }
}
