package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

/**
 * One tag of the provider's home catalogue (offers, packages or a category): its title.
 */
public class ProviderHomeTagItemBinding extends LayoutBinding {

    public final TextView titleText;
    private ProviderTag item;

    public ProviderHomeTagItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.tag_title_text);
        titleText = (TextView) views[1];
    }

    public void setItem(ProviderTag item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((ProviderTag) value);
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
        titleText.setText(item.getTitle());
    }
}
