/*
 * Derives each item's offsets from its view type as FeedAdapter numbers them: banners up to 2, the
 * filter bar 3, footer and content above 3. Dp values are converted with LoginChecker.dpToPx, and
 * the adapter is used only to find the last position.
 */
package app.data.tokens;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.login.listener.LoginChecker;

/**
 * Item offsets of the home feed list.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final RecyclerView.Adapter<?> adapter;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.isItemRemoved();
        // Starts from zero so types that no branch matches get no offset.
        outRect.set(0, 0, 0, 0);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Without a layout manager the view type and position cannot be read, so the item keeps
        // zero offsets.
        if (lm == null) {
            return;
        }
        int gap = 10;
        int side = 12;
        int viewType = lm.getItemViewType(view);
        // View types up to 2 (banner, small banner) get a top gap and side margins of 12 dp.
        if (viewType <= 2) {
            outRect.top = LoginChecker.dpToPx(view.getResources(), gap);
            outRect.right = outRect.left = LoginChecker.dpToPx(view.getResources(), side);
        } else if (viewType == 3) {
            int splitCount = 2;
            try {
                // Counts the children of the item's first child: more than one gives the 10 dp top
                // gap, one or none gives 0. If the item is not nested ViewGroups, the cast or
                // lookup throws and the default of 2 keeps the gap.
                splitCount = ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (splitCount > 1) {
                outRect.top = LoginChecker.dpToPx(view.getResources(), gap);
            } else {
                outRect.top = 0;
            }
        } else if (viewType > 3) {
            outRect.top = LoginChecker.dpToPx(view.getResources(), gap);
            //is waterfall
            if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lps = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Span 0 gets 12 dp outside and 5 dp inside, and every other span gets the mirror,
                // so two neighbouring cells are 5 + 5 = 10 dp apart.
                int spanIndex = lps.getSpanIndex();
                if (spanIndex == 0) {
                    outRect.left = LoginChecker.dpToPx(view.getResources(), side);
                    outRect.right = LoginChecker.dpToPx(view.getResources(), 5);
                } else {
                    outRect.left = LoginChecker.dpToPx(view.getResources(), 5);
                    outRect.right = LoginChecker.dpToPx(view.getResources(), side);
                }
            }
            //last item padding bottom
            if (adapter != null && lm.getPosition(view) == adapter.getItemCount() - 1) {
                outRect.bottom = LoginChecker.dpToPx(view.getResources(), side);
            }
        }
    }

    public ItemSpacingDecoration(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
