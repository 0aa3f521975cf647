package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings of a row that shows one item (variable 8) as the text of one view.
 */
public abstract class TextItemBinding<T> extends LayoutBinding {

    public final TextView text;
    private T item;

    protected TextItemBinding(DataBindingComponent bindingComponent, View root, int textId) {
        super(bindingComponent, root, textId);
        text = (TextView) views[1];
    }

    /** The text the row shows for item. */
    protected abstract String textOf(T item);

    public void setItem(T item) {
        this.item = item;
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) {
            setItem((T) value);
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
        text.setText(textOf(item));
    }
}
