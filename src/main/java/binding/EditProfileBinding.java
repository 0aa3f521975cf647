/*
 * Connects the profile editing form to its view model. The constructor maps nine ids, builds the
 * nested toolbar binding, and wires the two text fields and three taps to view-model calls. The
 * view model arrives later through setVariable with id 17, and every listener reads that field
 * only when it fires, so events before then are dropped. setProfile, reached through id 13, writes
 * the name and email into the fields, which can in turn reach the text listeners.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_edit_profile: shows the profile's name and email in the fields, hands every
 * change of them to the view model, and routes the buttons: change picture, change password, save.
 */
public class EditProfileBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final ImageView profileImage;
    public final ImageView profilePlaceholder;
    public final TextView changeImageButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final TextView phoneText;
    public final TextView changePasswordButton;
    public final Button saveButton;

    /**
     * Stays null until id 17 is set; each listener checks it, so input that comes before binding
     * is ignored rather than throwing.
     */
    private EditProfileViewModel viewModel;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_include, R.id.profile_image, R.id.profile_placeholder,
                R.id.change_image_button, R.id.name_input, R.id.email_input, R.id.phone_text,
                R.id.change_password_button, R.id.save_button);
        toolbarInclude = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        profileImage = (ImageView) views[2];
        profilePlaceholder = (ImageView) views[3];
        changeImageButton = (TextView) views[4];
        nameInput = (EditText) views[5];
        emailInput = (EditText) views[6];
        phoneText = (TextView) views[7];
        changePasswordButton = (TextView) views[8];
        saveButton = (Button) views[9];
        // setProfile fills this field with setText, which notifies text watchers, so loading a
        // profile can also reach the view model here once one is set.
        nameInput.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setUserName(text);
            }
        }));
        emailInput.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }));
        changeImageButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.requestPickImage();
            }
        });
        changePasswordButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.requestChangePassword();
            }
        });
        saveButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.validateAndSave();
            }
        });
    }

    public void setEditProfileViewModel(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setProfile(Profile profile) {
        // A null profile clears both fields instead of throwing.
        nameInput.setText(profile == null ? null : profile.getName());
        emailInput.setText(profile == null ? null : profile.getEmail());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables are matched by id: 17 takes the view model and 13 the profile. Any other id
        // returns false, so the caller knows the value was not used.
        if (variableId == 17) {
            setEditProfileViewModel((EditProfileViewModel) value);
            return true;
        }
        if (variableId == 13) {
            setProfile((Profile) value);
            return true;
        }
        return false;
    }
}
