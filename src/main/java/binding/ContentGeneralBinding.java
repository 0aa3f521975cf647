package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * content_general: the loading, empty, error and no-internet state above a screen's content. It is
 * hidden while the content shows.
 */
public class ContentGeneralBinding extends StateLayoutBinding {

    public final SpinKitView stateProgress;
    public final TextView messageText;
    public final Button retryButton;

    public ContentGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.state_progress, R.id.message_text, R.id.retry_button);
        stateProgress = (SpinKitView) views[1];
        messageText = (TextView) views[2];
        retryButton = (Button) views[3];
        showState(null);
    }

    @Override
    protected void showState(Integer state) {
        int shown = state == null ? 2 : state;
        getRoot().setVisibility(visibleIf(shown != 2));
        stateProgress.setVisibility(visibleIf(shown == 1));
        messageText.setVisibility(visibleIf(shown == 3 || shown == 4));
        messageText.setText(shown == 4 ? R.string.no_internet_connection : R.string.no_results);
    }
}
