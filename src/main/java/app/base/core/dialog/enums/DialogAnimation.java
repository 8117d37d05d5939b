/*
 * Lists one animation style, ScaleAlphaFromCenter, and no other.
 */
package app.base.core.dialog.enums;

/**
 * How a dialog's content enters and leaves.
 */
public enum DialogAnimation {
    ScaleAlphaFromCenter
}
