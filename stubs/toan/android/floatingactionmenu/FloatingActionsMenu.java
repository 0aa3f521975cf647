// Stand-in for FloatingActionsMenu of the toan floating action menu library
// (toan.android.floatingactionmenu), which Maven Central does not serve: a main button that shows or
// hides the action buttons placed in the menu, and tells a listener when it opens or closes.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A column of action buttons above a main button; the main button toggles the column.
 */
public class FloatingActionsMenu extends LinearLayout {

    /**
     * Told after the menu opens and after it closes.
     */
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private FloatingActionButton mainButton;
    private OnFloatingActionsMenuUpdateListener listener;
    private boolean expanded;

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainButton = new FloatingActionButton(getContext(), null);
        mainButton.setOnClickListener(view -> toggle());
        addView(mainButton);
        showActions(false);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the action buttons; does nothing when the menu is already closed.
     */
    public void collapse() {
        if (!expanded) {
            return;
        }
        showActions(false);
        if (listener != null) {
            listener.onMenuCollapsed();
        }
    }

    private void toggle() {
        if (expanded) {
            collapse();
            return;
        }
        showActions(true);
        if (listener != null) {
            listener.onMenuExpanded();
        }
    }

    private void showActions(boolean show) {
        expanded = show;
        // The action buttons appear and vanish at once through visibility, unlike the library,
        // which animates them in and out.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
        mainButton.setText(show ? "\u00D7" : "+");
    }
}
