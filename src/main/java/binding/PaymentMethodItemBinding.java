package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.PaymentMethod;

/**
 * One payment method: its icon and name, checked when it is the chosen one.
 */
public class PaymentMethodItemBinding extends LayoutBinding {

    public final RadioButton radioButton;
    private final ImageView iconImage;
    private PaymentMethod item;

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.payment_icon, R.id.payment_radio);
        iconImage = (ImageView) views[1];
        radioButton = (RadioButton) views[2];
    }

    public void setItem(PaymentMethod item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((PaymentMethod) value);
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
        iconImage.setImageDrawable(item.getIcon());
        radioButton.setText(item.getName());
    }
}
