/*
 * The view's background is a ProgressDrawable, so the arcs scale with the view's bounds. Callers
 * set the drawable's two Float fields, but setting a field triggers no redraw on its own.
 */
package com.privinia.saas.login.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress view; its drawable draws the two progress values (0 to 1) as arcs, which the
 * login's progress animations (app.login.anim) drive.
 */
public class CircularProgress extends View {
    public final ProgressDrawable drawable = new ProgressDrawable();

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(drawable);
    }

    public static class ProgressDrawable extends Drawable {
        /**
         * Fractions of a full turn: 0.25 draws a quarter arc and 1 a full ring. The values are not
         * clamped.
         */
        public Float progressValue = 0f;
        public Float secondProgressValue = 0f;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ProgressDrawable() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        @Override
        public void draw(Canvas canvas) {
            // The 6-wide stroke is centred on the oval line, so 3 pixels of it fall outside. An
            // inset of 4 keeps the whole stroke inside the bounds.
            RectF oval = new RectF(getBounds());
            oval.inset(4f, 4f);
            paint.setColor(0xFFCCCCCC);
            // The second value is drawn first so the first value's arc paints over it where they
            // overlap. Both arcs start at -90, the top, and run clockwise.
            canvas.drawArc(oval, -90f, 360f * secondProgressValue, false, paint);
            paint.setColor(0xFFE62828);
            canvas.drawArc(oval, -90f, 360f * progressValue, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
