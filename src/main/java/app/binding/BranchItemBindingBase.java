/*
 * Holds the views of a branch row and its two variables, the branch and its click handler, which a
 * subclass sets through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;

/**
 * The views of item_branch_layout and its branch and click handler variables.
 */
public abstract class BranchItemBindingBase extends ViewDataBinding {

    public final TextView addressText;
    public final ImageView imageView;
    public final ImageView logo;

    protected Branch branch;
    /**
     * Null until setBranchHandler runs; the subclass decides how a tap reaches it.
     */
    protected BranchAdapter.OnBranchClickListener branchHandler;

    /**
     * bindingComponent is passed as Object straight to ViewDataBinding; the subclass supplies the
     * three views already found.
     */
    protected BranchItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    TextView addressText, ImageView imageView, ImageView logo) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.imageView = imageView;
        this.logo = logo;
    }

    /**
     * The subclass stores the branch and fills the address, image and logo from it.
     */
    public abstract void setBranch(Branch branch);

    public abstract void setBranchHandler(BranchAdapter.OnBranchClickListener branchHandler);
}
