/*
 * A single-method callback, so it can be given as a lambda.
 */
package app.lib.core.alert.listener;

/**
 * Told when the user taps outside a dialog's content.
 */
public interface OnClickOutsideListener {
    void onClickOutside();
}
