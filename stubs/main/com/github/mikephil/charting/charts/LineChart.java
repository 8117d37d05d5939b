/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws the left-axis labels and grid, the x labels, the limit lines and one polyline per data
 * set; a tap highlights the nearest entry and draws the marker there.
 */
public class LineChart extends BarLineChartBase<LineData> {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return data;
    }

    protected boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Fits both axes to the entries and works out the plotting area. */
    protected void prepare() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        xAxis.calculate(minX, maxX);
        axisLeft.calculate(minY, maxY);
        paint.setTextSize(dp(axisLeft.textSize));
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < axisLeft.getLabelCount(); i++) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.format(labelValue(axisLeft, i))));
            }
            labelWidth += dp(axisLeft.xOffset);
        }
        paint.setTextSize(dp(xAxis.textSize));
        float labelHeight = xAxis.isEnabled() ? paint.getFontSpacing() + dp(xAxis.yOffset) : 0;
        content.set(getPaddingLeft() + labelWidth + dp(5), getPaddingTop() + dp(10),
                getWidth() - getPaddingRight() - dp(10),
                getHeight() - getPaddingBottom() - labelHeight - dp(extraBottomOffset));
    }

    protected static float labelValue(AxisBase axis, int index) {
        // Labels are always spread evenly from the axis minimum to its maximum, labelCount of
        // them, ignoring granularity and the force flag; the library picks rounded steps unless
        // the count is forced.
        return axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * index / (axis.getLabelCount() - 1);
    }

    public float pixelX(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With data whose sets hold no entries, the no-data text still shows; the library shows it
        // only while the data is null and otherwise draws an empty chart.
        if (!hasEntries()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            return;
        }
        prepare();
        // Only the left axis is drawn, so settings on getAxisRight() have no effect; the library
        // also draws the right axis while it is enabled, which it is by default.
        drawYAxis(canvas, axisLeft);
        // X labels always go below the plot; the library's XAxis puts them at the top unless its
        // position is changed.
        drawXAxis(canvas, xAxis);
        for (LimitLine line : axisLeft.limitLines) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.lineColor);
            paint.setStrokeWidth(dp(1));
            paint.setPathEffect(line.dash == null ? null : new DashPathEffect(new float[]{dp(line.dash[0]), dp(line.dash[1])}, line.dashPhase));
            float y = pixelY(line.limit);
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet lineSet = (LineDataSet) set;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineSet.color);
            paint.setStrokeWidth(dp(lineSet.lineWidth));
            Path path = new Path();
            for (int i = 0; i < lineSet.getValues().size(); i++) {
                Entry e = lineSet.getValues().get(i);
                if (i == 0) {
                    path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                } else {
                    path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
                }
            }
            canvas.drawPath(path, paint);
            if (lineSet.drawCircles) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : lineSet.getValues()) {
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), dp(4), paint);
                }
            }
        }
        if (highlight != null && marker != null) {
            Entry entry = entryAt(highlight.getX());
            if (entry != null) {
                highlight.drawX = pixelX(entry.getX());
                highlight.drawY = pixelY(entry.getY());
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, highlight.drawX, highlight.drawY);
            }
        }
    }

    protected void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(axis.textSize));
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = labelValue(axis, i);
            float y = pixelY(value);
            if (axis.drawGridLines) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.gridColor);
                paint.setStrokeWidth(Math.max(1f, dp(axis.gridLineWidth)));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.textColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axis.format(value), content.left - dp(axis.xOffset), y + paint.getTextSize() / 3, paint);
        }
        if (axis.drawAxisLine) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
    }

    protected void drawXAxis(Canvas canvas, XAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.textColor);
        paint.setTextSize(dp(axis.textSize));
        float baseline = content.bottom + dp(axis.yOffset) + paint.getTextSize();
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float x = pixelX(labelValue(axis, i));
            String label = axis.format(labelValue(axis, i));
            float half = paint.measureText(label) / 2;
            if (axis.avoidFirstLastClipping) {
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, x, baseline, paint);
        }
        if (axis.drawAxisLine) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    /** The first data set's entry at that x value. */
    protected Entry entryAt(float x) {
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (e.getX() == x) {
                    return e;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        // Any down, move or up moves the highlight to the nearest x of the first data set and
        // never clears it; there is no drag or zoom, whatever the BarLineChartBase switches say.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            Entry nearest = null;
            for (Entry e : data.getDataSets().get(0).getValues()) {
                if (nearest == null || Math.abs(pixelX(e.getX()) - event.getX()) < Math.abs(pixelX(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                highlight = new Highlight(nearest.getX(), nearest.getY());
                invalidate();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }
}
