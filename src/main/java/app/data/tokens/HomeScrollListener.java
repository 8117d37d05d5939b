/*
 * On each scroll event, gathers what it needs through HomeTabFragment's static accessors: the
 * layout manager for the first visible position, the adapter for the filter bar's position, the
 * in-list filter holder, the sticky container and the sticky filter holder. Comparing those two
 * positions decides the container's visibility. Tab state is copied only when the visibility
 * actually changes.
 */
package app.data.tokens;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privinia.zzkit.holders.FilterViewHolder;

/**
 * Sticky-filter scroll handling. Shows the sticky filter once the
 * filter row has scrolled up to the top of the list and hides it again
 * when scrolling back, copying the selection and scroll position
 * between the in-list filter holder and the sticky one.
 */
public class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeTabFragment owner;

    public HomeScrollListener(HomeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItem;
        if (HomeTabFragment.getLayoutManager(owner) instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) HomeTabFragment.getLayoutManager(owner)).findFirstVisibleItemPosition();
        } else {
            // For a staggered grid, the first visible position of the first span is used; passing
            // null lets the manager allocate the array.
            firstVisibleItem = ((StaggeredGridLayoutManager) HomeTabFragment.getLayoutManager(owner)).findFirstVisibleItemPositions((int[]) null)[0];
        }

        int filterPosition = HomeTabFragment.getAdapter(owner).findFilterIndex();
        FilterViewHolder holder = HomeTabFragment.findFilterHolder(owner);
        // Top of the first attached child, read only when the filter bar is the first visible
        // item, otherwise -1. Example: filter at 3, first visible 3, top 20 gives y 20 and hides
        // the sticky bar; top -4 shows it.
        int y = filterPosition == firstVisibleItem ? recyclerView.getChildAt(0).getTop() : -1;
        if (firstVisibleItem >= filterPosition) {
            if (y > 0) {
                HomeTabFragment.getFilterContainer(owner).setVisibility(View.INVISIBLE);
            } else {
                // Returning when the bar is already visible keeps the state copy from running on
                // every scroll event.
                if (HomeTabFragment.getFilterContainer(owner).getVisibility() == View.VISIBLE) {
                    return;
                }

                HomeTabFragment.getFilterContainer(owner).setVisibility(View.VISIBLE);
                if (holder == null || HomeTabFragment.getFilterHolder(owner) == null) {
                    return;
                }
                // The in-list bar's checked tab and scroll offset go to the sticky bar as it
                // appears.
                HomeTabFragment.getFilterHolder(owner).restoreState(holder.getCheckedIndex(), holder.getScrollOffset());
            }
        } else {
            if (HomeTabFragment.getFilterContainer(owner).getVisibility() == View.INVISIBLE) {
                return;
            }
            HomeTabFragment.getFilterContainer(owner).setVisibility(View.INVISIBLE);
            if (holder == null || HomeTabFragment.getFilterHolder(owner) == null) {
                return;
            }
            // Reverse copy: the sticky bar's state goes back to the in-list bar as the sticky one
            // hides.
            holder.restoreState(HomeTabFragment.getFilterHolder(owner).getCheckedIndex(), HomeTabFragment.getFilterHolder(owner).getScrollOffset());
        }
    }
}
