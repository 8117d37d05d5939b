/*
 * Adds a 14dp bottom gap under the adapter's final item only, so the list ends with spacing; every
 * other item gets zero offsets.
 */
package dialog.selection;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.j.i.device.DensityUtils;

public class LastItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).isItemRemoved();
        // The Rect may be reused between calls, so it is zeroed before any early return.
        outRect.set(0, 0, 0, 0);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // With 5 items, only the view at adapter position 4 gets the 14dp gap.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = DensityUtils.dpToPx(view.getContext(),14);
        }
    }
}
