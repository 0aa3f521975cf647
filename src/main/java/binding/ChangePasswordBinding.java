/*
 * Forwards both password fields to the view model on every text change and the submit tap to
 * validateAndSubmit; the listeners look up the view model when they fire and do nothing until one
 * is set. The show-password image and the toolbar binding are exposed for the screen, which this
 * class does not wire.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_change_password: both passwords go to the view model as they are typed, and
 * the submit button checks and sends them.
 */
public class ChangePasswordBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final EditText currentPassword;
    public final EditText newPassword;
    public final ImageView showPassword;
    public final Button submitButton;

    private ChangePasswordViewModel viewModel;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.current_password, R.id.new_password,
                R.id.show_password, R.id.submit_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        currentPassword = (EditText) views[2];
        newPassword = (EditText) views[3];
        showPassword = (ImageView) views[4];
        submitButton = (Button) views[5];
        // Each change hands the lambda the text, which goes to setOldPassword; text typed before a
        // view model is set is not replayed when one arrives.
        currentPassword.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setOldPassword(text);
            }
        }));
        newPassword.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setNewPassword(text);
            }
        }));
        // Submit sends no text itself: it relies on the view model already holding the last typed
        // values.
        submitButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.validateAndSubmit();
            }
        });
    }

    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ChangePasswordViewModel) value);
            return true;
        }
        return false;
    }
}
