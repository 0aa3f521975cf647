/*
 * Profile tab that shows the client's stored profile at once, asks the view model for a fresh
 * copy, and routes taps on its entries to the matching screens. A load starts from setupViews,
 * from tab reselection or from a local broadcast. Each load first binds the profile kept in
 * AppPreferences. The view model's answer then either replaces it or goes to handleError. Entry
 * taps reach the fragment from the view model as view ids and pick the screen to open.
 */
package profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.invoices.InvoicesActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;

import javax.inject.Inject;

import base.BaseFragment;
import binding.ProfileFragmentBinding;

/**
 * The profile tab: the client's name and phone over the entries that open the profile screens. The
 * profile is loaded again when the tab is reselected and when edit profile saves it.
 */
public class ProfileFragment extends BaseFragment<ProfileFragmentBinding, ProfileViewModel> {

    @Inject
    AppPreferences appPreferences;

    /**
     * Reloads the profile each time a local broadcast with the action ACTION_UPDATE_PROFILE_INFO
     * arrives; it is registered in setupViews and unregistered in onDestroyView, so it lives only
     * as long as the view.
     */
    private final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadProfile();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public ProfileViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this fragment on every call, so the many
        // getViewModel calls here all reach one ProfileViewModel.
        return new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Both observers are tied to the view's lifecycle, so they stop with the view and are
        // added again when a new view is set up.
        getViewModel().getProfileResult().observe(getViewLifecycleOwner(), this::onProfileLoaded);
        getViewModel().getEntryEvent().observe(getViewLifecycleOwner(), this::openEntry);
    }

    @Override
    protected void setupViews() {
        // Registered here and unregistered in onDestroyView so each view registers the receiver
        // once; a second registration without the matching unregister would reload twice per
        // broadcast.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(profileUpdateReceiver,
                new IntentFilter("ACTION_UPDATE_PROFILE_INFO"));
        loadProfile();
    }

    @Override
    public void onTabReselected() {
        loadProfile();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, while requireContext still has a context to
        // give.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(profileUpdateReceiver);
        super.onDestroyView();
    }

    /**
     * A guest has no profile to load; the stored one, if any, shows until the new one arrives.
     */
    private void loadProfile() {
        // A guest has nothing stored and nothing to fetch, so the binding keeps whatever it showed
        // before.
        if (appPreferences.isLoggedIn()) {
            // The stored profile fills the screen while the request is still running, so the tab
            // is not blank.
            getBinding().setProfile(appPreferences.getLoggedInProfile());
            getViewModel().loadProfile();
        }
    }

    private void onProfileLoaded(DataSource<ProfileResponse> source) {
        // Only a SUCCESS that carries data updates the view; any other status, and a success whose
        // data is null, go to the base class's handleError.
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            getBinding().setProfile(source.data.getResult());
        } else {
            handleError(source);
        }
    }

    /**
     * A guest who taps an entry that needs an account is sent to sign in.
     */
    private void openEntry(Integer entryId) {
        // Guests reach only consultations and about; any other id sends them to sign in. For
        // example, a guest tapping invoices_entry gets SignInActivity, while a signed-in client
        // gets InvoicesActivity. An id that matches no branch opens nothing.
        if (!appPreferences.isLoggedIn() && entryId != R.id.consultations_entry
                && entryId != R.id.about_entry) {
            SignInActivity.start(requireActivity());
        } else if (entryId == R.id.edit_profile_entry) {
            EditProfileActivity.start(requireActivity());
        } else if (entryId == R.id.favourites_entry) {
            FavouritesTabsActivity.start(requireActivity());
        } else if (entryId == R.id.consultations_entry) {
            startActivity(ConsultationsTabsActivity.createIntent(requireContext(), false));
        } else if (entryId == R.id.invoices_entry) {
            InvoicesActivity.start(requireActivity());
        } else if (entryId == R.id.notification_settings_entry) {
            NotificationSettingsActivity.start(requireActivity());
        } else if (entryId == R.id.about_entry) {
            AboutActivity.start(requireActivity());
        }
    }
}
