/*
 * Connects the report-booking screen to a ReportBookingViewModel. Typing in the comment field and
 * tapping submit are forwarded to whichever view model is held when the event fires. The reasons
 * list is only exposed for the screen to fill; this binding sets no adapter on it. Until
 * setViewModel or setVariable(17, ...) runs, these events are ignored.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_report_booking: the comment goes to the view model as it is typed, and the
 * submit button validates and sends the report.
 */
public class ReportBookingBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final RecyclerView reasonsList;
    public final EditText commentInput;
    public final Button submitButton;

    private ReportBookingViewModel viewModel;

    public ReportBookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.reasons_list, R.id.comment_input, R.id.submit_button);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        reasonsList = (RecyclerView) views[2];
        commentInput = (EditText) views[3];
        submitButton = (Button) views[4];
        // The listener sends the full text on each change, so the view model's comment matches the
        // field after every keystroke.
        commentInput.addTextChangedListener(new TextChangeListener(text -> {
            if (viewModel != null) {
                viewModel.setComment(text);
            }
        }));
        submitButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.validateAndSubmit();
            }
        });
    }

    public void setViewModel(ReportBookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only 17 is accepted and cast to ReportBookingViewModel; other ids return false.
        if (variableId == 17) {
            setViewModel((ReportBookingViewModel) value);
            return true;
        }
        return false;
    }
}
