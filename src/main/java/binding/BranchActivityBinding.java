/*
 * Adds nothing to the shared toolbar-and-list base except fixing its view model type to
 * BranchViewModel.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.ui.main.branch.BranchViewModel;

/**
 * activity_branch: the toolbar and the list of branches.
 */
public class BranchActivityBinding extends ToolbarListBinding<BranchViewModel> {

    public BranchActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
