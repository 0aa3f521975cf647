/*
 * Binds the consultations list screen to one nested list binding built on the included layout.
 * Every variable is forwarded to that nested binding, so the outer binding keeps no state of its
 * own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * Binding of fragment_consultations_list: a list of sessions that follows the view state.
 */
public class ConsultationsListFragmentBinding extends LayoutBinding {

    public final RefreshListGeneralBinding listLayout;

    public ConsultationsListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.list_layout);
        listLayout = new RefreshListGeneralBinding(bindingComponent, (View) views[1]);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return listLayout.setVariable(variableId, value);
    }
}
