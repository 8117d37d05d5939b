/*
 * Checks FeedViewModel and HomeTabFragment against the server that BackendServer starts. RxJava's
 * IO scheduler is swapped for the trampoline, so each request finishes on the test thread, and the
 * results reach the LiveData fields once the main looper is idled. Each model is built by feed,
 * which wires a FeedRepository over an ApiClient service and sets the page id before any load. A
 * test then calls refresh, loadPage or applyFilter and idles the looper before reading pageResult,
 * feedItems or loadFailed. shownTab attaches a real HomeTabFragment to a Robolectric activity, so
 * its status layout and adapter can be read after the same loads.
 */
package app.data.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.ViewHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.client.kit.http.ApiClient;
import app.home.tab.model.FilterDataBundle;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.server.BackendServer;

/**
 * The home feeds against the back-end stand-in: the first screen and the pages after it until
 * there are no more, a filter tab's rows, a failing request and the tab's error page with its
 * retry. Background work runs in line.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void start() {
        // Every Schedulers.io() lookup now returns the trampoline, so subscriptions run
        // synchronously; stop resets the hook so it does not carry over into other test classes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Screen is built only for what its constructor sets up, and it has to exist before the
        // server starts; the instance is not kept.
        new Screen();
        BackendServer.start();
    }

    @After
    public void stop() {
        // Clears every RxJava plugin hook, including the IO handler installed in start.
        RxJavaPlugins.reset();
    }

    /**
     * The page id has to be set before refresh or loadPage, because the repository's requests take
     * it from the model.
     */
    private static FeedViewModel feed(String pageId) {
        FeedViewModel model = new FeedViewModel(new FeedRepository(ApiClient.createService(FeedApi.class)));
        model.setPageId(pageId);
        return model;
    }

    /**
     * Every row is cast to HolderBeanWrapper, so a header component passed in here would throw
     * ClassCastException; it is only called on filters and feed pages.
     */
    private static List<String> titles(List<ViewHolderBean> rows) {
        List<String> titles = new ArrayList<>();
        for (ViewHolderBean row : rows) {
            titles.add(((HolderBeanWrapper<?>) row).zz_content.getArticle_title());
        }
        return titles;
    }

    @Test
    public void pagesUntilNoMore() {
        FeedViewModel home = feed("1");
        home.refresh();
        ShadowLooper.idleMainLooper();
        // After refresh, items holds the header components and filters holds the first page's
        // rows, so the two lists are checked separately.
        FilterDataBundle first = home.pageResult.getValue();
        // banner, small banner and the filter tabs above the first page of six rows
        assertEquals(3, first.items.size());
        assertTrue(first.items.get(2) instanceof FilterViewHolder.FilterComponent);
        assertEquals(6, first.filters.size());
        assertEquals("iPhone 15 一周体验", titles(first.filters).get(0));
        // Each loadPage(false) asks for the page after the last one; the pages hold six rows, then
        // six, then two, then none, and the empty list marks the end.
        home.loadPage(false);
        ShadowLooper.idleMainLooper();
        assertEquals("扫地机器人横评", titles(home.feedItems.getValue()).get(0));
        home.loadPage(false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.feedItems.getValue().size());
        home.loadPage(false);
        ShadowLooper.idleMainLooper();
        assertTrue(home.feedItems.getValue().isEmpty());
    }

    @Test
    public void filterTabReloadsWithItsFilter() {
        FeedViewModel deals = feed("2");
        deals.refresh();
        ShadowLooper.idleMainLooper();
        // The deals feed puts its filter component first, at index 0, and tab index 1 is the tab
        // this test filters by.
        FilterViewHolder.FilterBean digital = ((FilterViewHolder.FilterComponent) deals.pageResult.getValue().items.get(0)).zz_content.tab.get(1);
        assertEquals("数码", digital.tab_name);
        // Reloading with the filter leaves only the filter bar in items, and the first page's six
        // rows now come from the filtered list.
        deals.applyFilter(digital, true);
        ShadowLooper.idleMainLooper();
        FilterDataBundle filtered = deals.pageResult.getValue();
        assertEquals(1, filtered.items.size());
        assertEquals(6, filtered.filters.size());
        assertFalse(titles(filtered.filters).contains("索尼 WH-1000XM5 降噪耳机"));
        assertEquals("罗技 MX Master 3S", titles(filtered.filters).get(5));
        deals.loadPage(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("任天堂 Pro 手柄", "华为 MatePad 11"), titles(deals.feedItems.getValue()));
    }

    @Test
    public void filterIndexFollowsANewList() {
        FeedViewModel home = feed("1");
        // Both refreshes run in line, and one idle then delivers both results to their own models.
        home.refresh();
        FeedViewModel deals = feed("2");
        deals.refresh();
        ShadowLooper.idleMainLooper();
        // The adapter is built with null arguments because only setItems and findFilterIndex run
        // here; findFilterIndex has to be recomputed for each new list, giving 2 and then 0.
        FeedAdapter adapter = new FeedAdapter(null, null);
        adapter.setItems(home.pageResult.getValue().items, home.pageResult.getValue().filters);
        assertEquals(2, adapter.findFilterIndex());
        // the deals tab's list starts with its filter bar
        adapter.setItems(deals.pageResult.getValue().items, deals.pageResult.getValue().filters);
        assertEquals(0, adapter.findFilterIndex());
    }

    @Test
    public void failingRequestsAreReported() {
        // the stand-in has no feed 8 and answers with a server error, as a failing back end would
        FeedViewModel missing = feed("8");
        // The server answers feed 8 with an error, so refresh sets loadFailed to true.
        missing.refresh();
        ShadowLooper.idleMainLooper();
        assertTrue(missing.loadFailed.getValue());
        missing.loadPage(false);
        ShadowLooper.idleMainLooper();
        // loadFailed is false again at the next load, and page stays at 2 because the failed page
        // is not counted as loaded.
        assertFalse(missing.loadFailed.getValue());
        // a failed page is asked for again next time
        assertEquals(2, missing.page);
    }

    @Test
    public void errorStateAndRetry() {
        HomeTabFragment tab = shownTab("8");
        assertEquals("NET_ERROR", String.valueOf(tab.statusLayout.state));
        assertEquals(0, tab.adapter.getItemCount());
        // the back end answers again (as the 首页 feed), and the error page's button reloads
        tab.viewModel.setPageId("1");
        tab.onButtonClick();
        ShadowLooper.idleMainLooper();
        assertEquals("CONTENT", String.valueOf(tab.statusLayout.state));
        assertEquals(3 + 6, tab.adapter.getItemCount());
    }

    @Test
    public void aPageWithoutFiltersStillReplacesTheList() {
        HomeTabFragment tab = shownTab("1");
        assertEquals(3 + 6, tab.adapter.getItemCount());
        // the six rows come back as a page with no filters
        FilterDataBundle next = new FilterDataBundle();
        // The bundle has rows in items and an empty filters list, and posting it must still
        // replace everything the adapter shows: six rows plus one footer.
        next.items.addAll(tab.viewModel.pageResult.getValue().filters);
        tab.viewModel.pageResult.postValue(next);
        ShadowLooper.idleMainLooper();
        assertEquals(6 + 1, tab.adapter.getItemCount()); // and the refresh footer
    }

    /**
     * commitNow attaches the fragment synchronously, and the idle that follows delivers its first
     * load before the tab is returned.
     */
    private static HomeTabFragment shownTab(String pageId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeTabFragment tab = HomeTabFragment.newInstance(pageId);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }
}
