/*
 * Binds a branch list item: it shows a branch's detailed address in addressText and turns taps on
 * constraintContainer into a call on the branch click handler. Each setter stores its value, ORs a
 * dirty bit and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock, then updates only what the changed inputs need. Bit 0x4 is the full refresh that
 * the constructor requests through invalidateAll, and only that bit attaches the click listener.
 * The handler is read at tap time, so changing it needs no view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import callback.ClickHandler;

public class BranchItemBinding extends BranchItemBindingBase implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo, 3);
        viewsWithIds.put(R.id.imageView, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public BranchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 5 slots; indexes 0 to 2 come from layout tags
        // and indexes 3 and 4 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private BranchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        this.addressText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContainer.setTag(null);
        setRootTag(root);
        // One ClickHandler with source id 1 sends taps back to onClick on this object; it is built
        // once here and attached in executeBindings.
        this.clickListener = new callback.ClickHandler(this, 1);
        // Sets the full-refresh bit, so the first binding pass both attaches the listener and
        // fills in the address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not OR-ed: 0x4 alone passes both the 0x4 and the 0x5 masks in
        // executeBindings, so every step runs.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setBranch((com.evrivo.glamera.data.model.api.Branch) variable);
        } else if (9 == variableId) {
            setBranchHandler((com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBranch(@Nullable com.evrivo.glamera.data.model.api.Branch branch) {
        this.branch = branch;
        // Bit 0x1 marks a branch change; OR keeps any pending handler or full-refresh bit.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBranchHandler(@Nullable com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener branchHandler) {
        this.branchHandler = branchHandler;
        synchronized (this) {
            // Bit 0x2 has no step of its own in executeBindings, because onClick reads
            // branchHandler when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.Branch branch = this.branch;
        java.lang.String branchDetailedAddress = null;
        // Mask 0x5 matches a branch change (0x1) or a full refresh (0x4). A null branch leaves the
        // address null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (branch != null) {
                    // read branch.detailed_address
                    branchDetailedAddress = branch.getDetailedAddress();
                }
        }
        // This runs only on a full refresh, so the listener is attached once and not again on each
        // branch change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, branchDetailedAddress);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evrivo.glamera.data.model.api.Branch branch = this.branch;
                com.evrivo.glamera.ui.main.branch.BranchAdapter.OnBranchClickListener branchHandler = this.branchHandler;
                if (branchHandler != null) {
                    branchHandler.onBranchClicked(branch);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): branchHandler
        flag 2 (0x4L): null
    flag mapping end*/

}
