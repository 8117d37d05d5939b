/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library that inflates a layout
 * holding a LoadingView and moves along with the content as it is pulled. While the user drags,
 * the pull fraction becomes a whole-number percent shown by the loading view. On release the
 * view's animation starts, and on finish it stops. Colour, horizontal-drag, kernel and state
 * callbacks are left empty.
 */
package com.privinia.client.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class ZDMHeader extends RelativeLayout implements RefreshHeader {

    public LoadingView loadingView;

    public ZDMHeader(Context context) {
        this(context, null);
    }

    /**
     * Inflates the header layout into this view itself, so the lookup below finds the loading view
     * only if that layout holds R.id.loading_view; the drag, release and finish callbacks all use
     * that field.
     */
    public ZDMHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_ptr_header, this, true);
        setGravity(Gravity.CENTER);
        loadingView = findViewById(R.id.loading_view);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, 75);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    /**
     * Truncates the library's pull fraction to a whole percent, e.g. 0.375 gives 37 and an
     * over-pull of 1.2 gives 120. Updates are skipped while the spinner animates, so a drag after
     * release does not overwrite it.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        if (!loadingView.isAnimating()) {
            loadingView.setPercent((int) (percent * 100));
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        loadingView.startAnimation();
    }

    /**
     * The returned value is the delay in milliseconds the layout waits before closing the header;
     * zero closes it as soon as the animation stops, whether or not the refresh succeeded.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        loadingView.stopAnimation();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // False leaves the automatic open to the layout.
        return false;
    }
}
