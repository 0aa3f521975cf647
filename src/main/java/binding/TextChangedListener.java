/*
 * Package-private counterpart of TextChangeListener used by bindings in this package. It forwards
 * only onTextChanged, with the complete current text, and leaves the before and after hooks empty.
 */
package binding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each new text of a field to one callback, as a layout's onTextChanged does.
 */
final class TextChangedListener implements TextWatcher {

    interface OnTextChanged {
        void onTextChanged(CharSequence text);
    }

    private final OnTextChanged onTextChanged;

    TextChangedListener(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit of the field, including text set in code through setText; the
        // callback is invoked without a null check.
        onTextChanged.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
