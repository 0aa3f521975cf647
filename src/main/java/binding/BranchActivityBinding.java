package binding;

import app.binding.ToolbarTransparentBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;

/**
 * activity_branch: the toolbar and the list of branches.
 */
public class BranchActivityBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final ListGeneralBinding content;

    public BranchActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.content);
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        content = new ListGeneralBinding(bindingComponent, (View) views[2]);
    }

    /**
     * The layout shows nothing of the view model itself; its list shows the view state.
     */
    public void setViewModel(BranchViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 17;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }
}
