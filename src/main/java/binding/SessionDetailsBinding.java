/*
 * Binds the session details screen. A session passed as variable 16 is copied straight into four
 * text views. The refresh button calls refreshSession on the view model set as variable 17. There
 * is no deferred rebind: setSession writes the views at once, so it has to run on the main thread,
 * and each new session overwrites all four texts. The toolbar and state includes get their own
 * bindings over their root views.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel;

import app.binding.ContentGeneralBinding;
import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_session_details: the session's name, expert, time and category, and the
 * button that refreshes it.
 */
public class SessionDetailsBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final ContentGeneralBinding stateInclude;
    public final TextView sessionTitleText;
    public final TextView expertNameText;
    public final TextView sessionDateText;
    public final TextView sessionStatusText;
    public final Button refreshButton;

    private SessionDetailsViewModel viewModel;

    public SessionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_include, R.id.state_include, R.id.session_title_text,
                R.id.expert_name_text, R.id.session_date_text, R.id.session_status_text, R.id.refresh_button);
        toolbarInclude = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        stateInclude = new ContentGeneralBinding(bindingComponent, (View) views[2]);
        sessionTitleText = (TextView) views[3];
        expertNameText = (TextView) views[4];
        sessionDateText = (TextView) views[5];
        sessionStatusText = (TextView) views[6];
        refreshButton = (Button) views[7];
        // The view model is read when the button is tapped, so one set after construction is the
        // one used.
        refreshButton.setOnClickListener(view -> viewModel.refreshSession());
    }

    public void setSessionDetailsViewModel(SessionDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setSession(ConsultationSession session) {
        sessionTitleText.setText(session.getName());
        // A session without an expert sets a null text on the expert view, clearing it, instead of
        // reading through the missing expert.
        expertNameText.setText(session.getExpert() == null ? null : session.getExpert().getName());
        sessionDateText.setText(session.getDateTime());
        // The view named for status shows the session's category.
        sessionStatusText.setText(session.getCategory());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setSessionDetailsViewModel((SessionDetailsViewModel) value);
            return true;
        }
        // 16 carries the session; a value of another type fails the cast.
        if (variableId == 16) {
            setSession((ConsultationSession) value);
            return true;
        }
        return false;
    }
}
