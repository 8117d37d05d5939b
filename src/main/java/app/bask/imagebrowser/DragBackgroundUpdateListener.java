/*
 * Feeds each frame of an integer ValueAnimator into the DragPhotoView's background alpha; the
 * animator must produce Integer values or the cast fails.
 */
package app.bask.imagebrowser;

import android.animation.ValueAnimator;

import com.privinia.zzkit.view.image_browser.DragPhotoView;

public class DragBackgroundUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DragPhotoView view;

    public DragBackgroundUpdateListener(DragPhotoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DragPhotoView.setBackgroundAlpha(view, (int) animation.getAnimatedValue());
    }

}
