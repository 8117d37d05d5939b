package app.data.tokens;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RefreshListenerAdapter implements OnLoadMoreListener {
    public final HomeHostFragment owner;

    public RefreshListenerAdapter(HomeHostFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page without refresh, then stores the selected tab without triggering
        // another load.
        HomeHostFragment.getViewModel(owner).loadPage(false);
        HomeHostFragment.getViewModel(owner).applyFilter(HomeHostFragment.getSelectedTab(owner), false);
    }
}
