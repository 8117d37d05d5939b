/*
 * Draws five grey stars, fills each in gold from the left by its share of the rating, then prints
 * the rating to one decimal in red. setRating clamps and redraws, while the size setters request a
 * new layout so onMeasure can size the view from the star size, gap and current label.
 */
package com.privinia.zzkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * Five stars filled to the author's score out of five, followed by the score as a label.
 */
public class BaskStarView extends View {
    public static final int STAR_COUNT = 5;

    public float rating;
    public int starSize;
    public int starGap;
    public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public BaskStarView(Context context) {
        this(context, null);
    }

    public BaskStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(13);
        starGap = dp(5);
        labelPaint.setColor(0xFFE62828);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * Converts dp to pixels for this display and truncates toward zero, e.g. 13 dp at density 2
     * gives 26 px.
     */
    public int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Star size and the gap between stars, in dp.
     */
    public void setStarDimens(int sizeDp, int gapDp) {
        starSize = dp(sizeDp);
        starGap = dp(gapDp);
        requestLayout();
    }

    /**
     * In sp.
     */
    public void setLabelTextSize(int sizeSp) {
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    /**
     * The flag asks for an animated change; the cards pass false and the score is shown at once.
     */
    public void setRating(float rating, boolean animate) {
        // Clamps into 0 to 5, so 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public String label() {
        // Locale.US keeps the decimal point a dot in every locale; 3.46 prints as "3.5".
        return String.format(Locale.US, "%.1f", rating);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star counts with one gap after it, the fifth gap separating the stars from the
        // label; with 26 px stars and 10 px gaps that is 180 px plus the label width.
        int width = (starSize + starGap) * STAR_COUNT + (int) labelPaint.measureText(label());
        int height = Math.max(starSize, (int) labelPaint.getFontSpacing());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float top = (getHeight() - starSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (starSize + starGap);
            buildStar(left, top);
            starPaint.setColor(0xFFEEEEEE);
            canvas.drawPath(starPath, starPaint);
            // The share of star i to fill: for a rating of 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box paints only that share of the gold
                // star over the grey one.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                starPaint.setColor(0xFFFFB400);
                canvas.drawPath(starPath, starPaint);
                canvas.restore();
            }
        }
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // The label starts where a sixth star would; subtracting half of ascent plus descent puts
        // the text's middle on the view's vertical centre.
        canvas.drawText(label(), STAR_COUNT * (starSize + starGap), getHeight() / 2f - (fm.ascent + fm.descent) / 2, labelPaint);
    }

    public void buildStar(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        // Ten points alternate between the outer radius and an inner one at 0.4 of it, 36 degrees
        // apart, starting at the top because of the minus half pi.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
