/*
 * Staggered grid layout manager that passes span count and orientation to the base class and
 * replaces the window-detach callback with an empty body.
 */
package app.data.tokens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NoAnimStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public NoAnimStaggeredLayoutManager(HomeTabFragment owner, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    // skips the default detach handling
    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {

    }
}
