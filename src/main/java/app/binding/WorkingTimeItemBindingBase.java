/*
 * Base of the working-time row binding. It stores the day's WorkingTime for subclasses, and
 * subclasses decide through setWorkingTime how to show its hours.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.WorkingTime;

/**
 * Base of the working-time row binding: the day whose hours the row shows.
 */
public abstract class WorkingTimeItemBindingBase extends ViewDataBinding {

    protected WorkingTime workingTime;

    protected WorkingTimeItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setWorkingTime(WorkingTime workingTime);
}
