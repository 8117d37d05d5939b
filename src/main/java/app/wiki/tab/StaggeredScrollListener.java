/*
 * Scroll listener that makes a staggered grid recompute which span each item sits in whenever the
 * scroll state changes, such as when scrolling stops.
 */
package app.wiki.tab;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredScrollListener extends RecyclerView.OnScrollListener {

    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(WikiTabFragment fragment, StaggeredGridLayoutManager manager) {
        this.layoutManager = manager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        layoutManager.invalidateSpanAssignments();
    }
}
