/*
 * Lays out a MyLineChart at 600 by 400 pixels, draws it into a bitmap under native graphics, and
 * checks that a pixel on the line has the line's colour. It then sends a touch and checks
 * LineChartMarkView's text for the touched entry. pixelX and pixelY map values to screen positions
 * through the chart's own transform, so the test holds no fixed coordinates.
 */
package com.privinia.core.compat.common.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The price chart draws its line through the entries, and a tap shows the marker with that
 * entry's date and price.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLineChartTest {

    @Test
    public void drawsItsEntriesAndShowsTheTappedPrice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyLineChart chart = new MyLineChart(activity);
        LineDataSet set = new LineDataSet(Arrays.asList(new Entry(0, 10f), new Entry(1, 12.5f), new Entry(2, 12f)), "");
        set.setColor(Color.RED);
        set.setLineWidth(3f);
        // Without circles, the pixel at an entry belongs to the line itself and so has the set's
        // red colour.
        set.setDrawCircles(false);
        // A fixed axis from 10 to 13 keeps value 12.5 at the same height whatever range the chart
        // would pick for itself.
        chart.getAxisLeft().setAxisMinimum(10f);
        chart.getAxisLeft().setAxisMaximum(13f);
        // One label for each x index, so entry 1 gets the second label.
        LineChartMarkView marker = new LineChartMarkView(activity, Arrays.asList("1月", "2月", "3月"));
        marker.setChartView(chart);
        chart.setMarker(marker);
        chart.setData(new LineData(set));
        // Measuring and layout must come before drawing, since the chart works out its content
        // area and value transform from its size.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);

        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int middleX = Math.round(chart.pixelX(1));
        // At x = 1 the line passes through its high point of 12.5; with a 3-pixel line, the
        // rounded pixel stays on the stroke.
        assertEquals(Color.RED, bitmap.getPixel(middleX, Math.round(chart.pixelY(12.5f))));

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP 5 pixels to the right of entry 1, at mid-height, is enough for the
        // chart to pick entry 1 as the nearest.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, middleX + 5, 200, 0));
        // The chart is drawn again so the marker is laid out with the picked entry's content.
        chart.draw(new Canvas(bitmap));
        // The marker text is the entry's label, two spaces, then the price after a yen sign: 12.5
        // for entry 1.
        assertEquals("2月  ¥12.5", ((TextView) marker.findViewById(com.privinia.core.compat.R.id.tv_tips)).getText().toString());
    }
}
