/*
 * Pairs an option's text with its click listener. OptionsDialog shows the text and calls click
 * when the option is tapped.
 */
package dialogoptions;

import dialogs.OptionStyle;

/**
 * One choice of an options dialog: its text and what a tap on it does. Every option has the one
 * style there is, DEFAULT.
 */
public class DialogOption {

    public interface OnOptionClickListener {
        void onOptionClick(DialogOption option);
    }

    private final String text;
    private final OnOptionClickListener listener;

    public DialogOption(String text, OptionStyle style, OnOptionClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    /**
     * Passes this option to the listener, so one listener can tell several options apart. A null
     * listener would throw here.
     */
    public void click() {
        listener.onOptionClick(this);
    }
}
