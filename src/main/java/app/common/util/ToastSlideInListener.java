/*
 * Slides a freshly laid-out toast view up from just below its resting place, once, on its first
 * global layout.
 */
package app.common.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ToastSlideInListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public ToastSlideInListener(final View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Example: a view 120 px tall starts 125 px lower and moves to 0 over 300 ms.
            PropertyValuesHolder pvh = PropertyValuesHolder.ofFloat("TranslationY",
                    this.view.getHeight() + 5, 0.0F);
            ObjectAnimator slideUp = ObjectAnimator.ofPropertyValuesHolder(this.view, pvh);
            slideUp.setDuration(300L);
            slideUp.start();
        } catch (Exception ignored) {
        }
    }

}
