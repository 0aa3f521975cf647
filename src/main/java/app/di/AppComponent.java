/*
 * Builds the application's dependency graph with Dagger, then uses it to fill in the application
 * object and each screen. The private constructor runs initialize and then initialize2, which set
 * one Provider field per dependency in dependency order. The builder's Context feeds two
 * SharedPreferences and a ResourceProvider. Those feed AppPreferences, which feeds the auth
 * interceptor of the OkHttp client behind Retrofit, and the API service objects, repositories and
 * view models follow from there. Providers wrapped in DoubleCheck create their object on the first
 * get() and share it afterwards; repository and view model providers are not wrapped, so they ask
 * their factory again on every get(). View model providers are gathered in a class-keyed map
 * behind one shared ViewModelFactory, and MyApplication receives a dispatcher whose class-keyed
 * map sends each listed activity or fragment to a small injector that sets that factory and any
 * screen-specific members.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.app.MyApplication;
import com.evrivo.glamera.app.MyApplication_MembersInjector;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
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
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.data.repo.AddressesRepository_Factory;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.AuthRepository_Factory;
import com.evrivo.glamera.data.repo.BaseRepository_MembersInjector;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.BookingRepository_Factory;
import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.data.repo.ConsultationsRepository_Factory;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.CreateBookingRepository_Factory;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository_Factory;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.GeneralRepository_Factory;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.data.repo.HomeRepository_Factory;
import com.evrivo.glamera.data.repo.NotificationRepository;
import com.evrivo.glamera.data.repo.NotificationRepository_Factory;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.data.repo.ProviderRepository_Factory;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.data.repo.SearchRepository_Factory;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.data.repo.WalletRepository_Factory;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivityMembersInjector;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity_MembersInjector;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.home.HomeActivity_MembersInjector;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity_MembersInjector;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity_MembersInjector;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity_MembersInjector;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivityMembersInjector;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileMembersInjector;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivityMembersInjector;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsMembersInjector;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsMembersInjector;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity_MembersInjector;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity_MembersInjector;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashViewModel;
import com.evrivo.glamera.ui.welcome.splash.SplashViewModel_Factory;
import com.evrivo.glamera.utils.ImageSaver;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.ViewModelFactory;
import com.evrivo.glamera.utils.ViewModelFactoryProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.evrivo.glamera.ui.profile.about.AboutViewModel_Factory;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel_Factory;
import com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel_Factory;
import analytics.AnalyticsTracker;
import analyticstab.AnalyticsFragment;
import analyticstab.AnalyticsFragment_MembersInjector;
import analyticstab.AnalyticsViewModel;
import analyticstab.AnalyticsViewModel_Factory;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel_Factory;
import appsettings.AppSettingsViewModel;
import appsettings.AppSettingsViewModel_Factory;
import authenticator.TokenAuthenticator;
import base.BaseActivity_MembersInjector;
import base.BaseDialogFragment_MembersInjector;
import base.BaseFragment_MembersInjector;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel_Factory;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel_Factory;
import bookingreview.BookingReviewViewModel;
import bookingreview.BookingReviewViewModel_Factory;
import bookings.BookingViewModel;
import bookings.BookingViewModel_Factory;
import bookings.BusinessDetailsFragment;
import bookings.BusinessDetailsFragment_MembersInjector;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel_Factory;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter_Factory;
import bookings.BookingFragment;
import bookings.BookingFragment_MembersInjector;
import bookingtabs.BookingsViewModel;
import bookingtabs.BookingsViewModel_Factory;
import com.evrivo.glamera.ui.main.branch.BranchViewModel_Factory;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesViewModel_Factory;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel_Factory;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel_Factory;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel_Factory;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel_Factory;
import confirmconsultation.ConfirmConsultationViewModel;
import confirmconsultation.ConfirmConsultationViewModel_Factory;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel_Factory;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel_Factory;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel_Factory;
import consultationlist.ConsultationListFragment;
import consultationlist.ConsultationListViewModel;
import consultationlist.ConsultationListViewModel_Factory;
import consultationpayment.ConsultationPaymentFragment;
import consultationpayment.ConsultationPaymentFragment_MembersInjector;
import consultationpayment.ConsultationPaymentViewModel;
import consultationpayment.ConsultationPaymentViewModel_Factory;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsViewModel_Factory;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel_Factory;
import courseplan.CoursePlanFragment;
import courseplan.CoursePlanViewModel;
import courseplan.CoursePlanViewModel_Factory;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel_Factory;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel_Factory;
import favourites.FavouritesViewModel;
import favourites.FavouritesViewModel_Factory;
import favouriteslist.FavouritesFragment;
import favouriteslist.FavouritesListViewModel;
import favouriteslist.FavouritesListViewModel_Factory;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel_Factory;
import galleryslider.GallerySliderViewModel;
import galleryslider.GallerySliderViewModel_Factory;
import com.evrivo.glamera.ui.home.HomeViewModel_Factory;
import app.home.HomeFragment;
import app.home.HomeFragmentInjector;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerViewModel_Factory;
import interceptors.SessionInterceptor;
import invoices.InvoicesDetailViewModel;
import invoices.InvoicesDetailViewModel_Factory;
import location.LocationViewModel;
import location.LocationViewModel_Factory;
import modules.AnalyticsModule;
import modules.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import modules.AppModule;
import modules.AppModule_ProvideCompositeDisposableFactory;
import modules.AuthenticatorModule_Companion_ProvideTokenAuthenticatorFactory;
import modules.DataModule;
import modules.DataModule_ProvideAuthInterceptorFactory;
import modules.DataModule_ProvideSessionInterceptorFactory;
import modules.NetworkModule;
import modules.NetworkModule_ProvideOkHttpFactory;
import modules.NetworkModule_ProvideRetrofitFactory;
import modules.ResourceModule;
import modules.ResourceModule_ProvideImageSaverFactory;
import modules.ResourceModule_ProvideResourceProviderFactory;
import modules.ServicesModule;
import modules.ServicesModule_ProvideAddressesServicesFactory;
import modules.ServicesModule_ProvideAuthServicesFactory;
import modules.ServicesModule_ProvideBookingDetailsServicesFactory;
import modules.ServicesModule_ProvideConsultationsServicesFactory;
import modules.ServicesModule_ProvideCreateBookingServicesFactory;
import modules.ServicesModule_ProvideFavouriteServicesFactory;
import modules.ServicesModule_ProvideGeneralServicesFactory;
import modules.ServicesModule_ProvideNotificationServicesFactory;
import modules.ServicesModule_ProvideProviderServicesFactory;
import modules.ServicesModule_ProvideSearchServicesFactory;
import modules.ServicesModule_ProvideWalletServicesFactory;
import modules.StorageModule;
import modules.StorageModule_ProvideAppPreferencesFactory;
import modules.StorageModule_ProvidePrefsFactory;
import modules.StorageModule_ProvideSecurePrefsFactory;
import com.evrivo.glamera.ui.notifications.NotificationsViewModel_Factory;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel_Factory;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel_Factory;
import profile.ProfileFragment;
import profile.ProfileFragment_MembersInjector;
import profile.ProfileViewModel;
import profile.ProfileViewModel_Factory;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel_Factory;
import providerfeatures.ProviderFeaturesFragment;
import providerfeatures.ProviderFeaturesFragment_MembersInjector;
import providerfeatures.ProviderFeaturesViewModel;
import providerfeatures.ProviderFeaturesViewModel_Factory;
import providerlist.ProviderListViewModel;
import providerlist.ProviderListViewModel_Factory;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel_Factory;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel_Factory;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel_Factory;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel_Factory;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel_Factory;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel_Factory;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel_Factory;
import sessionchat.SessionChatFragment;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel_Factory;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel_Factory;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel_Factory;
import successbooking.SuccessBookingViewModel;
import successbooking.SuccessBookingViewModel_Factory;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel_Factory;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel_Factory;

import activityinjectors.AboutActivityInjector;
import activityinjectors.AddNewAddressActivityInjector;
import activityinjectors.AnalyticsFragmentInjector;
import activityinjectors.AppFeedbackActivityInjector;
import activityinjectors.BookConsultationActivityInjector;
import activityinjectors.BookingDetailsActivityInjector;
import activityinjectors.BookingFragmentInjector;
import activityinjectors.BookingStepOneActivityInjector;
import activityinjectors.BookingStepTwoActivityInjector;
import activityinjectors.BranchActivityInjector;
import activityinjectors.BusinessDetailsFragmentInjector;
import activityinjectors.BusinessTypesSearchActivityInjector;
import activityinjectors.CancelBookingActivityInjector;
import activityinjectors.ChangeCityActivityInjector;
import activityinjectors.ChangeLanguageActivityInjector;
import activityinjectors.ChangePasswordActivityInjector;
import activityinjectors.ConfirmConsultationActivityInjector;
import activityinjectors.ConsultationCategoriesActivityInjector;
import activityinjectors.ConsultationDateTimeActivityInjector;
import activityinjectors.ConsultationExpertActivityInjector;
import activityinjectors.ConsultationListFragmentInjector;
import activityinjectors.ConsultationsTabsActivityInjector;
import activityinjectors.ContactUsActivityInjector;
import activityinjectors.CoursePlanSubcomponent;
import activityinjectors.ConsultationPaymentSubcomponent;
import activityinjectors.EditProfileActivityInjector;
import activityinjectors.ExpertDetailsActivityInjector;
import activityinjectors.FavouritesFragmentInjector;
import activityinjectors.FavouritesTabsActivityInjector;
import activityinjectors.ForgotPasswordActivityInjector;
import activityinjectors.GallerySliderActivityInjector;
import activityinjectors.HTMLViewerActivityInjector;
import activityinjectors.HomeActivityInjector;
import activityinjectors.HomeFragmentSubcomponent;
import activityinjectors.InvoicesActivityInjector;
import activityinjectors.InvoicesDetailActivityInjector;
import activityinjectors.NotificationSettingsActivityInjector;
import activityinjectors.NotificationsActivityInjector;
import activityinjectors.OfferActivityInjector;
import activityinjectors.PackageDetailsActivityInjector;
import activityinjectors.ProfileFragmentInjector;
import activityinjectors.ProviderDetailsActivityInjector;
import activityinjectors.ProviderFeaturesFragmentInjector;
import activityinjectors.ProviderReviewsActivityInjector;
import activityinjectors.ProviderWorkingTimesActivityInjector;
import activityinjectors.ProvidersMapActivityInjector;
import activityinjectors.RateBookingActivityInjector;
import activityinjectors.ReportBookingActivityInjector;
import activityinjectors.ResetPasswordActivityInjector;
import activityinjectors.SelectAddressLocationActivityInjector;
import activityinjectors.ServiceDetailsActivityInjector;
import activityinjectors.SessionChatSubcomponent;
import activityinjectors.SessionDetailsActivityInjector;
import activityinjectors.ShowSuccessMessageActivityInjector;
import activityinjectors.SignInActivityInjector;
import activityinjectors.SignUpActivityInjector;
import activityinjectors.SplashActivityInjector;
import activityinjectors.SuccessBookingActivityInjector;
import activityinjectors.UserAddressesActivityInjector;
import activityinjectors.VerifyPhoneNumberActivityInjector;
import activityinjectors.WalletActivityInjector;
import activityinjectors.WebViewActivityInjector;

/**
 * Every Provider field is assigned once, during construction, and nothing reassigns it. The nested
 * builder and injector classes are inner classes, so they read these fields through the enclosing
 * component long after the constructor has returned.
 */
public final class AppComponent implements ApplicationComponent {

  /**
   * Kept only for addressesRepository(), which calls the module's disposable method directly
   * instead of going through compositeDisposableProvider. The initialize methods work from their
   * own parameter copy of the module.
   */
  private final AppModule appModule;

  /**
   * Each builder provider field from here down to sessionChatSubcomponentBuilderProvider returns a
   * new builder with no fields from every get(). Together they are the values of
   * activityInjectorMap, keyed by screen class.
   */
  private Provider<SplashActivityInjector.Builder> splashActivityInjectorBuilderProvider;

  private Provider<ChangeCityActivityInjector.Builder> changeCityInjectorBuilderProvider;

  /**
   * It cannot be final, because Java only lets a final field be assigned in a constructor or
   * initializer, and this one is assigned inside initialize. The same holds for every field below.
   */
  private Provider<ChangeLanguageActivityInjector.Builder>
      changeLanguageInjectorBuilderProvider;

  private Provider<SignUpActivityInjector.Builder> signUpInjectorBuilderProvider;

  private Provider<SignInActivityInjector.Builder> signInInjectorBuilderProvider;

  private Provider<VerifyPhoneNumberActivityInjector.Builder>
      verifyPhoneNumberInjectorBuilderProvider;

  private Provider<ForgotPasswordActivityInjector.Builder>
      forgotPasswordInjectorBuilderProvider;

  private Provider<ResetPasswordActivityInjector.Builder>
      resetPasswordInjectorBuilderProvider;

  /**
   * HomeActivity's injector is one of the activity injectors that add both appPreferences and the
   * analytics tracker to the two base members.
   */
  private Provider<HomeActivityInjector.Builder> homeInjectorBuilderProvider;

  private Provider<BusinessTypesSearchActivityInjector.Builder>
      businessTypesSearchInjectorBuilderProvider;

  private Provider<NotificationsActivityInjector.Builder>
      notificationsInjectorBuilderProvider;

  private Provider<EditProfileActivityInjector.Builder>
      editProfileInjectorBuilderProvider;

  private Provider<ChangePasswordActivityInjector.Builder>
      changePasswordInjectorBuilderProvider;

  private Provider<FavouritesTabsActivityInjector.Builder>
      favouritesTabsInjectorBuilderProvider;

  private Provider<WebViewActivityInjector.Builder> webViewInjectorBuilderProvider;

  /**
   * Bound to HTMLViewerActivity, separately from webViewInjectorBuilderProvider for
   * WebViewActivity, although both injectors set only the base activity members.
   */
  private Provider<HTMLViewerActivityInjector.Builder> htmlViewerInjectorBuilderProvider;

  private Provider<AboutActivityInjector.Builder> aboutInjectorBuilderProvider;

  private Provider<AppFeedbackActivityInjector.Builder> appFeedbackInjectorBuilderProvider;

  private Provider<ContactUsActivityInjector.Builder> contactUsInjectorBuilderProvider;

  private Provider<NotificationSettingsActivityInjector.Builder>
      notificationSettingsInjectorBuilderProvider;

  /**
   * BranchActivity's injector adds appPreferences, through BranchActivity_MembersInjector, to the
   * base members.
   */
  private Provider<BranchActivityInjector.Builder> branchInjectorBuilderProvider;

  private Provider<GallerySliderActivityInjector.Builder>
      gallerySliderInjectorBuilderProvider;

  private Provider<CancelBookingActivityInjector.Builder>
      cancelBookingInjectorBuilderProvider;

  private Provider<ShowSuccessMessageActivityInjector.Builder>
      showSuccessMessageInjectorBuilderProvider;

  private Provider<RateBookingActivityInjector.Builder>
      rateBookingInjectorBuilderProvider;

  private Provider<ProvidersMapActivityInjector.Builder> providersMapInjectorBuilderProvider;

  private Provider<ConsultationsTabsActivityInjector.Builder>
      consultationsTabsInjectorBuilderProvider;

  /**
   * ProviderDetailsActivity's injector adds appPreferences and the analytics tracker, like the two
   * booking step screens.
   */
  private Provider<ProviderDetailsActivityInjector.Builder>
      providerDetailsInjectorBuilderProvider;

  private Provider<ProviderWorkingTimesActivityInjector.Builder>
      providerWorkingTimesInjectorBuilderProvider;

  private Provider<BookingDetailsActivityInjector.Builder>
      bookingDetailsInjectorBuilderProvider;

  private Provider<ReportBookingActivityInjector.Builder>
      reportBookingInjectorBuilderProvider;

  private Provider<ConsultationCategoriesActivityInjector.Builder>
      consultationCategoriesInjectorBuilderProvider;

  private Provider<ConsultationExpertActivityInjector.Builder>
      consultationExpertInjectorBuilderProvider;

  private Provider<ExpertDetailsActivityInjector.Builder>
      expertDetailsInjectorBuilderProvider;

  private Provider<ServiceDetailsActivityInjector.Builder>
      serviceDetailsInjectorBuilderProvider;

  /**
   * Booking step one and step two both get preferences and the tracker from their injectors.
   */
  private Provider<BookingStepOneActivityInjector.Builder>
      bookingStepOneInjectorBuilderProvider;

  private Provider<BookingStepTwoActivityInjector.Builder>
      bookingStepTwoInjectorBuilderProvider;

  private Provider<ProviderReviewsActivityInjector.Builder>
      providerReviewsInjectorBuilderProvider;

  private Provider<PackageDetailsActivityInjector.Builder>
      packageDetailsInjectorBuilderProvider;

  private Provider<UserAddressesActivityInjector.Builder>
      userAddressesInjectorBuilderProvider;

  private Provider<AddNewAddressActivityInjector.Builder>
      addNewAddressInjectorBuilderProvider;

  private Provider<SelectAddressLocationActivityInjector.Builder>
      selectAddressLocationInjectorBuilderProvider;

  private Provider<SuccessBookingActivityInjector.Builder>
      successBookingInjectorBuilderProvider;

  private Provider<WalletActivityInjector.Builder> walletInjectorBuilderProvider;

  /**
   * Keyed under OfferActivity.class in activityInjectorMap like the other activity builders.
   */
  private Provider<OfferActivityInjector.Builder> offerInjectorBuilderProvider;

  private Provider<BookConsultationActivityInjector.Builder>
      bookConsultationInjectorBuilderProvider;

  private Provider<ConsultationDateTimeActivityInjector.Builder>
      consultationDateTimeInjectorBuilderProvider;

  private Provider<SessionDetailsActivityInjector.Builder>
      sessionDetailsInjectorBuilderProvider;

  private Provider<ConfirmConsultationActivityInjector.Builder>
      confirmConsultationInjectorBuilderProvider;

  private Provider<InvoicesActivityInjector.Builder> invoicesInjectorBuilderProvider;

  private Provider<InvoicesDetailActivityInjector.Builder>
      invoicesDetailInjectorBuilderProvider;

  /**
   * Named a subcomponent rather than an injector, but used the same way: activityInjectorMap keys
   * it under HomeFragment.class.
   */
  private Provider<HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  /**
   * First of the fragment builder providers. Fragments are dispatched through the same class-keyed
   * map as activities.
   */
  private Provider<BookingFragmentInjector.Builder> bookingFragmentInjectorBuilderProvider;

  private Provider<BusinessDetailsFragmentInjector.Builder>
      businessDetailsFragmentInjectorBuilderProvider;

  private Provider<ProviderFeaturesFragmentInjector.Builder>
      providerFeaturesFragmentInjectorBuilderProvider;

  private Provider<ProfileFragmentInjector.Builder> profileFragmentInjectorBuilderProvider;

  /**
   * AnalyticsFragment and HomeFragment are the two fragments whose injectors also pass the
   * analytics tracker.
   */
  private Provider<AnalyticsFragmentInjector.Builder>
      analyticsFragmentInjectorBuilderProvider;

  private Provider<FavouritesFragmentInjector.Builder>
      favouritesFragmentInjectorBuilderProvider;

  private Provider<ConsultationListFragmentInjector.Builder>
      consultationListFragmentInjectorBuilderProvider;

  /**
   * ConsultationPaymentFragment's injector sets the view model factory through the dialog-fragment
   * base setter, not the plain fragment one, and then adds preferences.
   */
  private Provider<ConsultationPaymentSubcomponent.Builder>
      consultationPaymentSubcomponentBuilderProvider;

  /**
   * CoursePlanFragment's injector sets only the view model factory, through the dialog-fragment
   * base setter.
   */
  private Provider<CoursePlanSubcomponent.Builder> coursePlanSubcomponentBuilderProvider;

  /**
   * SessionChatFragment is handled like CoursePlanFragment: one dialog-fragment member and nothing
   * else.
   */
  private Provider<SessionChatSubcomponent.Builder> sessionChatSubcomponentBuilderProvider;

  /**
   * Declared here with the view model providers but assigned near the end of initialize2, because
   * its factory needs favouriteRepositoryProvider.
   */
  private Provider<FavouritesListViewModel> favouritesListViewModelProvider;

  private Provider<com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel>
      changeLanguageViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel>
      changeCityViewModelProvider;

  private Provider<com.evrivo.glamera.ui.auth.sign_in.SignInViewModel>
      signInViewModelProvider;

  private Provider<com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel>
      verifyPhoneNumberViewModelProvider;

  private Provider<com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel>
      forgotPasswordViewModelProvider;

  private Provider<com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel>
      resetPasswordViewModelProvider;

  private Provider<com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel>
      signUpViewModelProvider;

  /**
   * Holds the ui.home HomeViewModel, built from authRepositoryProvider alone. This is a different
   * class from the app.home HomeViewModel held by homeViewModelProvider.
   */
  private Provider<com.evrivo.glamera.ui.home.HomeViewModel> homeActivityViewModelProvider;

  private Provider<com.evrivo.glamera.ui.main.business_types_search.BusinessTypesViewModel>
      businessTypesViewModelProvider;

  private Provider<com.evrivo.glamera.ui.notifications.NotificationsViewModel>
      notificationsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel>
      editProfileViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel>
      changePasswordViewModelProvider;

  private Provider<com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerViewModel>
      htmlViewerViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel>
      contactUsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel>
      notificationSettingsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.main.branch.BranchViewModel>
      branchViewModelProvider;

  private Provider<com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel>
      cancelBookingViewModelProvider;

  private Provider<com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel>
      rateBookingViewModelProvider;

  private Provider<com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel>
      providerDetailsViewModelProvider;

  /**
   * Reads providerRepositoryProvider, so it can only be assigned in initialize2, after that
   * repository provider exists.
   */
  private Provider<ProviderListViewModel> providerListViewModelProvider;

  private Provider<com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel>
      bookingDetailsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel>
      reportBookingViewModelProvider;

  private Provider<ConsultationCategoriesViewModel>
      consultationCategoriesViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel>
      consultationExpertViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel>
      expertDetailsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel>
      serviceDetailsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel>
      bookingStepOneViewModelProvider;

  /**
   * Despite the field name, this provides a BookingStepTwoPresenter. The map registers it under
   * BookingStepTwoPresenter.class, and the map's key type means that class has to be a ViewModel
   * subtype.
   */
  private Provider<com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter>
      bookingStepTwoViewModelProvider;

  private Provider<com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel>
      providerReviewsViewModelProvider;

  private Provider<com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel>
      addressesViewModelProvider;

  private Provider<com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel>
      addNewAddressViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.wallet.WalletViewModel>
      walletViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel>
      bookConsultationViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel>
      consultationDateTimeViewModelProvider;

  private Provider<com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel>
      sessionDetailsViewModelProvider;

  /**
   * Shares consultationsRepositoryProvider with the category, expert, expert-details, booking,
   * date-time, session-details and list view models.
   */
  private Provider<ConfirmConsultationViewModel> confirmConsultationViewModelProvider;

  /**
   * Built from bookingRepositoryProvider; invoice details come through the booking repository.
   */
  private Provider<InvoicesDetailViewModel> invoicesDetailViewModelProvider;

  /**
   * Holds the imported app.home HomeViewModel, built in initialize2 from the home, favourite,
   * booking and general repositories.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<BookingViewModel> bookingViewModelProvider;

  private Provider<ProviderFeaturesViewModel> providerFeaturesViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Takes generalRepositoryProvider, unlike the consultation view models that read
   * consultationsRepositoryProvider.
   */
  private Provider<ConsultationPaymentViewModel> consultationPaymentViewModelProvider;

  private Provider<ConsultationListViewModel> consultationListViewModelProvider;

  /**
   * Wraps the Context passed to the builder, and every get() returns that same object. It is the
   * root input for both SharedPreferences, the ResourceProvider, Retrofit and the ImageSaver.
   */
  private Provider<Context> contextProvider;

  /**
   * The two SharedPreferences providers differ only in the module method behind them (ProvidePrefs
   * or ProvideSecurePrefs). In the code shown, nothing but the AppPreferences factory reads either
   * of them.
   */
  private Provider<SharedPreferences> defaultPreferencesProvider;

  private Provider<SharedPreferences> secondaryPreferencesProvider;

  /**
   * Memoized. It is read by AppPreferences, the token authenticator, AuthRepository and
   * ForgotPasswordViewModel.
   */
  private Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Memoized, so the application, the auth interceptor, every repository but SearchRepository, and
   * every screen injector that asks for preferences all share one AppPreferences object.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Memoized tracker shared by MyApplication and by every injector that passes a tracker.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Typed as a plain OkHttp Interceptor; it is memoized and built from appPreferencesProvider.
   */
  private Provider<Interceptor> authInterceptorProvider;

  /**
   * Not memoized: each get() calls the data module again.
   */
  private Provider<SessionInterceptor> sessionInterceptorProvider;

  /**
   * Not memoized either. The only consumer of this field and of the session interceptor is the
   * memoized OkHttp client provider.
   */
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * Memoized; one client serves every Retrofit call.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Memoized; every service provider below creates its object from this one Retrofit.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * All eleven service providers are memoized, so each API interface object is created once from
   * Retrofit and shared by every repository that takes it.
   */
  private Provider<AuthServices> authServicesProvider;

  private Provider<GeneralServices> generalServicesProvider;

  private Provider<AddressesServices> addressesServicesProvider;

  /**
   * Not memoized: each repository factory that reads it triggers a fresh call to the AppModule
   * method.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Repository providers are not memoized. Two view models that both take
   * generalRepositoryProvider therefore each receive their own GeneralRepository.
   */
  private Provider<GeneralRepository> generalRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SearchServices> searchServicesProvider;

  private Provider<ProviderServices> providerServicesProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<NotificationServices> notificationServicesProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<AddressesRepository> addressesRepositoryProvider;

  private Provider<WalletServices> walletServicesProvider;

  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<ConsultationsServices> consultationsServicesProvider;

  private Provider<ConsultationsRepository> consultationsRepositoryProvider;

  private Provider<BookingDetailsServices> bookingDetailsServicesProvider;

  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<ProviderRepository> providerRepositoryProvider;

  private Provider<FavouriteServices> favouriteServicesProvider;

  private Provider<FavouriteRepository> favouriteRepositoryProvider;

  private Provider<CreateBookingServices> createBookingServicesProvider;

  private Provider<CreateBookingRepository> createBookingRepositoryProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Memoized ImageSaver built from the Context. Every activity injector sets it and no fragment
   * injector does.
   */
  private Provider<ImageSaver> imageSaverProvider;

  /**
   * A class-keyed map from each view model class to the provider that builds it. It is handed
   * whole to ViewModelFactoryProvider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviders;

  /**
   * Memoized, so every activity and fragment injected by this component holds the same
   * ViewModelFactory object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor is private, so the only way in is builder().build(), which has already checked
   * the application and context. The applicationArg parameter is passed through both initialize
   * methods but is not read by the wiring shown here.
   */
  private AppComponent(
          AppModule appModule,
          StorageModule storageModule,
          ServicesModule servicesModule,
          NetworkModule networkModule,
          DataModule dataModule,
          ResourceModule resourceModule,
          AnalyticsModule analyticsModule,
          MyApplication applicationArg,
          Context contextArg) {
    // Stored before the initialize calls. Neither of them reads this field, but
    // addressesRepository() does later.
    this.appModule = appModule;
    // Runs first. It assigns every builder provider and the graph up to
    // bookingDetailsServicesProvider, all of which initialize2 depends on.
    initialize(
        appModule,
        storageModule,
        servicesModule,
        networkModule,
        dataModule,
        resourceModule,
        analyticsModule,
        applicationArg,
        contextArg);
    // Must follow initialize. Its first statement reads bookingDetailsServicesProvider, and later
    // ones read authRepositoryProvider, generalRepositoryProvider and the service providers; run
    // earlier, those reads would hand null to the factories.
    initialize2(
        appModule,
        storageModule,
        servicesModule,
        networkModule,
        dataModule,
        resourceModule,
        analyticsModule,
        applicationArg,
        contextArg);
  }

  /**
   * Assigns fields in dependency order. Each create() call copies the current value of the
   * provider fields it is given, so using a field here before its own assignment would pass null.
   * That failure would only show later, at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final StorageModule storageModule,
      final ServicesModule servicesModule,
      final NetworkModule networkModule,
      final DataModule dataModule,
      final ResourceModule resourceModule,
      final AnalyticsModule analyticsModule,
      final MyApplication applicationArg,
      final Context contextArg) {
    // The builder providers come first because they depend on nothing, so their order among
    // themselves is free. Being anonymous inner classes, the builders they return can reach this
    // component's fields when their injectors run.
    this.splashActivityInjectorBuilderProvider =
        new Provider<SplashActivityInjector.Builder>() {
          @Override
          public SplashActivityInjector.Builder get() {
            // Builders hold no state, so a new one per dispatch needs no cleanup and nothing is
            // carried between injections.
            return new SplashActivityInjectorBuilder();
          }
        };
    this.changeCityInjectorBuilderProvider =
        new Provider<ChangeCityActivityInjector.Builder>() {
          @Override
          public ChangeCityActivityInjector.Builder get() {
            return new ChangeCityActivityInjectorBuilder();
          }
        };
    this.changeLanguageInjectorBuilderProvider =
        new Provider<ChangeLanguageActivityInjector.Builder>() {
          @Override
          public ChangeLanguageActivityInjector.Builder get() {
            return new ChangeLanguageActivityInjectorBuilder();
          }
        };
    this.signUpInjectorBuilderProvider =
        new Provider<SignUpActivityInjector.Builder>() {
          @Override
          public SignUpActivityInjector.Builder get() {
            return new SignUpActivityInjectorBuilder();
          }
        };
    this.signInInjectorBuilderProvider =
        new Provider<SignInActivityInjector.Builder>() {
          @Override
          public SignInActivityInjector.Builder get() {
            return new SignInActivityInjectorBuilder();
          }
        };
    this.verifyPhoneNumberInjectorBuilderProvider =
        new Provider<VerifyPhoneNumberActivityInjector.Builder>() {
          @Override
          public VerifyPhoneNumberActivityInjector.Builder get() {
            return new VerifyPhoneNumberActivityInjectorBuilder();
          }
        };
    this.forgotPasswordInjectorBuilderProvider =
        new Provider<ForgotPasswordActivityInjector.Builder>() {
          @Override
          public ForgotPasswordActivityInjector.Builder get() {
            return new ForgotPasswordActivityInjectorBuilder();
          }
        };
    this.resetPasswordInjectorBuilderProvider =
        new Provider<ResetPasswordActivityInjector.Builder>() {
          @Override
          public ResetPasswordActivityInjector.Builder get() {
            return new ResetPasswordActivityInjectorBuilder();
          }
        };
    // The dispatcher calls get() on this provider for each HomeActivity it injects, so two
    // HomeActivity instances get two separate builder and injector objects.
    this.homeInjectorBuilderProvider =
        new Provider<HomeActivityInjector.Builder>() {
          @Override
          public HomeActivityInjector.Builder get() {
            return new HomeActivityInjectorBuilder();
          }
        };
    this.businessTypesSearchInjectorBuilderProvider =
        new Provider<BusinessTypesSearchActivityInjector.Builder>() {
          @Override
          public BusinessTypesSearchActivityInjector.Builder get() {
            return new BusinessTypesSearchActivityInjectorBuilder();
          }
        };
    this.notificationsInjectorBuilderProvider =
        new Provider<NotificationsActivityInjector.Builder>() {
          @Override
          public NotificationsActivityInjector.Builder get() {
            return new NotificationsActivityInjectorBuilder();
          }
        };
    this.editProfileInjectorBuilderProvider =
        new Provider<EditProfileActivityInjector.Builder>() {
          @Override
          public EditProfileActivityInjector.Builder get() {
            return new EditProfileActivityInjectorBuilder();
          }
        };
    this.changePasswordInjectorBuilderProvider =
        new Provider<ChangePasswordActivityInjector.Builder>() {
          @Override
          public ChangePasswordActivityInjector.Builder get() {
            return new ChangePasswordActivityInjectorBuilder();
          }
        };
    this.favouritesTabsInjectorBuilderProvider =
        new Provider<FavouritesTabsActivityInjector.Builder>() {
          @Override
          public FavouritesTabsActivityInjector.Builder get() {
            return new FavouritesTabsActivityInjectorBuilder();
          }
        };
    this.webViewInjectorBuilderProvider =
        new Provider<WebViewActivityInjector.Builder>() {
          @Override
          public WebViewActivityInjector.Builder get() {
            return new WebViewActivityInjectorBuilder();
          }
        };
    this.htmlViewerInjectorBuilderProvider =
        new Provider<HTMLViewerActivityInjector.Builder>() {
          @Override
          public HTMLViewerActivityInjector.Builder get() {
            return new HTMLViewerActivityInjectorBuilder();
          }
        };
    this.aboutInjectorBuilderProvider =
        new Provider<AboutActivityInjector.Builder>() {
          @Override
          public AboutActivityInjector.Builder get() {
            return new AboutActivityInjectorBuilder();
          }
        };
    this.appFeedbackInjectorBuilderProvider =
        new Provider<AppFeedbackActivityInjector.Builder>() {
          @Override
          public AppFeedbackActivityInjector.Builder get() {
            return new AppFeedbackActivityInjectorBuilder();
          }
        };
    this.contactUsInjectorBuilderProvider =
        new Provider<ContactUsActivityInjector.Builder>() {
          @Override
          public ContactUsActivityInjector.Builder get() {
            return new ContactUsActivityInjectorBuilder();
          }
        };
    this.notificationSettingsInjectorBuilderProvider =
        new Provider<NotificationSettingsActivityInjector.Builder>() {
          @Override
          public NotificationSettingsActivityInjector.Builder get() {
            return new NotificationSettingsActivityInjectorBuilder();
          }
        };
    this.branchInjectorBuilderProvider =
        new Provider<BranchActivityInjector.Builder>() {
          @Override
          public BranchActivityInjector.Builder get() {
            return new BranchActivityInjectorBuilder();
          }
        };
    this.gallerySliderInjectorBuilderProvider =
        new Provider<GallerySliderActivityInjector.Builder>() {
          @Override
          public GallerySliderActivityInjector.Builder get() {
            return new GallerySliderActivityInjectorBuilder();
          }
        };
    this.cancelBookingInjectorBuilderProvider =
        new Provider<CancelBookingActivityInjector.Builder>() {
          @Override
          public CancelBookingActivityInjector.Builder get() {
            return new CancelBookingActivityInjectorBuilder();
          }
        };
    this.showSuccessMessageInjectorBuilderProvider =
        new Provider<ShowSuccessMessageActivityInjector.Builder>() {
          @Override
          public ShowSuccessMessageActivityInjector.Builder get() {
            return new ShowSuccessMessageActivityInjectorBuilder();
          }
        };
    this.rateBookingInjectorBuilderProvider =
        new Provider<RateBookingActivityInjector.Builder>() {
          @Override
          public RateBookingActivityInjector.Builder get() {
            return new RateBookingActivityInjectorBuilder();
          }
        };
    this.providersMapInjectorBuilderProvider =
        new Provider<ProvidersMapActivityInjector.Builder>() {
          @Override
          public ProvidersMapActivityInjector.Builder get() {
            return new ProvidersMapActivityInjectorBuilder();
          }
        };
    this.consultationsTabsInjectorBuilderProvider =
        new Provider<ConsultationsTabsActivityInjector.Builder>() {
          @Override
          public ConsultationsTabsActivityInjector.Builder get() {
            return new ConsultationsTabsActivityInjectorBuilder();
          }
        };
    // The same per-dispatch pattern applies to the provider details screen; its injector later
    // adds preferences and the tracker.
    this.providerDetailsInjectorBuilderProvider =
        new Provider<ProviderDetailsActivityInjector.Builder>() {
          @Override
          public ProviderDetailsActivityInjector.Builder get() {
            return new ProviderDetailsActivityInjectorBuilder();
          }
        };
    this.providerWorkingTimesInjectorBuilderProvider =
        new Provider<ProviderWorkingTimesActivityInjector.Builder>() {
          @Override
          public ProviderWorkingTimesActivityInjector.Builder get() {
            return new ProviderWorkingTimesActivityInjectorBuilder();
          }
        };
    this.bookingDetailsInjectorBuilderProvider =
        new Provider<BookingDetailsActivityInjector.Builder>() {
          @Override
          public BookingDetailsActivityInjector.Builder get() {
            return new BookingDetailsActivityInjectorBuilder();
          }
        };
    this.reportBookingInjectorBuilderProvider =
        new Provider<ReportBookingActivityInjector.Builder>() {
          @Override
          public ReportBookingActivityInjector.Builder get() {
            return new ReportBookingActivityInjectorBuilder();
          }
        };
    this.consultationCategoriesInjectorBuilderProvider =
        new Provider<ConsultationCategoriesActivityInjector.Builder>() {
          @Override
          public ConsultationCategoriesActivityInjector.Builder get() {
            return new ConsultationCategoriesActivityInjectorBuilder();
          }
        };
    this.consultationExpertInjectorBuilderProvider =
        new Provider<ConsultationExpertActivityInjector.Builder>() {
          @Override
          public ConsultationExpertActivityInjector.Builder get() {
            return new ConsultationExpertActivityInjectorBuilder();
          }
        };
    this.expertDetailsInjectorBuilderProvider =
        new Provider<ExpertDetailsActivityInjector.Builder>() {
          @Override
          public ExpertDetailsActivityInjector.Builder get() {
            return new ExpertDetailsActivityInjectorBuilder();
          }
        };
    this.serviceDetailsInjectorBuilderProvider =
        new Provider<ServiceDetailsActivityInjector.Builder>() {
          @Override
          public ServiceDetailsActivityInjector.Builder get() {
            return new ServiceDetailsActivityInjectorBuilder();
          }
        };
    // Booking step one's builder; the injector it leads to reads both appPreferencesProvider and
    // analyticsTrackerProvider.
    this.bookingStepOneInjectorBuilderProvider =
        new Provider<BookingStepOneActivityInjector.Builder>() {
          @Override
          public BookingStepOneActivityInjector.Builder get() {
            return new BookingStepOneActivityInjectorBuilder();
          }
        };
    this.bookingStepTwoInjectorBuilderProvider =
        new Provider<BookingStepTwoActivityInjector.Builder>() {
          @Override
          public BookingStepTwoActivityInjector.Builder get() {
            return new BookingStepTwoActivityInjectorBuilder();
          }
        };
    this.providerReviewsInjectorBuilderProvider =
        new Provider<ProviderReviewsActivityInjector.Builder>() {
          @Override
          public ProviderReviewsActivityInjector.Builder get() {
            return new ProviderReviewsActivityInjectorBuilder();
          }
        };
    this.packageDetailsInjectorBuilderProvider =
        new Provider<PackageDetailsActivityInjector.Builder>() {
          @Override
          public PackageDetailsActivityInjector.Builder get() {
            return new PackageDetailsActivityInjectorBuilder();
          }
        };
    this.userAddressesInjectorBuilderProvider =
        new Provider<UserAddressesActivityInjector.Builder>() {
          @Override
          public UserAddressesActivityInjector.Builder get() {
            return new UserAddressesActivityInjectorBuilder();
          }
        };
    this.addNewAddressInjectorBuilderProvider =
        new Provider<AddNewAddressActivityInjector.Builder>() {
          @Override
          public AddNewAddressActivityInjector.Builder get() {
            return new AddNewAddressActivityInjectorBuilder();
          }
        };
    this.selectAddressLocationInjectorBuilderProvider =
        new Provider<SelectAddressLocationActivityInjector.Builder>() {
          @Override
          public SelectAddressLocationActivityInjector.Builder get() {
            return new SelectAddressLocationActivityInjectorBuilder();
          }
        };
    this.successBookingInjectorBuilderProvider =
        new Provider<SuccessBookingActivityInjector.Builder>() {
          @Override
          public SuccessBookingActivityInjector.Builder get() {
            return new SuccessBookingActivityInjectorBuilder();
          }
        };
    // The wallet builder leads to an injector that sets only the base activity members.
    this.walletInjectorBuilderProvider =
        new Provider<WalletActivityInjector.Builder>() {
          @Override
          public WalletActivityInjector.Builder get() {
            return new WalletActivityInjectorBuilder();
          }
        };
    this.offerInjectorBuilderProvider =
        new Provider<OfferActivityInjector.Builder>() {
          @Override
          public OfferActivityInjector.Builder get() {
            return new OfferActivityInjectorBuilder();
          }
        };
    this.bookConsultationInjectorBuilderProvider =
        new Provider<BookConsultationActivityInjector.Builder>() {
          @Override
          public BookConsultationActivityInjector.Builder get() {
            return new BookConsultationActivityInjectorBuilder();
          }
        };
    this.consultationDateTimeInjectorBuilderProvider =
        new Provider<ConsultationDateTimeActivityInjector.Builder>() {
          @Override
          public ConsultationDateTimeActivityInjector.Builder get() {
            return new ConsultationDateTimeActivityInjectorBuilder();
          }
        };
    this.sessionDetailsInjectorBuilderProvider =
        new Provider<SessionDetailsActivityInjector.Builder>() {
          @Override
          public SessionDetailsActivityInjector.Builder get() {
            return new SessionDetailsActivityInjectorBuilder();
          }
        };
    this.confirmConsultationInjectorBuilderProvider =
        new Provider<ConfirmConsultationActivityInjector.Builder>() {
          @Override
          public ConfirmConsultationActivityInjector.Builder get() {
            return new ConfirmConsultationActivityInjectorBuilder();
          }
        };
    this.invoicesInjectorBuilderProvider =
        new Provider<InvoicesActivityInjector.Builder>() {
          @Override
          public InvoicesActivityInjector.Builder get() {
            return new InvoicesActivityInjectorBuilder();
          }
        };
    this.invoicesDetailInjectorBuilderProvider =
        new Provider<InvoicesDetailActivityInjector.Builder>() {
          @Override
          public InvoicesDetailActivityInjector.Builder get() {
            return new InvoicesDetailActivityInjectorBuilder();
          }
        };
    // HomeFragmentSubcomponentBuilder returns a HomeFragmentSubcomponentImplementation. Apart from
    // the names it behaves like the activity injector builders above.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    // From here on the builder providers serve fragments. They live in the same dispatcher map as
    // the activities.
    this.bookingFragmentInjectorBuilderProvider =
        new Provider<BookingFragmentInjector.Builder>() {
          @Override
          public BookingFragmentInjector.Builder get() {
            return new BookingFragmentInjectorBuilder();
          }
        };
    this.businessDetailsFragmentInjectorBuilderProvider =
        new Provider<BusinessDetailsFragmentInjector.Builder>() {
          @Override
          public BusinessDetailsFragmentInjector.Builder get() {
            return new BusinessDetailsFragmentInjectorBuilder();
          }
        };
    this.providerFeaturesFragmentInjectorBuilderProvider =
        new Provider<ProviderFeaturesFragmentInjector.Builder>() {
          @Override
          public ProviderFeaturesFragmentInjector.Builder get() {
            return new ProviderFeaturesFragmentInjectorBuilder();
          }
        };
    this.profileFragmentInjectorBuilderProvider =
        new Provider<ProfileFragmentInjector.Builder>() {
          @Override
          public ProfileFragmentInjector.Builder get() {
            return new ProfileFragmentInjectorBuilder();
          }
        };
    this.analyticsFragmentInjectorBuilderProvider =
        new Provider<AnalyticsFragmentInjector.Builder>() {
          @Override
          public AnalyticsFragmentInjector.Builder get() {
            return new AnalyticsFragmentInjectorBuilder();
          }
        };
    this.favouritesFragmentInjectorBuilderProvider =
        new Provider<FavouritesFragmentInjector.Builder>() {
          @Override
          public FavouritesFragmentInjector.Builder get() {
            return new FavouritesFragmentInjectorBuilder();
          }
        };
    this.consultationListFragmentInjectorBuilderProvider =
        new Provider<ConsultationListFragmentInjector.Builder>() {
          @Override
          public ConsultationListFragmentInjector.Builder get() {
            return new ConsultationListFragmentInjectorBuilder();
          }
        };
    // The consultation payment, course plan and session chat builders lead to injectors that use
    // BaseDialogFragment_MembersInjector.
    this.consultationPaymentSubcomponentBuilderProvider =
        new Provider<ConsultationPaymentSubcomponent.Builder>() {
          @Override
          public ConsultationPaymentSubcomponent.Builder get() {
            return new ConsultationPaymentSubcomponentBuilder();
          }
        };
    this.coursePlanSubcomponentBuilderProvider =
        new Provider<CoursePlanSubcomponent.Builder>() {
          @Override
          public CoursePlanSubcomponent.Builder get() {
            return new CoursePlanSubcomponentBuilder();
          }
        };
    // Last builder provider. Nothing assigned after it depends on the builder providers, and only
    // activityInjectorMap reads them.
    this.sessionChatSubcomponentBuilderProvider =
        new Provider<SessionChatSubcomponent.Builder>() {
          @Override
          public SessionChatSubcomponent.Builder get() {
            return new SessionChatSubcomponentBuilder();
          }
        };
    // Root of the graph: InstanceFactory returns the builder's Context on every get(). It must be
    // assigned before the storage, resource, Retrofit and ImageSaver factories, because each of
    // them copies this field's value when created.
    this.contextProvider = InstanceFactory.create(contextArg);
    // Memoized. DoubleCheck calls the storage module at most once, on the first get(), and returns
    // the same SharedPreferences afterwards; the module is not called while the component is being
    // built.
    this.defaultPreferencesProvider =
        DoubleCheck.provider(
            StorageModule_ProvidePrefsFactory.create(storageModule, contextProvider));
    // The second SharedPreferences, from the module's ProvideSecurePrefs method. Like the first,
    // it is consumed only by AppPreferences.
    this.secondaryPreferencesProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSecurePrefsFactory.create(storageModule, contextProvider));
    // Memoized ResourceProvider built from the Context. It is assigned before AppPreferences and
    // the token authenticator, which both take it.
    this.resourceProviderProvider =
        DoubleCheck.provider(
            ResourceModule_ProvideResourceProviderFactory.create(
                resourceModule, contextProvider));
    // Combines both SharedPreferences and the ResourceProvider, so those three fields must already
    // be set. The first get() anywhere, for example in injectMyApplication, also creates those
    // three objects.
    this.appPreferencesProvider =
        DoubleCheck.provider(
            StorageModule_ProvideAppPreferencesFactory.create(
                storageModule,
                defaultPreferencesProvider,
                secondaryPreferencesProvider,
                resourceProviderProvider));
    // The tracker needs nothing but its module, so its place in the sequence is free. It is
    // memoized and shared by the application and by the screen injectors that take a tracker.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModule));
    // Memoized interceptor built from appPreferencesProvider, so the HTTP layer sees the same
    // AppPreferences object as the screens. It must precede okHttpClientProvider.
    this.authInterceptorProvider =
        DoubleCheck.provider(
            DataModule_ProvideAuthInterceptorFactory.create(dataModule, appPreferencesProvider));
    // Unscoped, so each get() asks the module again. Its only reader is the memoized OkHttp
    // provider, which asks for it when the client is first built.
    this.sessionInterceptorProvider =
        DataModule_ProvideSessionInterceptorFactory.create(dataModule);
    // Comes from the AuthenticatorModule companion factory, which takes no module instance, only
    // the ResourceProvider. It is not memoized, and the OkHttp factory is its only consumer.
    this.tokenAuthenticatorProvider =
        AuthenticatorModule_Companion_ProvideTokenAuthenticatorFactory.create(
            resourceProviderProvider);
    // Memoized client combining the auth interceptor, the session interceptor and the token
    // authenticator, all assigned above. The client is only built when Retrofit is first
    // requested.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpFactory.create(
                networkModule,
                authInterceptorProvider,
                sessionInterceptorProvider,
                tokenAuthenticatorProvider));
    // Memoized Retrofit built from the Context and the shared client. The first service request
    // anywhere creates both the client and Retrofit.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(networkModule, contextProvider, okHttpClientProvider));
    // Addresses services are assigned here in initialize even though AddressesRepository is wired
    // in initialize2; addressesRepository() also reads this field directly.
    this.addressesServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideAddressesServicesFactory.create(
                servicesModule, retrofitProvider));
    // General services are read by GeneralRepository, SearchRepository, ProviderRepository and
    // HomeRepository.
    this.generalServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideGeneralServicesFactory.create(
                servicesModule, retrofitProvider));
    // Not memoized: every repository factory that calls get() on it receives the result of a new
    // AppModule call.
    this.compositeDisposableProvider =
        AppModule_ProvideCompositeDisposableFactory.create(appModuleParam);
    // Unscoped, so every view model built from it gets a repository of its own. It needs
    // appPreferences, general services and the disposable provider assigned first.
    this.generalRepositoryProvider =
        GeneralRepository_Factory.create(
            appPreferencesProvider, generalServicesProvider, compositeDisposableProvider);
    // The city view model depends on the general repository alone.
    this.changeCityViewModelProvider =
        ChangeCityViewModel_Factory.create(generalRepositoryProvider);
    // The language view model reads preferences directly as well as through the general
    // repository.
    this.changeLanguageViewModelProvider =
        ChangeLanguageViewModel_Factory.create(
            appPreferencesProvider, generalRepositoryProvider);
    // Auth services are set after Retrofit and before AuthRepository, their only consumer here.
    this.authServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideAuthServicesFactory.create(servicesModule, retrofitProvider));
    // AuthRepository is the only repository here that takes the ResourceProvider. It backs the
    // sign-in, phone verification, password, sign-up, profile editing, ui.home HomeViewModel and
    // ProfileViewModel providers.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            authServicesProvider,
            appPreferencesProvider,
            resourceProviderProvider,
            compositeDisposableProvider);
    // Sign-in, phone verification, reset-password and sign-up view models take just the auth
    // repository, each getting a new one per get().
    this.signInViewModelProvider =
        SignInViewModel_Factory.create(authRepositoryProvider);
    this.verifyPhoneNumberViewModelProvider =
        VerifyPhoneNumberViewModel_Factory.create(authRepositoryProvider);
    // The forgot-password view model is the one auth view model that also takes the
    // ResourceProvider directly.
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(
            authRepositoryProvider, resourceProviderProvider);
    this.resetPasswordViewModelProvider =
        ResetPasswordViewModel_Factory.create(authRepositoryProvider);
    this.signUpViewModelProvider =
        SignUpViewModel_Factory.create(authRepositoryProvider);
    // This is the ui.home HomeViewModel, built from the auth repository. The app.home
    // HomeViewModel is wired separately in initialize2.
    this.homeActivityViewModelProvider =
        HomeViewModel_Factory.create(authRepositoryProvider);
    // Search services feed SearchRepository here and HomeRepository in initialize2.
    this.searchServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideSearchServicesFactory.create(servicesModule, retrofitProvider));
    // Provider services are shared by the search, provider, favourite and home repositories, so
    // they are assigned here before any of them.
    this.providerServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideProviderServicesFactory.create(
                servicesModule, retrofitProvider));
    // SearchRepository is the only repository that takes no AppPreferences; it combines three
    // service objects with the disposable provider.
    this.searchRepositoryProvider =
        SearchRepository_Factory.create(
            generalServicesProvider,
            searchServicesProvider,
            providerServicesProvider,
            compositeDisposableProvider);
    // The business-type search view model reads preferences alongside the search repository.
    this.businessTypesViewModelProvider =
        BusinessTypesViewModel_Factory.create(
            appPreferencesProvider, searchRepositoryProvider);
    this.notificationServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideNotificationServicesFactory.create(
                servicesModule, retrofitProvider));
    // The notification repository is used only by NotificationsViewModel.
    this.notificationRepositoryProvider =
        NotificationRepository_Factory.create(
            notificationServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    this.notificationsViewModelProvider =
        NotificationsViewModel_Factory.create(notificationRepositoryProvider);
    // The profile-editing view model reads the auth repository and preferences.
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(
            authRepositoryProvider, appPreferencesProvider);
    // The change-password view model needs only the auth repository.
    this.changePasswordViewModelProvider =
        ChangePasswordViewModel_Factory.create(authRepositoryProvider);
    // The HTML viewer, contact-us, notification-settings and branch view models each take just the
    // general repository and receive a fresh one on every get().
    this.htmlViewerViewModelProvider =
        HTMLViewerViewModel_Factory.create(generalRepositoryProvider);
    this.contactUsViewModelProvider =
        ContactUsViewModel_Factory.create(generalRepositoryProvider);
    this.notificationSettingsViewModelProvider =
        NotificationSettingsViewModel_Factory.create(generalRepositoryProvider);
    this.branchViewModelProvider =
        BranchViewModel_Factory.create(generalRepositoryProvider);
    // Assigned last in initialize but first read at the start of initialize2 by
    // bookingRepositoryProvider. Moving this assignment after that read would hand null to the
    // booking repository factory.
    this.bookingDetailsServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideBookingDetailsServicesFactory.create(
                servicesModule, retrofitProvider));
  }

  /**
   * Continues the wiring. Every field it reads that is not assigned inside it, such as
   * appPreferencesProvider or authRepositoryProvider, comes from initialize, so it must run
   * second. It ends with the view model map and the shared factory, which need every view model
   * provider above them.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final AppModule appModuleParam,
      final StorageModule storageModule,
      final ServicesModule servicesModule,
      final NetworkModule networkModule,
      final DataModule dataModule,
      final ResourceModule resourceModule,
      final AnalyticsModule analyticsModule,
      final MyApplication applicationArg,
      final Context contextArg) {
    // The booking repository backs the cancel, rate, details, report, invoice-detail and booking
    // view models, as well as the app.home HomeViewModel.
    this.bookingRepositoryProvider =
        BookingRepository_Factory.create(
            bookingDetailsServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    this.cancelBookingViewModelProvider =
        CancelBookingViewModel_Factory.create(bookingRepositoryProvider);
    // The rating view model reads preferences as well as the booking repository.
    this.rateBookingViewModelProvider =
        RateBookingViewModel_Factory.create(appPreferencesProvider, bookingRepositoryProvider);
    // ProviderRepository takes the provider and general services created in initialize.
    this.providerRepositoryProvider =
        ProviderRepository_Factory.create(
            appPreferencesProvider,
            providerServicesProvider,
            generalServicesProvider,
            compositeDisposableProvider);
    // Favourite services are read only by FavouriteRepository.
    this.favouriteServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideFavouriteServicesFactory.create(
                servicesModule, retrofitProvider));
    // FavouriteRepository also takes provider services. It must be set before the
    // provider-details, service-details, app.home HomeViewModel and favourites-list providers that
    // use it.
    this.favouriteRepositoryProvider =
        FavouriteRepository_Factory.create(
            favouriteServicesProvider,
            providerServicesProvider,
            appPreferencesProvider,
            compositeDisposableProvider);
    // Provider details combine four inputs, so the provider, favourite and general repository
    // providers must all be assigned before this line.
    this.providerDetailsViewModelProvider =
        ProviderDetailsViewModel_Factory.create(
            appPreferencesProvider,
            providerRepositoryProvider,
            favouriteRepositoryProvider,
            generalRepositoryProvider);
    this.providerListViewModelProvider =
        ProviderListViewModel_Factory.create(providerRepositoryProvider);
    // Booking details and report booking share the booking repository provider, but each view
    // model still gets its own repository instance.
    this.bookingDetailsViewModelProvider =
        BookingDetailsViewModel_Factory.create(bookingRepositoryProvider);
    this.reportBookingViewModelProvider =
        ReportBookingViewModel_Factory.create(bookingRepositoryProvider);
    // Consultations services feed only ConsultationsRepository.
    this.consultationsServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideConsultationsServicesFactory.create(
                servicesModule, retrofitProvider));
    // Read by the category, expert, expert-details, booking, date-time, session-details,
    // confirmation and list view models.
    this.consultationsRepositoryProvider =
        ConsultationsRepository_Factory.create(
            consultationsServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    // The category, expert and expert-details view models depend on nothing but this repository.
    this.consultationCategoriesViewModelProvider =
        ConsultationCategoriesViewModel_Factory.create(consultationsRepositoryProvider);
    this.consultationExpertViewModelProvider =
        ConsultationExpertViewModel_Factory.create(consultationsRepositoryProvider);
    this.expertDetailsViewModelProvider =
        ExpertDetailsViewModel_Factory.create(consultationsRepositoryProvider);
    // Service details take the same inputs as provider details, minus the general repository.
    this.serviceDetailsViewModelProvider =
        ServiceDetailsViewModel_Factory.create(
            appPreferencesProvider,
            providerRepositoryProvider,
            favouriteRepositoryProvider);
    // Create-booking services feed only CreateBookingRepository.
    this.createBookingServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideCreateBookingServicesFactory.create(
                servicesModule, retrofitProvider));
    // CreateBookingRepository serves only the two booking step providers.
    this.createBookingRepositoryProvider =
        CreateBookingRepository_Factory.create(
            createBookingServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    this.bookingStepOneViewModelProvider =
        BookingStepOneViewModel_Factory.create(createBookingRepositoryProvider);
    // The step-two provider also reads the general repository; the map registers it under
    // BookingStepTwoPresenter.class.
    this.bookingStepTwoViewModelProvider =
        BookingStepTwoPresenter_Factory.create(
            createBookingRepositoryProvider, generalRepositoryProvider);
    // The reviews view model reads the provider repository and preferences.
    this.providerReviewsViewModelProvider =
        ProviderReviewsViewModel_Factory.create(
            providerRepositoryProvider, appPreferencesProvider);
    // This provider feeds the two address view models. addressesRepository() builds an
    // AddressesRepository by a different route.
    this.addressesRepositoryProvider =
        AddressesRepository_Factory.create(
            addressesServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    this.addressesViewModelProvider =
        AddressesViewModel_Factory.create(addressesRepositoryProvider);
    // The add-address view model reads preferences as well as the addresses repository.
    this.addNewAddressViewModelProvider =
        AddNewAddressViewModel_Factory.create(
            addressesRepositoryProvider, appPreferencesProvider);
    this.walletServicesProvider =
        DoubleCheck.provider(
            ServicesModule_ProvideWalletServicesFactory.create(servicesModule, retrofitProvider));
    // The wallet repository is read only by WalletViewModel.
    this.walletRepositoryProvider =
        WalletRepository_Factory.create(
            walletServicesProvider, appPreferencesProvider, compositeDisposableProvider);
    this.walletViewModelProvider =
        WalletViewModel_Factory.create(walletRepositoryProvider);
    // The booking, date-time, session-details and confirmation consultation view models reuse
    // consultationsRepositoryProvider from above.
    this.bookConsultationViewModelProvider =
        BookConsultationViewModel_Factory.create(consultationsRepositoryProvider);
    this.consultationDateTimeViewModelProvider =
        ConsultationDateTimeViewModel_Factory.create(consultationsRepositoryProvider);
    this.sessionDetailsViewModelProvider =
        SessionDetailsViewModel_Factory.create(consultationsRepositoryProvider);
    this.confirmConsultationViewModelProvider =
        ConfirmConsultationViewModel_Factory.create(consultationsRepositoryProvider);
    // Invoice details read the booking repository, not a repository of their own.
    this.invoicesDetailViewModelProvider =
        InvoicesDetailViewModel_Factory.create(bookingRepositoryProvider);
    // HomeRepository gathers preferences, three service objects and the disposable provider. Only
    // the app.home HomeViewModel below reads it.
    this.homeRepositoryProvider =
        HomeRepository_Factory.create(
            appPreferencesProvider,
            providerServicesProvider,
            generalServicesProvider,
            searchServicesProvider,
            compositeDisposableProvider);
    // This is stored as the value for app.home.HomeViewModel in the map.
    this.homeViewModelProvider =
        HomeViewModelFactory.create(
            homeRepositoryProvider,
            favouriteRepositoryProvider,
            bookingRepositoryProvider,
            generalRepositoryProvider);
    // BookingViewModel takes the booking repository, while BookingsViewModel in the map is built
    // with no dependencies.
    this.bookingViewModelProvider =
        BookingViewModel_Factory.create(bookingRepositoryProvider);
    // The provider-features view model takes both the general and the provider repository.
    this.providerFeaturesViewModelProvider =
        ProviderFeaturesViewModel_Factory.create(
            generalRepositoryProvider, providerRepositoryProvider);
    // ProfileViewModel uses the auth repository.
    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(authRepositoryProvider);
    // Assigned late because it needs favouriteRepositoryProvider, although its field is declared
    // first among the view model providers.
    this.favouritesListViewModelProvider =
        FavouritesListViewModel_Factory.create(favouriteRepositoryProvider);
    this.consultationPaymentViewModelProvider =
        ConsultationPaymentViewModel_Factory.create(generalRepositoryProvider);
    // The consultation list view model is one of the consultation view models reading
    // consultationsRepositoryProvider.
    this.consultationListViewModelProvider =
        ConsultationListViewModel_Factory.create(consultationsRepositoryProvider);
    // Keys are Class objects, so two classes with the same simple name stay distinct.
    // com.evrivo.glamera.ui.home.HomeViewModel maps to homeActivityViewModelProvider. The
    // unqualified HomeViewModel further down is the imported app.home.HomeViewModel and maps to
    // homeViewModelProvider. Swapping an import would quietly rebind one of them. The 60 passed to
    // builder() presizes the map and equals the number of put calls, so change it together with
    // the entries. Each raw (Provider) cast is needed because Java generics are invariant: a
    // Provider of a concrete view model is not a Provider<ViewModel>. Entries built with a
    // no-argument create() are view models with no injected dependencies.
    this.viewModelProviders =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(60)
            .put(
                LocationViewModel.class,
                (Provider) LocationViewModel_Factory.create())
            .put(
                com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel.class,
                (Provider) changeCityViewModelProvider)
            .put(
                com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel.class,
                (Provider) changeLanguageViewModelProvider)
            .put(
                com.evrivo.glamera.ui.auth.sign_in.SignInViewModel.class,
                (Provider) signInViewModelProvider)
            .put(
                com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel.class,
                (Provider) verifyPhoneNumberViewModelProvider)
            .put(
                com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel.class,
                (Provider) forgotPasswordViewModelProvider)
            .put(
                com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel.class,
                (Provider) resetPasswordViewModelProvider)
            .put(
                com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel.class,
                (Provider) signUpViewModelProvider)
            .put(
                com.evrivo.glamera.ui.home.HomeViewModel.class,
                (Provider) homeActivityViewModelProvider)
            .put(
                com.evrivo.glamera.ui.main.business_types_search.BusinessTypesViewModel.class,
                (Provider) businessTypesViewModelProvider)
            .put(
                com.evrivo.glamera.ui.notifications.NotificationsViewModel.class,
                (Provider) notificationsViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel.class,
                (Provider) editProfileViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .profile
                    .edit_profile
                    .change_password
                    .ChangePasswordViewModel
                    .class,
                (Provider) changePasswordViewModelProvider)
            .put(
                FavouritesViewModel.class,
                (Provider)
                    FavouritesViewModel_Factory
                        .create())
            .put(
                AppSettingsViewModel.class,
                (Provider)
                    AppSettingsViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerViewModel.class,
                (Provider) htmlViewerViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.about.AboutViewModel.class,
                (Provider)
                    AboutViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel.class,
                (Provider)
                    AppFeedbackViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel.class,
                (Provider) contactUsViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .profile
                    .notification_settings
                    .NotificationSettingsViewModel
                    .class,
                (Provider) notificationSettingsViewModelProvider)
            .put(
                com.evrivo.glamera.ui.main.branch.BranchViewModel.class,
                (Provider) branchViewModelProvider)
            .put(
                GallerySliderViewModel.class,
                (Provider)
                    GallerySliderViewModel_Factory
                        .create())
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .booking
                    .booking_list
                    .cancel_booking
                    .cancel_booking
                    .CancelBookingViewModel
                    .class,
                (Provider) cancelBookingViewModelProvider)
            .put(
                BookingReviewViewModel.class,
                (Provider)
                    BookingReviewViewModel_Factory
                        .create())
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .booking
                    .booking_list
                    .rate_booking
                    .RateBookingViewModel
                    .class,
                (Provider) rateBookingViewModelProvider)
            .put(
                com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel.class,
                (Provider)
                    ProvidersMapViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.profile.consultations.ConsultationsViewModel.class,
                (Provider)
                    ConsultationsViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel.class,
                (Provider) providerDetailsViewModelProvider)
            .put(
                ProviderListViewModel.class,
                (Provider) providerListViewModelProvider)
            .put(
                com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel.class,
                (Provider) bookingDetailsViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .booking
                    .booking_list
                    .report_booking
                    .ReportBookingViewModel
                    .class,
                (Provider) reportBookingViewModelProvider)
            .put(
                ConsultationCategoriesViewModel.class,
                (Provider) consultationCategoriesViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .profile
                    .consultations
                    .consultation_expert
                    .ConsultationExpertViewModel
                    .class,
                (Provider) consultationExpertViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel.class,
                (Provider) expertDetailsViewModelProvider)
            .put(
                com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel.class,
                (Provider) serviceDetailsViewModelProvider)
            .put(
                com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel.class,
                (Provider) bookingStepOneViewModelProvider)
            .put(
                com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoPresenter.class,
                (Provider) bookingStepTwoViewModelProvider)
            .put(
                com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel.class,
                (Provider) providerReviewsViewModelProvider)
            .put(
                com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel.class,
                (Provider)
                    PackageDetailsViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.shared.user_addresses.AddressesViewModel.class,
                (Provider) addressesViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .shared
                    .user_addresses
                    .add_new_address
                    .AddNewAddressViewModel
                    .class,
                (Provider) addNewAddressViewModelProvider)
            .put(
                com
                    .evrivo
                    .glamera
                    .ui
                    .shared
                    .user_addresses
                    .add_new_address
                    .select_address_location
                    .SelectAddressLocationViewModel
                    .class,
                (Provider)
                    SelectAddressLocationViewModel_Factory
                        .create())
            .put(
                SuccessBookingViewModel.class,
                (Provider)
                    SuccessBookingViewModel_Factory
                        .create())
            .put(
                com.evrivo.glamera.ui.profile.wallet.WalletViewModel.class,
                (Provider) walletViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel.class,
                (Provider) bookConsultationViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel.class,
                (Provider) consultationDateTimeViewModelProvider)
            .put(
                com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel.class,
                (Provider) sessionDetailsViewModelProvider)
            .put(
                ConfirmConsultationViewModel.class,
                (Provider) confirmConsultationViewModelProvider)
            .put(
                InvoicesDetailViewModel.class,
                (Provider) invoicesDetailViewModelProvider)
            .put(
                HomeViewModel.class,
                (Provider) homeViewModelProvider)
            .put(
                BookingsViewModel.class,
                (Provider)
                    BookingsViewModel_Factory
                        .create())
            .put(
                BookingViewModel.class,
                (Provider) bookingViewModelProvider)
            .put(
                ProviderFeaturesViewModel.class,
                (Provider) providerFeaturesViewModelProvider)
            .put(
                ProfileViewModel.class,
                (Provider) profileViewModelProvider)
            .put(
                AnalyticsViewModel.class,
                (Provider)
                    AnalyticsViewModel_Factory
                        .create())
            .put(
                FavouritesListViewModel.class,
                (Provider) favouritesListViewModelProvider)
            .put(
                ConsultationPaymentViewModel.class,
                (Provider) consultationPaymentViewModelProvider)
            .put(
                ConsultationListViewModel.class,
                (Provider) consultationListViewModelProvider)
            .put(
                CoursePlanViewModel.class,
                (Provider)
                    CoursePlanViewModel_Factory
                        .create())
            .put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create())
            .build();
    // Memoized, so the ViewModelFactory is built once from the whole map, on the first screen
    // injection. It must follow the map assignment, which it captures.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
    // Assigned last because neither initialize method reads it. The injectors only call get()
    // after construction, so the field is set by then.
    this.imageSaverProvider =
        DoubleCheck.provider(ResourceModule_ProvideImageSaverFactory.create(resourceModule, contextProvider));
  }

  /**
   * Entry point for the application object. It delegates to injectMyApplication and drops the
   * instance that helper returns.
   */
  @Override
  public void inject(MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * Static factory. Each call returns an independent Builder, and each build() creates a separate
   * graph with its own memoized instances.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Completes an AddressesRepository that newInstance created from only services and preferences.
   * It calls the AppModule method directly for the disposable, which is why the module is kept in
   * a field, and returns the same object it was given.
   */
  private AddressesRepository injectAddressesRepository(AddressesRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(
        instance, AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appModule));
    return instance;
  }

  /**
   * Builds a new dispatcher on each call, from a freshly built class map and an empty string-keyed
   * map, so only class keys can resolve. Asking it to inject a class that is not in the map makes
   * Dagger throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> createActivityInjector() {
    return DispatchingAndroidInjector_Factory
        .newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Sets the dispatcher first, then preferences and the tracker. If nothing has asked for them
   * yet, these get() calls create AppPreferences, with its SharedPreferences and ResourceProvider,
   * and the AnalyticsTracker.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityInjector(instance, createActivityInjector());
    MyApplication_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    MyApplication_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The map is new on each call, but its values are the shared builder provider fields, so
   * building it creates no builders or injectors.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      activityInjectorMap() {
    // This one map serves both activities and fragments, which is why the dispatcher is typed on
    // Object. Lookup is by the exact runtime class, so a subclass of a listed screen has no entry.
    // The 62 presizes the map and matches the number of put calls below.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62)
        .put(SplashActivity.class, (Provider) splashActivityInjectorBuilderProvider)
        .put(ChangeCityActivity.class, (Provider) changeCityInjectorBuilderProvider)
        .put(
            ChangeLanguageActivity.class, (Provider) changeLanguageInjectorBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpInjectorBuilderProvider)
        .put(SignInActivity.class, (Provider) signInInjectorBuilderProvider)
        .put(
            VerifyPhoneNumberActivity.class,
            (Provider) verifyPhoneNumberInjectorBuilderProvider)
        .put(
            ForgotPasswordActivity.class,
            (Provider) forgotPasswordInjectorBuilderProvider)
        .put(
            ResetPasswordActivity.class,
            (Provider) resetPasswordInjectorBuilderProvider)
        .put(HomeActivity.class, (Provider) homeInjectorBuilderProvider)
        .put(
            BusinessTypesSearchActivity.class,
            (Provider) businessTypesSearchInjectorBuilderProvider)
        .put(
            NotificationsActivity.class,
            (Provider) notificationsInjectorBuilderProvider)
        .put(
            EditProfileActivity.class,
            (Provider) editProfileInjectorBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordInjectorBuilderProvider)
        .put(
            FavouritesTabsActivity.class,
            (Provider) favouritesTabsInjectorBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewInjectorBuilderProvider)
        .put(
            HTMLViewerActivity.class,
            (Provider) htmlViewerInjectorBuilderProvider)
        .put(AboutActivity.class, (Provider) aboutInjectorBuilderProvider)
        .put(
            AppFeedbackActivity.class,
            (Provider) appFeedbackInjectorBuilderProvider)
        .put(ContactUsActivity.class, (Provider) contactUsInjectorBuilderProvider)
        .put(
            NotificationSettingsActivity.class,
            (Provider) notificationSettingsInjectorBuilderProvider)
        .put(
            BranchActivity.class, (Provider) branchInjectorBuilderProvider)
        .put(
            GallerySliderActivity.class,
            (Provider) gallerySliderInjectorBuilderProvider)
        .put(
            CancelBookingActivity.class,
            (Provider) cancelBookingInjectorBuilderProvider)
        .put(
            ShowSuccessMessageActivity.class,
            (Provider) showSuccessMessageInjectorBuilderProvider)
        .put(
            RateBookingActivity.class,
            (Provider) rateBookingInjectorBuilderProvider)
        .put(
            ProvidersMapActivity.class,
            (Provider) providersMapInjectorBuilderProvider)
        .put(
            ConsultationsTabsActivity.class,
            (Provider) consultationsTabsInjectorBuilderProvider)
        .put(
            ProviderDetailsActivity.class,
            (Provider) providerDetailsInjectorBuilderProvider)
        .put(
            ProviderWorkingTimesActivity.class,
            (Provider) providerWorkingTimesInjectorBuilderProvider)
        .put(
            BookingDetailsActivity.class,
            (Provider) bookingDetailsInjectorBuilderProvider)
        .put(
            ReportBookingActivity.class,
            (Provider) reportBookingInjectorBuilderProvider)
        .put(
            ConsultationCategoriesActivity.class,
            (Provider) consultationCategoriesInjectorBuilderProvider)
        .put(
            ConsultationExpertActivity.class,
            (Provider) consultationExpertInjectorBuilderProvider)
        .put(
            ExpertDetailsActivity.class,
            (Provider) expertDetailsInjectorBuilderProvider)
        .put(
            ServiceDetailsActivity.class,
            (Provider) serviceDetailsInjectorBuilderProvider)
        .put(
            BookingStepOneActivity.class,
            (Provider) bookingStepOneInjectorBuilderProvider)
        .put(
            BookingStepTwoActivity.class,
            (Provider) bookingStepTwoInjectorBuilderProvider)
        .put(
            ProviderReviewsActivity.class,
            (Provider) providerReviewsInjectorBuilderProvider)
        .put(
            PackageDetailsActivity.class,
            (Provider) packageDetailsInjectorBuilderProvider)
        .put(
            UserAddressesActivity.class,
            (Provider) userAddressesInjectorBuilderProvider)
        .put(
            AddNewAddressActivity.class,
            (Provider) addNewAddressInjectorBuilderProvider)
        .put(
            SelectAddressLocationActivity.class,
            (Provider) selectAddressLocationInjectorBuilderProvider)
        .put(
            SuccessBookingActivity.class,
            (Provider) successBookingInjectorBuilderProvider)
        .put(
            WalletActivity.class, (Provider) walletInjectorBuilderProvider)
        .put(OfferActivity.class, (Provider) offerInjectorBuilderProvider)
        .put(
            BookConsultationActivity.class,
            (Provider) bookConsultationInjectorBuilderProvider)
        .put(
            ConsultationDateTimeActivity.class,
            (Provider) consultationDateTimeInjectorBuilderProvider)
        .put(
            SessionDetailsActivity.class,
            (Provider) sessionDetailsInjectorBuilderProvider)
        .put(
            ConfirmConsultationActivity.class,
            (Provider) confirmConsultationInjectorBuilderProvider)
        .put(
            InvoicesActivity.class, (Provider) invoicesInjectorBuilderProvider)
        .put(
            InvoicesDetailActivity.class,
            (Provider) invoicesDetailInjectorBuilderProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
        .put(
            BookingFragment.class, (Provider) bookingFragmentInjectorBuilderProvider)
        .put(
            BusinessDetailsFragment.class,
            (Provider) businessDetailsFragmentInjectorBuilderProvider)
        .put(
            ProviderFeaturesFragment.class,
            (Provider) providerFeaturesFragmentInjectorBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentInjectorBuilderProvider)
        .put(
            AnalyticsFragment.class,
            (Provider) analyticsFragmentInjectorBuilderProvider)
        .put(
            FavouritesFragment.class,
            (Provider) favouritesFragmentInjectorBuilderProvider)
        .put(
            ConsultationListFragment.class,
            (Provider) consultationListFragmentInjectorBuilderProvider)
        .put(
            ConsultationPaymentFragment.class,
            (Provider) consultationPaymentSubcomponentBuilderProvider)
        .put(CoursePlanFragment.class, (Provider) coursePlanSubcomponentBuilderProvider)
        .put(
            SessionChatFragment.class,
            (Provider) sessionChatSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Each call builds a new repository by hand instead of reading addressesRepositoryProvider, then
   * passes it through injectAddressesRepository for its disposable. Callers never receive a shared
   * instance.
   */
  @Override
  public AddressesRepository addressesRepository() {
    return injectAddressesRepository(
        AddressesRepository_Factory.newInstance(
            addressesServicesProvider.get(), appPreferencesProvider.get()));
  }

  /**
   * Has no fields. create() rejects a null activity with the NullPointerException from
   * checkNotNull, then returns a new injector that keeps no reference to the activity, since
   * inject() is handed the same activity again.
   */
  private final class SplashActivityInjectorBuilder
      implements SplashActivityInjector.Builder {
    @Override
    public SplashActivityInjector create(SplashActivity instance) {
      // Failing here means a null activity never reaches the member setters.
      Preconditions.checkNotNull(instance);
      return new SplashActivityInjectorInjector(instance);
    }
  }

  /**
   * Follows the splash builder's pattern. The change-city injector it returns adds appPreferences
   * to the two base members.
   */
  private final class ChangeCityActivityInjectorBuilder
      implements ChangeCityActivityInjector.Builder {
    @Override
    public ChangeCityActivityInjector create(ChangeCityActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeCityActivityInjectorInjector(instance);
    }
  }

  /**
   * A null ChangeLanguageActivity throws before any injector exists; the injector it returns adds
   * preferences.
   */
  private final class ChangeLanguageActivityInjectorBuilder
      implements ChangeLanguageActivityInjector.Builder {
    @Override
    public ChangeLanguageActivityInjector create(ChangeLanguageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeLanguageActivityInjectorInjector(instance);
    }
  }

  /**
   * Sign-up's builder; its injector adds preferences through SignUpActivity_MembersInjector.
   */
  private final class SignUpActivityInjectorBuilder
      implements SignUpActivityInjector.Builder {
    @Override
    public SignUpActivityInjector create(SignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpActivityInjectorInjector(instance);
    }
  }

  /**
   * Sign-in's builder leads to an injector with only the base activity members.
   */
  private final class SignInActivityInjectorBuilder
      implements SignInActivityInjector.Builder {
    @Override
    public SignInActivityInjector create(SignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignInActivityInjectorInjector(instance);
    }
  }

  /**
   * Same null check; the phone-verification injector sets only the base members.
   */
  private final class VerifyPhoneNumberActivityInjectorBuilder
      implements VerifyPhoneNumberActivityInjector.Builder {
    @Override
    public VerifyPhoneNumberActivityInjector create(VerifyPhoneNumberActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberActivityInjectorInjector(instance);
    }
  }

  /**
   * The forgot-password injector adds preferences through ForgotPasswordActivityMembersInjector.
   */
  private final class ForgotPasswordActivityInjectorBuilder
      implements ForgotPasswordActivityInjector.Builder {
    @Override
    public ForgotPasswordActivityInjector create(ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivityInjectorInjector(instance);
    }
  }

  /**
   * The reset-password injector sets only the view model factory and image saver.
   */
  private final class ResetPasswordActivityInjectorBuilder
      implements ResetPasswordActivityInjector.Builder {
    @Override
    public ResetPasswordActivityInjector create(ResetPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResetPasswordActivityInjectorInjector(instance);
    }
  }

  /**
   * HomeActivity's builder; a new injector is made for every HomeActivity dispatched.
   */
  private final class HomeActivityInjectorBuilder
      implements HomeActivityInjector.Builder {
    @Override
    public HomeActivityInjector create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivityInjectorInjector(instance);
    }
  }

  /**
   * The business-types search injector adds preferences and the tracker through that screen's own
   * member injector.
   */
  private final class BusinessTypesSearchActivityInjectorBuilder
      implements BusinessTypesSearchActivityInjector.Builder {
    @Override
    public BusinessTypesSearchActivityInjector create(BusinessTypesSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BusinessTypesSearchActivityInjectorInjector(instance);
    }
  }

  /**
   * The notifications injector sets only the base members.
   */
  private final class NotificationsActivityInjectorBuilder
      implements NotificationsActivityInjector.Builder {
    @Override
    public NotificationsActivityInjector create(NotificationsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationsActivityInjectorInjector(instance);
    }
  }

  /**
   * The profile-editing injector adds preferences through EditProfileMembersInjector.
   */
  private final class EditProfileActivityInjectorBuilder
      implements EditProfileActivityInjector.Builder {
    @Override
    public EditProfileActivityInjector create(EditProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditProfileActivityInjectorInjector(instance);
    }
  }

  /**
   * The change-password injector sets only the base members.
   */
  private final class ChangePasswordActivityInjectorBuilder
      implements ChangePasswordActivityInjector.Builder {
    @Override
    public ChangePasswordActivityInjector create(ChangePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordActivityInjectorInjector(instance);
    }
  }

  /**
   * The favourites tabs injector sets only the base members.
   */
  private final class FavouritesTabsActivityInjectorBuilder
      implements FavouritesTabsActivityInjector.Builder {
    @Override
    public FavouritesTabsActivityInjector create(FavouritesTabsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FavouritesTabsActivityInjectorInjector(instance);
    }
  }

  /**
   * The web view injector sets only the base members.
   */
  private final class WebViewActivityInjectorBuilder
      implements WebViewActivityInjector.Builder {
    @Override
    public WebViewActivityInjector create(WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivityInjectorInjector(instance);
    }
  }

  /**
   * The HTML viewer injector sets only the base members.
   */
  private final class HTMLViewerActivityInjectorBuilder
      implements HTMLViewerActivityInjector.Builder {
    @Override
    public HTMLViewerActivityInjector create(HTMLViewerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HTMLViewerActivityInjectorInjector(instance);
    }
  }

  /**
   * The about screen's injector sets only the base members.
   */
  private final class AboutActivityInjectorBuilder
      implements AboutActivityInjector.Builder {
    @Override
    public AboutActivityInjector create(AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutActivityInjectorInjector(instance);
    }
  }

  /**
   * The app-feedback injector adds preferences through AppFeedbackActivity_MembersInjector.
   */
  private final class AppFeedbackActivityInjectorBuilder
      implements AppFeedbackActivityInjector.Builder {
    @Override
    public AppFeedbackActivityInjector create(AppFeedbackActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppFeedbackActivityInjectorInjector(instance);
    }
  }

  /**
   * The contact-us injector sets only the base members.
   */
  private final class ContactUsActivityInjectorBuilder
      implements ContactUsActivityInjector.Builder {
    @Override
    public ContactUsActivityInjector create(ContactUsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ContactUsActivityInjectorInjector(instance);
    }
  }

  /**
   * The notification-settings injector adds preferences through
   * NotificationSettingsActivityMembersInjector.
   */
  private final class NotificationSettingsActivityInjectorBuilder
      implements NotificationSettingsActivityInjector.Builder {
    @Override
    public NotificationSettingsActivityInjector create(NotificationSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NotificationSettingsActivityInjectorInjector(instance);
    }
  }

  /**
   * The branch injector adds preferences to the base members.
   */
  private final class BranchActivityInjectorBuilder
      implements BranchActivityInjector.Builder {
    @Override
    public BranchActivityInjector create(BranchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BranchActivityInjectorInjector(instance);
    }
  }

  /**
   * The gallery slider injector sets only the base members.
   */
  private final class GallerySliderActivityInjectorBuilder
      implements GallerySliderActivityInjector.Builder {
    @Override
    public GallerySliderActivityInjector create(GallerySliderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GallerySliderActivityInjectorInjector(instance);
    }
  }

  /**
   * The cancel-booking injector sets only the base members.
   */
  private final class CancelBookingActivityInjectorBuilder
      implements CancelBookingActivityInjector.Builder {
    @Override
    public CancelBookingActivityInjector create(CancelBookingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancelBookingActivityInjectorInjector(instance);
    }
  }

  /**
   * The success-message injector sets only the base members.
   */
  private final class ShowSuccessMessageActivityInjectorBuilder
      implements ShowSuccessMessageActivityInjector.Builder {
    @Override
    public ShowSuccessMessageActivityInjector create(ShowSuccessMessageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ShowSuccessMessageActivityInjectorInjector(instance);
    }
  }

  /**
   * The rate-booking injector sets only the base members.
   */
  private final class RateBookingActivityInjectorBuilder
      implements RateBookingActivityInjector.Builder {
    @Override
    public RateBookingActivityInjector create(RateBookingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RateBookingActivityInjectorInjector(instance);
    }
  }

  /**
   * The providers map injector sets only the base members.
   */
  private final class ProvidersMapActivityInjectorBuilder
      implements ProvidersMapActivityInjector.Builder {
    @Override
    public ProvidersMapActivityInjector create(ProvidersMapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProvidersMapActivityInjectorInjector(instance);
    }
  }

  /**
   * The consultations tabs injector sets only the base members.
   */
  private final class ConsultationsTabsActivityInjectorBuilder
      implements ConsultationsTabsActivityInjector.Builder {
    @Override
    public ConsultationsTabsActivityInjector create(ConsultationsTabsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationsTabsActivityInjectorInjector(instance);
    }
  }

  /**
   * The provider-details injector adds both preferences and the tracker.
   */
  private final class ProviderDetailsActivityInjectorBuilder
      implements ProviderDetailsActivityInjector.Builder {
    @Override
    public ProviderDetailsActivityInjector create(ProviderDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProviderDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The working-times injector sets only the base members.
   */
  private final class ProviderWorkingTimesActivityInjectorBuilder
      implements ProviderWorkingTimesActivityInjector.Builder {
    @Override
    public ProviderWorkingTimesActivityInjector create(ProviderWorkingTimesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProviderWorkingTimesActivityInjectorInjector(instance);
    }
  }

  /**
   * The booking-details injector adds preferences.
   */
  private final class BookingDetailsActivityInjectorBuilder
      implements BookingDetailsActivityInjector.Builder {
    @Override
    public BookingDetailsActivityInjector create(BookingDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookingDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The report-booking injector sets only the base members.
   */
  private final class ReportBookingActivityInjectorBuilder
      implements ReportBookingActivityInjector.Builder {
    @Override
    public ReportBookingActivityInjector create(ReportBookingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReportBookingActivityInjectorInjector(instance);
    }
  }

  /**
   * The consultation-categories injector sets only the base members.
   */
  private final class ConsultationCategoriesActivityInjectorBuilder
      implements ConsultationCategoriesActivityInjector.Builder {
    @Override
    public ConsultationCategoriesActivityInjector create(ConsultationCategoriesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationCategoriesActivityInjectorInjector(instance);
    }
  }

  /**
   * The consultation-expert injector sets only the base members.
   */
  private final class ConsultationExpertActivityInjectorBuilder
      implements ConsultationExpertActivityInjector.Builder {
    @Override
    public ConsultationExpertActivityInjector create(ConsultationExpertActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationExpertActivityInjectorInjector(instance);
    }
  }

  /**
   * The expert-details injector sets only the base members.
   */
  private final class ExpertDetailsActivityInjectorBuilder
      implements ExpertDetailsActivityInjector.Builder {
    @Override
    public ExpertDetailsActivityInjector create(ExpertDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ExpertDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The service-details injector adds preferences through ServiceDetailsMembersInjector.
   */
  private final class ServiceDetailsActivityInjectorBuilder
      implements ServiceDetailsActivityInjector.Builder {
    @Override
    public ServiceDetailsActivityInjector create(ServiceDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The booking step one injector adds both preferences and the tracker.
   */
  private final class BookingStepOneActivityInjectorBuilder
      implements BookingStepOneActivityInjector.Builder {
    @Override
    public BookingStepOneActivityInjector create(BookingStepOneActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookingStepOneActivityInjectorInjector(instance);
    }
  }

  /**
   * The booking step two injector adds both preferences and the tracker.
   */
  private final class BookingStepTwoActivityInjectorBuilder
      implements BookingStepTwoActivityInjector.Builder {
    @Override
    public BookingStepTwoActivityInjector create(BookingStepTwoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookingStepTwoActivityInjectorInjector(instance);
    }
  }

  /**
   * The provider-reviews injector adds preferences through ProviderReviewsMembersInjector.
   */
  private final class ProviderReviewsActivityInjectorBuilder
      implements ProviderReviewsActivityInjector.Builder {
    @Override
    public ProviderReviewsActivityInjector create(ProviderReviewsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProviderReviewsActivityInjectorInjector(instance);
    }
  }

  /**
   * The package-details injector adds preferences.
   */
  private final class PackageDetailsActivityInjectorBuilder
      implements PackageDetailsActivityInjector.Builder {
    @Override
    public PackageDetailsActivityInjector create(PackageDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PackageDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The user-addresses injector sets only the base members.
   */
  private final class UserAddressesActivityInjectorBuilder
      implements UserAddressesActivityInjector.Builder {
    @Override
    public UserAddressesActivityInjector create(UserAddressesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserAddressesActivityInjectorInjector(instance);
    }
  }

  /**
   * The add-address injector sets only the base members.
   */
  private final class AddNewAddressActivityInjectorBuilder
      implements AddNewAddressActivityInjector.Builder {
    @Override
    public AddNewAddressActivityInjector create(AddNewAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddNewAddressActivityInjectorInjector(instance);
    }
  }

  /**
   * The address-location injector sets only the base members.
   */
  private final class SelectAddressLocationActivityInjectorBuilder
      implements SelectAddressLocationActivityInjector.Builder {
    @Override
    public SelectAddressLocationActivityInjector create(SelectAddressLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectAddressLocationActivityInjectorInjector(instance);
    }
  }

  /**
   * The success-booking injector adds preferences and the tracker.
   */
  private final class SuccessBookingActivityInjectorBuilder
      implements SuccessBookingActivityInjector.Builder {
    @Override
    public SuccessBookingActivityInjector create(SuccessBookingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SuccessBookingActivityInjectorInjector(instance);
    }
  }

  /**
   * The wallet injector sets only the base members.
   */
  private final class WalletActivityInjectorBuilder
      implements WalletActivityInjector.Builder {
    @Override
    public WalletActivityInjector create(WalletActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalletActivityInjectorInjector(instance);
    }
  }

  /**
   * OfferActivity builder, for the offers screen that the home tab opens.
   */
  private final class OfferActivityInjectorBuilder
      implements OfferActivityInjector.Builder {
    @Override
    public OfferActivityInjector create(OfferActivity instance) {
      // A null OfferActivity fails here rather than at injection time.
      Preconditions.checkNotNull(instance);
      return new OfferActivityInjectorInjector(instance);
    }
  }

  /**
   * The book-consultation injector adds preferences through
   * BookConsultationActivityMembersInjector.
   */
  private final class BookConsultationActivityInjectorBuilder
      implements BookConsultationActivityInjector.Builder {
    @Override
    public BookConsultationActivityInjector create(BookConsultationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookConsultationActivityInjectorInjector(instance);
    }
  }

  /**
   * The consultation date-time injector sets only the base members.
   */
  private final class ConsultationDateTimeActivityInjectorBuilder
      implements ConsultationDateTimeActivityInjector.Builder {
    @Override
    public ConsultationDateTimeActivityInjector create(ConsultationDateTimeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationDateTimeActivityInjectorInjector(instance);
    }
  }

  /**
   * The session-details injector sets only the base members.
   */
  private final class SessionDetailsActivityInjectorBuilder
      implements SessionDetailsActivityInjector.Builder {
    @Override
    public SessionDetailsActivityInjector create(SessionDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SessionDetailsActivityInjectorInjector(instance);
    }
  }

  /**
   * The confirm-consultation injector sets only the base members.
   */
  private final class ConfirmConsultationActivityInjectorBuilder
      implements ConfirmConsultationActivityInjector.Builder {
    @Override
    public ConfirmConsultationActivityInjector create(ConfirmConsultationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmConsultationActivityInjectorInjector(instance);
    }
  }

  /**
   * The invoices injector sets only the base members.
   */
  private final class InvoicesActivityInjectorBuilder
      implements InvoicesActivityInjector.Builder {
    @Override
    public InvoicesActivityInjector create(InvoicesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InvoicesActivityInjectorInjector(instance);
    }
  }

  /**
   * The invoice-detail injector sets only the base members.
   */
  private final class InvoicesDetailActivityInjectorBuilder
      implements InvoicesDetailActivityInjector.Builder {
    @Override
    public InvoicesDetailActivityInjector create(InvoicesDetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InvoicesDetailActivityInjectorInjector(instance);
    }
  }

  /**
   * Fragment builder with the same null check; it returns the HomeFragment implementation class,
   * which sets the view model factory, preferences and flow tracker.
   */
  private final class HomeFragmentSubcomponentBuilder
      implements HomeFragmentSubcomponent.Builder {
    @Override
    public HomeFragmentSubcomponent create(HomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentSubcomponentImplementation(instance);
    }
  }

  /**
   * The booking fragment injector sets the view model factory and preferences.
   */
  private final class BookingFragmentInjectorBuilder
      implements BookingFragmentInjector.Builder {
    @Override
    public BookingFragmentInjector create(BookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookingFragmentInjectorInjector(instance);
    }
  }

  /**
   * The business-details fragment injector sets the view model factory and preferences.
   */
  private final class BusinessDetailsFragmentInjectorBuilder
      implements BusinessDetailsFragmentInjector.Builder {
    @Override
    public BusinessDetailsFragmentInjector create(BusinessDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BusinessDetailsFragmentInjectorInjector(instance);
    }
  }

  /**
   * The provider-features fragment injector sets the view model factory and preferences.
   */
  private final class ProviderFeaturesFragmentInjectorBuilder
      implements ProviderFeaturesFragmentInjector.Builder {
    @Override
    public ProviderFeaturesFragmentInjector create(ProviderFeaturesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProviderFeaturesFragmentInjectorInjector(instance);
    }
  }

  /**
   * The profile fragment injector sets the view model factory and preferences.
   */
  private final class ProfileFragmentInjectorBuilder
      implements ProfileFragmentInjector.Builder {
    @Override
    public ProfileFragmentInjector create(ProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentInjectorInjector(instance);
    }
  }

  /**
   * The analytics fragment injector sets the view model factory, preferences and tracker.
   */
  private final class AnalyticsFragmentInjectorBuilder
      implements AnalyticsFragmentInjector.Builder {
    @Override
    public AnalyticsFragmentInjector create(AnalyticsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AnalyticsFragmentInjectorInjector(instance);
    }
  }

  /**
   * The favourites fragment injector sets only the view model factory.
   */
  private final class FavouritesFragmentInjectorBuilder
      implements FavouritesFragmentInjector.Builder {
    @Override
    public FavouritesFragmentInjector create(FavouritesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavouritesFragmentInjectorInjector(instance);
    }
  }

  /**
   * The consultation list fragment injector sets only the view model factory.
   */
  private final class ConsultationListFragmentInjectorBuilder
      implements ConsultationListFragmentInjector.Builder {
    @Override
    public ConsultationListFragmentInjector create(ConsultationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationListFragmentInjectorInjector(instance);
    }
  }

  /**
   * Returns the consultation payment implementation, which uses the dialog-fragment setter and
   * adds preferences.
   */
  private final class ConsultationPaymentSubcomponentBuilder
      implements ConsultationPaymentSubcomponent.Builder {
    @Override
    public ConsultationPaymentSubcomponent create(ConsultationPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConsultationPaymentSubcomponentImplementation(instance);
    }
  }

  /**
   * Returns the course plan implementation, which uses only the dialog-fragment setter.
   */
  private final class CoursePlanSubcomponentBuilder
      implements CoursePlanSubcomponent.Builder {
    @Override
    public CoursePlanSubcomponent create(CoursePlanFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CoursePlanSubcomponentImplementation(instance);
    }
  }

  /**
   * Returns the session chat implementation, which uses only the dialog-fragment setter.
   */
  private final class SessionChatSubcomponentBuilder
      implements SessionChatSubcomponent.Builder {
    @Override
    public SessionChatSubcomponent create(SessionChatFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SessionChatSubcomponentImplementation(instance);
    }
  }

  /**
   * Sets only the view model factory, through the dialog-fragment base setter. The constructor
   * drops its argument and the class keeps no fields.
   */
  private final class SessionChatSubcomponentImplementation
      implements SessionChatSubcomponent {
    private SessionChatSubcomponentImplementation(SessionChatFragment instance) {}

    private SessionChatFragment injectSessionChatFragment(SessionChatFragment instance) {
      // The first get() here or in any other injector builds the ViewModelFactory along with the
      // view model map; later calls return that same factory.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Called by the dispatcher with the fragment; the instance the helper returns is ignored.
     */
    @Override
    public void inject(SessionChatFragment arg) {
      injectSessionChatFragment(arg);
    }
  }

  /**
   * Same shape as the session chat implementation: one dialog-fragment member.
   */
  private final class CoursePlanSubcomponentImplementation
      implements CoursePlanSubcomponent {
    private CoursePlanSubcomponentImplementation(CoursePlanFragment instance) {}

    private CoursePlanFragment injectCoursePlanFragment(CoursePlanFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CoursePlanFragment arg) {
      injectCoursePlanFragment(arg);
    }
  }

  /**
   * Dialog-fragment injector that, unlike the course plan and session chat ones, also sets
   * preferences.
   */
  private final class ConsultationPaymentSubcomponentImplementation
      implements ConsultationPaymentSubcomponent {
    private ConsultationPaymentSubcomponentImplementation(
      ConsultationPaymentFragment instance) {}

    private ConsultationPaymentFragment injectConsultationPaymentFragment(
        ConsultationPaymentFragment instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Preferences come from the memoized provider, so this fragment sees the same object as the
      // application.
      ConsultationPaymentFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationPaymentFragment arg) {
      injectConsultationPaymentFragment(arg);
    }
  }

  /**
   * Plain-fragment injector that sets only the view model factory; fragments never receive the
   * image saver.
   */
  private final class ConsultationListFragmentInjectorInjector
      implements ConsultationListFragmentInjector {
    private ConsultationListFragmentInjectorInjector(ConsultationListFragment instance) {}

    private ConsultationListFragment injectConsultationListFragment(
        ConsultationListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationListFragment arg) {
      injectConsultationListFragment(arg);
    }
  }

  /**
   * The favourites fragment gets only the shared view model factory.
   */
  private final class FavouritesFragmentInjectorInjector
      implements FavouritesFragmentInjector {
    private FavouritesFragmentInjectorInjector(FavouritesFragment instance) {}

    private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavouritesFragment arg) {
      injectFavouritesFragment(arg);
    }
  }

  /**
   * Sets the view model factory, preferences and the analytics tracker, in that order; the three
   * setters are independent.
   */
  private final class AnalyticsFragmentInjectorInjector
      implements AnalyticsFragmentInjector {
    private AnalyticsFragmentInjectorInjector(AnalyticsFragment instance) {}

    private AnalyticsFragment injectAnalyticsFragment(AnalyticsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AnalyticsFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      // The same tracker object that MyApplication received.
      AnalyticsFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(AnalyticsFragment arg) {
      injectAnalyticsFragment(arg);
    }
  }

  /**
   * The profile fragment gets the view model factory and preferences.
   */
  private final class ProfileFragmentInjectorInjector
      implements ProfileFragmentInjector {
    private ProfileFragmentInjectorInjector(ProfileFragment instance) {}

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment arg) {
      injectProfileFragment(arg);
    }
  }

  /**
   * The provider-features fragment gets the view model factory and preferences.
   */
  private final class ProviderFeaturesFragmentInjectorInjector
      implements ProviderFeaturesFragmentInjector {
    private ProviderFeaturesFragmentInjectorInjector(ProviderFeaturesFragment instance) {}

    private ProviderFeaturesFragment injectProviderFeaturesFragment(
        ProviderFeaturesFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProviderFeaturesFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ProviderFeaturesFragment arg) {
      injectProviderFeaturesFragment(arg);
    }
  }

  /**
   * The business-details fragment gets the view model factory and preferences.
   */
  private final class BusinessDetailsFragmentInjectorInjector
      implements BusinessDetailsFragmentInjector {
    private BusinessDetailsFragmentInjectorInjector(BusinessDetailsFragment instance) {}

    private BusinessDetailsFragment injectBusinessDetailsFragment(
        BusinessDetailsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BusinessDetailsFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BusinessDetailsFragment arg) {
      injectBusinessDetailsFragment(arg);
    }
  }

  /**
   * The booking fragment gets the view model factory and preferences.
   */
  private final class BookingFragmentInjectorInjector
      implements BookingFragmentInjector {
    private BookingFragmentInjectorInjector(BookingFragment instance) {}

    private BookingFragment injectBookingFragment(BookingFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BookingFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BookingFragment arg) {
      injectBookingFragment(arg);
    }
  }

  /**
   * Sets the view model factory through BaseFragment_MembersInjector, then preferences and the
   * tracker through HomeFragmentInjector, whose setters are named injectPrefs and
   * injectFlowTracker.
   */
  private final class HomeFragmentSubcomponentImplementation
      implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImplementation(HomeFragment instance) {}

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HomeFragmentInjector.injectPrefs(instance, appPreferencesProvider.get());
      // Receives the shared tracker under the member name the home fragment's injector uses.
      HomeFragmentInjector.injectFlowTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment arg) {
      injectHomeFragment(arg);
    }
  }

  /**
   * Activity injectors set two base members: the shared ViewModelFactory and the shared
   * ImageSaver.
   */
  private final class InvoicesDetailActivityInjectorInjector
      implements InvoicesDetailActivityInjector {
    private InvoicesDetailActivityInjectorInjector(InvoicesDetailActivity instance) {}

    private InvoicesDetailActivity injectInvoicesDetailActivity(InvoicesDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // If no activity has been injected before, this get() creates the ImageSaver from the
      // Context; afterwards the same object is returned.
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(InvoicesDetailActivity arg) {
      injectInvoicesDetailActivity(arg);
    }
  }

  /**
   * The invoices screen gets only the two base members.
   */
  private final class InvoicesActivityInjectorInjector
      implements InvoicesActivityInjector {
    private InvoicesActivityInjectorInjector(InvoicesActivity instance) {}

    private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(InvoicesActivity arg) {
      injectInvoicesActivity(arg);
    }
  }

  /**
   * Confirm consultation gets only the two base members.
   */
  private final class ConfirmConsultationActivityInjectorInjector
      implements ConfirmConsultationActivityInjector {
    private ConfirmConsultationActivityInjectorInjector(ConfirmConsultationActivity instance) {}

    private ConfirmConsultationActivity injectConfirmConsultationActivity(
        ConfirmConsultationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ConfirmConsultationActivity arg) {
      injectConfirmConsultationActivity(arg);
    }
  }

  /**
   * Session details get only the two base members.
   */
  private final class SessionDetailsActivityInjectorInjector
      implements SessionDetailsActivityInjector {
    private SessionDetailsActivityInjectorInjector(SessionDetailsActivity instance) {}

    private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(SessionDetailsActivity arg) {
      injectSessionDetailsActivity(arg);
    }
  }

  /**
   * Consultation date-time gets only the two base members.
   */
  private final class ConsultationDateTimeActivityInjectorInjector
      implements ConsultationDateTimeActivityInjector {
    private ConsultationDateTimeActivityInjectorInjector(ConsultationDateTimeActivity instance) {}

    private ConsultationDateTimeActivity injectConsultationDateTimeActivity(
        ConsultationDateTimeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationDateTimeActivity arg) {
      injectConsultationDateTimeActivity(arg);
    }
  }

  /**
   * Book consultation gets the two base members plus preferences.
   */
  private final class BookConsultationActivityInjectorInjector
      implements BookConsultationActivityInjector {
    private BookConsultationActivityInjectorInjector(BookConsultationActivity instance) {}

    private BookConsultationActivity injectBookConsultationActivity(
        BookConsultationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      // The setter here is injectPreferences, on BookConsultationActivityMembersInjector.
      BookConsultationActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BookConsultationActivity arg) {
      injectBookConsultationActivity(arg);
    }
  }

  /**
   * The wallet gets only the two base members.
   */
  private final class WalletActivityInjectorInjector
      implements WalletActivityInjector {
    private WalletActivityInjectorInjector(WalletActivity instance) {}

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(WalletActivity arg) {
      injectWalletActivity(arg);
    }
  }

  /**
   * The OfferActivity injector. It sets the two base activity members only.
   */
  private final class OfferActivityInjectorInjector
      implements OfferActivityInjector {
    private OfferActivityInjectorInjector(OfferActivity instance) {}

    private OfferActivity injectOfferActivity(OfferActivity instance) {
      // Both base values come from memoized providers and are shared with every other activity.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(OfferActivity arg) {
      injectOfferActivity(arg);
    }
  }

  /**
   * Success booking gets the two base members, preferences and the tracker.
   */
  private final class SuccessBookingActivityInjectorInjector
      implements SuccessBookingActivityInjector {
    private SuccessBookingActivityInjectorInjector(SuccessBookingActivity instance) {}

    private SuccessBookingActivity injectSuccessBookingActivity(SuccessBookingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      SuccessBookingActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      // Tracker from the memoized provider, shared app-wide.
      SuccessBookingActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SuccessBookingActivity arg) {
      injectSuccessBookingActivity(arg);
    }
  }

  /**
   * Address location selection gets only the two base members.
   */
  private final class SelectAddressLocationActivityInjectorInjector
      implements SelectAddressLocationActivityInjector {
    private SelectAddressLocationActivityInjectorInjector(
        SelectAddressLocationActivity instance) {}

    private SelectAddressLocationActivity injectSelectAddressLocationActivity(
        SelectAddressLocationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectAddressLocationActivity arg) {
      injectSelectAddressLocationActivity(arg);
    }
  }

  /**
   * Add address gets only the two base members.
   */
  private final class AddNewAddressActivityInjectorInjector
      implements AddNewAddressActivityInjector {
    private AddNewAddressActivityInjectorInjector(AddNewAddressActivity instance) {}

    private AddNewAddressActivity injectAddNewAddressActivity(AddNewAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(AddNewAddressActivity arg) {
      injectAddNewAddressActivity(arg);
    }
  }

  /**
   * User addresses get only the two base members.
   */
  private final class UserAddressesActivityInjectorInjector
      implements UserAddressesActivityInjector {
    private UserAddressesActivityInjectorInjector(UserAddressesActivity instance) {}

    private UserAddressesActivity injectUserAddressesActivity(UserAddressesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(UserAddressesActivity arg) {
      injectUserAddressesActivity(arg);
    }
  }

  /**
   * Package details get the two base members plus preferences.
   */
  private final class PackageDetailsActivityInjectorInjector
      implements PackageDetailsActivityInjector {
    private PackageDetailsActivityInjectorInjector(PackageDetailsActivity instance) {}

    private PackageDetailsActivity injectPackageDetailsActivity(PackageDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      PackageDetailsActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(PackageDetailsActivity arg) {
      injectPackageDetailsActivity(arg);
    }
  }

  /**
   * Provider reviews get the two base members plus preferences.
   */
  private final class ProviderReviewsActivityInjectorInjector
      implements ProviderReviewsActivityInjector {
    private ProviderReviewsActivityInjectorInjector(ProviderReviewsActivity instance) {}

    private ProviderReviewsActivity injectProviderReviewsActivity(
        ProviderReviewsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      // The setter here is injectPreferences on ProviderReviewsMembersInjector.
      ProviderReviewsMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ProviderReviewsActivity arg) {
      injectProviderReviewsActivity(arg);
    }
  }

  /**
   * Booking step two gets the two base members, preferences and the tracker.
   */
  private final class BookingStepTwoActivityInjectorInjector
      implements BookingStepTwoActivityInjector {
    private BookingStepTwoActivityInjectorInjector(BookingStepTwoActivity instance) {}

    private BookingStepTwoActivity injectBookingStepTwoActivity(BookingStepTwoActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      BookingStepTwoActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      BookingStepTwoActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(BookingStepTwoActivity arg) {
      injectBookingStepTwoActivity(arg);
    }
  }

  /**
   * Booking step one gets the same four members as step two.
   */
  private final class BookingStepOneActivityInjectorInjector
      implements BookingStepOneActivityInjector {
    private BookingStepOneActivityInjectorInjector(BookingStepOneActivity instance) {}

    private BookingStepOneActivity injectBookingStepOneActivity(BookingStepOneActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      BookingStepOneActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      BookingStepOneActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(BookingStepOneActivity arg) {
      injectBookingStepOneActivity(arg);
    }
  }

  /**
   * Service details get the two base members plus preferences, through
   * ServiceDetailsMembersInjector.
   */
  private final class ServiceDetailsActivityInjectorInjector
      implements ServiceDetailsActivityInjector {
    private ServiceDetailsActivityInjectorInjector(ServiceDetailsActivity instance) {}

    private ServiceDetailsActivity injectServiceDetailsActivity(ServiceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      ServiceDetailsMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ServiceDetailsActivity arg) {
      injectServiceDetailsActivity(arg);
    }
  }

  /**
   * Expert details get only the two base members.
   */
  private final class ExpertDetailsActivityInjectorInjector
      implements ExpertDetailsActivityInjector {
    private ExpertDetailsActivityInjectorInjector(ExpertDetailsActivity instance) {}

    private ExpertDetailsActivity injectExpertDetailsActivity(ExpertDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpertDetailsActivity arg) {
      injectExpertDetailsActivity(arg);
    }
  }

  /**
   * Consultation expert gets only the two base members.
   */
  private final class ConsultationExpertActivityInjectorInjector
      implements ConsultationExpertActivityInjector {
    private ConsultationExpertActivityInjectorInjector(ConsultationExpertActivity instance) {}

    private ConsultationExpertActivity injectConsultationExpertActivity(
        ConsultationExpertActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationExpertActivity arg) {
      injectConsultationExpertActivity(arg);
    }
  }

  /**
   * Consultation categories get only the two base members.
   */
  private final class ConsultationCategoriesActivityInjectorInjector
      implements ConsultationCategoriesActivityInjector {
    private ConsultationCategoriesActivityInjectorInjector(ConsultationCategoriesActivity instance) {}

    private ConsultationCategoriesActivity injectConsultationCategoriesActivity(
        ConsultationCategoriesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationCategoriesActivity arg) {
      injectConsultationCategoriesActivity(arg);
    }
  }

  /**
   * Report booking gets only the two base members.
   */
  private final class ReportBookingActivityInjectorInjector
      implements ReportBookingActivityInjector {
    private ReportBookingActivityInjectorInjector(ReportBookingActivity instance) {}

    private ReportBookingActivity injectReportBookingActivity(ReportBookingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportBookingActivity arg) {
      injectReportBookingActivity(arg);
    }
  }

  /**
   * Booking details get the two base members plus preferences.
   */
  private final class BookingDetailsActivityInjectorInjector
      implements BookingDetailsActivityInjector {
    private BookingDetailsActivityInjectorInjector(BookingDetailsActivity instance) {}

    private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      BookingDetailsActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BookingDetailsActivity arg) {
      injectBookingDetailsActivity(arg);
    }
  }

  /**
   * Provider working times get only the two base members.
   */
  private final class ProviderWorkingTimesActivityInjectorInjector
      implements ProviderWorkingTimesActivityInjector {
    private ProviderWorkingTimesActivityInjectorInjector(ProviderWorkingTimesActivity instance) {}

    private ProviderWorkingTimesActivity injectProviderWorkingTimesActivity(
        ProviderWorkingTimesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ProviderWorkingTimesActivity arg) {
      injectProviderWorkingTimesActivity(arg);
    }
  }

  /**
   * Provider details get the two base members, preferences and the tracker.
   */
  private final class ProviderDetailsActivityInjectorInjector
      implements ProviderDetailsActivityInjector {
    private ProviderDetailsActivityInjectorInjector(ProviderDetailsActivity instance) {}

    private ProviderDetailsActivity injectProviderDetailsActivity(ProviderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      ProviderDetailsActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      ProviderDetailsActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(ProviderDetailsActivity arg) {
      injectProviderDetailsActivity(arg);
    }
  }

  /**
   * Consultations tabs get only the two base members.
   */
  private final class ConsultationsTabsActivityInjectorInjector
      implements ConsultationsTabsActivityInjector {
    private ConsultationsTabsActivityInjectorInjector(ConsultationsTabsActivity instance) {}

    private ConsultationsTabsActivity injectConsultationsTabsActivity(
        ConsultationsTabsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ConsultationsTabsActivity arg) {
      injectConsultationsTabsActivity(arg);
    }
  }

  /**
   * The providers map gets only the two base members.
   */
  private final class ProvidersMapActivityInjectorInjector
      implements ProvidersMapActivityInjector {
    private ProvidersMapActivityInjectorInjector(ProvidersMapActivity instance) {}

    private ProvidersMapActivity injectProvidersMapActivity(ProvidersMapActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ProvidersMapActivity arg) {
      injectProvidersMapActivity(arg);
    }
  }

  /**
   * Rate booking gets only the two base members.
   */
  private final class RateBookingActivityInjectorInjector
      implements RateBookingActivityInjector {
    private RateBookingActivityInjectorInjector(RateBookingActivity instance) {}

    private RateBookingActivity injectRateBookingActivity(RateBookingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(RateBookingActivity arg) {
      injectRateBookingActivity(arg);
    }
  }

  /**
   * The success message screen gets only the two base members.
   */
  private final class ShowSuccessMessageActivityInjectorInjector
      implements ShowSuccessMessageActivityInjector {
    private ShowSuccessMessageActivityInjectorInjector(ShowSuccessMessageActivity instance) {}

    private ShowSuccessMessageActivity injectShowSuccessMessageActivity(
        ShowSuccessMessageActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ShowSuccessMessageActivity arg) {
      injectShowSuccessMessageActivity(arg);
    }
  }

  /**
   * Cancel booking gets only the two base members.
   */
  private final class CancelBookingActivityInjectorInjector
      implements CancelBookingActivityInjector {
    private CancelBookingActivityInjectorInjector(CancelBookingActivity instance) {}

    private CancelBookingActivity injectCancelBookingActivity(CancelBookingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(CancelBookingActivity arg) {
      injectCancelBookingActivity(arg);
    }
  }

  /**
   * The gallery slider gets only the two base members.
   */
  private final class GallerySliderActivityInjectorInjector
      implements GallerySliderActivityInjector {
    private GallerySliderActivityInjectorInjector(GallerySliderActivity instance) {}

    private GallerySliderActivity injectGallerySliderActivity(GallerySliderActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(GallerySliderActivity arg) {
      injectGallerySliderActivity(arg);
    }
  }

  /**
   * Branch gets the two base members plus preferences.
   */
  private final class BranchActivityInjectorInjector
      implements BranchActivityInjector {
    private BranchActivityInjectorInjector(BranchActivity instance) {}

    private BranchActivity injectBranchActivity(BranchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      BranchActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BranchActivity arg) {
      injectBranchActivity(arg);
    }
  }

  /**
   * Notification settings get the two base members plus preferences.
   */
  private final class NotificationSettingsActivityInjectorInjector
      implements NotificationSettingsActivityInjector {
    private NotificationSettingsActivityInjectorInjector(NotificationSettingsActivity instance) {}

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      NotificationSettingsActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationSettingsActivity arg) {
      injectNotificationSettingsActivity(arg);
    }
  }

  /**
   * Contact us gets only the two base members.
   */
  private final class ContactUsActivityInjectorInjector implements ContactUsActivityInjector {
    private ContactUsActivityInjectorInjector(ContactUsActivity instance) {}

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactUsActivity arg) {
      injectContactUsActivity(arg);
    }
  }

  /**
   * App feedback gets the two base members plus preferences.
   */
  private final class AppFeedbackActivityInjectorInjector
      implements AppFeedbackActivityInjector {
    private AppFeedbackActivityInjectorInjector(AppFeedbackActivity instance) {}

    private AppFeedbackActivity injectAppFeedbackActivity(AppFeedbackActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      AppFeedbackActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AppFeedbackActivity arg) {
      injectAppFeedbackActivity(arg);
    }
  }

  /**
   * About gets only the two base members.
   */
  private final class AboutActivityInjectorInjector
      implements AboutActivityInjector {
    private AboutActivityInjectorInjector(AboutActivity instance) {}

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutActivity arg) {
      injectAboutActivity(arg);
    }
  }

  /**
   * The HTML viewer gets only the two base members.
   */
  private final class HTMLViewerActivityInjectorInjector
      implements HTMLViewerActivityInjector {
    private HTMLViewerActivityInjectorInjector(HTMLViewerActivity instance) {}

    private HTMLViewerActivity injectHTMLViewerActivity(HTMLViewerActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(HTMLViewerActivity arg) {
      injectHTMLViewerActivity(arg);
    }
  }

  /**
   * The web view gets only the two base members.
   */
  private final class WebViewActivityInjectorInjector
      implements WebViewActivityInjector {
    private WebViewActivityInjectorInjector(WebViewActivity instance) {}

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity arg) {
      injectWebViewActivity(arg);
    }
  }

  /**
   * Favourites tabs get only the two base members.
   */
  private final class FavouritesTabsActivityInjectorInjector
      implements FavouritesTabsActivityInjector {
    private FavouritesTabsActivityInjectorInjector(FavouritesTabsActivity instance) {}

    private FavouritesTabsActivity injectFavouritesTabsActivity(FavouritesTabsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(FavouritesTabsActivity arg) {
      injectFavouritesTabsActivity(arg);
    }
  }

  /**
   * Change password gets only the two base members.
   */
  private final class ChangePasswordActivityInjectorInjector
      implements ChangePasswordActivityInjector {
    private ChangePasswordActivityInjectorInjector(ChangePasswordActivity instance) {}

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity arg) {
      injectChangePasswordActivity(arg);
    }
  }

  /**
   * Profile editing gets the two base members plus preferences.
   */
  private final class EditProfileActivityInjectorInjector
      implements EditProfileActivityInjector {
    private EditProfileActivityInjectorInjector(EditProfileActivity instance) {}

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      EditProfileMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(EditProfileActivity arg) {
      injectEditProfileActivity(arg);
    }
  }

  /**
   * Notifications get only the two base members.
   */
  private final class NotificationsActivityInjectorInjector
      implements NotificationsActivityInjector {
    private NotificationsActivityInjectorInjector(NotificationsActivity instance) {}

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationsActivity arg) {
      injectNotificationsActivity(arg);
    }
  }

  /**
   * Business-types search gets the two base members, preferences and the tracker.
   */
  private final class BusinessTypesSearchActivityInjectorInjector
      implements BusinessTypesSearchActivityInjector {
    private BusinessTypesSearchActivityInjectorInjector(BusinessTypesSearchActivity instance) {}

    private BusinessTypesSearchActivity injectBusinessTypesSearchActivity(
        BusinessTypesSearchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      // Written with its full package name because the simple name
      // BusinessTypesSearchActivityInjector already refers to the imported activityinjectors
      // interface.
      com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivityInjector.injectPreferences(instance, appPreferencesProvider.get());
      com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(BusinessTypesSearchActivity arg) {
      injectBusinessTypesSearchActivity(arg);
    }
  }

  /**
   * HomeActivity gets the two base members, preferences and the tracker.
   */
  private final class HomeActivityInjectorInjector
      implements HomeActivityInjector {
    private HomeActivityInjectorInjector(HomeActivity instance) {}

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      HomeActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      // The setter is named injectTracker here; it takes the same shared tracker.
      HomeActivity_MembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity arg) {
      injectHomeActivity(arg);
    }
  }

  /**
   * Reset password gets only the two base members.
   */
  private final class ResetPasswordActivityInjectorInjector
      implements ResetPasswordActivityInjector {
    private ResetPasswordActivityInjectorInjector(ResetPasswordActivity instance) {}

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(ResetPasswordActivity arg) {
      injectResetPasswordActivity(arg);
    }
  }

  /**
   * Forgot password gets the two base members plus preferences.
   */
  private final class ForgotPasswordActivityInjectorInjector
      implements ForgotPasswordActivityInjector {
    private ForgotPasswordActivityInjectorInjector(ForgotPasswordActivity instance) {}

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      ForgotPasswordActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity arg) {
      injectForgotPasswordActivity(arg);
    }
  }

  /**
   * Phone verification gets only the two base members.
   */
  private final class VerifyPhoneNumberActivityInjectorInjector
      implements VerifyPhoneNumberActivityInjector {
    private VerifyPhoneNumberActivityInjectorInjector(VerifyPhoneNumberActivity instance) {}

    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
        VerifyPhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPhoneNumberActivity arg) {
      injectVerifyPhoneNumberActivity(arg);
    }
  }

  /**
   * Sign-in gets only the two base members.
   */
  private final class SignInActivityInjectorInjector
      implements SignInActivityInjector {
    private SignInActivityInjectorInjector(SignInActivity instance) {}

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      return instance;
    }

    @Override
    public void inject(SignInActivity arg) {
      injectSignInActivity(arg);
    }
  }

  /**
   * Sign-up gets the two base members plus preferences.
   */
  private final class SignUpActivityInjectorInjector
      implements SignUpActivityInjector {
    private SignUpActivityInjectorInjector(SignUpActivity instance) {}

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      SignUpActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpActivity arg) {
      injectSignUpActivity(arg);
    }
  }

  /**
   * Change language gets the two base members plus preferences.
   */
  private final class ChangeLanguageActivityInjectorInjector
      implements ChangeLanguageActivityInjector {
    private ChangeLanguageActivityInjectorInjector(ChangeLanguageActivity instance) {}

    private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      ChangeLanguageActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeLanguageActivity arg) {
      injectChangeLanguageActivity(arg);
    }
  }

  /**
   * Change city gets the two base members plus preferences.
   */
  private final class ChangeCityActivityInjectorInjector
      implements ChangeCityActivityInjector {
    private ChangeCityActivityInjectorInjector(ChangeCityActivity instance) {}

    private ChangeCityActivity injectChangeCityActivity(ChangeCityActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      ChangeCityActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeCityActivity arg) {
      injectChangeCityActivity(arg);
    }
  }

  /**
   * Splash gets the two base members, then preferences and analytics through the splash package's
   * own member injector.
   */
  private final class SplashActivityInjectorInjector
      implements SplashActivityInjector {
    private SplashActivityInjectorInjector(SplashActivity instance) {}

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectImageSaver(instance, imageSaverProvider.get());
      // Fully qualified because SplashActivityInjector on its own already names the imported
      // activityinjectors interface.
      com.evrivo.glamera.ui.welcome.splash.SplashActivityInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      com.evrivo.glamera.ui.welcome.splash.SplashActivityInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity arg) {
      injectSplashActivity(arg);
    }
  }

  /**
   * Collects the two required arguments. Both fields stay null until their setters run, and
   * build() refuses to proceed while either is unset.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Set through application(). The component passes it on but does not read it in the wiring
     * shown.
     */
    private MyApplication applicationArg;

    /**
     * Set through context(); it becomes the root of the whole provider chain.
     */
    private Context contextArg;

    @Override
    public ApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so build()
      // fails before any module or provider is created.
      Preconditions.checkBuilderRequirement(applicationArg, MyApplication.class);
      Preconditions.checkBuilderRequirement(contextArg, Context.class);
      // Every module is created with its no-argument constructor, so each built component owns
      // separate module instances.
      return new AppComponent(
          new AppModule(),
          new StorageModule(),
          new ServicesModule(),
          new NetworkModule(),
          new DataModule(),
          new ResourceModule(),
          new AnalyticsModule(),
          applicationArg,
          contextArg);
    }

    @Override
    public Builder application(MyApplication application) {
      // A null application throws NullPointerException here, at the point of the call, not later
      // in build().
      this.applicationArg = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // Same null check for the context. Calling context() twice keeps the last value.
      this.contextArg = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
