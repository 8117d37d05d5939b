/*
 * Load-more handler: requests the next page, then stores the owner's selected tab as the filter
 * without loading, so that request still uses the previously stored filter.
 */
package app.data.tokens;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RefreshListenerAdapter implements OnLoadMoreListener {
    public final HomeTabFragment owner;

    public RefreshListenerAdapter(HomeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HomeTabFragment.getViewModel(owner).loadPage(false);
        HomeTabFragment.getViewModel(owner).applyFilter(HomeTabFragment.getSelectedTab(owner), false);
    }
}
