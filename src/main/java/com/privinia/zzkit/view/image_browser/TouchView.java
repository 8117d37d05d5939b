/*
 * Holds TouchImageView, whose currentMatrix is the only record of zoom and position. fit() sets
 * the matrix to the fitted, centred picture, and the double-tap handler and static helpers change
 * it from there. updateMatrixValues copies the matrix offsets and the resulting scroll ranges into
 * fields for the clamping maths. The helpers only edit the matrix; the new state appears once
 * setImageMatrix receives it. currentScale is counted relative to the fit, so 1 means the whole
 * picture is visible.
 */
package com.privinia.zzkit.view.image_browser;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import image.browser.touch.ImageTouchListener;
import image.browser.touch.SinglePointerHelper;

/**
 * Zoomable image views of the image browser.
 */
public class TouchView {
    /**
     * An image that follows the fingers (ImageTouchListener): one finger drags it within its
     * edges, two pinch it between minScale and maxScale; a double tap toggles fit and maxScale.
     */
    public static class TouchImageView extends AppCompatImageView {
        public final Matrix currentMatrix = new Matrix();
        public final Matrix savedMatrix = new Matrix();
        public final PointF lastPoint = new PointF();
        public final PointF downPoint = new PointF();
        public final PointF midPoint = new PointF();
        public final PointF lastDelta = new PointF();
        /**
         * Scratch buffer for Matrix.getValues, reused on every update.
         */
        public final float[] values = new float[9];
        /** 0 none, 1 drag, 2 pinch. */
        public int mode;
        public boolean flinging;
        public float velocity;
        public long lastMoveTime;
        public float oldDist = 1f;
        /**
         * Scale relative to the fitted size, which is why fit() resets it to 1.
         */
        public float currentScale = 1f;
        public float minScale = 1f;
        public float maxScale = 3f;
        public float imageWidth;
        public float imageHeight;
        public float viewWidth;
        public float viewHeight;
        public float translateX;
        public float translateY;
        /**
         * How far the scaled picture overhangs the view on each axis; 0 when it fits.
         */
        public float scrollRangeX;
        public float scrollRangeY;
        public final GestureDetector gestureDetector;

        public TouchImageView(Context context) {
            this(context, null);
        }

        public TouchImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setScaleType(ScaleType.MATRIX);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Toggles: above minScale it returns to minScale, otherwise it goes to
                    // maxScale; from 1 with maxScale 3, the matrix is scaled by 3 about the tap.
                    float target = currentScale > minScale ? minScale : maxScale;
                    currentMatrix.postScale(target / currentScale, target / currentScale, e.getX(), e.getY());
                    currentScale = target;
                    // Zooming about the tap point can leave a smaller-than-view picture off
                    // centre, so it is recentred before being shown.
                    afterScale(TouchImageView.this);
                    setImageMatrix(currentMatrix);
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return performClick();
                }
            });
            setOnTouchListener(new ImageTouchListener(this));
        }

        /** No separate scale detector: pinches are measured from the pointers. */
        public static Object getScaleDetector(TouchImageView view) {
            return null;
        }

        public static GestureDetector getGestureDetector(TouchImageView view) {
            return view.gestureDetector;
        }

        public static void updateMatrixValues(TouchImageView view) {
            view.currentMatrix.getValues(view.values);
            view.translateX = view.values[Matrix.MTRANS_X];
            view.translateY = view.values[Matrix.MTRANS_Y];
            view.scrollRangeX = Math.max(0, view.imageWidth * view.currentScale - view.viewWidth);
            view.scrollRangeY = Math.max(0, view.imageHeight * view.currentScale - view.viewHeight);
        }

        public static float spacing(TouchImageView view, SinglePointerHelper pointers) {
            // Returns 0 with fewer than two fingers, so callers can treat 0 as no pinch.
            if (pointers.event.getPointerCount() < 2) return 0f;
            float x = pointers.getX(0) - pointers.getX(1);
            float y = pointers.getY(0) - pointers.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }

        public static void computeMidPoint(TouchImageView view, PointF point, SinglePointerHelper pointers) {
            // Needs at least two pointers, since it reads pointer 1.
            point.set((pointers.getX(0) + pointers.getX(1)) / 2, (pointers.getY(0) + pointers.getY(1)) / 2);
        }

        public static PointF fingerCenter(TouchImageView view, SinglePointerHelper pointers) {
            PointF center = new PointF();
            computeMidPoint(view, center, pointers);
            return center;
        }

        public static double distance(TouchImageView view, PointF a, PointF b) {
            return Math.hypot(a.x - b.x, a.y - b.y);
        }

        /** Moves the image by dx, dy, no further than its edges allow (none on an axis it fits). */
        public static void translate(TouchImageView view, float dx, float dy) {
            updateMatrixValues(view);
            // translateX stays between -scrollRangeX and 0; with a range of 200, translateX -50
            // and dx 100, dx is cut to 50, which stops the image at its left edge.
            float x = view.scrollRangeX == 0 ? 0 : Math.max(-view.scrollRangeX - view.translateX, Math.min(-view.translateX, dx));
            float y = view.scrollRangeY == 0 ? 0 : Math.max(-view.scrollRangeY - view.translateY, Math.min(-view.translateY, dy));
            // Only the matrix changes; the image moves once the caller passes the matrix to
            // setImageMatrix.
            view.currentMatrix.postTranslate(x, y);
        }

        public static void onScaleChanged(TouchImageView view) {
            updateMatrixValues(view);
        }

        /** Centres the image on each axis on which it is smaller than the view. */
        public static void centerImage(TouchImageView view) {
            updateMatrixValues(view);
            float width = view.imageWidth * view.currentScale, height = view.imageHeight * view.currentScale;
            // On a 1080 px wide view, a 540 px wide picture at translateX 0 moves 270 px right; an
            // axis the picture overfills is left alone.
            float dx = width < view.viewWidth ? (view.viewWidth - width) / 2 - view.translateX : 0;
            float dy = height < view.viewHeight ? (view.viewHeight - height) / 2 - view.translateY : 0;
            view.currentMatrix.postTranslate(dx, dy);
        }

        public static void afterScale(TouchImageView view) {
            centerImage(view);
            // Refreshes the cached offsets, which the centring shift has just changed.
            updateMatrixValues(view);
        }

        /** Fits the picture in the view, centred, as the scale 1 every gesture starts from. */
        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            viewWidth = w;
            viewHeight = h;
            fit();
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            fit();
        }

        public void fit() {
            Drawable drawable = getDrawable();
            // Skips when there is no drawable, before the view has a size, or for drawables
            // without an intrinsic width.
            if (drawable == null || viewWidth == 0 || drawable.getIntrinsicWidth() <= 0) return;
            // The smaller ratio fits both sides: a 2000 × 1000 picture in a 1080 × 1920 view
            // scales by 0.54 to 1080 × 540, and centring then shifts it 690 px down.
            float fit = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            imageWidth = drawable.getIntrinsicWidth() * fit;
            imageHeight = drawable.getIntrinsicHeight() * fit;
            currentScale = 1f;
            // setScale replaces any zoom or pan, so a new drawable or size always starts from the
            // fit.
            currentMatrix.setScale(fit, fit);
            centerImage(this);
            setImageMatrix(currentMatrix);
        }
    }
}
