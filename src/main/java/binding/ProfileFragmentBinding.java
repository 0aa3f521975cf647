/*
 * Binds the profile screen. setProfile writes the name and a phone line built from the country
 * code and number, then loads the picture. Each entry row listed in ENTRIES sends its own view id
 * to the view model's openEntry, so one callback serves every row.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.utils.BindingAdapters;

import profile.ProfileViewModel;

/**
 * Binding of fragment_profile: the client's picture, name and phone, and the entries, whose taps
 * go to the view model by view id.
 */
public class ProfileFragmentBinding extends LayoutBinding {

    /**
     * Every id here must exist under the root, because the constructor calls findViewById on each
     * one and uses the result without a null check.
     */
    private static final int[] ENTRIES = {R.id.edit_profile_entry, R.id.favourites_entry, R.id.consultations_entry,
            R.id.invoices_entry, R.id.notification_settings_entry, R.id.about_entry};

    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView phoneText;

    private ProfileViewModel viewModel;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.profile_image, R.id.name_text, R.id.phone_text);
        profileImage = (ImageView) views[1];
        nameText = (TextView) views[2];
        phoneText = (TextView) views[3];
        for (int entry : ENTRIES) {
            // The lambda reads the viewModel field only when tapped, so setViewModel must have run
            // before the first tap.
            root.findViewById(entry).setOnClickListener(view -> viewModel.openEntry(view.getId()));
        }
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setProfile(Profile profile) {
        if (profile == null) {
            return;
        }
        nameText.setText(profile.getName());
        // For example, country code 44 and number 123456 give "44 123456". A null number clears
        // the text, whatever the country code is.
        phoneText.setText(profile.getMobileNumber() == null ? null
                : profile.getCountryCode() + " " + profile.getMobileNumber());
        BindingAdapters.loadProfileImage(profileImage, profile.getImagePath());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ProfileViewModel) value);
            return true;
        }
        if (variableId == 13) {
            setProfile((Profile) value);
            return true;
        }
        return false;
    }
}
