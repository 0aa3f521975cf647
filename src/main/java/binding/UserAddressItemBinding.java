/*
 * Shows one address row by writing the address's location into its only text view each time the
 * bindings run.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.UserAddress;

/**
 * One of the client's addresses.
 */
public class UserAddressItemBinding extends ItemBinding<UserAddress> {

    private final TextView addressText;

    public UserAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.address_text);
        addressText = (TextView) views[1];
    }

    @Override
    protected void executeBindings() {
        // item is the row's UserAddress.
        addressText.setText(item.getLocation());
    }
}
