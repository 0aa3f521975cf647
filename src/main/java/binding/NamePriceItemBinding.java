/*
 * Draws a row with a name and a price. The subclass says which variable id carries the item and
 * how to read its name and price. Setting the item or the currency (id 4) asks for a rebind, and
 * executeBindings turns both into the two texts.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;

/**
 * Base of the bindings of a row that shows an item's name and its price with the currency
 * (variable 4) after it; the item is the variable given to the constructor.
 */
public abstract class NamePriceItemBinding<T> extends ItemBinding<T> {

    private final TextView nameText;
    private final TextView priceText;
    private final int itemVariableId;
    private String currency;

    protected NamePriceItemBinding(DataBindingComponent bindingComponent, View root, int itemVariableId) {
        super(bindingComponent, root, R.id.name_text, R.id.price_text);
        nameText = (TextView) views[1];
        priceText = (TextView) views[2];
        this.itemVariableId = itemVariableId;
    }

    protected abstract String nameOf(T item);

    protected abstract double priceOf(T item);

    public void setCurrency(String currency) {
        this.currency = currency;
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == itemVariableId) {
            setItem((T) value);
        } else if (variableId == 4) {
            setCurrency((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        nameText.setText(nameOf(item));
        // A missing currency leaves a trailing space: 25.0 with no currency reads "25.0 ", and
        // with EUR reads "25.0 EUR". Because priceOf returns a double, whole prices still show .0.
        priceText.setText(priceOf(item) + " " + (currency != null ? currency : ""));
    }
}
