/*
 * Adds a horizontal gap to the right of every item in the RecyclerView obtained from the head
 * view, except the last item.
 */
package app.bask.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.client.android.community.bask.BaskListHeadView;

import e.j.i.device.DensityUtils;

public class BaskListHeadDecoration extends RecyclerView.ItemDecoration {

    public final BaskListHeadView headView;

    public BaskListHeadDecoration(BaskListHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The count and the position both come from BaskListHeadView.getRecyclerView(headView),
        // not from the parent argument. With 5 items, positions 0 to 3 get a 9 dp right offset and
        // position 4 gets 0.
        int total = BaskListHeadView.getRecyclerView(headView).getLayoutManager().getItemCount();

        // no right gap after the last item
        outRect.right = BaskListHeadView.getRecyclerView(headView).getChildAdapterPosition(view) == total - 1 ? 0 : DensityUtils.dpToPx(headView.getContext(), 9);
    }
}
