/*
 * Item decoration that sets the spacing around each item in the wiki feed list. The side insets
 * depend on the parent's layout manager, and every item gets a top gap. The adapter passed at
 * construction is used to give the last item an extra bottom gap.
 */
package app.wiki.tab;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.login.listener.LoginChecker;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final RecyclerView.Adapter<?> adapter;

    public GridSpacingDecoration(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        layoutParams.isItemRemoved();
        // Start from zero so values from an earlier layout pass never carry over into this one.
        outRect.set(0, 0, 0, 0);

        int spaceLeft;
        RecyclerView.LayoutManager lm;
        // Linear lists get a negative inset of -7 dp on each side; any other manager is treated as
        // a staggered grid and gets 5 dp.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            spaceLeft = -7;
            lm = new LinearLayoutManager(view.getContext());
        } else {
            spaceLeft = 5;
            lm = (StaggeredGridLayoutManager) parent.getLayoutManager();
        }
        outRect.left = LoginChecker.dpToPx(view.getResources(), spaceLeft);
        outRect.right = LoginChecker.dpToPx(view.getResources(), spaceLeft);

        // Only reachable when the parent has no layout manager; then only the side insets are
        // applied.
        if (lm == null) {
            return;
        }

        outRect.top = LoginChecker.dpToPx(view.getResources(), 10);

        if (adapter == null) {
            return;
        }

        // The position comes from the view's own layout params, so the new manager made in the
        // linear case still reports it. With 20 items, only position 19 gets the 12 dp bottom gap.
        int totalItemCount = adapter.getItemCount(), position = lm.getPosition(view);
        if (position == totalItemCount - 1) {                  // 最后一项
            outRect.bottom = LoginChecker.dpToPx(view.getResources(), 12);
        }
    }
}
