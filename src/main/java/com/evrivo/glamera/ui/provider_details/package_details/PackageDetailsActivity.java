/*
 * Shows one package, a ProviderSubTag passed in through a Parceler-wrapped bundle. The screen has
 * the package's images in an auto-scrolling pager, its services list, its description and a select
 * button, and it returns the package's list position when the user confirms while logged in. start
 * builds the intent and readIntentExtras unpacks it. setupViews then uses providerSubTag in every
 * section, so the extras must be read first. The view model's login event drives
 * handleLoginResult, which either finishes with RESULT_OK and the position or asks the user to
 * sign in. The image slider follows onStart and onStop and registers the activity as the image
 * click listener.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import ad.FavouriteSyncHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import org.parceler.Parcels;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.evrivo.glamera.utils.RequestCode;

import base.BaseActivity;

import app.binding.ActivityPackageDetailsBinding;

import share.ShareHelper;

import tracking.EventsTracker;

import analytics.GoogleAnalyticsManger;

public class PackageDetailsActivity extends BaseActivity<ActivityPackageDetailsBinding, PackageDetailsViewModel>
        implements FavouriteSyncHelper.ImageClickListener {

    /**
     * subTagPosition is sent back in the result so the caller knows which package was chosen.
     * filterBy is only passed on when sharing.
     */
    private int subTagPosition, filterBy;
    private ProviderSubTag providerSubTag;
    private FavouriteSyncHelper imageAdapter;

    /**
     * Set by PackageDetailsActivity_MembersInjector. It is read for the login state and the
     * country info.
     */
    AppPreferences appPreferences;

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    public PackageDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on each call, so the
        // repeated getViewModel calls share one login event.
        return new ViewModelProvider(this, viewModelFactory).get(PackageDetailsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getLoginEvent().observe(this, this::handleLoginResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // This must come before every step below, since each of them dereferences providerSubTag.
        readIntentExtras();

        updateSelectButton();

        setupServicesList();
        setupDescription();
        setupImages();
        trackPackageView();
    }

    /**
     * Wraps the package in its own Bundle under "providerSubTag" and adds the position and filter.
     * It starts for result with REQ_CODE_SHOW_PACKAGE_DETAILS, so the caller gets the position
     * back in its result handler.
     */
    public static void start(Activity activity, ProviderSubTag subTag, int subTagPosition,int filterBy) {
        Intent intent = new Intent(activity, PackageDetailsActivity.class);

        Bundle subTagBundle = new Bundle();
        subTagBundle.putParcelable("providerSubTag", Parcels.wrap(subTag));
        intent.putExtra("providerSubTag", subTagBundle);
        intent.putExtra("positionInSubTagsList", subTagPosition);
        intent.putExtra("filterBy", filterBy);
        activity.startActivityForResult(intent, RequestCode.REQ_CODE_SHOW_PACKAGE_DETAILS);
        // The slide-up entry pairs with the slide-down exit in onBackPressed.
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    @Override
    protected void onStart() {
        // Goes through startImageSlider, whose null check makes this do nothing until setupImages
        // has created the adapter.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopImageSlider();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly with the slide-down exit. No result is set here, so the caller sees a
        // cancel unless returnSelectedResult ran.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    public void onImageClicked(int position) {
        // Opens GallerySliderActivity on the same image list, at the page that was clicked.
        GallerySliderActivity.launch(this, providerSubTag.getImages(), position);
    }

    //region > # private methods
    private void handleLoginResult(Void aVoid) {
        // Login is checked when the event fires, so a user who signs in from the dialog and comes
        // back gets through on the next confirm.
        if (appPreferences.isLoggedIn())
            returnSelectedResult();
        else
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));

    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    private void readIntentExtras() {
        // Missing extras default to 0.
        subTagPosition = getIntent().getIntExtra("positionInSubTagsList", 0);
        filterBy = getIntent().getIntExtra("filterBy", 0);

        Bundle subTagBundle = getIntent().getBundleExtra("providerSubTag");

        // The bundle extra is optional, and providerSubTag is only unwrapped when it is present.
        if (subTagBundle != null)
            providerSubTag = Parcels.unwrap(subTagBundle.getParcelable("providerSubTag"));
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().layoutToolbar.toolbar);
        setTitle("");
        // The back button becomes a white close icon that runs the same back handling.
        getViewDataBinding().layoutToolbar.backButton.setOnClickListener(this::onBackClicked);
        getViewDataBinding().layoutToolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        getViewDataBinding().layoutToolbar.backButton.setColorFilter(getResources().getColor(R.color.white));
        // The favourite button is hidden on this screen, while share stays active.
        getViewDataBinding().layoutToolbar.favouriteButton.setVisibility(View.GONE);
        getViewDataBinding().layoutToolbar.shareButton.setOnClickListener(this::onShareClicked);
    }

    private void setupImages() {
        imageAdapter = new FavouriteSyncHelper(providerSubTag.getImages(), getViewDataBinding().vpImages);
        getViewDataBinding().pageIndicator.setViewPager(getViewDataBinding().vpImages);
        // The indicator count comes from the image list, so it matches the pager's pages.
        getViewDataBinding().pageIndicator.setCount(providerSubTag.getImages().size());

        // With no images the pager is hidden and the slider isn't started here.
        if (providerSubTag.getImages().size() == 0)
            getViewDataBinding().vpImages.setVisibility(View.GONE);
        else {
            getViewDataBinding().vpImages.setVisibility(View.VISIBLE);
            // Clearing the adapter before setting it again detaches pages left from any earlier
            // adapter.
            getViewDataBinding().vpImages.setAdapter(null);
            getViewDataBinding().vpImages.setAdapter(imageAdapter);
            imageAdapter.refresh();
            startImageSlider();
        }
    }

    private void setupDescription() {
        // The sub-tag goes to the layout through data binding. The description block is shown only
        // for non-null, non-empty text.
        getViewDataBinding().setSubTag(providerSubTag);
        if (providerSubTag.getDescription() != null && !providerSubTag.getDescription().isEmpty())
            getViewDataBinding().layoutDescription.setVisibility(View.VISIBLE);
        else
            getViewDataBinding().layoutDescription.setVisibility(View.GONE);
    }

    private void setupServicesList() {
        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().rvServices, true);
        // Every row gets the package's single currency along with its own service.
        PackageServiceAdapter adapter = new PackageServiceAdapter(providerSubTag.getPackageServices(), providerSubTag.getCurrency());
        getViewDataBinding().rvServices.setAdapter(adapter);
    }

    private void updateSelectButton() {
        // The label shows the action that is possible now: "unselect" when already selected,
        // "select" otherwise.
        if (providerSubTag.isSelected())
            getViewDataBinding().btnSelect.setText(getResources().getString(R.string.un_select_package));
        else
            getViewDataBinding().btnSelect.setText(getResources().getString(R.string.select_package));
    }

    /**
     * Only the position goes back; the caller has to locate the package itself.
     */
    private void returnSelectedResult() {
        Intent intent = new Intent();
        intent.putExtra("positionInSubTagsList", subTagPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startImageSlider() {
        // The null check covers calls made before setupImages has created the adapter.
        if (imageAdapter != null) {
            imageAdapter.setImageClickListener(this);
            imageAdapter.startAutoScroll();
        }
    }

    private void stopImageSlider() {
        // Stopping auto-scroll and dropping the click listener means the adapter no longer calls
        // into the activity while it is not visible.
        if (imageAdapter != null) {
            imageAdapter.stopAutoScroll();
            imageAdapter.removeImageClickListener();
        }
    }

    //endregion

    //region > # listeners
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        sharePackage();
    }

    private void onSignInConfirmed(AnimatedDialogHelper.DialogFragment fragment) {
        // The dialog is dismissed before SignInActivity starts.
        fragment.dismiss();
        openSignIn();
    }
    //endregion

    //region > # another private methods


    private void trackPackageView() {
        // The same content-view event goes to two trackers. The ids argument is a JSON-style array
        // holding the single id, so id 42 gives ["42"].
        EventsTracker.trackContentView(this, String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
        GoogleAnalyticsManger.trackContentView(this, String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
    }

    private void sharePackage() {
        // The share link is built from the "package/" path, the provider id, the item id and
        // filterBy. The message joins the localized "can you try" text, the title, "from" and the
        // provider name, separated by spaces.
        new ShareHelper.ShareBuilder(this)
                .setPath("package/")
                .setProviderId(providerSubTag.getProviderID())
                .setItemId(providerSubTag.getId())
                .setFilterBy(filterBy)
                .setTitle(providerSubTag.getTitle())
                .setImageUrl(providerSubTag.getSingleImage())
                .setMessage(getResources().getString(R.string.can_you_try) + " " + providerSubTag.getTitle()
                        + " " + getResources().getString(R.string.from) + " " + providerSubTag.getProviderName())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.DialogBuilder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onSignInConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }
    //endregion
}
