/*
 * Builds a ZZRefreshLayout in code around a ZDMHeader, a 30-row RecyclerView and a ZDMFooter, then
 * drives refresh, load-more and preloading through the layout's public calls. Robolectric's main
 * looper is paused, so the tests idle it to run the posted steps and animations that move the
 * layout between its states. Every listener appends a tag to the shared calls list, so each test
 * checks both that a callback ran and how many times. The state is read only after idling, because
 * the moves into Refreshing or Loading and back to None happen in those posted steps.
 */
package com.privinia.client.android.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh and load-more on the app's refresh layout, with its header and footer: each
 * calls its listener and stops when finished; preloading asks for the next page before the end.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZRefreshLayoutTest {
    /**
     * JUnit makes a new instance for each test, so setUp rebuilds these fields and the calls list
     * starts empty every time.
     */
    private ZZRefreshLayout layout;
    private RecyclerView list;
    private ZDMFooter footer;
    /**
     * Listener hits in the order they came; a second entry means a second request, which the
     * preload test counts.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new ZZRefreshLayout(activity, null);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Each row is 100 pixels tall, so 30 rows are far longer than the screen and there
                // is an end that scrolling can approach.
                item.setHeight(100);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        footer = new ZDMFooter(activity);
        layout.addView(new ZDMHeader(activity));
        layout.addView(list);
        layout.addView(footer);
        // The layout takes its header, content and footer from its children in onFinishInflate, as
        // it would after XML inflation, so this call must come after all three addView calls.
        layout.onFinishInflate();
        activity.setContentView(layout);
        // Lets the first layout pass and any posted setup run before a test acts.
        idle(100);
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward and runs every message due up to that time,
        // which includes animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void refreshCallsItsListenerAndStops() {
        layout.setOnRefreshListener(l -> calls.add("refresh"));
        layout.autoRefresh();
        // A full second covers the header's pull-down animation; only after it has the listener
        // run and the state reached Refreshing.
        idle(1000);
        assertEquals(List.of("refresh"), calls);
        assertEquals(RefreshState.Refreshing, layout.getState());
        layout.finishRefresh();
        // Finishing animates the header back, and 2000 ms covers that before the state is checked
        // for None.
        idle(2000);
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void loadMoreCallsItsListenerStopsAndShowsNoMore() {
        layout.setOnLoadMoreListener(l -> calls.add("more"));
        // autoLoadMore returns true when it starts a load, which is asserted here and refused
        // further down.
        assertTrue(layout.autoLoadMore());
        idle(1000);
        assertEquals(List.of("more"), calls);
        assertEquals(RefreshState.Loading, layout.getState());
        layout.finishLoadMore();
        idle(2000);
        assertEquals(RefreshState.None, layout.getState());

        // autoLoadMoreNow only shows the loading footer; the caller loads by itself.
        assertTrue(layout.autoLoadMoreNow());
        idle(1000);
        assertEquals(RefreshState.Loading, layout.getState());
        // Ends the load that autoLoadMoreNow started and marks the list as having no more data.
        layout.finishLoadMoreWithNoMoreData();
        idle(2000);
        assertEquals(View.VISIBLE, footer.noMoreView.getVisibility());
        // With no more data, autoLoadMore returns false and the footer shows noMoreView. The calls
        // list still holds only the entry from the first load, because autoLoadMoreNow did not
        // call the listener.
        assertFalse(layout.autoLoadMore());
        assertEquals(List.of("more"), calls);
    }

    @Test
    public void preloadAsksForTheNextPageOnceNearTheEnd() {
        layout.setOnLoadMoreListener(l -> calls.add("more"));
        // A preload index of 5 means a request becomes due once a shown row is within five of the
        // last one; the rows run from 0 to 29.
        layout.setPreloadIndex(5);
        // A 100-pixel scroll from the top stays far from row 29, so nothing is asked for yet.
        list.scrollBy(0, 100);
        assertTrue(calls.isEmpty());
        // scrollToPosition takes effect only on the next layout pass, which is why the looper is
        // idled before the list scrolls on.
        list.scrollToPosition(26);
        idle(100);
        // Two scroll steps near the end record a single request, so a pending load is not asked
        // for again.
        list.scrollBy(0, 50);
        list.scrollBy(0, 50);
        assertEquals(List.of("more"), calls);
        layout.finishLoadMore();
        idle(2000);
        // After finishLoadMore, scrolling away and back is enough to set off the next request,
        // giving two entries.
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(List.of("more", "more"), calls);
    }
}
