/*
 * Draws a progress ring whose arc sweeps progress / max of a full circle, in one colour and stroke
 * width read from XML attributes. The accessors for progress and max hold the instance lock.
 * setProgress schedules a redraw, while the colour and width setters take effect only on the next
 * draw.
 */
package com.privinia.client.android.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    public Paint paint;
    public int color;
    public float roundWidth;//环形宽度
    public int max;//最大进度
    public int progress;//当前进度

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);

        // When the attributes are absent, the defaults are a stroke width of 5 px and a max of
        // 100.
        color = mTypedArray.getColor(
                R.styleable.RoundProgressBar_roundProgressColor, 0xff00ff00);
        roundWidth = mTypedArray.getDimension(
                R.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);

        mTypedArray.recycle();
    }

    public int getCricleProgressColor() {
        return color;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Half the stroke is taken off the radius so the ring stays inside the view, and the ring
        // is sized by the width alone.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setColor(color); // 设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  // 用于定义的圆弧的形状和大小的界限
        // The arc starts at 0 degrees, the three o'clock position, and sweeps clockwise.
        paint.setStyle(Paint.Style.STROKE); // 用空心表示圆弧
        // Integer math: progress 25 of max 100 sweeps 90 degrees. A max of 0, which setMax
        // allows, draws no arc.
        canvas.drawArc(oval, 0, max == 0 ? 0 : 360 * progress / max, false, paint);  //根据进度画圆弧
    }

    public void setCricleProgressColor(int color) {
        this.color = color;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        // Negative values throw, while values above max are clamped: with max 100, 150 is stored
        // as 100.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate allows this setter to be called from a worker thread.
            postInvalidate();
        }
    }

    /**
     * No redraw is requested here, so the new width shows on the next onDraw.
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}
