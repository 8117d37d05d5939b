/*
 * Shrinks a TextView's measured height by the gap between the last visible line's bottom edge and
 * its font descent. It first lets AppCompatTextView measure normally. Then it works out which line
 * is last shown under maxLines and reads that line's bounds into reused rectangles. It trims only
 * when the measured height equals the visible text block.
 */
package com.privinia.core.detail_long_article.bottomsheet;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>
 * 类的介绍：去除最后一行padding的TextView
 */
public class NoLastSpaceTextView extends AppCompatTextView {
    /**
     * Both rectangles are allocated once and refilled on every measure pass, so onMeasure creates
     * no objects.
     */
    public Rect visibleLineBounds;
    public Rect lastLineBounds;

    public NoLastSpaceTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        initRects();
    }

    public NoLastSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        initRects();
    }

    public NoLastSpaceTextView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int trimHeight = 0; // caches how much we want to trim

        int numberOfLines = getLineCount();

        if (numberOfLines > 0) {
            int lastLineIndex = getLineCount() - 1;
            // getMaxLines() is very large when there is no limit, so min picks the real line
            // count. A maxLines of 0 gives -1, which the next check skips.
            int lastVisibleLineIndex = Math.min(getMaxLines(), getLineCount()) - 1;

            if (lastVisibleLineIndex >= 0) {
                Layout layout = getLayout();

                // getLineBounds fills the rectangle and returns that line's baseline y, which the
                // trim below builds on.
                int visibleLineHeight = getLineBounds(lastVisibleLineIndex,
                        visibleLineBounds);

                getLineBounds(lastLineIndex, lastLineBounds);

                measuredHeight = getMeasuredHeight();
                // computing the diff between visible text block and actual text
                // block
                int visibleTextBlockHeight =
                        (layout.getHeight() - (lastLineBounds.bottom - visibleLineBounds.bottom));

                // only trim when the measured height matches the visible text block
                if (measuredHeight == visibleTextBlockHeight) {
                    // For example, a baseline at 48 with descent 8 gives 56. If the line's bottom
                    // is 60, then 4 pixels are trimmed.
                    int baseline = visibleLineHeight + layout.getPaint().getFontMetricsInt().descent;

                    // the distance between the bottom of the last visible baseline and
                    // layout
                    trimHeight = visibleLineBounds.bottom - baseline;
                }
            }
        }

        // trimming the height based on our cached value.
        setMeasuredDimension(measuredWidth, measuredHeight - trimHeight);
    }

    /**
     * Final, so a subclass cannot override it while the constructors call it.
     */
    public final void initRects() {
        visibleLineBounds = new Rect();
        lastLineBounds = new Rect();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
