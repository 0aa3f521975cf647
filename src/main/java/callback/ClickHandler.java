/*
 * Pairs one fixed source id with a listener, so a single Listener can serve many views and tell
 * them apart by the id passed with each click.
 */
package callback;

import android.view.View;

/**
 * Click listener of the binding classes: forwards a click to the binding with the id of the view
 * that was clicked in its layout.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
