/*
 * Draws its own black background at backgroundAlpha under the image, then draws the image shifted
 * and scaled by the drag state. dispatchTouchEvent turns a single-finger downward drag into that
 * state and passes everything else on to PhotoView. On release, restore() animates the state back
 * unless the exit listener takes over. The static setters write the same fields from outside the
 * instance.
 */
package com.privinia.zzkit.view.image_browser;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.bask.imagebrowser.DragAnimatorListener;
import app.bask.imagebrowser.DragBackgroundUpdateListener;
import app.bask.imagebrowser.DragRestoreUpdateListener;
import app.bask.imagebrowser.DragScaleUpdateListener;
import app.bask.imagebrowser.DragTranslateUpdateListener;
import uk.co.senab.photoview.PhotoView;

/**
 * Big-image page that can be dragged down to close: while dragged the image follows the finger,
 * shrinks and the black behind it fades; let go past MAX_TRANSLATE_Y it tells its exit listener,
 * short of that it springs back.
 */
public class DragPhotoView extends PhotoView {
    public static final float MAX_TRANSLATE_Y = 500f;
    public static final float MIN_SCALE = 0.5f;
    public final Paint backgroundPaint = new Paint();
    public float downX;
    public float downY;
    public float translateX;
    public float translateY;
    public float scale = 1f;
    public int backgroundAlpha = 255;
    /**
     * onDraw multiplies translateX by it, so lowering it toward 0 pulls the image back sideways;
     * setAnimating resets it to 1.
     */
    public float restoreProgress = 1f;
    public boolean dragging;
    public boolean animating;
    public String url;
    public ExitListener exitListener;
    public AlphaChangeListener alphaChangeListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.BLACK);
    }

    public static void setTranslation(DragPhotoView view, float value) {
        view.translateY = value;
    }

    public static void setRestoreProgress(DragPhotoView view, float progress) {
        view.restoreProgress = progress;
    }

    public static void setBackgroundAlpha(DragPhotoView view, int alpha) {
        view.backgroundAlpha = alpha;
        // Also reports the alpha as a 0 to 1 fraction, e.g. 51 becomes 0.2.
        if (view.alphaChangeListener != null) view.alphaChangeListener.onAlphaChanged(alpha / 255f);
    }

    public static void setAnimating(DragPhotoView view, boolean animating) {
        view.animating = animating;
        // Only when an animation ends with the image back at the top are the sideways offset and
        // progress reset and the restore reported; with no alpha listener set, nothing is reset.
        if (!animating && view.translateY == 0 && view.alphaChangeListener != null) {
            view.translateX = 0;
            view.restoreProgress = 1f;
            view.alphaChangeListener.onDragRestore();
        }
    }

    public static void setScale(DragPhotoView view, float scale) {
        view.scale = scale;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnExitListener(ExitListener listener) {
        exitListener = listener;
    }

    public void setOnAlphaChangeListener(AlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The background is drawn before the transform, so it always covers the whole view while
        // the image moves.
        backgroundPaint.setAlpha(backgroundAlpha);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.save();
        canvas.translate(translateX * restoreProgress, translateY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Pinches, and any touch during an animation, go to PhotoView untouched, so zooming works
        // as usual.
        if (animating || event.getPointerCount() > 1) return super.dispatchTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded, but the event still reaches PhotoView, which keeps
                // its own tap handling until a drag starts.
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Only a downward drag that is more vertical than sideways moves the image.
                if (dragging || (dy > 0 && Math.abs(dy) > Math.abs(event.getX() - downX))) {
                    if (!dragging) cancelLongPress();
                    dragging = true;
                    translateX = event.getX() - downX;
                    translateY = Math.max(0, dy);
                    // Shrinks by the drag's share of the view height, floored at half: on a 2000
                    // px view a 400 px drag gives 0.8.
                    scale = Math.max(MIN_SCALE, 1 - translateY / Math.max(1, getHeight()));
                    // The black fades linearly over MAX_TRANSLATE_Y: at 400 px the alpha is 255 ×
                    // 0.2 = 51, and at 500 px or more it is 0.
                    setBackgroundAlpha(this, (int) (255 * Math.max(0, 1 - translateY / MAX_TRANSLATE_Y)));
                    invalidate();
                    // Returning true keeps drag moves away from PhotoView, so it does not pan the
                    // image at the same time.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A release beyond 500 px goes to the exit listener with the offsets and the
                    // view size; at or under 500 px, or with no listener, the image springs back.
                    if (translateY > MAX_TRANSLATE_Y && exitListener != null) {
                        exitListener.onExit(this, translateX, translateY, getWidth(), getHeight());
                    } else {
                        restore();
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Springs the image back to its place, size and full black background. */
    public void restore() {
        ValueAnimator translate = ValueAnimator.ofFloat(translateY, 0f);
        translate.addUpdateListener(new DragTranslateUpdateListener(this));
        ValueAnimator size = ValueAnimator.ofFloat(scale, 1f);
        size.addUpdateListener(new DragScaleUpdateListener(this));
        ValueAnimator background = ValueAnimator.ofInt(backgroundAlpha, 255);
        background.addUpdateListener(new DragBackgroundUpdateListener(this));
        ValueAnimator sideways = ValueAnimator.ofFloat(1f, 0f);
        sideways.addUpdateListener(new DragRestoreUpdateListener(this));
        sideways.addListener(new DragAnimatorListener(this));
        // All four animators run for 300 ms side by side; only the sideways one carries the
        // AnimatorListener.
        for (ValueAnimator animator : new ValueAnimator[]{translate, size, background, sideways}) {
            animator.setDuration(300);
            animator.start();
        }
    }

    public interface ExitListener {
        /**
         * Receives translateX, translateY, then the view's width and height, in that order.
         */
        void onExit(DragPhotoView view, float animatePosX, float animatePosY, float moveToX, float moveToY);
    }

    public interface AlphaChangeListener {
        void onAlphaChanged(float alpha);

        void onDragRestore();
    }
}
