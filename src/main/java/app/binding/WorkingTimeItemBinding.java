/*
 * Binds a working-time row: it shows the day in dayText and the start and end times, joined into
 * one range, in timeRangeText. It has no listeners and one input, so there are two dirty bits: 0x1
 * when setWorkingTime runs and 0x2 for the full refresh that the constructor requests.
 * executeBindings copies and clears the bits and rewrites both texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkingTimeItemBinding extends WorkingTimeItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // With no id table, every view comes from layout tags: the three slots 0 to 2 hold
        // container, dayText and timeRangeText.
        includedLayouts = null;
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.TextView timeRangeText;

    public WorkingTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private WorkingTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dayText = (android.widget.TextView) bindings[1];
        this.dayText.setTag(null);
        this.timeRangeText = (android.widget.TextView) bindings[2];
        this.timeRangeText.setTag(null);
        setRootTag(root);
        // Requests the full refresh, so the first binding pass fills both texts even before a
        // working time is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with the full-refresh bit, which passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted, the same id that the setter notifies; any other id returns false.
        if (8 == variableId) {
            setWorkingTime((com.evrivo.glamera.data.model.api.WorkingTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkingTime(@Nullable com.evrivo.glamera.data.model.api.WorkingTime workingTime) {
        this.workingTime = workingTime;
        synchronized (this) {
            // OR keeps a pending full refresh while marking the working time as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.WorkingTime workingTime = this.workingTime;
        java.lang.String workingTimeEndTimeFormatted = null;
        java.lang.String workingTimeRange = null;
        java.lang.String workingTimeStartTimeFormatted = null;
        java.lang.String workingTimeDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null workingTime leaves all three strings null, so dayText is cleared.
            if (workingTime != null) {
                // read workingTime.start_time_formatted
                workingTimeStartTimeFormatted = workingTime.getStartTimeFormatted();
                // read workingTime.end_time_formatted
                workingTimeEndTimeFormatted = workingTime.getEndTimeFormatted();
                // read workingTime.day
                workingTimeDay = workingTime.getDay();
            }


            // read workingTime.start_time_formatted + " - " + workingTime.end_time_formatted
            workingTimeRange = workingTimeStartTimeFormatted + " - " + workingTimeEndTimeFormatted;
        }
        // This uses the same mask as the block above, so both texts are written whenever the range
        // was built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, workingTimeDay);
            // For example, start 09:00 and end 17:00 give 09:00 - 17:00. With a null workingTime
            // both parts are printed as null, which gives null - null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeText, workingTimeRange);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workingTime
        flag 1 (0x2L): null
    flag mapping end*/

}
