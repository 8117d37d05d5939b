/*
 * A ViewPager that wraps a RecyclerView adapter in a looping pager adapter and moves to the next
 * page after a configured delay while it is attached to a window. The constructor reads the
 * interval in seconds, the auto-scroll, page-width and loop settings from XML attributes, and
 * registers a page listener that receives this banner. Touch dispatch stops the parent from
 * intercepting horizontal drags, gives mostly vertical moves back to the parent, and calls
 * performClick when a gesture ends without a drag. The handler holds the pending advance:
 * attaching starts it and detaching clears it.
 */
package com.privinia.core.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.banner.AutoScrollPageListener;
import app.banner.LoopPagerAdapter;

/**
 * 自动切换轮播图效果
 */
public class AutoScrollBanner extends ViewPager {
    /**
     * Delay between automatic advances, in milliseconds. The attribute is given in seconds, so the
     * default of 5 becomes 5000.
     */
    public int scrollIntervalMs;
    public boolean autoScroll;
    /**
     * The loop flag and page width are read only when setAdapter builds the wrapper, so changing
     * them later does not affect a wrapper that already exists.
     */
    public boolean infinite;
    public float pageWidth;
    public LoopPagerAdapter adapter;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler();
    public PointF touchPoint = new PointF();
    public boolean isDragging = false;
    /**
     * The posted task checks this flag when it runs. Clearing it skips the advance without
     * cancelling the timer.
     */
    public boolean autoScrollEnabled = true;

    public AutoScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollBanner);
        scrollIntervalMs = ta.getInteger(R.styleable.AutoScrollBanner_scrollInterval, 5) * 1000;
        autoScroll = ta.getBoolean(R.styleable.AutoScrollBanner_auto_scroll, true);
        pageWidth = ta.getFloat(R.styleable.AutoScrollBanner_pageWidth, 1f);
        infinite = ta.getBoolean(R.styleable.AutoScrollBanner_infinite, false);
        ta.recycle();
        // The listener gets this banner itself, so it can reach the fields and static accessors
        // below.
        addOnPageChangeListener(new AutoScrollPageListener(this));
    }

    public static LoopPagerAdapter getInnerAdapter(AutoScrollBanner banner) {
        return banner.adapter;
    }

    public static boolean isInfinite(AutoScrollBanner banner) {
        return banner.infinite;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(ev.getX(), ev.getY());
                // On a press, the parent is barred from intercepting so the pager sees the whole
                // gesture, and the press point is kept for the move checks.
                getParent().requestDisallowInterceptTouchEvent(true);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                isDragging = true;
                // If vertical travel beats horizontal travel by more than 5 px, the parent may
                // take over. Example: a press at (100,100) and a move to (103,120) gives 20 - 3 =
                // 17, so the parent may intercept.
                if (Math.abs(ev.getY() - touchPoint.y) - Math.abs(ev.getX() - touchPoint.x) > 5) {
                    // Y 轴方向滑动则交给父控件处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.dispatchTouchEvent(ev);
                }

                // If horizontal travel wins by more than 5 px, the parent stays blocked and
                // isDragging remains true.
                if (Math.abs(ev.getX() - touchPoint.x) - Math.abs(ev.getY() - touchPoint.y)
                        > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return super.dispatchTouchEvent(ev);
                }

                // If neither direction leads by more than 5 px, the move does not count as a drag.
                // Example: a move to (104,102) gives 2 - 4 and 4 - 2, neither above 5, so a
                // release after it counts as a click.
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // performClick runs only when the last move stayed inside the 5 px band, or when
                // there was no move at all.
                if (!isDragging) {
                    performClick();
                }
                break;

            default:
                break;
        }
        // Every event still reaches ViewPager's own dispatch, so paging works whatever the checks
        // above decided.
        return super.dispatchTouchEvent(ev);
    }

    public void stopAutoScroll() {
        // Passing null removes every callback and message queued on this handler, not only the
        // pending advance.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 开始轮播
     */
    public void startAutoScroll() {
        // Clearing first stops repeated calls from stacking several pending advances.
        stopAutoScroll();
        handler.postDelayed(() -> {
            if (autoScrollEnabled) {
                // The next index wraps to the first page. For example, with count 3 and current
                // item 2, (2 + 1) % 3 = 0. An adapter that is missing or empty gives index 0.
                int count = getAdapter() == null
                        ? 0 : getAdapter().getCount();
                int index = count == 0
                        ? 0 : (getCurrentItem() + 1) % count;
                setCurrentItem(index, true);
            }
        }, scrollIntervalMs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // autoScroll only decides whether the timer starts when the view is attached.
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the queue here stops a pending advance from running after the view has left the
        // window.
        stopAutoScroll();
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public <T extends RecyclerView.ViewHolder> void setAdapter(RecyclerView.Adapter<T> adapter) {
        // The wrapper is built with the current pageWidth and infinite values, which the
        // constructor has already read from the attributes.
        this.adapter = new LoopPagerAdapter<>(adapter, pageWidth, infinite);
        setAdapter(this.adapter);
    }

    public void setScrollInfinite(boolean infinite){
        // This only changes extraCount on an existing LoopPagerAdapter, to 2 or 0. It does nothing
        // before an adapter is set, and it leaves the infinite field as it is.
        if (getAdapter() instanceof LoopPagerAdapter){
            ((LoopPagerAdapter)getAdapter()).extraCount = infinite ? 2 : 0;
        }
    }
}
