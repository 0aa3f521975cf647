package app.home;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;

import df.a_2;

import ee.d_2;

/**
 * Creates HomeViewModel from four providers. The order home, favourite, booking, general is the
 * same in the constructor, create, newInstance and HomeViewModel itself.
 */
public final class HomeViewModelFactory implements d_2<HomeViewModel> {

    private final a_2<HomeRepository> homeRepositoryProvider;
    private final a_2<FavouriteRepository> favouriteRepositoryProvider;
    private final a_2<BookingRepository> bookingRepositoryProvider;
    private final a_2<GeneralRepository> generalRepositoryProvider;

    public HomeViewModelFactory(a_2<HomeRepository> homeRepositoryProvider,
                                  a_2<FavouriteRepository> favouriteRepositoryProvider,
                                  a_2<BookingRepository> bookingRepositoryProvider,
                                  a_2<GeneralRepository> generalRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor. It keeps the providers and does not resolve them yet.
     */
    public static HomeViewModelFactory create(a_2<HomeRepository> homeRepositoryProvider,
                                                a_2<FavouriteRepository> favouriteRepositoryProvider,
                                                a_2<BookingRepository> bookingRepositoryProvider,
                                                a_2<GeneralRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(homeRepositoryProvider,
                favouriteRepositoryProvider,
                bookingRepositoryProvider,
                generalRepositoryProvider);
    }

    /**
     * Builds a view model straight from ready repositories, with no providers involved.
     */
    public static HomeViewModel newInstance(HomeRepository homeRepository,
                                              FavouriteRepository favouriteRepository,
                                              BookingRepository bookingRepository,
                                              GeneralRepository generalRepository) {
        return new HomeViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
    }

    /**
     * Every call builds a new HomeViewModel from whatever each provider's get() returns at that
     * moment. Nothing is cached here.
     */
    @Override
    public HomeViewModel get() {
        return newInstance(homeRepositoryProvider.get(),
                favouriteRepositoryProvider.get(),
                bookingRepositoryProvider.get(),
                generalRepositoryProvider.get());
    }
}
