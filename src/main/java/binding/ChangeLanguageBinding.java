/*
 * Wires the two language buttons in the constructor; each tap reads the view model field then, so
 * a model set later through setVariable or setViewModel is the one called, and a tap before any
 * model is set does nothing.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;

/**
 * Binding of activity_change_language: each language button hands its language to the view
 * model set last.
 */
public class ChangeLanguageBinding extends LayoutBinding {

    private ChangeLanguageViewModel viewModel;

    public ChangeLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.arabic_button, R.id.english_button);
        ((View) views[1]).setOnClickListener(v -> {
            // The first button sends the code "ar", the second "en".
            if (viewModel != null) viewModel.chooseLanguage("ar");
        });
        ((View) views[2]).setOnClickListener(v -> {
            if (viewModel != null) viewModel.chooseLanguage("en");
        });
    }

    public void setViewModel(ChangeLanguageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((ChangeLanguageViewModel) value);
            return true;
        }
        return false;
    }
}
