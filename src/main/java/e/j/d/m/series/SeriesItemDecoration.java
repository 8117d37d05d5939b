/*
 * Sets horizontal spacing for grid items from the WikiSeriesActivity size helpers: the item in
 * span 0 gets the edge padding on its left and item spacing on its right, and every other span
 * gets the reverse. Each grid item also gets a bottom gap.
 */
package e.j.d.m.series;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.module_wiki.series.WikiSeriesActivity;

public class SeriesItemDecoration extends RecyclerView.ItemDecoration {
    public final WikiSeriesActivity activity;

    public SeriesItemDecoration(WikiSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views without grid layout params get no offsets set here.
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            int spanIndex = ((GridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
            if (spanIndex == 0) {
                outRect.left = WikiSeriesActivity.getEdgePadding(activity);
                outRect.right = WikiSeriesActivity.getItemSpacing(activity);
            } else {
                outRect.left = WikiSeriesActivity.getItemSpacing(activity);
                outRect.right = WikiSeriesActivity.getEdgePadding(activity);
            }
            // The gap below each grid item uses the value from getTopPadding.
            outRect.bottom = WikiSeriesActivity.getTopPadding(activity);
        }
    }
}
