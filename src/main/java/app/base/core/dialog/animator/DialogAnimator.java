/*
 * Base for dialog animations: it keeps the target view and the chosen DialogAnimation in public
 * fields, and a subclass supplies the entrance in animateShow and the exit in animateDismiss.
 */
package app.base.core.dialog.animator;

import android.view.View;

import app.base.core.dialog.enums.DialogAnimation;

/**
 * Animates a dialog's content view in when the dialog shows and out when it closes.
 */
public abstract class DialogAnimator {
    public View target;
    public DialogAnimation animation;

    public DialogAnimator(View target, DialogAnimation animation) {
        this.target = target;
        this.animation = animation;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
