package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingTime;

/**
 * One time the provider can take the booking on.
 */
public class BookingTimeItemBinding extends LayoutBinding {

    public final TextView timeText;
    private BookingTime item;

    public BookingTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.time_text);
        timeText = (TextView) views[1];
    }

    public void setItem(BookingTime item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((BookingTime) value);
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
        timeText.setText(item.getTime12Format());
    }
}
