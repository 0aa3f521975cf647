/*
 * Maps the list, its spinner and its message, and sets their visibility from an integer state
 * passed to showState. The constructor shows the null state at once, so the list starts neither
 * loading nor showing a message.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * list_general: a list with its loading spinner and its empty or no-internet message.
 */
public class ListGeneralBinding extends StateLayoutBinding {

    public final RecyclerView recyclerView;
    public final SpinKitView listProgress;
    public final TextView listMessage;

    public ListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.recycler_view, R.id.list_progress, R.id.list_message);
        recyclerView = (RecyclerView) views[1];
        listProgress = (SpinKitView) views[2];
        listMessage = (TextView) views[3];
        showState(null);
    }

    @Override
    protected void showState(Integer state) {
        // Null counts as 2, which hides both the spinner and the message. 1 makes the spinner
        // visible, 3 shows the no-results text and 4 the no-connection text.
        int shown = state == null ? 2 : state;
        listProgress.setVisibility(visibleIf(shown == 1));
        listMessage.setVisibility(visibleIf(shown == 3 || shown == 4));
        listMessage.setText(shown == 4 ? R.string.no_internet_connection : R.string.no_results);
    }
}
