/*
 * Text alignment choices that OptionsDialog reads when it builds its views.
 */
package dialogs;

/**
 * How an options dialog lays out its texts: IOS centres them, like an iOS action sheet.
 */
public enum DialogStyle {
    IOS
}
