/*
 * Feeds each animated Float into the DragPhotoView's restore progress and invalidates the view so
 * the new progress is drawn on the next frame.
 */
package app.bask.imagebrowser;

import android.animation.ValueAnimator;

import com.privinia.zzkit.view.image_browser.DragPhotoView;

public class DragRestoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DragPhotoView view;

    public DragRestoreUpdateListener(DragPhotoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DragPhotoView.setRestoreProgress(view, (Float) animation.getAnimatedValue());
        view.invalidate();
    }

}
