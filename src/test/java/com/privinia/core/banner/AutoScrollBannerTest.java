/*
 * Builds an AutoScrollBanner with a scrollInterval of 1 and a three-page adapter, then lets time
 * pass in 20 ms frames to watch it page on its own. Robolectric does not draw, so frames calls
 * computeScroll after each idle step to let the pager's smooth scroll go on and finish. In
 * infinite mode the pager adapter reports two pages more than the three real ones, the copies at
 * both ends.
 */
package com.privinia.core.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The banner pages on by itself every interval and loops back to the start; in infinite mode the
 * copy pages at both ends hand over to the real ones.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollBannerTest {

    private static AutoScrollBanner banner(AppCompatActivity activity, boolean infinite) {
        // Attributes are set through a built AttributeSet, as XML would pass them; each 1100 ms
        // wait below turns one page, which fits an interval of one second.
        AutoScrollBanner banner = new AutoScrollBanner(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.scrollInterval, "1")
                .addAttribute(R.attr.infinite, String.valueOf(infinite))
                .build());
        banner.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("page " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Putting the banner in the activity gives it a window and a size, so it can page and
        // scroll.
        activity.setContentView(banner);
        return banner;
    }

    /**
     * Lets the time pass in frames; each frame runs the pager's scroll step, as drawing does.
     */
    private static void frames(AutoScrollBanner banner, int millis) {
        // 1100 ms makes 55 frames, enough for one interval plus the smooth scroll to the next
        // page.
        for (int ms = 0; ms < millis; ms += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            banner.computeScroll();
        }
    }

    @Test
    public void pagesEveryIntervalAndLoops() {
        AutoScrollBanner banner = banner(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), false);
        assertEquals(0, banner.getCurrentItem());
        frames(banner, 1100);
        assertEquals(1, banner.getCurrentItem());
        frames(banner, 1100);
        assertEquals(2, banner.getCurrentItem());
        frames(banner, 1100);
        // After the last real page, 2, the banner loops back to page 0.
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void infiniteModeJumpsFromTheCopyPagesToTheRealOnes() {
        AutoScrollBanner banner = banner(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), true);
        // Three real pages plus one copy at each end make 5: page 0 copies the last item, pages 1
        // to 3 are the real ones, and page 4 copies the first item.
        assertEquals(5, banner.getAdapter().getCount());
        banner.setCurrentItem(3, false);
        // From page 3, one interval brings the banner to copy page 4, and it then hands over to
        // page 1; 1800 ms covers both steps.
        frames(banner, 1800);
        // Page 4 shows a copy of the first item, so the banner moves on to the real first, page 1.
        assertEquals(1, banner.getCurrentItem());
    }
}
