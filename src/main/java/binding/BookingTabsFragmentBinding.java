/*
 * Wraps the included refresh-list layout in its own binding and forwards every variable to it, so
 * whatever the tab binds is taken or refused by the list binding alone.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * Binding of fragment_booking_tabs: the bookings tab's title over the list of bookings, which
 * follows the view state.
 */
public class BookingTabsFragmentBinding extends LayoutBinding {

    public final RefreshListGeneralBinding listLayout;

    public BookingTabsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.list_layout);
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[1]);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return listLayout.setVariable(variableId, value);
    }
}
