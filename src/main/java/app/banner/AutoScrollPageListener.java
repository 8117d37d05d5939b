/*
 * Ties banner auto-scroll to the pager's scroll state: it restarts auto-scroll when a swipe
 * settles and stops it during any drag or settle. On idle in looping mode, it silently moves off a
 * padding page onto the page that shows the same item.
 */
package app.banner;

import androidx.viewpager.widget.ViewPager;

import com.privinia.core.banner.AutoScrollBanner;

public class AutoScrollPageListener extends BasePageListener {
    public final AutoScrollBanner banner;

    public AutoScrollPageListener(AutoScrollBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // 自动播放
            banner.startAutoScroll();
            final LoopPagerAdapter adapter = AutoScrollBanner.getInnerAdapter(banner);
            if (adapter != null) {
                // For example, 3 items give 5 pages, so idle on page 0 jumps to page 3 and idle on
                // page 4 jumps to page 1, each without animation.
                if (AutoScrollBanner.isInfinite(banner) && banner.getCurrentItem() == 0) {
                    banner.setCurrentItem(AutoScrollBanner.getInnerAdapter(banner).getRealCount(), false);
                } else if (AutoScrollBanner.isInfinite(banner) && banner.getCurrentItem() == adapter.getCount() - 1) {
                    banner.setCurrentItem(1, false);
                }
            }
        } else {
            // 停止自动轮播
            banner.stopAutoScroll();
        }
    }
}
