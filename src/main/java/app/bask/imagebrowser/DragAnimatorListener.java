/*
 * Marks the DragPhotoView as animating while an animator runs: the flag is set on start and
 * cleared on end, and on end every listener is also removed so a reused animator starts clean.
 */
package app.bask.imagebrowser;

import android.animation.Animator;

import com.privinia.zzkit.view.image_browser.DragPhotoView;

public class DragAnimatorListener implements Animator.AnimatorListener {

    public final DragPhotoView view;

    public DragAnimatorListener(DragPhotoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        DragPhotoView.setAnimating(view, true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DragPhotoView.setAnimating(view, false);
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
