/*
 * The look a DialogOption can be given when it is constructed.
 */
package dialogs;

/**
 * How an option of an options dialog looks.
 */
public enum OptionStyle {
    DEFAULT
}
