/*
 * Binds the employee row's root with no ids or variables, so setVariable always returns false and
 * nothing is redrawn.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The employee row. No screen lists employees (a booking goes to any employee), so the row binds
 * nothing.
 */
public class EmployeeItemBinding extends LayoutBinding {

    public EmployeeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
