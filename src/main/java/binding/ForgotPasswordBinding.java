/*
 * Wires the forgot-password form. Five ids are mapped and the toolbar include gets its own
 * binding. A tap on the country code area, each change to the phone text and a tap on submit each
 * call the view model, provided id 17 has set one. Only the spinner and the phone field are kept
 * as fields; the tapped area and the submit button are used only inside the constructor.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;

/**
 * Binding of activity_forgot_password. The phone field, the country code and the submit button
 * call the view model set last.
 */
public class ForgotPasswordBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final Spinner countryCodeSpinner;
    public final EditText phoneNumberInput;

    /**
     * The listeners read this field only when they fire, so a view model set later still takes
     * effect; input before that is ignored.
     */
    private ForgotPasswordViewModel viewModel;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.country_code_layout, R.id.country_code_spinner,
                R.id.phone_number_input, R.id.submit_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        countryCodeSpinner = (Spinner) views[3];
        phoneNumberInput = (EditText) views[4];
        ((View) views[2]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.fireClickEvent();
        });
        phoneNumberInput.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.onPhoneNumberChanged(text);
        }));
        ((View) views[5]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.validatePhoneNumber();
        });
    }

    public void setViewModel(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ForgotPasswordViewModel) value);
            return true;
        }
        return false;
    }
}
