/*
 * Feeds each animated float into the DragPhotoView's translation; the animator must produce Float
 * values, as from ValueAnimator.ofFloat, or the cast fails.
 */
package app.bask.imagebrowser;

import android.animation.ValueAnimator;

import com.privinia.zzkit.view.image_browser.DragPhotoView;

public class DragTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DragPhotoView view;

    public DragTranslateUpdateListener(DragPhotoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DragPhotoView.setTranslation(view, (float) animation.getAnimatedValue());
    }

}
