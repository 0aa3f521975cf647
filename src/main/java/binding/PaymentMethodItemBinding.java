/*
 * Shows a payment method's icon and name in a list row. The radio button is public so outside code
 * can set its checked state, which this class never touches.
 */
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
public class PaymentMethodItemBinding extends ItemBinding<PaymentMethod> {

    public final RadioButton radioButton;
    private final ImageView iconImage;

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.payment_icon, R.id.payment_radio);
        iconImage = (ImageView) views[1];
        radioButton = (RadioButton) views[2];
    }

    @Override
    protected void executeBindings() {
        // item is read without a null check, so it must be set before bindings run.
        iconImage.setImageDrawable(item.getIcon());
        radioButton.setText(item.getName());
    }
}
