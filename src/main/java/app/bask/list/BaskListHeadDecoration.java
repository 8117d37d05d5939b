package app.bask.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.client.android.community.bask.BaskListHeadView;

import app.util.DensityUtil;

/**
 * Adds a 9dp right gap between the head's horizontal items.
 */
public class BaskListHeadDecoration extends RecyclerView.h_2 {

    public final BaskListHeadView headView;

    public BaskListHeadDecoration(BaskListHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.s state) {
        // Item count from the head's inner RecyclerView layout manager.
        int total = BaskListHeadView.getRecyclerView(headView).getLayoutManager().k();

        // no right gap after the last item
        outRect.right = BaskListHeadView.getRecyclerView(headView).f(view) == total - 1 ? 0 : DensityUtil.dp2px(headView.getContext(), 9);
    }
}
