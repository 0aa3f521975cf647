package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.PackageService;

import binding.LayoutBinding;

/**
 * One service of a package: its name and its own price in the package's currency.
 */
public class ItemPackageServiceBinding extends LayoutBinding {

    private final TextView nameText;
    private final TextView priceText;
    private PackageService service;
    private String currency;

    public ItemPackageServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.name_text, R.id.price_text);
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
    }

    public void setService(PackageService service) {
        this.service = service;
        requestRebind();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 15) {
            setService((PackageService) value);
        } else if (variableId == 4) {
            setCurrency((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return service != null;
    }

    @Override
    protected void executeBindings() {
        nameText.setText(service.getName());
        priceText.setText(service.getPrice() + " " + (currency != null ? currency : ""));
    }
}
