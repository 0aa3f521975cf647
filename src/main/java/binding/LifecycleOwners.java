/*
 * Unwraps a view's context through its base contexts until it reaches one that is a
 * LifecycleOwner. It returns null when the chain runs out of wrappers without finding one.
 */
package binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Finds the screen that shows a view, so that a binding can follow its view model's LiveData for as
 * long as that screen lives.
 */
public final class LifecycleOwners {

    private LifecycleOwners() {
    }

    public static LifecycleOwner of(View view) {
        Context context = view.getContext();
        // A wrapper that is itself an owner stops the loop first, so the nearest owner in the
        // chain wins.
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }
}
