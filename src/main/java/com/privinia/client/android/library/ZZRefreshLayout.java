package com.privinia.client.android.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.refresh.preload.PreloadEdgeChecker;
import app.refresh.preload.PreloadScrollListener;

public class ZZRefreshLayout extends SmartRefreshLayout {

    public boolean debug = false;

    public int preloadIndex = 0;
    public int loadMoreCountLimit;
    public int preloadRecyclerViewId;

    public boolean loadingMore = false;
    public boolean preLoadPending = false;

    public RecyclerView recyclerView;

    public ZZRefreshLayout(Context context) {
        super(context, null);
    }

    public ZZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults: no preload (0), a limit of 5, and -1 meaning no RecyclerView id.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZZRefreshLayout);
        preloadIndex = array.getInteger(R.styleable.ZZRefreshLayout_preLoadIndex, 0);
        loadMoreCountLimit = array.getInteger(R.styleable.ZZRefreshLayout_loadMoreCountLimit, 5);
        preloadRecyclerViewId = array.getResourceId(R.styleable.ZZRefreshLayout_preLoadRecyclerView, -1);
        array.recycle();

        setNoMoreData(false);
        setEnableOverScrollDrag(true);

        setScrollBoundaryDecider(new PreloadEdgeChecker(this));
    }

    public static int getLoadMoreCountLimit(ZZRefreshLayout layout) {
        return layout.loadMoreCountLimit;
    }

    public static RecyclerView getRecyclerView(ZZRefreshLayout layout) {
        return layout.recyclerView;
    }

    public static int getPreloadIndex(ZZRefreshLayout layout) {
        return layout.preloadIndex;
    }

    public static boolean isLoadingMore(ZZRefreshLayout layout) {
        return layout.loadingMore;
    }

    public static void setLoadingMore(ZZRefreshLayout layout, boolean loadingMore) {
        layout.loadingMore = loadingMore;
    }

    public static void setPreLoadPending(ZZRefreshLayout layout, boolean preLoadPending) {
        layout.preLoadPending = preLoadPending;
    }

    public static boolean isDebug(ZZRefreshLayout layout) {
        return layout.debug;
    }

    public static boolean isNoMoreData(ZZRefreshLayout layout) {
        return layout.mFooterNoMoreData;
    }

    public static OnLoadMoreListener getLoadMoreListener(ZZRefreshLayout layout) {
        return layout.mLoadMoreListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Preloading needs a positive index and load more enabled; otherwise no scroll listener is attached.
        if (preloadIndex == 0 || !mEnableLoadMore) {
            return;
        }
        attachPreLoadListener();
    }

    public final void attachPreLoadListener() {
        // The first direct RecyclerView child wins; the attribute-given id is only a fallback.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                break;
            }
        }

        if (recyclerView == null && preloadRecyclerViewId != -1) {
            View v = findViewById(preloadRecyclerViewId);
            if (v instanceof RecyclerView) {
                recyclerView = (RecyclerView) v;
            }
        }

        if (recyclerView == null) {
            return;
        }

        recyclerView.addOnScrollListener(new PreloadScrollListener(this));
    }

    public void setPreloadIndex(int preloadIndex) {
        // Zero or negative indexes are ignored, and so is any index while load more is disabled.
        if (preloadIndex <= 0 || !mEnableLoadMore) {
            return;
        }
        this.preloadIndex = preloadIndex;
        // Attaches only once; a RecyclerView already found keeps its existing listener.
        if (recyclerView == null) {
            attachPreLoadListener();
        }
    }

    public boolean autoLoadMoreNow() {
        if (getState().isFooter) {
            resetLoadMoreState();
        }
        // Any footer state is cleared first, so a load left hanging at the footer cannot block the
        // new one.
        return autoLoadMore(0, 300, 1.0f, true);
    }

    public void resetLoadMoreState() {
        loadingMore = false;
        mFooterLocked = false;
        notifyStateChanged(RefreshState.None);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(80, true, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(100, true, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        if (debug)
            Log.d("ZZRefreshLayout", "finishLoadMore");
        // The low 16 bits are sign-extended into the delay; the high bits, taken by the arithmetic
        // shift, go to the runnable. For example 0x00020064 gives a 100 ms delay and 2 in the high
        // part.
        ZZRefreshLayout.this.postDelayed(() -> loadingMore = false, 300);
        // the low 16 bits hold the delay
        return super.finishLoadMore(delayed, success, noMoreData);
    }

    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        // wraps the listener so that a pending preload or a running load decides whether it is called
        // A null listener clears it, as SmartRefreshLayout does: the kernel then closes the footer
        mLoadMoreListener = listener == null ? null : refreshLayout -> {
            // Returns before the listener is called at all while refreshing.
            if (isRefreshing()) return;
            if (debug)
                Log.d("ZZRefreshLayout", "初始 onLoadMore");
            if (preloadIndex > 0) {
                if (preLoadPending) {
                    if (debug)
                        Log.d("ZZRefreshLayout", "预加载 onLoadMore");
                    listener.onLoadMore(this);
                    // The flag is cleared after the call, so one preload request yields exactly
                    // one listener call.
                    preLoadPending = false;
                    return;
                }
                if (loadingMore) {
                    return;
                }
                if (debug)
                    Log.d("ZZRefreshLayout", "底部上滑 onLoadMore：" + loadingMore);
            }
            listener.onLoadMore(this);
        };
        // Once set, load more stays enabled; it is only turned on when it was not set by hand and a listener is given.
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // What the home feed calls on its refresh layout.

    public void addRefreshListener(OnLoadMoreListener listener) {
        setOnLoadMoreListener(listener);
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnableRefresh(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /** The footer says there is no more, and loading more stops. */
    public void showNoMore() {
        finishLoadMoreWithNoMoreData();
    }

    /** Ends a load more and clears the "no more" state, so a new list can load more again. */
    public void stopLoading() {
        finishLoadMore(0, true, false);
    }

    public void collapseHeader() {
        finishRefresh();
    }

    /** Shows the header while the first page loads again (comments). */
    public void startRefresh() {
        autoRefreshAnimationOnly();
    }

    /** Closes the footer, keeping the "no more" state. */
    public void collapseFooter() {
        finishLoadMore(0, true, mFooterNoMoreData);
    }
}
