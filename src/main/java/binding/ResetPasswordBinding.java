/*
 * Forwards the reset-password form to a ResetPasswordViewModel. Each edit of either password field
 * passes the full text to that field's own setter, and a tap on the submit view triggers
 * validation and sending. All three handlers read the viewModel field when they fire, so the view
 * model can be attached after inflation and replaced later. Input made before one is set is
 * ignored.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;

/**
 * Binding of activity_reset_password. Both password fields and the submit button call the view
 * model set last; the eye toggles are the screen's.
 */
public class ResetPasswordBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final EditText newPassword;
    public final ImageView newPasswordToggle;
    public final EditText confirmPassword;
    public final ImageView confirmPasswordToggle;

    private ResetPasswordViewModel viewModel;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.new_password, R.id.new_password_toggle,
                R.id.confirm_password, R.id.confirm_password_toggle, R.id.submit_button);
        // Six ids are looked up; the sixth, the submit button, gets no field and is reached only
        // as views[6] for its click listener.
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        newPassword = (EditText) views[2];
        newPasswordToggle = (ImageView) views[3];
        confirmPassword = (EditText) views[4];
        confirmPasswordToggle = (ImageView) views[5];
        // Each field has its own listener, so the new and confirm values reach separate setters
        // and stay apart in the view model.
        newPassword.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.setNewPassword(text);
        }));
        confirmPassword.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.setConfirmPassword(text);
        }));
        ((View) views[6]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.validateAndSubmit();
        });
    }

    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only 17 is taken; any other id returns false.
        if (variableId == 17) {
            setViewModel((ResetPasswordViewModel) value);
            return true;
        }
        return false;
    }
}
