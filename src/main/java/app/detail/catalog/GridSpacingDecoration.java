/*
 * Spaces out the cells of a catalog row's two-column sub-item grid, using the pixel sizes held by
 * the owning CatalogViewHolder.
 */
package app.detail.catalog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration  {
    public final CatalogDialogFragment.CatalogViewHolder holder;

    public GridSpacingDecoration(CatalogDialogFragment.CatalogViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views without grid layout params get no offsets.
        if (lp instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) lp;
            // The left column gets the gap on its right and the other column on its left, so 6dp
            // on each side makes a 12dp gap between columns; every cell also gets rowSpacing below
            // it.
            if (params.getSpanIndex() == 0) {
                outRect.right = holder.columnSpacing;
            } else {
                outRect.left = holder.columnSpacing;
            }

            outRect.bottom = holder.rowSpacing;
        }
    }
}
