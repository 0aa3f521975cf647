package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingDay;

/**
 * One day the provider can take the booking on.
 */
public class BookingDayItemBinding extends LayoutBinding {

    public final TextView dayText;
    private BookingDay item;

    public BookingDayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.day_text);
        dayText = (TextView) views[1];
    }

    public void setItem(BookingDay item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((BookingDay) value);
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
        dayText.setText(item.getFormattedDate());
    }
}
