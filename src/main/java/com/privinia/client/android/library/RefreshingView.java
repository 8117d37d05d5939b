/*
 * Draws a 330-degree arc as a ring spinner; rotation offsets its start angle by a fraction of a
 * full turn.
 */
package com.privinia.client.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RefreshingView extends View {
    public float strokeWidth = 2.4f;
    public Paint paint = new Paint();
    public float rotation;

    public RefreshingView(Context context) {
        this(context, null);
    }

    public RefreshingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dimension resource replaces the 2.4 default set when the field is initialised.
        strokeWidth = getResources().getDimension(R.dimen.refreshing_view_dimen);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int center = this.getWidth() / 2;
        // Pulling the radius in by half the stroke keeps the stroke inside the view, and the ring
        // is sized by the width alone.
        int radius = (int) ((float) center - strokeWidth / 2.0F);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#E62828"));
        RectF oval = new RectF(
                (float) (center - radius),
                (float) (center - radius),
                (float) (center + radius),
                (float) (center + radius)
        );
        this.paint.setStyle(Paint.Style.STROKE);

        // The start angle is 230 degrees plus rotation turns, wrapped to 0–360, so rotation 0.25
        // gives 320.
        canvas.drawArc(oval, (230.0F + 360.0F * rotation) % 360.0F, 330.0F, false, this.paint);
    }
}
