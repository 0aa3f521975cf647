/*
 * Looks up the toolbar, content area, refresh list and bottom bar of the categories screen,
 * wrapping the includes in their own bindings, and sends taps on next to the view model set
 * through setVariable or setViewModel. The list is exposed for the screen to fill.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_consultation_categories: the list of categories and the button that goes on
 * with the checked one.
 */
public class ConsultationCategoriesBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final LinearLayout contentView;
    public final RefreshListGeneralBinding listLayout;
    public final LinearLayout bottomView;
    public final Button nextButton;

    private ConsultationCategoriesViewModel viewModel;

    public ConsultationCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.content_view, R.id.list_layout, R.id.bottom_view,
                R.id.next_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        contentView = (LinearLayout) views[2];
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[3]);
        bottomView = (LinearLayout) views[4];
        nextButton = (Button) views[5];
        // The listener reads the field at tap time with no null check, so a view model must be set
        // before next can be tapped.
        nextButton.setOnClickListener(view -> viewModel.onNextClicked());
    }

    public void setViewModel(ConsultationCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 17 is taken, cast to this screen's view model; a value of another type there
        // fails the cast.
        if (variableId == 17) {
            setViewModel((ConsultationCategoriesViewModel) value);
            return true;
        }
        return false;
    }
}
