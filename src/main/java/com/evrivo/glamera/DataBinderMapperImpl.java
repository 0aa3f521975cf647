/*
 * Maps Android layout resource ids and layout tag strings to data-binding classes, so that a
 * binding object of the right class can be built for an inflated root view. getDataBinder turns an
 * R.layout id into a local id from 1 to 120 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one
 * of three helper switches by splitting that id into blocks of 50. The helper checks the root
 * view's tag against the exact "layout/<name>_0" string and only then constructs the binding.
 * getLayoutId runs the other way, from a tag string to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. Each layout appears in four places: a LAYOUT_ constant, a put in the
 * resource-id table, a case in one helper and an entry in the tag map, and all four must change
 * together when a layout is added, removed or renamed.
 */
package com.evrivo.glamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.AboutBinding;
import binding.AddNewAddressBinding;
import binding.AppBarLayoutBinding;
import binding.AppFeedbackBinding;
import binding.AreaItemBinding;
import binding.BlogTagItemBinding;
import databinding.ActivityBookConsultationBinding;
import binding.BookingDayItemBinding;
import binding.BookingDetailsBinding;
import binding.BookingDetailsPackageItemBinding;
import binding.BookingDetailsServiceItemBinding;
import binding.BookingItemBinding;
import binding.BookingListFragmentBinding;
import binding.BookingServiceItemBinding;
import binding.BookingStepOneBinding;
import app.binding.BookingStepTwoBinding;
import binding.BookingTabsFragmentBinding;
import binding.BookingTimeItemBinding;
import binding.BranchActivityBinding;
import binding.BranchBinding;
import app.binding.BranchItemBinding;
import binding.BusinessTypesSearchBinding;
import binding.CancelBookingBinding;
import binding.CancellationReasonItemBinding;
import binding.CardRateReviewLayoutBinding;
import binding.ChangeCityBinding;
import binding.ChangeLanguageBinding;
import binding.ChangePasswordBinding;
import binding.ChooseCityItemBinding;
import binding.ChooserActionItemBinding;
import binding.ConfirmConsultationBinding;
import binding.ConsultationCategoriesBinding;
import app.binding.ItemConsultationCategoryBinding;
import binding.ConsultationDateTimeBinding;
import app.binding.ItemConsultationDayBinding;
import binding.ConsultationExpertBinding;
import app.binding.ItemConsultationExpertBinding;
import app.binding.ItemConsultationExpertTagBinding;
import binding.ConsultationSessionItemBinding;
import app.binding.ItemConsultationTimeBinding;
import binding.ConsultationsListFragmentBinding;
import databinding.ActivityConsultationsTabsBinding;
import binding.ContactUsBinding;
import app.binding.ContentGeneralBinding;
import binding.DotIndicatorItemBinding;
import binding.EditProfileBinding;
import binding.EmployeeItemBinding;
import binding.ExpertDetailsBinding;
import binding.FavouriteProviderItemBinding;
import binding.FavouriteServiceItemBinding;
import binding.FavouritesListFragmentBinding;
import binding.FavouritesTabsBinding;
import binding.FilterFragmentBinding;
import binding.FilterResultItemBinding;
import binding.ForgotPasswordBinding;
import binding.GallerySliderBinding;
import binding.HomeActivityBinding;
import binding.HomeBlogItemBinding;
import app.binding.BusinessTypeItemBinding;
import app.binding.HomeFragmentBinding;
import app.binding.ServiceItemBinding;
import binding.HtmlViewerBinding;
import binding.InvoicesBinding;
import binding.InvoicesDetailBinding;
import app.binding.ItemInvoicesLayoutBinding;
import binding.ListGeneralBinding;
import binding.NotificationItemBinding;
import binding.NotificationSettingsBinding;
import binding.NotificationsBinding;
import binding.OfferBinding;
import binding.OfferItemBinding;
import binding.OfferTagItemBinding;
import binding.OffersFragmentBinding;
import app.binding.ActivityPackageDetailsBinding;
import app.binding.ItemPackageServiceBinding;
import binding.PaymentMethodItemBinding;
import binding.PopUpChangeAreaBinding;
import binding.PopUpHealthRulesBinding;
import binding.PopupShowWorkingHourLayoutBinding;
import binding.ProfileFragmentBinding;
import binding.ProviderDetailsBinding;
import binding.ProviderFeatureItemBinding;
import binding.ProviderHomeTagItemBinding;
import app.binding.ProviderItemBinding;
import binding.ProviderMapItemBinding;
import binding.ProviderReviewItemBinding;
import binding.ProviderReviewsBinding;
import binding.ProviderSalonTagItemBinding;
import binding.ProviderSubTagItemBinding;
import binding.ProviderSubTagsFragmentBinding;
import binding.ProviderWorkingTimesBinding;
import binding.ProvidersMapBinding;
import binding.RateBookingBinding;
import binding.RefreshListGeneralBinding;
import binding.ReportBookingBinding;
import app.binding.ReportReasonItemBinding;
import binding.ResetPasswordBinding;
import binding.SelectAddressLocationBinding;
import binding.ServiceDetailsBinding;
import app.binding.ItemServiceLayoutBinding;
import binding.SessionDetailsBinding;
import binding.ShowSuccessMessageBinding;
import binding.SignInBinding;
import binding.SignUpBinding;
import databinding.ItemSortByBinding;
import binding.SplashBinding;
import binding.SuccessBookingBinding;
import binding.ToolbarProviderDetailsBinding;
import binding.ToolbarServiceDetailsBinding;
import app.binding.ToolbarTransparentBinding;
import binding.UserAddressBinding;
import binding.UserAddressItemBinding;
import binding.VerifyPhoneNumberBinding;
import binding.WalletBinding;
import binding.WalletMonthsItemBinding;
import binding.WalletTransactionItemBinding;
import binding.WebViewBinding;
import app.binding.WorkingTimeItemBinding;

/**
 * Subclass of DataBinderMapper that holds no instance fields. Every lookup reads the static
 * tables, so any two instances answer every call identically, and creating several instances costs
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 120 with no gaps, one per layout, in the alphabetical order of
   * the layout resource names. Zero is deliberately unused because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads 0 as "not a layout of this mapper". A new
   * layout needs a constant here, a put in the static block, a case in the helper whose block of
   * 50 holds its number, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAPPFEEDBACK = 3;

  /**
   * Its binding class, ActivityBookConsultationBinding, is imported from the databinding package,
   * while most neighbours come from binding or app.binding. Which class a case constructs is
   * decided by the import list, not by anything visible in the case itself.
   */
  private static final int LAYOUT_ACTIVITYBOOKCONSULTATION = 4;

  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBOOKINGSTEPONE = 6;

  private static final int LAYOUT_ACTIVITYBOOKINGSTEPTWO = 7;

  /**
   * activity_branch is bound with BranchActivityBinding, a different class from the BranchBinding
   * used for item_branch (id 72) and the BranchItemBinding used for item_branch_layout (id 73).
   */
  private static final int LAYOUT_ACTIVITYBRANCH = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSTYPESSEARCH = 9;

  private static final int LAYOUT_ACTIVITYCANCELBOOKING = 10;

  private static final int LAYOUT_ACTIVITYCHANGECITY = 11;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMCONSULTATION = 14;

  private static final int LAYOUT_ACTIVITYCONSULTATIONCATEGORIES = 15;

  private static final int LAYOUT_ACTIVITYCONSULTATIONDATETIME = 16;

  private static final int LAYOUT_ACTIVITYCONSULTATIONEXPERT = 17;

  private static final int LAYOUT_ACTIVITYCONSULTATIONSTABS = 18;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 19;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 20;

  private static final int LAYOUT_ACTIVITYEXPERTDETAILS = 21;

  private static final int LAYOUT_ACTIVITYFAVOURITESTABS = 22;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYGALLERYSLIDER = 24;

  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYHTMLVIEWER = 26;

  private static final int LAYOUT_ACTIVITYINVOICES = 27;

  private static final int LAYOUT_ACTIVITYINVOICESDETAIL = 28;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 30;

  private static final int LAYOUT_ACTIVITYOFFER = 31;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 32;

  private static final int LAYOUT_ACTIVITYPROVIDERDETAILS = 33;

  private static final int LAYOUT_ACTIVITYPROVIDERREVIEWS = 34;

  private static final int LAYOUT_ACTIVITYPROVIDERWORKINGTIMES = 35;

  private static final int LAYOUT_ACTIVITYPROVIDERSMAP = 36;

  private static final int LAYOUT_ACTIVITYRATEBOOKING = 37;

  private static final int LAYOUT_ACTIVITYREPORTBOOKING = 38;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 39;

  private static final int LAYOUT_ACTIVITYSELECTADDRESSLOCATION = 40;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSESSIONDETAILS = 42;

  private static final int LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE = 43;

  private static final int LAYOUT_ACTIVITYSIGNIN = 44;

  private static final int LAYOUT_ACTIVITYSIGNUP = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYSUCCESSBOOKING = 47;

  private static final int LAYOUT_ACTIVITYUSERADDRESS = 48;

  private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 49;

  /**
   * Last id of the first block, because (50 - 1) / 50 = 0, so getDataBinderFirstGroup owns ids 1
   * to 50 exactly. Every one of those 50 ids is an activity_ layout.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so ids 51 through 100 must have their cases
   * in getDataBinderSecondGroup. Inserting a constant earlier in the alphabet and renumbering
   * would push a layout across a block edge and force its case into another helper.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 51;

  /**
   * From here on the layouts are no longer activity_ screens: app bar, card, content, filter,
   * fragment, item, list, pop-up and toolbar layouts follow, still numbered in alphabetical order
   * of their resource names.
   */
  private static final int LAYOUT_APPBARLAYOUT = 52;

  private static final int LAYOUT_CARDRATEREVIEWLAYOUT = 53;

  private static final int LAYOUT_CONTENTGENERAL = 54;

  private static final int LAYOUT_FILTERFRAGMENT = 55;

  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 56;

  private static final int LAYOUT_FRAGMENTBOOKINGTABS = 57;

  private static final int LAYOUT_FRAGMENTCONSULTATIONSLIST = 58;

  private static final int LAYOUT_FRAGMENTFAVOURITESLIST = 59;

  /**
   * fragment_main is constructed as HomeFragmentBinding in getDataBinderSecondGroup. Among the
   * fragment_ layouts it is the one whose binding class name carries no form of its layout name.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 60;

  private static final int LAYOUT_FRAGMENTOFFERS = 61;

  private static final int LAYOUT_FRAGMENTPROFILE = 62;

  private static final int LAYOUT_FRAGMENTPROVIDERSUBTAGS = 63;

  private static final int LAYOUT_ITEMAREA = 64;

  private static final int LAYOUT_ITEMBLOGTAG = 65;

  private static final int LAYOUT_ITEMBOOKING = 66;

  private static final int LAYOUT_ITEMBOOKINGDAY = 67;

  private static final int LAYOUT_ITEMBOOKINGDETAILSPACKAGE = 68;

  private static final int LAYOUT_ITEMBOOKINGDETAILSSERVICE = 69;

  private static final int LAYOUT_ITEMBOOKINGSERVICE = 70;

  private static final int LAYOUT_ITEMBOOKINGTIME = 71;

  /**
   * item_branch and the next constant, item_branch_layout, are separate layouts with separate
   * binding classes (BranchBinding and BranchItemBinding). They must not be merged even though the
   * names overlap.
   */
  private static final int LAYOUT_ITEMBRANCH = 72;

  private static final int LAYOUT_ITEMBRANCHLAYOUT = 73;

  private static final int LAYOUT_ITEMCANCELLATIONREASON = 74;

  private static final int LAYOUT_ITEMCHOOSECITY = 75;

  private static final int LAYOUT_ITEMCHOOSERACTION = 76;

  private static final int LAYOUT_ITEMCONSULTATIONCATEGORY = 77;

  private static final int LAYOUT_ITEMCONSULTATIONDAY = 78;

  private static final int LAYOUT_ITEMCONSULTATIONEXPERT = 79;

  private static final int LAYOUT_ITEMCONSULTATIONEXPERTTAG = 80;

  private static final int LAYOUT_ITEMCONSULTATIONSESSION = 81;

  private static final int LAYOUT_ITEMCONSULTATIONTIME = 82;

  private static final int LAYOUT_ITEMDOTINDICATORLAYOUT = 83;

  private static final int LAYOUT_ITEMEMPLOYEE = 84;

  private static final int LAYOUT_ITEMFAVOURITEPROVIDER = 85;

  private static final int LAYOUT_ITEMFAVOURITESERVICE = 86;

  /**
   * The case for this id constructs app.binding.ProviderFeatureItemBinding. The simple name
   * ProviderFeatureItemBinding imported from the binding package belongs to item_provider_feature
   * (id 100).
   */
  private static final int LAYOUT_ITEMFEATUREPROVIDERMAIN = 87;

  private static final int LAYOUT_ITEMFILTERRESULT = 88;

  private static final int LAYOUT_ITEMHOMEBLOG = 89;

  private static final int LAYOUT_ITEMHOMEBUSINESSTYPE = 90;

  /**
   * item_home_offer uses app.binding.OfferItemBinding. The unqualified OfferItemBinding imported
   * from the binding package belongs to item_offer (id 95), so two layouts share one simple class
   * name across two packages.
   */
  private static final int LAYOUT_ITEMHOMEOFFER = 91;

  /**
   * item_home_top_rated is bound with ServiceItemBinding from app.binding, so the layout name and
   * the binding class name do not line up.
   */
  private static final int LAYOUT_ITEMHOMETOPRATED = 92;

  private static final int LAYOUT_ITEMINVOICESLAYOUT = 93;

  private static final int LAYOUT_ITEMNOTIFICATION = 94;

  private static final int LAYOUT_ITEMOFFER = 95;

  private static final int LAYOUT_ITEMOFFERTAG = 96;

  private static final int LAYOUT_ITEMPACKAGESERVICE = 97;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 98;

  private static final int LAYOUT_ITEMPROVIDER = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1. Its case constructs the
   * ProviderFeatureItemBinding imported from the binding package.
   */
  private static final int LAYOUT_ITEMPROVIDERFEATURE = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so ids 101 onward are handled by
   * getDataBinderThirdGroup.
   */
  private static final int LAYOUT_ITEMPROVIDERHOMETAG = 101;

  private static final int LAYOUT_ITEMPROVIDERMAP = 102;

  private static final int LAYOUT_ITEMPROVIDERREVIEW = 103;

  private static final int LAYOUT_ITEMPROVIDERSALONTAG = 104;

  private static final int LAYOUT_ITEMPROVIDERSUBTAG = 105;

  /**
   * item_reporting_reason is bound with ReportReasonItemBinding from app.binding. The binding name
   * drops "ing" from the layout name, so searches by either name alone find only one side.
   */
  private static final int LAYOUT_ITEMREPORTINGREASON = 106;

  private static final int LAYOUT_ITEMSERVICELAYOUT = 107;

  /**
   * Its binding class, ItemSortByBinding, is imported from the databinding package.
   */
  private static final int LAYOUT_ITEMSORTBY = 108;

  private static final int LAYOUT_ITEMUSERADDRESS = 109;

  private static final int LAYOUT_ITEMWALLETMONTHS = 110;

  private static final int LAYOUT_ITEMWALLETTRANSACTION = 111;

  private static final int LAYOUT_ITEMWORKINGTIME = 112;

  private static final int LAYOUT_LISTGENERAL = 113;

  private static final int LAYOUT_POPUPCHANGEAREA = 114;

  private static final int LAYOUT_POPUPHEALTHRULES = 115;

  /**
   * The constant keeps the resource name's spelling poup_show_working_hour_layout. The R.layout
   * field, the tag string and the tag map key all use that same spelling, while the binding class
   * is spelled PopupShowWorkingHourLayoutBinding. Renaming any one of these alone would break the
   * match.
   */
  private static final int LAYOUT_POUPSHOWWORKINGHOURLAYOUT = 116;

  private static final int LAYOUT_REFRESHLISTGENERAL = 117;

  private static final int LAYOUT_TOOLBARPROVIDERDETAILS = 118;

  private static final int LAYOUT_TOOLBARSERVICEDETAILS = 119;

  /**
   * Highest id. The lookup capacity of 120 and the 20 cases of getDataBinderThirdGroup, covering
   * ids 101 to 120, both end here. A new id 121 still gives (121 - 1) / 50 = 2 and belongs in the
   * third helper. Id 151 would give groupIndex 3, for which getDataBinder has no branch and
   * returns null.
   */
  private static final int LAYOUT_TOOLBARTRANSPARENT = 120;

  /**
   * Maps an R.layout resource id to its local id. The initial capacity equals the layout count,
   * 120, so the static block fills it without growth. Any resource id not put here reads back as
   * 0, which getDataBinder treats as a miss and answers with null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. Keys are R.layout ints. A second put with the same key
    // would replace the earlier value, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_feedback, LAYOUT_ACTIVITYAPPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_consultation, LAYOUT_ACTIVITYBOOKCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_step_one, LAYOUT_ACTIVITYBOOKINGSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_step_two, LAYOUT_ACTIVITYBOOKINGSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch, LAYOUT_ACTIVITYBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_types_search, LAYOUT_ACTIVITYBUSINESSTYPESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_booking, LAYOUT_ACTIVITYCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_city, LAYOUT_ACTIVITYCHANGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_consultation, LAYOUT_ACTIVITYCONFIRMCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_categories, LAYOUT_ACTIVITYCONSULTATIONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_date_time, LAYOUT_ACTIVITYCONSULTATIONDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_expert, LAYOUT_ACTIVITYCONSULTATIONEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultations_tabs, LAYOUT_ACTIVITYCONSULTATIONSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_details, LAYOUT_ACTIVITYEXPERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites_tabs, LAYOUT_ACTIVITYFAVOURITESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_slider, LAYOUT_ACTIVITYGALLERYSLIDER);
    // Worked lookup: get(R.layout.activity_home) returns 25, and (25 - 1) / 50 = 0 sends the call
    // to getDataBinderFirstGroup, where the case for 25 constructs HomeActivityBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_viewer, LAYOUT_ACTIVITYHTMLVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoices, LAYOUT_ACTIVITYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoices_detail, LAYOUT_ACTIVITYINVOICESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_details, LAYOUT_ACTIVITYPROVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_reviews, LAYOUT_ACTIVITYPROVIDERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_working_times, LAYOUT_ACTIVITYPROVIDERWORKINGTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_providers_map, LAYOUT_ACTIVITYPROVIDERSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_booking, LAYOUT_ACTIVITYRATEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_booking, LAYOUT_ACTIVITYREPORTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address_location, LAYOUT_ACTIVITYSELECTADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_details, LAYOUT_ACTIVITYSESSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_success_message, LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_booking, LAYOUT_ACTIVITYSUCCESSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address, LAYOUT_ACTIVITYUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    // activity_web_view is the last activity_ layout but maps to 51, not 50. Its case therefore
    // lives in getDataBinderSecondGroup rather than beside the other activity_ cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_review_layout, LAYOUT_CARDRATEREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_general, LAYOUT_CONTENTGENERAL);
    // filter_fragment sorts before the fragment_ layouts by its name, so it takes 55 and the
    // fragment_ layouts follow from 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_tabs, LAYOUT_FRAGMENTBOOKINGTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultations_list, LAYOUT_FRAGMENTCONSULTATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites_list, LAYOUT_FRAGMENTFAVOURITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_sub_tags, LAYOUT_FRAGMENTPROVIDERSUBTAGS);
    // The item_ layouts begin here at 64 and run through 112. They straddle two blocks: ids 64 to
    // 100 are in the second helper, and 101 to 112 are in the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_tag, LAYOUT_ITEMBLOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_day, LAYOUT_ITEMBOOKINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_details_package, LAYOUT_ITEMBOOKINGDETAILSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_details_service, LAYOUT_ITEMBOOKINGDETAILSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_service, LAYOUT_ITEMBOOKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_time, LAYOUT_ITEMBOOKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_layout, LAYOUT_ITEMBRANCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_reason, LAYOUT_ITEMCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chooser_action, LAYOUT_ITEMCHOOSERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_category, LAYOUT_ITEMCONSULTATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_day, LAYOUT_ITEMCONSULTATIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_expert, LAYOUT_ITEMCONSULTATIONEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_expert_tag, LAYOUT_ITEMCONSULTATIONEXPERTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_session, LAYOUT_ITEMCONSULTATIONSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_time, LAYOUT_ITEMCONSULTATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dot_indicator_layout, LAYOUT_ITEMDOTINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee, LAYOUT_ITEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_provider, LAYOUT_ITEMFAVOURITEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_service, LAYOUT_ITEMFAVOURITESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_provider_main, LAYOUT_ITEMFEATUREPROVIDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_result, LAYOUT_ITEMFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_blog, LAYOUT_ITEMHOMEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_business_type, LAYOUT_ITEMHOMEBUSINESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offer, LAYOUT_ITEMHOMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_rated, LAYOUT_ITEMHOMETOPRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoices_layout, LAYOUT_ITEMINVOICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_tag, LAYOUT_ITEMOFFERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_service, LAYOUT_ITEMPACKAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider, LAYOUT_ITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_feature, LAYOUT_ITEMPROVIDERFEATURE);
    // item_provider_home_tag maps to 101, the first id routed to getDataBinderThirdGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_home_tag, LAYOUT_ITEMPROVIDERHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_map, LAYOUT_ITEMPROVIDERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_review, LAYOUT_ITEMPROVIDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_salon_tag, LAYOUT_ITEMPROVIDERSALONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_sub_tag, LAYOUT_ITEMPROVIDERSUBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reporting_reason, LAYOUT_ITEMREPORTINGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_layout, LAYOUT_ITEMSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_by, LAYOUT_ITEMSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_address, LAYOUT_ITEMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_months, LAYOUT_ITEMWALLETMONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_transaction, LAYOUT_ITEMWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_time, LAYOUT_ITEMWORKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_general, LAYOUT_LISTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_change_area, LAYOUT_POPUPCHANGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_health_rules, LAYOUT_POPUPHEALTHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poup_show_working_hour_layout, LAYOUT_POUPSHOWWORKINGHOURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_list_general, LAYOUT_REFRESHLISTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_provider_details, LAYOUT_TOOLBARPROVIDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_service_details, LAYOUT_TOOLBARSERVICEDETAILS);
    // Last put, local id 120. The table now holds 120 entries, the same count as the tag map in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null for a layout this mapper does
   * not know, throws RuntimeException for a known layout whose root view has no tag, and otherwise
   * delegates to the helper for the id's block. That helper either constructs the binding or
   * throws IllegalArgumentException on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from outside this module's layouts, SparseIntArray.get yields 0 and the
    // whole branch is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids continue. The table stores only the constants 1 to 120, so 0 can only mean
    // a missing key.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and handed down, so each helper case compares the
      // same value without calling getTag again.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is a hard error rather than a null result.
      // Without a tag, the case checks cannot tell whether the view really came from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 local layout ids
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, both first group.
      // Id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1. Id 101 gives 2 and id 120 gives 119
      // / 50 = 2. Subtracting 1 before dividing keeps 50 and 100 in the lower block; 50 / 50 would
      // wrongly give 1.
      if(groupIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 2) {
        return getDataBinderThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for any layout id the table does not hold, or for a groupIndex above 2, which the
    // current ids 1 to 120 cannot produce.
    return null;
  }

  /**
   * Holds the cases for local ids 1 to 50, every activity_ layout from activity_about to
   * activity_wallet. Each case has the same shape. An exact match of the tag against
   * "layout/<name>_0" constructs the binding from the given component and view. Any other tag,
   * including a tag object that is not a String, throws IllegalArgumentException naming the layout
   * and echoing the received tag.
   */
  private final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag, so a tag of any type is a
          // legal argument; a non-String tag simply compares false and reaches the throw. The
          // comparison is exact and case-sensitive, so "layout/activity_about_1" or
          // "Layout/activity_about_0" is rejected.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // Throwing instead of returning null means a view tagged for a different layout fails at
          // once, at binding time, and the message shows both the expected layout and the tag
          // actually found.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new AddNewAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFEEDBACK: {
          if ("layout/activity_app_feedback_0".equals(tag)) {
            return new AppFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCONSULTATION: {
          if ("layout/activity_book_consultation_0".equals(tag)) {
            // This class comes from the databinding package import. Removing or changing that
            // import would resolve the name elsewhere or fail to compile.
            return new ActivityBookConsultationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new BookingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSTEPONE: {
          if ("layout/activity_booking_step_one_0".equals(tag)) {
            return new BookingStepOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGSTEPTWO: {
          if ("layout/activity_booking_step_two_0".equals(tag)) {
            // BookingStepTwoBinding comes from app.binding, while BookingStepOneBinding in the
            // previous case comes from the binding package, so the two booking steps live in
            // different packages.
            return new BookingStepTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANCH: {
          if ("layout/activity_branch_0".equals(tag)) {
            // activity_branch constructs BranchActivityBinding. The class names BranchBinding and
            // BranchItemBinding belong to item_branch and item_branch_layout in the second helper.
            return new BranchActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSTYPESSEARCH: {
          if ("layout/activity_business_types_search_0".equals(tag)) {
            return new BusinessTypesSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_types_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELBOOKING: {
          if ("layout/activity_cancel_booking_0".equals(tag)) {
            return new CancelBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECITY: {
          if ("layout/activity_change_city_0".equals(tag)) {
            return new ChangeCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ChangeLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCONSULTATION: {
          if ("layout/activity_confirm_consultation_0".equals(tag)) {
            return new ConfirmConsultationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONCATEGORIES: {
          if ("layout/activity_consultation_categories_0".equals(tag)) {
            return new ConsultationCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONDATETIME: {
          if ("layout/activity_consultation_date_time_0".equals(tag)) {
            return new ConsultationDateTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_date_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONEXPERT: {
          if ("layout/activity_consultation_expert_0".equals(tag)) {
            return new ConsultationExpertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONSTABS: {
          if ("layout/activity_consultations_tabs_0".equals(tag)) {
            // ActivityConsultationsTabsBinding is imported from the databinding package. The
            // layout name uses the plural "consultations", while the neighbouring consultation
            // cases use the singular.
            return new ActivityConsultationsTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultations_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTDETAILS: {
          if ("layout/activity_expert_details_0".equals(tag)) {
            return new ExpertDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITESTABS: {
          if ("layout/activity_favourites_tabs_0".equals(tag)) {
            return new FavouritesTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourites_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYSLIDER: {
          if ("layout/activity_gallery_slider_0".equals(tag)) {
            return new GallerySliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home is bound with HomeActivityBinding, the same word order as other
            // activity classes here that put the screen name first and the kind second.
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMLVIEWER: {
          if ("layout/activity_html_viewer_0".equals(tag)) {
            return new HtmlViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_html_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICES: {
          if ("layout/activity_invoices_0".equals(tag)) {
            return new InvoicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESDETAIL: {
          if ("layout/activity_invoices_detail_0".equals(tag)) {
            return new InvoicesDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoices_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new NotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFER: {
          if ("layout/activity_offer_0".equals(tag)) {
            return new OfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            // ActivityPackageDetailsBinding comes from app.binding. Its name keeps the "Activity"
            // prefix, unlike most activity bindings in this switch.
            return new ActivityPackageDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERDETAILS: {
          if ("layout/activity_provider_details_0".equals(tag)) {
            return new ProviderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERREVIEWS: {
          if ("layout/activity_provider_reviews_0".equals(tag)) {
            return new ProviderReviewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERWORKINGTIMES: {
          if ("layout/activity_provider_working_times_0".equals(tag)) {
            return new ProviderWorkingTimesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provider_working_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDERSMAP: {
          if ("layout/activity_providers_map_0".equals(tag)) {
            return new ProvidersMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_providers_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEBOOKING: {
          if ("layout/activity_rate_booking_0".equals(tag)) {
            return new RateBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTBOOKING: {
          if ("layout/activity_report_booking_0".equals(tag)) {
            return new ReportBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESSLOCATION: {
          if ("layout/activity_select_address_location_0".equals(tag)) {
            return new SelectAddressLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAILS: {
          if ("layout/activity_service_details_0".equals(tag)) {
            return new ServiceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONDETAILS: {
          if ("layout/activity_session_details_0".equals(tag)) {
            return new SessionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSUCCESSMESSAGE: {
          if ("layout/activity_show_success_message_0".equals(tag)) {
            return new ShowSuccessMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_success_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSBOOKING: {
          if ("layout/activity_success_booking_0".equals(tag)) {
            return new SuccessBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDRESS: {
          if ("layout/activity_user_address_0".equals(tag)) {
            return new UserAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
          if ("layout/activity_verify_phone_number_0".equals(tag)) {
            return new VerifyPhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
      }
    // Every id from 1 to 50 has a case above, so this return is reached only if the helper is
    // handed an id outside 1 to 50. getDataBinder never does that, because it routes by
    // groupIndex.
    return null;
  }

  /**
   * Cases for local ids 51 to 100: activity_web_view, the app bar, card, content, filter and
   * fragment_ layouts, and the item_ layouts from item_area to item_provider_feature. Tag matching
   * and failure behaviour are the same as in getDataBinderFirstGroup, and each of the 50 ids has
   * its own case.
   */
  private final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // activity_web_view is the one activity_ layout handled in this helper, because its local
        // id is 51.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARLAYOUT: {
          if ("layout/app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATEREVIEWLAYOUT: {
          if ("layout/card_rate_review_layout_0".equals(tag)) {
            return new CardRateReviewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_review_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGENERAL: {
          if ("layout/content_general_0".equals(tag)) {
            // ContentGeneralBinding is imported from app.binding, unlike the ListGeneralBinding
            // and RefreshListGeneralBinding used for the other "general" layouts in the third
            // helper.
            return new ContentGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if ("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGLIST: {
          if ("layout/fragment_booking_list_0".equals(tag)) {
            return new BookingListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGTABS: {
          if ("layout/fragment_booking_tabs_0".equals(tag)) {
            return new BookingTabsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATIONSLIST: {
          if ("layout/fragment_consultations_list_0".equals(tag)) {
            return new ConsultationsListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITESLIST: {
          if ("layout/fragment_favourites_list_0".equals(tag)) {
            return new FavouritesListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            // fragment_main constructs HomeFragmentBinding. Looking for a binding class named
            // after the layout would miss it.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new OffersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROVIDERSUBTAGS: {
          if ("layout/fragment_provider_sub_tags_0".equals(tag)) {
            return new ProviderSubTagsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_provider_sub_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new AreaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGTAG: {
          if ("layout/item_blog_tag_0".equals(tag)) {
            return new BlogTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new BookingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGDAY: {
          if ("layout/item_booking_day_0".equals(tag)) {
            return new BookingDayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGDETAILSPACKAGE: {
          if ("layout/item_booking_details_package_0".equals(tag)) {
            return new BookingDetailsPackageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_details_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGDETAILSSERVICE: {
          if ("layout/item_booking_details_service_0".equals(tag)) {
            return new BookingDetailsServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_details_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGSERVICE: {
          if ("layout/item_booking_service_0".equals(tag)) {
            return new BookingServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKINGTIME: {
          if ("layout/item_booking_time_0".equals(tag)) {
            return new BookingTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCH: {
          if ("layout/item_branch_0".equals(tag)) {
            // item_branch builds BranchBinding, and item_branch_layout in the next case builds
            // BranchItemBinding. Swapping the two constructors would hand each layout's view tree
            // to the other layout's binding class.
            return new BranchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHLAYOUT: {
          if ("layout/item_branch_layout_0".equals(tag)) {
            return new BranchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELLATIONREASON: {
          if ("layout/item_cancellation_reason_0".equals(tag)) {
            return new CancellationReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECITY: {
          if ("layout/item_choose_city_0".equals(tag)) {
            return new ChooseCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSERACTION: {
          if ("layout/item_chooser_action_0".equals(tag)) {
            return new ChooserActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chooser_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONCATEGORY: {
          if ("layout/item_consultation_category_0".equals(tag)) {
            // The consultation item bindings for category, day, expert, expert tag and time come
            // from app.binding and carry an "Item" prefix. The consultation session case below
            // uses ConsultationSessionItemBinding from the binding package instead.
            return new ItemConsultationCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONDAY: {
          if ("layout/item_consultation_day_0".equals(tag)) {
            return new ItemConsultationDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONEXPERT: {
          if ("layout/item_consultation_expert_0".equals(tag)) {
            return new ItemConsultationExpertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONEXPERTTAG: {
          if ("layout/item_consultation_expert_tag_0".equals(tag)) {
            return new ItemConsultationExpertTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_expert_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONSESSION: {
          if ("layout/item_consultation_session_0".equals(tag)) {
            return new ConsultationSessionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONTIME: {
          if ("layout/item_consultation_time_0".equals(tag)) {
            return new ItemConsultationTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOTINDICATORLAYOUT: {
          if ("layout/item_dot_indicator_layout_0".equals(tag)) {
            return new DotIndicatorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dot_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEE: {
          if ("layout/item_employee_0".equals(tag)) {
            return new EmployeeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITEPROVIDER: {
          if ("layout/item_favourite_provider_0".equals(tag)) {
            return new FavouriteProviderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITESERVICE: {
          if ("layout/item_favourite_service_0".equals(tag)) {
            return new FavouriteServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourite_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREPROVIDERMAIN: {
          if ("layout/item_feature_provider_main_0".equals(tag)) {
            // Written with its full package because the simple name ProviderFeatureItemBinding is
            // already imported from the binding package for item_provider_feature. Dropping the
            // qualifier would construct that other class for item_feature_provider_main.
            return new app.binding.ProviderFeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_provider_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERRESULT: {
          if ("layout/item_filter_result_0".equals(tag)) {
            return new FilterResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBLOG: {
          if ("layout/item_home_blog_0".equals(tag)) {
            return new HomeBlogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUSINESSTYPE: {
          if ("layout/item_home_business_type_0".equals(tag)) {
            // item_home_business_type is bound with BusinessTypeItemBinding from app.binding, so
            // the "home" part of the layout name does not appear in the class name.
            return new BusinessTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_business_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOFFER: {
          if ("layout/item_home_offer_0".equals(tag)) {
            // Fully qualified because the imported simple name OfferItemBinding refers to the
            // binding package class used for item_offer. The qualifier is what makes
            // item_home_offer get the app.binding class.
            return new app.binding.OfferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPRATED: {
          if ("layout/item_home_top_rated_0".equals(tag)) {
            // item_home_top_rated constructs ServiceItemBinding. The class name reflects neither
            // "home" nor "top rated".
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_rated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICESLAYOUT: {
          if ("layout/item_invoices_layout_0".equals(tag)) {
            return new ItemInvoicesLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoices_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            // The unqualified OfferItemBinding here resolves through the import to the binding
            // package, not to the app.binding class used for item_home_offer.
            return new OfferItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERTAG: {
          if ("layout/item_offer_tag_0".equals(tag)) {
            return new OfferTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGESERVICE: {
          if ("layout/item_package_service_0".equals(tag)) {
            return new ItemPackageServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new PaymentMethodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDER: {
          if ("layout/item_provider_0".equals(tag)) {
            // ProviderItemBinding comes from app.binding, while most other provider item bindings
            // in these switches come from the binding package.
            return new ProviderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERFEATURE: {
          if ("layout/item_provider_feature_0".equals(tag)) {
            // This unqualified ProviderFeatureItemBinding resolves to the binding package import.
            // It is a different class from the app.binding one constructed for
            // item_feature_provider_main.
            return new ProviderFeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_feature is invalid. Received: " + tag);
        }
      }
    // Every id from 51 to 100 has a case above, so this return is reached only for an id outside
    // that block.
    return null;
  }

  /**
   * Cases for local ids 101 to 120, the last block. It holds 20 of a possible 50 cases, so layouts
   * later numbered 121 to 150 would also need their cases here. The tag rule and exceptions are
   * the same as in the other two helpers.
   */
  private final ViewDataBinding getDataBinderThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPROVIDERHOMETAG: {
          if ("layout/item_provider_home_tag_0".equals(tag)) {
            // item_provider_home_tag, local id 101, is the first id that (101 - 1) / 50 = 2 routes
            // into this helper.
            return new ProviderHomeTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_home_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERMAP: {
          if ("layout/item_provider_map_0".equals(tag)) {
            return new ProviderMapItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERREVIEW: {
          if ("layout/item_provider_review_0".equals(tag)) {
            return new ProviderReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERSALONTAG: {
          if ("layout/item_provider_salon_tag_0".equals(tag)) {
            return new ProviderSalonTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_salon_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVIDERSUBTAG: {
          if ("layout/item_provider_sub_tag_0".equals(tag)) {
            return new ProviderSubTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_provider_sub_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTINGREASON: {
          if ("layout/item_reporting_reason_0".equals(tag)) {
            // item_reporting_reason constructs ReportReasonItemBinding from app.binding, whose
            // name does not repeat the layout's "reporting".
            return new ReportReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reporting_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICELAYOUT: {
          if ("layout/item_service_layout_0".equals(tag)) {
            return new ItemServiceLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTBY: {
          if ("layout/item_sort_by_0".equals(tag)) {
            // ItemSortByBinding is imported from the databinding package, like the two activity
            // bindings named with an "Activity" prefix from that package.
            return new ItemSortByBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERADDRESS: {
          if ("layout/item_user_address_0".equals(tag)) {
            return new UserAddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETMONTHS: {
          if ("layout/item_wallet_months_0".equals(tag)) {
            return new WalletMonthsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_months is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETTRANSACTION: {
          if ("layout/item_wallet_transaction_0".equals(tag)) {
            return new WalletTransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKINGTIME: {
          if ("layout/item_working_time_0".equals(tag)) {
            return new WorkingTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_working_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTGENERAL: {
          if ("layout/list_general_0".equals(tag)) {
            return new ListGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_general is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHANGEAREA: {
          if ("layout/pop_up_change_area_0".equals(tag)) {
            return new PopUpChangeAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_change_area is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHEALTHRULES: {
          if ("layout/pop_up_health_rules_0".equals(tag)) {
            return new PopUpHealthRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_health_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_POUPSHOWWORKINGHOURLAYOUT: {
          // The expected tag keeps the resource spelling "poup", and the class constructed is
          // spelled PopupShowWorkingHourLayoutBinding. Both must stay as they are for the match to
          // succeed.
          if ("layout/poup_show_working_hour_layout_0".equals(tag)) {
            return new PopupShowWorkingHourLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for poup_show_working_hour_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHLISTGENERAL: {
          if ("layout/refresh_list_general_0".equals(tag)) {
            return new RefreshListGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_list_general is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPROVIDERDETAILS: {
          if ("layout/toolbar_provider_details_0".equals(tag)) {
            return new ToolbarProviderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_provider_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSERVICEDETAILS: {
          if ("layout/toolbar_service_details_0".equals(tag)) {
            return new ToolbarServiceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTRANSPARENT: {
          if ("layout/toolbar_transparent_0".equals(tag)) {
            // ToolbarTransparentBinding comes from app.binding, while the two other toolbar
            // bindings come from the binding package.
            return new ToolbarTransparentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
        }
      }
    // Every id from 101 to 120 has a case above, so this return is reached only for an id outside
    // that range.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call that reaches InnerLayoutIdLookup triggers its static initializer, so the
    // 120-entry map is built on the first non-null tag lookup rather than when this class loads.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The map gives null for a tag it does not hold. Returning layoutId directly would auto-unbox
    // that null and throw NullPointerException, so a miss is turned into 0, the same "no layout"
    // value the caller gets for a null tag.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by numeric id. The ids are dense from 0 to 18, 19 entries,
   * matching the capacity, and the names after "_all" are in alphabetical order. As a nested
   * static class, its table is filled on the first convertBrIdToString call, not when the outer
   * class is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all". Every other entry is a variable name, so the ids of existing names
      // shift if a name is inserted earlier in the alphabet.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "booking");
      sKeys.put(3, "createBooking");
      sKeys.put(4, "currency");
      sKeys.put(5, "currentBranchID");
      sKeys.put(6, "expert");
      sKeys.put(7, "invoices");
      sKeys.put(8, "item");
      // Ids 9 and 10 hold two separate names, "listener" and "listner". Each id returns exactly
      // its own stored spelling, so they are distinct entries and neither can be removed in favour
      // of the other without changing which id resolves.
      sKeys.put(9, "listener");
      sKeys.put(10, "listner");
      sKeys.put(11, "packageInfo");
      sKeys.put(12, "position");
      sKeys.put(13, "profile");
      sKeys.put(14, "provider");
      sKeys.put(15, "service");
      sKeys.put(16, "session");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "wallet");
    }
  }

  /**
   * Maps a tag string to an R.layout resource id, one entry per layout, 120 in all. It covers the
   * same layouts as INTERNAL_LAYOUT_ID_LOOKUP and is keyed by the exact strings the helper cases
   * compare against. A layout with a switch case but no entry here would still bind, but
   * getLayoutId would return 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each key wraps the layout name as "layout/<name>_0", character for character the same as
      // the literal in that layout's case. A second put with an existing key would overwrite the
      // earlier id, so each key appears once.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_app_feedback_0", R.layout.activity_app_feedback);
      sKeys.put("layout/activity_book_consultation_0", R.layout.activity_book_consultation);
      sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
      sKeys.put("layout/activity_booking_step_one_0", R.layout.activity_booking_step_one);
      sKeys.put("layout/activity_booking_step_two_0", R.layout.activity_booking_step_two);
      sKeys.put("layout/activity_branch_0", R.layout.activity_branch);
      sKeys.put("layout/activity_business_types_search_0", R.layout.activity_business_types_search);
      sKeys.put("layout/activity_cancel_booking_0", R.layout.activity_cancel_booking);
      sKeys.put("layout/activity_change_city_0", R.layout.activity_change_city);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_confirm_consultation_0", R.layout.activity_confirm_consultation);
      sKeys.put("layout/activity_consultation_categories_0", R.layout.activity_consultation_categories);
      sKeys.put("layout/activity_consultation_date_time_0", R.layout.activity_consultation_date_time);
      sKeys.put("layout/activity_consultation_expert_0", R.layout.activity_consultation_expert);
      sKeys.put("layout/activity_consultations_tabs_0", R.layout.activity_consultations_tabs);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_expert_details_0", R.layout.activity_expert_details);
      sKeys.put("layout/activity_favourites_tabs_0", R.layout.activity_favourites_tabs);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_slider_0", R.layout.activity_gallery_slider);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_html_viewer_0", R.layout.activity_html_viewer);
      sKeys.put("layout/activity_invoices_0", R.layout.activity_invoices);
      sKeys.put("layout/activity_invoices_detail_0", R.layout.activity_invoices_detail);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_offer_0", R.layout.activity_offer);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_provider_details_0", R.layout.activity_provider_details);
      sKeys.put("layout/activity_provider_reviews_0", R.layout.activity_provider_reviews);
      sKeys.put("layout/activity_provider_working_times_0", R.layout.activity_provider_working_times);
      sKeys.put("layout/activity_providers_map_0", R.layout.activity_providers_map);
      sKeys.put("layout/activity_rate_booking_0", R.layout.activity_rate_booking);
      sKeys.put("layout/activity_report_booking_0", R.layout.activity_report_booking);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_address_location_0", R.layout.activity_select_address_location);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_session_details_0", R.layout.activity_session_details);
      sKeys.put("layout/activity_show_success_message_0", R.layout.activity_show_success_message);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_success_booking_0", R.layout.activity_success_booking);
      sKeys.put("layout/activity_user_address_0", R.layout.activity_user_address);
      sKeys.put("layout/activity_verify_phone_number_0", R.layout.activity_verify_phone_number);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/card_rate_review_layout_0", R.layout.card_rate_review_layout);
      sKeys.put("layout/content_general_0", R.layout.content_general);
      sKeys.put("layout/filter_fragment_0", R.layout.filter_fragment);
      sKeys.put("layout/fragment_booking_list_0", R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_booking_tabs_0", R.layout.fragment_booking_tabs);
      sKeys.put("layout/fragment_consultations_list_0", R.layout.fragment_consultations_list);
      sKeys.put("layout/fragment_favourites_list_0", R.layout.fragment_favourites_list);
      // The tag key follows the layout name fragment_main, not the binding class
      // HomeFragmentBinding. getLayoutId therefore has to be asked with "layout/fragment_main_0".
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_provider_sub_tags_0", R.layout.fragment_provider_sub_tags);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_blog_tag_0", R.layout.item_blog_tag);
      sKeys.put("layout/item_booking_0", R.layout.item_booking);
      sKeys.put("layout/item_booking_day_0", R.layout.item_booking_day);
      sKeys.put("layout/item_booking_details_package_0", R.layout.item_booking_details_package);
      sKeys.put("layout/item_booking_details_service_0", R.layout.item_booking_details_service);
      sKeys.put("layout/item_booking_service_0", R.layout.item_booking_service);
      sKeys.put("layout/item_booking_time_0", R.layout.item_booking_time);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_branch_layout_0", R.layout.item_branch_layout);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_chooser_action_0", R.layout.item_chooser_action);
      sKeys.put("layout/item_consultation_category_0", R.layout.item_consultation_category);
      sKeys.put("layout/item_consultation_day_0", R.layout.item_consultation_day);
      sKeys.put("layout/item_consultation_expert_0", R.layout.item_consultation_expert);
      sKeys.put("layout/item_consultation_expert_tag_0", R.layout.item_consultation_expert_tag);
      sKeys.put("layout/item_consultation_session_0", R.layout.item_consultation_session);
      sKeys.put("layout/item_consultation_time_0", R.layout.item_consultation_time);
      sKeys.put("layout/item_dot_indicator_layout_0", R.layout.item_dot_indicator_layout);
      sKeys.put("layout/item_employee_0", R.layout.item_employee);
      sKeys.put("layout/item_favourite_provider_0", R.layout.item_favourite_provider);
      sKeys.put("layout/item_favourite_service_0", R.layout.item_favourite_service);
      sKeys.put("layout/item_feature_provider_main_0", R.layout.item_feature_provider_main);
      sKeys.put("layout/item_filter_result_0", R.layout.item_filter_result);
      sKeys.put("layout/item_home_blog_0", R.layout.item_home_blog);
      sKeys.put("layout/item_home_business_type_0", R.layout.item_home_business_type);
      // "layout/item_home_offer_0" and "layout/item_offer_0" two lines down are separate keys
      // mapping to separate resource ids, even though both layouts use a class named
      // OfferItemBinding.
      sKeys.put("layout/item_home_offer_0", R.layout.item_home_offer);
      sKeys.put("layout/item_home_top_rated_0", R.layout.item_home_top_rated);
      sKeys.put("layout/item_invoices_layout_0", R.layout.item_invoices_layout);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_tag_0", R.layout.item_offer_tag);
      sKeys.put("layout/item_package_service_0", R.layout.item_package_service);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_provider_0", R.layout.item_provider);
      sKeys.put("layout/item_provider_feature_0", R.layout.item_provider_feature);
      sKeys.put("layout/item_provider_home_tag_0", R.layout.item_provider_home_tag);
      sKeys.put("layout/item_provider_map_0", R.layout.item_provider_map);
      sKeys.put("layout/item_provider_review_0", R.layout.item_provider_review);
      sKeys.put("layout/item_provider_salon_tag_0", R.layout.item_provider_salon_tag);
      sKeys.put("layout/item_provider_sub_tag_0", R.layout.item_provider_sub_tag);
      sKeys.put("layout/item_reporting_reason_0", R.layout.item_reporting_reason);
      sKeys.put("layout/item_service_layout_0", R.layout.item_service_layout);
      sKeys.put("layout/item_sort_by_0", R.layout.item_sort_by);
      sKeys.put("layout/item_user_address_0", R.layout.item_user_address);
      sKeys.put("layout/item_wallet_months_0", R.layout.item_wallet_months);
      sKeys.put("layout/item_wallet_transaction_0", R.layout.item_wallet_transaction);
      sKeys.put("layout/item_working_time_0", R.layout.item_working_time);
      sKeys.put("layout/list_general_0", R.layout.list_general);
      sKeys.put("layout/pop_up_change_area_0", R.layout.pop_up_change_area);
      sKeys.put("layout/pop_up_health_rules_0", R.layout.pop_up_health_rules);
      // The key uses the resource spelling "poup", the same as the R.layout field and the tag
      // checked in getDataBinderThirdGroup, so a lookup with "popup" in the tag would miss and
      // yield 0.
      sKeys.put("layout/poup_show_working_hour_layout_0", R.layout.poup_show_working_hour_layout);
      sKeys.put("layout/refresh_list_general_0", R.layout.refresh_list_general);
      sKeys.put("layout/toolbar_provider_details_0", R.layout.toolbar_provider_details);
      sKeys.put("layout/toolbar_service_details_0", R.layout.toolbar_service_details);
      // Last of the 120 entries, toolbar_transparent, whose local id 120 is the highest in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
    }
  }
}
