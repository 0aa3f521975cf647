/*
 * Shows a screen's loading, error or no-connection state by observing its view model. setViewModel
 * subscribes showState to the view state with the lifecycle owner found from the root view. Each
 * change then shows or hides the whole layout, the spinner and the message. The retry button is
 * only exposed here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.diva.R;
import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;
import binding.LayoutBinding;
import binding.LifecycleOwners;

/**
 * Binding of content_general, the state view of a screen: a spinner while loading (view state 1),
 * nothing once the content shows (2), a message when the request failed or found nothing (3: the
 * screen's own message, else a generic one) or when there is no connection (4).
 */
public class ContentGeneralBinding extends LayoutBinding {

    public final SpinKitView stateProgress;
    public final TextView messageText;
    public final Button retryButton;

    public ContentGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.state_progress, R.id.message_text, R.id.retry_button);
        stateProgress = (SpinKitView) views[1];
        messageText = (TextView) views[2];
        retryButton = (Button) views[3];
    }

    /**
     * Follows the view model's view state while the screen that shows this view is alive.
     */
    public void setViewModel(BaseViewModel viewModel) {
        // If the view model or the owner is null, nothing is observed and the layout keeps
        // whatever it shows.
        LifecycleOwner owner = LifecycleOwners.of(getRoot());
        if (viewModel != null && owner != null) {
            // Every call adds another observer, so setting a view model twice calls showState
            // twice per change.
            viewModel.getViewState().observe(owner, this::showState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Both ids route to the same setter; AnalyticsFragment's binding variable 17 arrives here.
        if (variableId == 1 || variableId == 17) {
            setViewModel((BaseViewModel) value);
            return true;
        }
        return false;
    }

    private void showState(Integer state) {
        if (state == null) {
            return;
        }
        // For state 2 the whole root is hidden, which also hides the spinner and message inside
        // it.
        getRoot().setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        stateProgress.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        messageText.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
        if (state == 4) {
            messageText.setText(R.string.no_internet_connection);
        } else if (state == 3 && messageText.length() == 0) {
            messageText.setText(R.string.something_went_wrong);
        }
    }
}
