/*
 * Sets the visibility of a pull-to-refresh list's spinner and message from each view state that
 * StateLayoutBinding hands to showState. The constructor calls showState(null) so the views start
 * in the content state before anything is observed.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.diva.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * refresh_list_general: a list that can be pulled to refresh, with its loading spinner and its
 * empty or no-internet message.
 */
public class RefreshListGeneralBinding extends StateLayoutBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final SpinKitView listProgress;
    public final TextView listMessage;

    public RefreshListGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.swipe_refresh, R.id.recycler_view, R.id.list_progress, R.id.list_message);
        swipeRefresh = (SwipeRefreshLayout) views[1];
        recyclerView = (RecyclerView) views[2];
        listProgress = (SpinKitView) views[3];
        listMessage = (TextView) views[4];
        showState(null);
    }

    @Override
    protected void showState(Integer state) {
        // A null state counts as 2, which shows neither the spinner nor the message.
        int shown = state == null ? 2 : state;
        // The spinner shows only while loading and only when the swipe gesture is not already
        // showing its own indicator; for example, state 1 with isRefreshing() true keeps it gone.
        listProgress.setVisibility(visibleIf(shown == 1 && !swipeRefresh.isRefreshing()));
        listMessage.setVisibility(visibleIf(shown == 3 || shown == 4));
        // The text is set even while the message is hidden; state 4 picks the no-internet string
        // and every other state the no-results one.
        listMessage.setText(shown == 4 ? R.string.no_internet_connection : R.string.no_results);
    }
}
