/*
 * Wraps the about screen: the toolbar include gets its own binding, and each page entry sends its
 * own view id to the view model when tapped.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.about.AboutViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_about: a toolbar over the pages, whose taps go to the view model by view id.
 */
public class AboutBinding extends LayoutBinding {

    private static final int[] PAGES = {R.id.about_app_entry, R.id.terms_entry, R.id.privacy_entry};

    public final ToolbarTransparentBinding toolbarLayout;

    private AboutViewModel viewModel;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        for (int page : PAGES) {
            // The listener reads the field at tap time, so whichever view model was set last
            // receives the id.
            root.findViewById(page).setOnClickListener(view -> viewModel.openPage(view.getId()));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 17 stores the value as the view model; any other id returns false and leaves the
        // field as it was.
        if (variableId == 17) {
            viewModel = (AboutViewModel) value;
            return true;
        }
        return false;
    }
}
