/*
 * Connects the phone-verification form to a VerifyPhoneNumberViewModel. Each edit of the code
 * field sends the full text to onCodeChanged, and a tap on the verify view calls verify. The
 * viewModel field is read when each event fires, so events before a view model is set are dropped
 * and a later one replaces it.
 */
package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;

/**
 * Binding of activity_verify_phone_number. The code field and the verify button call the view
 * model set last.
 */
public class VerifyPhoneNumberBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final TextView phoneNumberText;
    public final EditText codeInput;

    private VerifyPhoneNumberViewModel viewModel;

    public VerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.phone_number_text, R.id.code_input,
                R.id.verify_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        phoneNumberText = (TextView) views[2];
        codeInput = (EditText) views[3];
        codeInput.addTextChangedListener(new TextChangedListener(text -> {
            if (viewModel != null) viewModel.onCodeChanged(text);
        }));
        ((View) views[4]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.verify();
        });
    }

    public void setViewModel(VerifyPhoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only 17 is consumed; other ids return false.
        if (variableId == 17) {
            setViewModel((VerifyPhoneNumberViewModel) value);
            return true;
        }
        return false;
    }
}
