/*
 * Handles taps on the sheet's tabs by moving the list. Index 0 jumps to the top without animation.
 * Index 1 smooth-scrolls to the product section, and index 2 smooth-scrolls to the adapter's
 * totalCount minus one. One shared scroller gets a new target before each start. Afterwards the
 * selected tab's title is passed to the adapter.
 */
package app.detail.sheet;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class SheetTabSelectListener implements OnTabSelectListener {
    public final ContentBottomSheetFragment fragment;
    public final RecyclerView.SmoothScroller scroller;

    public SheetTabSelectListener(ContentBottomSheetFragment contentBottomSheetFragment, RecyclerView.SmoothScroller scroller) {
        this.fragment = contentBottomSheetFragment;
        this.scroller = scroller;
    }

    @Override // com.flyco.tablayout.listener.OnTabSelectListener
    public void onTabSelect(int position) {
        int pos;
        if (position == 1) {
            RecyclerView.SmoothScroller rVar = this.scroller;
            ContentAdapter adapter = ContentBottomSheetFragment.getAdapter(this.fragment);
            // With no navigation the target is the start of the product rows, at productOffset.
            if (adapter.navData == null || adapter.navData.size() == 0) {
                pos = adapter.productOffset;
            } else if (adapter.productData == null || adapter.productData.size() == 0) {
                pos = adapter.navData.size();
            } else {
                // With both sections this targets the title row just above the first product. For
                // example, 3 navigation rows give productOffset 4 and target 3.
                pos = adapter.productOffset - 1;
            }
            rVar.setTargetPosition(pos);
            ContentBottomSheetFragment.getLayoutManager(this.fragment).startSmoothScroll(this.scroller);
        } else if (position == 2) {
            this.scroller.setTargetPosition(ContentBottomSheetFragment.getAdapter(this.fragment).totalCount - 1);
            ContentBottomSheetFragment.getLayoutManager(this.fragment).startSmoothScroll(this.scroller);
        } else if (position == 0) {
            ContentBottomSheetFragment.getRecyclerView(this.fragment).scrollToPosition(0);
        }
        // The tab index is checked against the tab list before its title is read.
        if (ContentBottomSheetFragment.getTabEntities(this.fragment) != null && position >= 0 && position < ContentBottomSheetFragment.getTabEntities(this.fragment).size() && ContentBottomSheetFragment.getTabEntities(this.fragment).get(position) != null) {
            String title = ((CustomTabEntity) ContentBottomSheetFragment.getTabEntities(this.fragment).get(position)).getTabTitle();
            ContentBottomSheetFragment.getAdapter(this.fragment).setTabTitle(title);
        }
    }

    @Override // com.flyco.tablayout.listener.OnTabSelectListener
    public void onTabReselect(int position) {
        if (ContentBottomSheetFragment.getTabEntities(this.fragment) != null && position >= 0 && position < ContentBottomSheetFragment.getTabEntities(this.fragment).size() && ContentBottomSheetFragment.getTabEntities(this.fragment).get(position) != null) {
            ((CustomTabEntity) ContentBottomSheetFragment.getTabEntities(this.fragment).get(position)).getTabTitle();
        }
    }
}
