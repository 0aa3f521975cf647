/*
 * Collects options through addOption. show then builds an AlertDialog whose custom view is a
 * vertical list: the message first, then one tappable text per option in the order the options
 * were added. The title goes through the builder, and the style only picks the text gravity.
 */
package dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.diva.R;

import java.util.ArrayList;
import java.util.List;

import dialogoptions.DialogOption;

/**
 * A dialog with a title, a message and a list of options; tapping an option closes the dialog and
 * runs the option.
 */
public class OptionsDialog {

    private final String title;
    private final String message;
    private final DialogStyle style;
    private final List<DialogOption> options = new ArrayList<>();

    public OptionsDialog(String title, String message, DialogStyle style) {
        this.title = title;
        this.message = message;
        this.style = style;
    }

    public void addOption(DialogOption option) {
        options.add(option);
    }

    public void show(Activity activity) {
        // IOS centres the texts; any other style aligns them to the start.
        int gravity = style == DialogStyle.IOS ? Gravity.CENTER : Gravity.START;
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.space_large);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(text(activity, message, gravity, padding));
        // The dialog is created before the option views so that each click lambda can capture it
        // and close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(content).create();
        for (DialogOption option : options) {
            TextView view = text(activity, option.getText(), gravity, padding);
            view.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            // Dismisses first and then runs the option, so anything the option opens appears with
            // this dialog already closing.
            view.setOnClickListener(clicked -> {
                dialog.dismiss();
                option.click();
            });
            content.addView(view);
        }
        dialog.show();
    }

    /**
     * Every text, message and options alike, gets the same gravity and equal padding on all four
     * sides.
     */
    private static TextView text(Activity activity, String text, int gravity, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(gravity);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
