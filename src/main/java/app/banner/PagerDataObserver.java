/*
 * Forwards every change the wrapped RecyclerView adapter reports, whether a full change or a range
 * insert, change, remove or move, to the LoopPagerAdapter as notifyDataSetChanged. Range details
 * are ignored because the pager rebuilds all pages.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

public class PagerDataObserver extends RecyclerView.AdapterDataObserver {
        public final LoopPagerAdapter pagerAdapter;

        public PagerDataObserver(LoopPagerAdapter pagerAdapter) {
            this.pagerAdapter = pagerAdapter;
        }

        @Override
        public void onChanged() {
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // The payload variant delegates to the two-argument version, which notifies by itself,
            // and then notifies once more.
            this.onItemRangeChanged(positionStart, itemCount);
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            pagerAdapter.notifyDataSetChanged();
        }
    }
