package app.refresh.preload;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privinia.client.android.library.ZZRefreshLayout;

/**
 * Scroll listener that fires a load-more request ahead of reaching the end of the list, for linear
 * and staggered grid layouts.
 */
public class PreloadScrollListener extends RecyclerView.OnScrollListener {
    public final ZZRefreshLayout refreshLayout;

    public PreloadScrollListener(ZZRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Starts loading more once the last visible item comes within the preload distance of the end
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = linearLayoutManager.getItemCount();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // Fires only on a downward scroll (dy > 0), while more data remains, not already loading and the count
            // exceeds the limit. Example: 30 items, preload index 5 triggers once position 25 is
            // visible.
            if (!ZZRefreshLayout.isNoMoreData(refreshLayout) && !ZZRefreshLayout.isLoadingMore(refreshLayout) && totalItemCount > ZZRefreshLayout.getLoadMoreCountLimit(refreshLayout) && lastVisibleItemPosition >= totalItemCount - ZZRefreshLayout.getPreloadIndex(refreshLayout) && dy > 0) {
                if (ZZRefreshLayout.getLoadMoreListener(refreshLayout) != null) {
                    // Setting the loading flag before the callback keeps further scroll events
                    // from firing a second request.
                    ZZRefreshLayout.setLoadingMore(refreshLayout,true);
                    ZZRefreshLayout.setPreLoadPending(refreshLayout,true);
                    ZZRefreshLayout.getLoadMoreListener(refreshLayout).onLoadMore(refreshLayout);
                }
            }
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = staggeredGridLayoutManager.getItemCount();
            // Every span is read, so all columns of the grid are considered here.
            int[] lastVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
            // The furthest of the column positions decides whether the preload threshold is
            // reached.
            int lastVisibleItemPosition = lastVisibleItemPositions[0];
            for (int position : lastVisibleItemPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
            if (ZZRefreshLayout.isDebug(refreshLayout)) {
                Log.d("ZZRefreshLayout", "total:" + totalItemCount + "   perIndex:" + ZZRefreshLayout.getPreloadIndex(refreshLayout) + "  lastVisibleItem:" + lastVisibleItemPosition);
            }
            // Same trigger rule as the linear case.
            if (!ZZRefreshLayout.isNoMoreData(refreshLayout) && !ZZRefreshLayout.isLoadingMore(refreshLayout) && totalItemCount > ZZRefreshLayout.getLoadMoreCountLimit(refreshLayout) && lastVisibleItemPosition >= totalItemCount - ZZRefreshLayout.getPreloadIndex(refreshLayout) && dy > 0) {
                if (ZZRefreshLayout.getLoadMoreListener(refreshLayout) != null) {
                    ZZRefreshLayout.setLoadingMore(refreshLayout, true);
                    ZZRefreshLayout.setPreLoadPending(refreshLayout, true);
                    ZZRefreshLayout.getLoadMoreListener(refreshLayout).onLoadMore(refreshLayout);
                    if (ZZRefreshLayout.isDebug(refreshLayout)) {
                        Log.d("ZZRefreshLayout", "开启预加载");
                    }
                }
            }
        }
    }
}
