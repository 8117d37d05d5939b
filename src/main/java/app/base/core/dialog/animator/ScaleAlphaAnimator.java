/*
 * Runs scale and alpha together on the view's ViewPropertyAnimator for DURATION milliseconds in
 * both directions.
 */
package app.base.core.dialog.animator;

import android.view.View;

import app.base.core.dialog.enums.DialogAnimation;

/**
 * Grows the content from 85% to full size while fading it in, and the reverse on dismiss; the
 * pivot is the view's centre.
 */
public class ScaleAlphaAnimator extends DialogAnimator {
    public static final int DURATION = 200;

    public ScaleAlphaAnimator(View target, DialogAnimation animation) {
        super(target, animation);
    }

    @Override
    public void animateShow() {
        // The start state is set explicitly, so every show begins at 85% and transparent even if
        // an earlier dismiss stopped partway.
        target.setScaleX(0.85f);
        target.setScaleY(0.85f);
        target.setAlpha(0f);
        target.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
    }

    @Override
    public void animateDismiss() {
        target.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(DURATION).start();
    }
}
