/*
 * Dagger module that turns the one injected Retrofit into each remote API interface the app calls.
 * Every method asks Retrofit.create for an implementation of one interface, so all services share
 * that Retrofit's base URL, converters and HTTP client. No method carries a scope annotation, so
 * each injection gets a new implementation.
 */
package modules;

import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.ConsultationsServices;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.NotificationServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.WalletServices;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The API's service interfaces, each made by Retrofit.
 */
@Module
public class ServicesModule {

    /**
     * Retrofit.create reads the interface's annotations to build its calls, and throws
     * IllegalArgumentException when given a class that is not an interface.
     */
    @Provides
    AddressesServices provideAddressesServices(Retrofit retrofit) {
        return retrofit.create(AddressesServices.class);
    }

    /**
     * A new API interface needs one more method of this shape; the Retrofit parameter comes from
     * whichever module binds it in the component.
     */
    @Provides
    AuthServices provideAuthServices(Retrofit retrofit) {
        return retrofit.create(AuthServices.class);
    }

    @Provides
    BookingDetailsServices provideBookingDetailsServices(Retrofit retrofit) {
        return retrofit.create(BookingDetailsServices.class);
    }

    @Provides
    ConsultationsServices provideConsultationsServices(Retrofit retrofit) {
        return retrofit.create(ConsultationsServices.class);
    }

    @Provides
    CreateBookingServices provideCreateBookingServices(Retrofit retrofit) {
        return retrofit.create(CreateBookingServices.class);
    }

    @Provides
    FavouriteServices provideFavouriteServices(Retrofit retrofit) {
        return retrofit.create(FavouriteServices.class);
    }

    @Provides
    GeneralServices provideGeneralServices(Retrofit retrofit) {
        return retrofit.create(GeneralServices.class);
    }

    @Provides
    NotificationServices provideNotificationServices(Retrofit retrofit) {
        return retrofit.create(NotificationServices.class);
    }

    @Provides
    ProviderServices provideProviderServices(Retrofit retrofit) {
        return retrofit.create(ProviderServices.class);
    }

    @Provides
    SearchServices provideSearchServices(Retrofit retrofit) {
        return retrofit.create(SearchServices.class);
    }

    @Provides
    WalletServices provideWalletServices(Retrofit retrofit) {
        return retrofit.create(WalletServices.class);
    }
}
