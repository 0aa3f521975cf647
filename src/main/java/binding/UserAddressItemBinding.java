package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.UserAddress;

/**
 * One of the client's addresses.
 */
public class UserAddressItemBinding extends LayoutBinding {

    private final TextView addressText;
    private UserAddress item;

    public UserAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.address_text);
        addressText = (TextView) views[1];
    }

    public void setItem(UserAddress item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((UserAddress) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return item != null;
    }

    @Override
    protected void executeBindings() {
        addressText.setText(item.getLocation());
    }
}
