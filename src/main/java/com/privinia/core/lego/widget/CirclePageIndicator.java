/*
 * Draws one dot per banner page and fills the dot at currentPage. It listens to the banner's page
 * changes, and onPageSelected folds the position onto the page count. refresh re-reads the current
 * item and re-measures whenever the pager or the mode changes, and currentPage survives
 * re-creation through SavedState.
 */
package com.privinia.core.lego.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.privinia.core.banner.AutoScrollBanner;

import app.home.indicator.PageChangeListener;
import app.home.indicator.SavedStateCreator;

/**
 * A row of dots under a banner, one for each real page, the current one filled. In infinite mode
 * the banner's looping positions are folded onto the real pages.
 */
public class CirclePageIndicator extends View implements PageChangeListener {
    public AutoScrollBanner viewPager;
    public boolean infinite;
    public int currentPage;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(AutoScrollBanner viewPager) {
        // Unregisters from a previous pager so two banners never both drive the dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        refresh();
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        refresh();
    }

    public void refresh() {
        if (viewPager != null) {
            onPageSelected(viewPager.getCurrentItem());
        }
        // requestLayout runs because the dot count, and so the measured width, may have changed.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        // In infinite mode the outer adapter's count covers the looping positions, so the inner
        // adapter's real count is used instead.
        return infinite ? AutoScrollBanner.getInnerAdapter(viewPager).getRealCount() : viewPager.getAdapter().getCount();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot has a radius of 3 dp and a slot of four radii. At density 2 the radius is 6 px,
        // so five dots need 5 × 24 = 120 px plus padding.
        float radius = getResources().getDisplayMetrics().density * 3;
        int width = (int) (getCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = getResources().getDisplayMetrics().density * 3;
        // start is the centre of the first dot in a row centred on the full width, padding not
        // counted. With width 200, radius 6 and five dots: (200 − 120) / 2 + 12 = 52, giving
        // centres 52, 76, 100, 124 and 148.
        float start = (getWidth() - count * radius * 4) / 2 + radius * 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(start + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = getCount();
        // Folds looping positions onto real pages: with 3 pages, position 7 gives dot 1. A count
        // of 0 maps to 0 and avoids a division by zero.
        currentPage = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPage = currentPage;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state to be the SavedState this view produced.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // The saved page is taken as is; refresh is not called, so it is not re-read from the
        // pager here.
        currentPage = saved.currentPage;
        requestLayout();
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in);
            // Reads currentPage after the base state, in the same order writeToParcel writes it.
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
