/*
 * Lets a row binding show one item by implementing textOf alone. The constructor looks up the
 * single text view, and executeBindings writes textOf(item) into it.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the bindings of a row that shows one item (variable 8) as the text of one view.
 */
public abstract class TextItemBinding<T> extends ItemBinding<T> {

    public final TextView text;

    protected TextItemBinding(DataBindingComponent bindingComponent, View root, int textId) {
        super(bindingComponent, root, textId);
        text = (TextView) views[1];
    }

    /** The text the row shows for item. */
    protected abstract String textOf(T item);

    @Override
    protected void executeBindings() {
        // textOf is asked again on every run, so a changed item shows its new text.
        text.setText(textOf(item));
    }
}
