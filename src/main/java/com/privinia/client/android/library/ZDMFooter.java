/*
 * Acts as the load-more footer for a SmartRefreshLayout, showing either a LoadingView or a "no
 * more" label. The layout calls onReleased to start the dot animation and onFinish to stop it, and
 * setNoMoreData swaps which child is visible. Unless the no-more flag is set, onStateChanged
 * restores the loading view on each state change.
 */
package com.privinia.client.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ZDMFooter extends RelativeLayout implements RefreshFooter {
    /**
     * Holds the last value given to setNoMoreData and gates the visibility reset in
     * onStateChanged.
     */
    public boolean noMore = false;
    public LoadingView loadingView;
    public TextView noMoreView;

    public ZDMFooter(Context context) {
        this(context, null);
    }

    public ZDMFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZDMFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_ptr_footer, this);
        loadingView = findViewById(R.id.loading_view);
        noMoreView = findViewById(R.id.tv_no_more);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // startAnimation ignores this call if the dots are already running.
        this.loadingView.startAnimation();
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // stopAnimation leaves the dots drawn fully apart; returning 0 asks for no extra delay
        // before the footer closes.
        this.loadingView.stopAnimation();
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the footer along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!this.noMore) {
            if (this.loadingView.getVisibility() != VISIBLE) {
                this.loadingView.setVisibility(VISIBLE);
            }

            if (this.noMoreView.getVisibility() != GONE) {
                this.noMoreView.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Repeated calls with the same value change nothing. Entering no-more stops and hides the
        // dots and shows the label; leaving it restores the dots but does not restart them.
        if (this.noMore != noMoreData) {
            this.noMore = noMoreData;
            if (this.noMore) {
                this.noMoreView.setVisibility(VISIBLE);
                this.loadingView.stopAnimation();
                this.loadingView.setVisibility(GONE);
            } else {
                this.loadingView.setVisibility(VISIBLE);
                this.noMoreView.setVisibility(GONE);
            }
        }

        // Returning true tells the layout that this footer shows the no-more state itself.
        return true;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // False leaves the automatic open to the layout.
        return false;
    }
}
