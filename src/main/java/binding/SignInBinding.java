/*
 * Feeds the sign-in form into a SignInViewModel. Every edit of the phone or password field sends
 * the full text to its own handler, and a tap on the sign-in view calls signIn. All handlers read
 * the viewModel field when they fire. Input before setViewModel or setVariable(17, ...) runs is
 * ignored, and a later view model replaces the earlier one.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

/**
 * Binding of activity_sign_in. The phone and password fields and the sign-in button call the view
 * model set last; the country spinner and the two links are the screen's.
 */
public class SignInBinding extends LayoutBinding {

    public final Spinner countryCodeSpinner;
    public final EditText phoneNumberInput;
    public final EditText passwordInput;
    public final TextView forgotPasswordText;
    public final TextView guestText;

    private SignInViewModel viewModel;

    public SignInBinding(DataBindingComponent bindingComponent, View root) {
        // The sign-in button is the sixth id; it gets no public field and is reached only through
        // views[6].
        super(bindingComponent, root, R.id.country_code_spinner, R.id.phone_number_input, R.id.password_input,
                R.id.forgot_password_text, R.id.guest_text, R.id.sign_in_button);
        countryCodeSpinner = (Spinner) views[1];
        phoneNumberInput = (EditText) views[2];
        passwordInput = (EditText) views[3];
        forgotPasswordText = (TextView) views[4];
        guestText = (TextView) views[5];
        // Sends the number exactly as typed; the spinner's selected country code is not read here.
        phoneNumberInput.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.onPhoneNumberChanged(text);
        }));
        passwordInput.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.onPasswordChanged(text);
        }));
        ((View) views[6]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.signIn();
        });
    }

    public void setViewModel(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only 17 is consumed; other ids return false.
        if (variableId == 17) {
            setViewModel((SignInViewModel) value);
            return true;
        }
        return false;
    }
}
