/*
 * Looks up the toolbar include and the summary text for the screen to fill; the view model the
 * screen binds is accepted but not kept.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import app.binding.ToolbarTransparentBinding;
import confirmconsultation.ConfirmConsultationViewModel;

/**
 * Binding of activity_confirm_consultation: a toolbar over the summary of the booked session.
 */
public class ConfirmConsultationBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final TextView summaryText;

    public ConfirmConsultationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.summary_text);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        summaryText = (TextView) views[2];
    }

    /**
     * The layout shows nothing of this view model; the screen binds it all the same.
     */
    public void setViewModel(ConfirmConsultationViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts id 17 without storing anything, so the caller sees the variable as taken; every
        // other id is refused.
        return variableId == 17;
    }
}
