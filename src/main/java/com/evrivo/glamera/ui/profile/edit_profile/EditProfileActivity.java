/*
 * Lets the logged-in user edit their profile. setupViews asks the view model to load the profile,
 * and the result comes back through LiveData to fill the layout, including the photo and phone
 * number when they are present. For a photo, a view-model event opens an options dialog, which
 * starts an ImagePicker for gallery or camera. The picker's result arrives in onActivityResult and
 * is both stored in the view model's edit request and previewed. Saving is validated in the view
 * model: error codes become field errors, and a successful save broadcasts a local update, shows
 * the server message and closes the screen.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.utils.BindingAdapters;

import base.BaseActivity;

import dialogoptions.DialogOption;

import dialogs.DialogStyle;
import dialogs.OptionStyle;
import dialogs.OptionsDialog;

import imagepicker.ImagePicker;
import imagepicker.PickedImage;

import binding.EditProfileBinding;

public class EditProfileActivity extends BaseActivity<EditProfileBinding, EditProfileViewModel> {

    /**
     * Filled by EditProfileMembersInjector through its static injectPreferences helper.
     */
    AppPreferences preferences;

    /**
     * This field must hold the picker that was actually started, because onActivityResult and
     * onRequestPermissionsResult forward to it; every instance here uses request code 1000.
     */
    private ImagePicker imagePicker = new ImagePicker().setRequestCode(1000);

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getProfileResult().observe(this, this::onProfileLoaded);
        getViewModel().getSaveResult().observe(this, this::onProfileSaved);
        getViewModel().getPickImageRequest().observe(this, this::onPickImageClicked);
        getViewModel().getChangePasswordRequest().observe(this, this::onChangePasswordClicked);
        getViewModel().getValidationError().observe(this, this::showValidationError);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setEditProfileViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        getViewModel().loadProfile();
    }

    @Override
    public EditProfileViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
    }

    /*
      ON ACTIVITY RESULT
   * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, leaving the shown image and editRequest's image as they
        // were.
        if (resultCode == RESULT_OK) {
            // The picker checks the request code itself; a null result means there is nothing to
            // apply.
            PickedImage result = imagePicker.onActivityResult(this, requestCode, resultCode, data);

            if (result != null) {

                // Writing into the shared editRequest means the picked image goes out with the
                // next save.
                getViewModel().editRequest.setImage(result.getImage());

                getViewDataBinding().profilePlaceholder.setVisibility(View.GONE);
                getViewDataBinding().profileImage.setVisibility(View.VISIBLE);
                // Decodes the picked file into a bitmap only for the on-screen preview.
                Bitmap bitmap = BitmapFactory.decodeFile(result.getFile().getAbsolutePath());
                getViewDataBinding().profileImage.setImageBitmap(bitmap);

            }
        }

    }


    /*
      ON REQUEST PERMISSION RESULT
  * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded so the picker can continue once the user answers its permission prompt.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }


    /*
    * VIEW MODEL METHODS
    * */

    private void bindProfile(Profile profile) {
        getViewDataBinding().setProfile(profile);

        // With a null or empty path, the placeholder stays visible and profileImage is left
        // untouched.
        if (profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {

            getViewDataBinding().profilePlaceholder.setVisibility(View.GONE);
            getViewDataBinding().profileImage.setVisibility(View.VISIBLE);
            BindingAdapters.loadProfileImage(getViewDataBinding().profileImage, profile.getImagePath());

        }
        if (profile.getMobileNumber() != null && !profile.getMobileNumber().isEmpty()) {
            // For example, country code "+20" and number "1001234567" are shown as "+20
            // 1001234567"; with no number the text keeps whatever the binding set.
            getViewDataBinding().phoneText.setText(profile.getCountryCode() + " " + profile.getMobileNumber());
        }
    }


    /*
      VIEW MODEL LISTENERS
    * */
    private void onProfileLoaded(DataSource<ProfileResponse> response) {

        // Data is bound whenever it is present, even when the status is not SUCCESS, so any
        // profile data that arrives still shows before the error is handled.
        if (response.data != null && response.data.getResult() != null) {
            bindProfile(response.data.getResult());
        }

        // Any status other than SUCCESS goes to handleError after the binding step.
        if (response.status != DataSource.Status.SUCCESS) {
            handleError(response);
        }

    }

    private void onProfileSaved(DataSource<BaseResponse> response) {

        if(response.status == DataSource.Status.SUCCESS){
            // The broadcast is sent before finish, so listeners hear about the update while this
            // screen is closing.
            broadcastProfileUpdate();
            showMessage(response.message);
            finish();
        }else {
            handleError(response);
        }

    }

    private void onPickImageClicked(Void aVoid) {
        showImageSourceDialog();
    }

    private void onChangePasswordClicked(Void aVoid) {
        openChangePassword();
    }

    private void showValidationError(Integer code) {
        // A null code is ignored.
        if (code == null) return;

        // 13 comes from validateAndSave for a malformed email and 8 for an empty user name; any
        // other code sets no error.
        switch (code) {

            case 13:
                getViewDataBinding().emailInput.setError(getResources().getString(R.string.invalid_email));
                break;

            case 8:
                getViewDataBinding().nameInput.setError(getResources().getString(R.string.empty_name));
                break;
        }

    }

    /*
      BUTTONS CLICKS LISTENERS
    * */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /*
    * METHODS TO BE CALLED
    * */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivity(intent);
    }

    /*
    * HELPERS METHODS
    * */
    private void openChangePassword() {
        ChangePasswordActivity.start(this);
    }

    private void showImageSourceDialog() {

        OptionsDialog dialog;
        // The dialog has two options, and each is wired to a method that replaces imagePicker and
        // starts it.
        dialog = new OptionsDialog(getResources().getString(R.string.select_image),
                getResources().getString(R.string.select_profile_image_message), DialogStyle.IOS);

        dialog.addOption(new DialogOption(getResources().getString(R.string.from_gallery),
                OptionStyle.DEFAULT, this::pickFromGallery));

        dialog.addOption(new DialogOption(getResources().getString(R.string.from_camera),
                OptionStyle.DEFAULT, this::pickFromCamera));

        dialog.show(this);

    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarInclude.toolbar);
        setTitle("");
        getViewDataBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.edit_profile));
        getViewDataBinding().toolbarInclude.backButton.setOnClickListener(this::onBackClicked);

    }

    private void pickFromGallery(DialogOption option) {
        // Gallery choice: a new picker with mode 10000, which keeps request code 1000 so
        // onActivityResult still matches.
        imagePicker = new ImagePicker().setRequestCode(1000)
                .setMode(10000);

        imagePicker.start(this);

    }

    private void pickFromCamera(DialogOption option) {
        // Camera choice: mode 20000, with a directory named after the app_name string.
        imagePicker = new ImagePicker().setRequestCode(1000)
                .setMode(20000)
                .setDirectoryName(getString(R.string.app_name));

        imagePicker.start(this);

    }

    private void broadcastProfileUpdate() {
        Intent intent = new Intent("ACTION_UPDATE_PROFILE_INFO");
        // Only receivers registered through LocalBroadcastManager in this process get the
        // "ACTION_UPDATE_PROFILE_INFO" intent.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }


}
