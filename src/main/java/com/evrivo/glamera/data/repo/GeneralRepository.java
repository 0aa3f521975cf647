/*
 * Wraps the remote general-service calls in RxJava pipelines and hands each result to the UI as a
 * LiveData of DataSource with a status. Every public method builds a fresh SingleLiveEvent and
 * starts its request on the io scheduler. It adds the subscription to the inherited disposable
 * container and returns the event at once, so the value arrives later. A response state of 100 is
 * the only success state; any other state becomes API_FAIL with the server message, an
 * UnknownHostException becomes NO_INTERNET, and any other error becomes ERROR. getCountryInfo
 * alone combines two requests, using the two private helpers that each reduce a response to a
 * partial CountryInfo.
 */
package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.CountryDetails;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.GetWhatsAppNumberRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Every method relies on the disposable inherited from BaseRepository. The constructor does not
 * supply it; the factory below sets it through BaseRepository_MembersInjector right after
 * construction.
 */
public class GeneralRepository extends BaseRepository {

    /**
     * Remote endpoints; each call returns a Single that this class subscribes to and tracks in the
     * disposable.
     */
    private GeneralServices generalServices;
    /**
     * Read only by getAds, to decide whether to attach the logged-in user's client id.
     */
    private AppPreferences appPreferences;

    public GeneralRepository(AppPreferences appPreferences, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.generalServices = generalServices;
    }

    /**
     * Reduces a cities response to a CountryInfo that carries only the city list. A state other
     * than 100, a null result and an empty result all give an empty list instead of an error, so
     * getCountryInfo sees a request failure only through the error path. The country details of
     * the returned object stay as the CountryInfo constructor leaves them.
     */
    private Single<CountryInfo> getCitiesList(String countryID) {

        return generalServices.getCities(new GetCitiesRequest(countryID))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    CountryInfo newCountryInfo = new CountryInfo();
                    if (response.getState() == 100 && response.getResult() != null && !response.getResult().isEmpty()) {
                        newCountryInfo.setCities(response.getResult());
                    } else {
                        newCountryInfo.setCities(new ArrayList<>());
                    }
                    return newCountryInfo;
                });
    }

    /**
     * Reduces a detail-codes response to a CountryInfo that carries only its first detail code.
     * Later entries are dropped: with two details returned, only the first is kept. When the state
     * is not 100, or the list is null or empty, the details are set to null, and getCountryInfo
     * then has nothing to merge.
     */
    private Single<CountryInfo> getCountryDetails(String countryDetailsID) {


        return generalServices.getCountryDetails(new CountryDetailsRequest(countryDetailsID))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    CountryInfo newCountryInfo = new CountryInfo();
                    if (response.getState() == 100 && response.getDetailCodes() != null && !response.getDetailCodes().isEmpty()) {
                        newCountryInfo.setCountryDetails(response.getDetailCodes().get(0));
                    } else {
                        newCountryInfo.setCountryDetails(null);
                    }
                    return newCountryInfo;
                });

    }


    /**
     * Success needs state 100 alone, with no check on a result body, and the whole response is
     * passed along. contactUs and updateNotificationSettings use the same shape.
     */
    public LiveData<DataSource<BaseResponse>> actionOnAd(int adActionType) {
        SingleLiveEvent<DataSource<BaseResponse>> actionOnAdLiveData = new SingleLiveEvent<>();
        // Results are observed on the main thread, yet postValue is used; LiveData delivers a
        // posted value on the main thread either way.
        disposable.add(generalServices.actionOnAd(new ActionOnAdRequest(adActionType)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getState() == 100) {
                        actionOnAdLiveData.postValue(new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage()));
                    } else {
                        actionOnAdLiveData.postValue(new DataSource<>(API_FAIL, null, baseResponse.getMessage()));
                    }

                }, throwable -> {
                    // Only an unresolved host counts as no connection. Timeouts and other IO
                    // errors fall to ERROR with the exception's own message, which Throwable
                    // allows to be null.
                    if (throwable instanceof UnknownHostException) {
                        actionOnAdLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        actionOnAdLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return actionOnAdLiveData;
    }

    /**
     * Sends the caller-built request unchanged. On API_FAIL the data is null and only the server
     * message is kept.
     */
    public LiveData<DataSource<BaseResponse>> contactUs(ContactUsRequest contactUsRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> contactUsLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.contactUs(contactUsRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getState() == 100) {
                        contactUsLiveData.postValue(new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage()));
                    } else {
                        contactUsLiveData.postValue(new DataSource<>(API_FAIL, null, baseResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        contactUsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        contactUsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return contactUsLiveData;
    }

    /**
     * Unlike the BaseResponse methods, success here also needs a non-null result, so state 100
     * with no result is reported as API_FAIL.
     */
    public LiveData<DataSource<AboutResponse>> getAbout(String code) {
        SingleLiveEvent<DataSource<AboutResponse>> getAboutLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getAbout(new GetAboutRequest(code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aboutResponse -> {
                    if (aboutResponse.getState() == 100 && aboutResponse.getResult() != null) {
                        getAboutLiveData.postValue(new DataSource<>(SUCCESS, aboutResponse, aboutResponse.getMessage()));
                    } else {
                        getAboutLiveData.postValue(new DataSource<>(API_FAIL, null, aboutResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        getAboutLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        getAboutLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return getAboutLiveData;
    }

    /**
     * Success needs state 100 and a non-null result; businessTypeID may be null and is set on the
     * request as given.
     */
    public LiveData<DataSource<GetAdsResponse>> getAds(int adsType, Integer businessTypeID) {
        SingleLiveEvent<DataSource<GetAdsResponse>> getAdsResponseLiveData = new SingleLiveEvent<>();

        GetAdsRequest getAdsRequest = new GetAdsRequest(adsType);
        getAdsRequest.setBusinessTypeId(businessTypeID);
        // The client id is attached only when the preferences report a logged-in user, so guest
        // requests go out without it.
        if (appPreferences.isLoggedIn()) {
            getAdsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        }

        disposable.add(generalServices.getAds(getAdsRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAdsResponse -> {
                    if (getAdsResponse.getState() == 100 && getAdsResponse.getResult() != null) {
                        getAdsResponseLiveData.postValue(new DataSource<>(SUCCESS, getAdsResponse, getAdsResponse.getMessage()));
                    } else {
                        getAdsResponseLiveData.postValue(new DataSource<>(API_FAIL, null, getAdsResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException)
                        getAdsResponseLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    else
                        getAdsResponseLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                }));

        return getAdsResponseLiveData;
    }

    /**
     * A fixed first argument of 10 goes before longitude and latitude, in the same order as the
     * parameters. Swapping the caller's arguments would query a different place without any error.
     */
    public LiveData<DataSource<AreasResponse>> getArea(Double longitude, Double latitude) {
        SingleLiveEvent<DataSource<AreasResponse>> getAreasLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getAreas(new GetAreasRequest(10, longitude, latitude)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areasResponse -> {
                    if (areasResponse.getState() == 100 && areasResponse.getResult() != null) {
                        getAreasLiveData.postValue(new DataSource<>(SUCCESS, areasResponse, areasResponse.getMessage()));
                    } else {
                        getAreasLiveData.postValue(new DataSource<>(API_FAIL, null, areasResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        getAreasLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        getAreasLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return getAreasLiveData;
    }

    /**
     * Sends the caller's request object as is; success needs state 100 and a non-null result.
     */
    public LiveData<DataSource<ProviderAddressResponse>> getBranches(GetBranchRequest getBranchRequest) {
        SingleLiveEvent<DataSource<ProviderAddressResponse>> getBranchesLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getBranches(getBranchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(providerAddressResponse -> {
                    if (providerAddressResponse.getState() == 100 && providerAddressResponse.getResult() != null) {
                        getBranchesLiveData.postValue(new DataSource<>(SUCCESS, providerAddressResponse, providerAddressResponse.getMessage()));
                    } else {
                        getBranchesLiveData.postValue(new DataSource<>(API_FAIL, null, providerAddressResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        getBranchesLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        getBranchesLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return getBranchesLiveData;

    }

    /**
     * Public counterpart of getCitiesList. Here an empty but non-null city list is still SUCCESS,
     * and a failure state is reported as API_FAIL instead of becoming an empty list.
     */
    public LiveData<DataSource<CitiesResponse>> getCities(String countryId) {
        SingleLiveEvent<DataSource<CitiesResponse>> getCitiesLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getCities(new GetCitiesRequest(countryId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(citiesResponse -> {
                    if (citiesResponse.getState() == 100 && citiesResponse.getResult() != null) {
                        getCitiesLiveData.postValue(new DataSource<>(SUCCESS, citiesResponse, citiesResponse.getMessage()));
                    } else {
                        getCitiesLiveData.postValue(new DataSource<>(API_FAIL, null, citiesResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        getCitiesLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        getCitiesLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return getCitiesLiveData;
    }

    /**
     * Fetches one unpaged detail-code list and maps every entry to a Country. No observeOn is
     * applied, so both handlers run on the io thread, and postValue moves the value to the main
     * thread.
     */
    public LiveData<DataSource<List<Country>>> getCountries() {
        SingleLiveEvent<DataSource<List<Country>>> countriesLiveData = new SingleLiveEvent<>();
        CountryDetailsRequest request = new CountryDetailsRequest();
        // The master code id and the disabled paging are fixed here, so no caller can narrow or
        // page the list.
        request.setMasterCodeId("4");
        request.setPagingEnabled(false);

        disposable.add(generalServices.getCountryDetails(request)
                .subscribeOn(Schedulers.io())
                .subscribe(countryDetailsResponse -> {
                    // A non-null but empty list still gives SUCCESS with an empty country list.
                    if (countryDetailsResponse.getState() == 100 && countryDetailsResponse.getDetailCodes() != null) {
                        List<Country> countries = new ArrayList<>();
                        // Both branches build the same list in the same order. Streams need API
                        // level 24 (N), so older devices take the loop.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            countries = countryDetailsResponse.getDetailCodes().stream().map(countryDetails -> {
                                        // The detail's name fills both the third and the fourth
                                        // Country arguments; field two goes second and field one
                                        // goes last.
                                        return new Country(countryDetails.getId(), countryDetails.getFieldTwoValue(),
                                                countryDetails.getName(), countryDetails.getName(), countryDetails.getFieldOneValue());
                                    }
                            ).collect(Collectors.toList());

                        } else {

                            for (CountryDetails countryDetails : countryDetailsResponse.getDetailCodes()) {
                                countries.add(new Country(countryDetails.getId(), countryDetails.getFieldTwoValue(),
                                        countryDetails.getName(), countryDetails.getName(), countryDetails.getFieldOneValue()));
                            }
                        }
                        // The success message is the server's own, unlike getCountryInfo, which
                        // posts an empty string.
                        countriesLiveData.postValue(new DataSource<>(SUCCESS, countries, countryDetailsResponse.getMessage()));

                    } else {
                        countriesLiveData.postValue(new DataSource<>(API_FAIL, null, countryDetailsResponse.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        countriesLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        countriesLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
        );

        return countriesLiveData;
    }

    /**
     * Loads cities and country details together and posts one CountryInfo once both requests
     * finish. For example, if the cities request yields three cities and the details request
     * yields an empty list, the posted result holds the three cities and the seeded empty
     * CountryDetails. If either request errors, merge stops, the error is posted, and SUCCESS is
     * never posted.
     */
    public LiveData<DataSource<CountryInfo>> getCountryInfo(String countryID, String countryCodeDetailsID) {

        SingleLiveEvent<DataSource<CountryInfo>> completeCountryDataLiveData = new SingleLiveEvent<>();
        // The one-element array is the holder the lambdas fill in. It is seeded with an empty list
        // and an empty CountryDetails, so SUCCESS carries no null parts even when neither source
        // contributes.
        final CountryInfo[] countryInfo = {new CountryInfo()};
        countryInfo[0].setCities(new ArrayList<>());
        countryInfo[0].setCountryDetails(new CountryDetails());

        // Both requests are merged; each result fills its part of countryInfo, which is posted once both complete
        disposable.add(Single.merge(getCitiesList(countryID), getCountryDetails(countryCodeDetailsID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(completeCountryInfo -> {
                    // Each emission carries one filled part. These checks keep an empty city list
                    // or null details from replacing the values already held.
                    if (completeCountryInfo.getCities() != null && !completeCountryInfo.getCities().isEmpty()) {
                        countryInfo[0].setCities(completeCountryInfo.getCities());
                    }
                    if (completeCountryInfo.getCountryDetails() != null) {
                        countryInfo[0].setCountryDetails(completeCountryInfo.getCountryDetails());
                    }
                })
                .doOnError(throwable -> {
                    // Errors are posted here, in a side-effect operator. The empty error consumer
                    // passed to subscribe stops RxJava from raising OnErrorNotImplementedException
                    // after this runs.
                    if (throwable instanceof UnknownHostException) {
                        completeCountryDataLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        completeCountryDataLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                })
                .doOnComplete(() -> {
                    // Runs only after both sources succeed; the message is empty because no single
                    // server message applies.
                    completeCountryDataLiveData.postValue(new DataSource<>(SUCCESS, countryInfo[0], ""));

                })
                .subscribe(completeCountryInfo -> { }, throwable -> { }));

        return completeCountryDataLiveData;
    }

    /**
     * Always asks for the same fixed key; success needs state 100 and a non-null result.
     */
    public LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppNumber() {
        SingleLiveEvent<DataSource<GetWhatsAppNumberResponse>> whatsAppNumberLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.getWhatsAppNumber(new GetWhatsAppNumberRequest("GlameraWhatsAppNumber")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getWhatsAppNumberResponse -> {
                    if (getWhatsAppNumberResponse.getState() == 100 && getWhatsAppNumberResponse.getResult() != null) {
                        whatsAppNumberLiveData.postValue(new DataSource<>(SUCCESS, getWhatsAppNumberResponse, getWhatsAppNumberResponse.getMessage()));
                    } else {
                        whatsAppNumberLiveData.postValue(new DataSource<>(API_FAIL, null, getWhatsAppNumberResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        whatsAppNumberLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        whatsAppNumberLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return whatsAppNumberLiveData;
    }

    /**
     * As in actionOnAd, only the state is checked, and the request object is sent unchanged.
     */
    public LiveData<DataSource<BaseResponse>> updateNotificationSettings(UpdateNotificationSettingsRequest updateNotificationSettings) {
        SingleLiveEvent<DataSource<BaseResponse>> updateSettingsLiveData = new SingleLiveEvent<>();
        disposable.add(generalServices.updateNotificationSettings(updateNotificationSettings).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    if (baseResponse.getState() == 100) {
                        updateSettingsLiveData.postValue(new DataSource<>(SUCCESS, baseResponse, baseResponse.getMessage()));
                    } else {
                        updateSettingsLiveData.postValue(new DataSource<>(API_FAIL, null, baseResponse.getMessage()));
                    }

                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        updateSettingsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        updateSettingsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return updateSettingsLiveData;
    }
}
