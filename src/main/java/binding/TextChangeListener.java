/*
 * Adapts TextWatcher to a one-method callback. Only onTextChanged forwards, passing the field's
 * whole current text; the before and after hooks do nothing.
 */
package binding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each new text of a field to a callback, as a layout's android:onTextChanged does.
 */
public class TextChangeListener implements TextWatcher {

    public interface Callback {
        void onTextChanged(CharSequence text);
    }

    private final Callback callback;

    public TextChangeListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the full text after the edit, not the changed part; start, before and count are
        // dropped.
        callback.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
