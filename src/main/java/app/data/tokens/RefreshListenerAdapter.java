package app.data.tokens;

import e.i.a.a.a.a.f_2;
import e.i.a.a.a.c.e_2;

public class RefreshListenerAdapter implements e_2 {
    public final HomeHostFragment owner;

    public RefreshListenerAdapter(HomeHostFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(f_2 refreshLayout) {
        // Loads the next page without refresh, then stores the selected tab without triggering
        // another load.
        HomeHostFragment.getViewModel(owner).loadPage(false);
        HomeHostFragment.getViewModel(owner).applyFilter(HomeHostFragment.getSelectedTab(owner), false);
    }
}
