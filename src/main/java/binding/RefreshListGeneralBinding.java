package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.diva.R;
import com.github.ybq.android.spinkit.SpinKitView;

import base.BaseViewModel;

/**
 * Binding of refresh_list_general, a list that can be pulled to refresh. It follows the view
 * model's view state: a spinner while loading (1), the list (2), a message when there is nothing
 * to show (3) or no connection (4).
 */
public class RefreshListGeneralBinding extends LayoutBinding {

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
    }

    /**
     * Follows the view model's view state while the screen that shows this list is alive.
     */
    public void setViewModel(BaseViewModel viewModel) {
        LifecycleOwner owner = LifecycleOwners.of(getRoot());
        if (viewModel != null && owner != null) {
            viewModel.getViewState().observe(owner, this::showState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        listProgress.setVisibility(state == 1 && !swipeRefresh.isRefreshing() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(state == 3 || state == 4 ? View.INVISIBLE : View.VISIBLE);
        listMessage.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
        listMessage.setText(state == 4 ? R.string.no_internet_connection : R.string.nothing_to_show);
    }
}
