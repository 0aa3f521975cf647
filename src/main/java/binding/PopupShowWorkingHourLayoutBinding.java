/*
 * Exposes the provider name text, the working times list and the close button of the working hours
 * pop-up. It binds no data, so the caller fills the text, gives the list its adapter and handles
 * the close tap.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;

/**
 * The working hours pop-up: the provider's name, one row a day and a close button.
 */
public class PopupShowWorkingHourLayoutBinding extends LayoutBinding {

    public final TextView providerNameText;
    public final RecyclerView workingTimesRecyclerView;
    public final View closeButton;

    public PopupShowWorkingHourLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.provider_name_text, R.id.working_times_recycler_view, R.id.close_button);
        providerNameText = (TextView) views[1];
        workingTimesRecyclerView = (RecyclerView) views[2];
        closeButton = (View) views[3];
    }
}
