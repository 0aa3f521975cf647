package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

import base.BaseViewModel;
import binding.LayoutBinding;

/**
 * The state block screens include: a spinner while loading (view state 1), nothing over the
 * content (2), the screen's message when there is nothing to show (3) or the no-internet message
 * (4). Skeleton of the provider area with the members its screens call.
 */
public class ContentGeneralBinding extends LayoutBinding {

    public final TextView messageText;
    private final View stateProgress;

    public ContentGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.state_progress, R.id.message_text);
        stateProgress = (View) views[1];
        messageText = (TextView) views[2];
    }

    /**
     * Follows the view model's view state for as long as the view model lives.
     */
    public void setViewModel(BaseViewModel viewModel) {
        viewModel.getViewState().observeForever(this::showState);
    }

    private void showState(Integer state) {
        stateProgress.setVisibility(state != null && state == 1 ? View.VISIBLE : View.GONE);
        if (state != null && state == 4) {
            messageText.setText(R.string.no_internet_connection);
        }
        messageText.setVisibility(state != null && (state == 3 || state == 4) ? View.VISIBLE : View.GONE);
    }
}
