/*
 * Marker for an MPAndroidChart line chart. It shows a label and a price for the highlighted point,
 * draws a dot image at the point, and places a text bubble above the point, or below it when the
 * point is near the top. The constructor inflates the marker layout, picks the dot bitmap by API
 * level and keeps the x-axis labels. refreshContent sets the text from the highlighted data set,
 * then measures and lays out the view. That lets draw use the real width and height to flip the
 * bubble and shift it sideways so it stays within the chart's width.
 */
package com.privinia.core.compat.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.privinia.core.compat.R;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {
    private final DecimalFormat format = new DecimalFormat("0.00");
    public Bitmap markerBitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * These sizes are computed when the instance is created, after the super constructor has run,
     * so getResources is available. dpToPx(15) is 45 px at density 3.0.
     */
    public final int arrowOffset = dpToPx(15);//箭头与气泡的偏移
    public final int arrowWidth = dpToPx(15);
    public final float cornerRadius = dpToPx(2);
    public final float arrowInset = dpToPx(15);
    public TextView tipsView;
    /**
     * Indexed by the entry's x value, so every x must be a whole-number index below the list's
     * size.
     */
    public List<String> labels;

    public LineChartMarkView(Context context, List<String> labels) {
        super(context, R.layout.wiki_marker_view_shop_line);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        Drawable drawable;
        // API levels above 21 draw the drawable into a bitmap. Older levels decode a separate
        // resource directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            drawable = context.getDrawable(R.drawable.ic_brightness_curve_point);
            markerBitmap = getBitmapFromDrawable(drawable);
        } else {
            markerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_red_circle);
        }
        bitmapWidth = markerBitmap.getWidth();
        bitmapHeight = markerBitmap.getHeight();
        this.labels = labels;

        // this markerview only displays a textview
    }

    // 将 drawable 绘制到一张同尺寸的位图上
    private static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. Bitmap.createBitmap throws if either
        // size is zero or negative, as it is for drawables with no intrinsic size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            // Only the highlighted data set writes the tip text.
            List sets = lineChart.getLineData().getDataSets();

            // The loop acts only when i equals the highlighted data set index. If that index is
            // out of range, the text is left unchanged.
            for (int i = 0; i < sets.size(); i++) {
                if (i != highlight.getDataSetIndex()) {
                    continue;
                }
                LineDataSet set = (LineDataSet) sets.get(i);
                // The highlighted x, truncated to an int, is used directly as a position in the
                // set's values. This assumes the entries sit at x = 0, 1, 2 and so on.
                Entry entry = set.getValues().get((int) e.getX());
                Float aFloat = entry.getY();
                // Whole values drop the decimal part. For example, 12.0 shows as "label  ¥12",
                // while 12.5 shows as "label  ¥12.5".
                if ((aFloat - aFloat.intValue()) != 0.0f) {
                    tipsView.setText(labels.get((int) e.getX()) + "  ¥" + aFloat);
                } else {
                    tipsView.setText(labels.get((int) e.getX()) + "  ¥" + aFloat.intValue());
                }
            }
        }
        // Measuring with no limits and laying out at the origin sizes the view to its new text, so
        // getWidth and getHeight are correct when draw runs.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point with its bottom edge on the point. For example, a
        // width of 200 and a height of 80 give (-100, -80). Integer division turns a width of 201
        // into -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void draw(Canvas c, float posX, float posY) {
        ViewGroup chartView = getChartView();
        // Without a chart view, the marker is placed through the library's
        // getOffsetForDrawingAtPoint, which builds on getOffset.
        if (chartView == null) {
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
            int saveId = c.save();
            // translate to the correct position and draw
            //气泡的位置
            c.translate(posX + offset.x, posY + offset.y);
            draw(c);
            c.restoreToCount(saveId);
        } else {
            //图表的宽度
            float chartViewWidth = chartView.getWidth();
            //自定义view的宽高
            float markWidth = getWidth();
            float markHeight = getHeight();
            float MarkHeight = markHeight;


            int saveId = c.save();
            // translate to the correct position and draw
            //气泡的位置
            c.translate(posX, posY);
            // With the origin on the point, drawing at minus half the bitmap size centres the dot
            // on it.
            c.drawBitmap(markerBitmap, -bitmapWidth / 2f, -bitmapHeight / 2f, null);

            //点靠近顶部时，在点的下面显示气泡
            Path path = new Path();
            // The bubble goes below the point when there is not enough room above it for the
            // bubble, the gap and half the dot. Example: a height of 80, a gap of 45 and a dot
            // height of 30 give 140, so a point at y = 100 flips below and a point at y = 200
            // stays above.
            if (posY < (MarkHeight + arrowOffset + bitmapHeight / 2f)) {
                // Moves the origin down by the bubble height plus the gap plus half the dot. After
                // the later upward shift by the bubble height, the top edge sits a gap and half a
                // dot below the point.
                c.translate(0, markHeight + arrowOffset + bitmapHeight / 2f);
                if (posX > (chartViewWidth - markWidth / 2)) {//最右部分
                    // Near the right edge, the bubble moves left by the amount it would overflow.
                    // Example: a chart width of 1000, a marker width of 200 and posX 950 give 100
                    // - 50 = 50, so the right edge lands at 1000.
                    c.translate(-(markWidth / 2 - (chartView.getWidth() - posX)), 0);
                    path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) - cornerRadius, -(arrowOffset + MarkHeight + cornerRadius));

                    path.lineTo(arrowWidth / 2f, -(MarkHeight - arrowInset));
                    path.lineTo(-arrowWidth / 2f, -(MarkHeight - arrowInset));

                    path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) - cornerRadius, -(arrowOffset + MarkHeight + cornerRadius));

                } else if (posX > (markWidth / 2)) {//正常范围
                    path.moveTo(0, -(arrowOffset + MarkHeight));
                    path.lineTo(arrowWidth / 2f, -(MarkHeight - arrowInset));
                    path.lineTo(-arrowWidth / 2f, -(MarkHeight - arrowInset));
                    path.lineTo(0, -(arrowOffset + MarkHeight));

                } else {//最左部分
                    // Near the left edge, the bubble moves right by markWidth/2 - posX. For
                    // example, posX 40 with a width of 200 moves it by 60, so the left edge lands
                    // at 0.
                    c.translate((markWidth / 2 - posX), 0);
                    path.moveTo(-(markWidth / 2 - posX) - cornerRadius, -(arrowOffset + MarkHeight + cornerRadius));
                    path.lineTo(arrowWidth / 2f, -(MarkHeight - arrowInset));
                    path.lineTo(-arrowWidth / 2f, -(MarkHeight - arrowInset));
                    path.moveTo(-(markWidth / 2 - posX) - cornerRadius, -(arrowOffset + MarkHeight + cornerRadius));

                }
                RectF bkg = new RectF(-markWidth / 2, -MarkHeight, markWidth / 2, 0);
                // View.draw paints from (0,0), so the origin must end at the bubble's top-left
                // corner.
                c.translate(-markWidth / 2, -MarkHeight);
            } else {//在点的上面显示气泡
                // Moves the origin up by the bubble height, the gap and half the dot, so the
                // bubble's bottom edge ends a gap and half a dot above the point.
                c.translate(0, -(MarkHeight) - arrowOffset - bitmapHeight / 2f);
                if (posX < (markWidth / 2)) {//最左部分
                    c.translate((markWidth / 2 - posX), 0);
                    path.moveTo(-(markWidth / 2 - posX) + cornerRadius, (arrowOffset + MarkHeight + cornerRadius));

                    path.lineTo(arrowWidth / 2f, MarkHeight - arrowInset);
                    path.lineTo(-arrowWidth / 2f, MarkHeight - arrowInset);
                    path.moveTo(-(markWidth / 2 - posX) + cornerRadius, (arrowOffset + MarkHeight + cornerRadius));

                } else if (posX > (chartViewWidth - markWidth / 2)) {//最右部分
                    c.translate(-(markWidth / 2 - (chartView.getWidth() - posX)), 0);
                    path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) + cornerRadius, (arrowOffset + MarkHeight + cornerRadius));
                    path.lineTo(arrowWidth / 2f, MarkHeight - arrowInset);
                    path.lineTo(-arrowWidth / 2f, MarkHeight - arrowInset);
                    path.moveTo(markWidth / 2 - (chartView.getWidth() - posX) + cornerRadius, (arrowOffset + MarkHeight + cornerRadius));
                } else {//在正常范围内
                    path.moveTo(0, (arrowOffset + MarkHeight));
                    path.lineTo(arrowWidth / 2f, MarkHeight - arrowInset);
                    path.lineTo(-arrowWidth / 2f, MarkHeight - arrowInset);
                    path.moveTo(0, (arrowOffset + MarkHeight));
                }
                RectF bkg = new RectF(-markWidth / 2, 0, markWidth / 2, MarkHeight);
                // Only a horizontal shift is needed here, because the vertical move above already
                // put the origin at the bubble's top edge.
                c.translate(-markWidth / 2, 0);
            }
            // This calls the View draw(Canvas) overload, which paints the laid-out marker.
            // restoreToCount then undoes every translation, so later chart drawing is not shifted.
            draw(c);
            c.restoreToCount(saveId);
        }
    }

    public final int dpToPx(int dp) {
        // applyDimension returns a float, and the cast truncates it. At density 2.625, 15 dp is
        // 39.375, which becomes 39 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
