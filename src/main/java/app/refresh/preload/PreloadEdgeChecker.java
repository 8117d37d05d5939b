/*
 * Decides whether the refresh layout may start a load-more by putting an item-count gate in front
 * of the usual boundary check. If the scrollable child is a RecyclerView, its own layout manager
 * is counted. Otherwise the layout's RecyclerView is counted, when it has one. Only when the count
 * reaches the layout's load-more limit does the decision pass to a set boundary or, failing that,
 * to SmartUtil's default test.
 */
package app.refresh.preload;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.client.android.library.ZZRefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class PreloadEdgeChecker extends SimpleBoundaryDecider {
    public final ZZRefreshLayout refreshLayout;

    public PreloadEdgeChecker(ZZRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean canLoadMore(View mScrollableChild) {
        // No load more while the list holds fewer items than the limit
        if (mScrollableChild instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) mScrollableChild).getLayoutManager();
            int itemCount = manager.getItemCount();
            // For example, with a limit of 10 and 8 items this returns false however far the list
            // has been scrolled.
            if (itemCount < ZZRefreshLayout.getLoadMoreCountLimit(refreshLayout)) {
                return false;
            }
        } else {
            if (ZZRefreshLayout.getRecyclerView(refreshLayout) != null) {
                RecyclerView.LayoutManager manager = ZZRefreshLayout.getRecyclerView(refreshLayout).getLayoutManager();
                int itemCount = manager.getItemCount();
                if (itemCount < ZZRefreshLayout.getLoadMoreCountLimit(refreshLayout)) {
                    return false;
                }
            }
        }
        if (boundary != null) {
            return boundary.canLoadMore(mScrollableChild);
        } else{
            return SmartUtil.canLoadMore(mScrollableChild, this.mActionEvent, this.mEnableLoadMoreWhenContentNotFull);
        }

    }
}
