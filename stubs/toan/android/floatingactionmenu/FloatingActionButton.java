// Stand-in for FloatingActionButton of the toan floating action menu library
// (toan.android.floatingactionmenu), which Maven Central does not serve: a round-cornered button
// that shows its label, placed inside a FloatingActionsMenu.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * One action of a floating action menu.
 */
public class FloatingActionButton extends Button {

    private static final int BUTTON_COLOR = 0xFF00695C;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's round image button with a separate label, this stub draws its text
        // on a rounded rectangle.
        GradientDrawable background = new GradientDrawable();
        background.setColor(BUTTON_COLOR);
        background.setCornerRadius(28 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setAllCaps(false);
    }
}
