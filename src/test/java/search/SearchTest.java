/*
 * Tests search starting from the input screen. input() opens SearchInputActivity with the keyword
 * and tab index as extras, the tests act through the shared Screen, and they read results back
 * from the result activity's page fragments, from their adapters and view models, and from the
 * history DAO. The io scheduler is swapped for trampoline before each test and reset after it, so
 * RxJava work meant for background threads runs on the calling thread and has finished by the time
 * a tap returns.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.client.bjxq.search.result.SearchResultActivity;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.database.dao.SearchHistoryDao2;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import search.data.input.SaveHistoryObserver;
import search.data.result.HomeHostFragment;
import search.data.result.SearchResultWikiFragment;
import stub.server.BackendServer;

/**
 * Search from the input screen: the keyword history, the content results page by page, and the
 * goods results narrowed by the filter drawer and reordered by the sort popup. Background work
 * runs in line so each step has finished when the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Screen screen;

    @Before
    public void start() {
        // From here on, every Schedulers.io() yields trampoline; it is set before the screen
        // starts anything, and reset in stop so that other tests get real threads again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        screen = new Screen();
        BackendServer.start();
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
    }

    /**
     * A null keyword leaves the box empty; the tests pair index 0 with the content results and
     * index 1 with the goods.
     */
    private Screen input(String keyword, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInputActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("index", index);
        return screen.start(intent);
    }

    private static List<String> history() {
        List<String> keywords = new ArrayList<>();
        // Reads up to 100 entries straight from the DAO, in the order it returns them, which the
        // assertions expect newest first.
        for (SearchHistoryEntity e : ((SearchHistoryDao2) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao()).querySearchHistory(100)) {
            keywords.add(e.getKeyword());
        }
        return keywords;
    }

    private static List<String> titles(List<FeedHolderBean> rows) {
        List<String> titles = new ArrayList<>();
        for (FeedHolderBean row : rows) {
            titles.add(row.article_title);
        }
        return titles;
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsTrimmedAndCleared() throws Exception {
        // A blank keyword searches nothing and is not kept.
        input("", 0).type("et_search", "   ").tap("iv_search");
        assertTrue(screen.current() instanceof SearchInputActivity);
        assertTrue(history().isEmpty());

        // Surrounding spaces are trimmed both for the search and for the stored keyword.
        screen.type("et_search", " 耳机 ").tap("iv_search");
        assertEquals("耳机", ((SearchResultActivity) screen.current()).keyword);
        input("手机", 0).tap("iv_search");
        // Searching 耳机 again moves it to the front instead of storing it twice, giving [耳机, 手机].
        input("耳机", 0).tap("iv_search");
        assertEquals(List.of("耳机", "手机"), history());

        // The input screen lists the history newest first; a keyword taken from it searches again.
        input(null, 0);
        assertEquals(View.VISIBLE, Screen.find("rl_search_history").getVisibility());
        assertTrue(Screen.texts().containsAll(List.of("耳机", "手机")));
        // A history entry tapped by its text searches again and moves to the front.
        screen.tap("手机");
        assertEquals("手机", ((SearchResultActivity) screen.current()).keyword);
        assertEquals(List.of("手机", "耳机"), history());

        // Only the newest 20 keywords stay.
        SearchInputActivity activity = (SearchInputActivity) input(null, 0).current();
        // Sleeping 2 ms between saves keeps their times apart; of k1 to k21 only k2 to k21 remain,
        // and k1, the oldest, is dropped.
        for (int i = 1; i <= 21; i++) {
            Thread.sleep(2);
            // onNext is called directly, with the activity as the item, instead of typing and
            // searching 21 times.
            new SaveHistoryObserver(activity, "k" + i).onNext(activity);
        }
        List<String> kept = history();
        assertEquals(20, kept.size());
        assertEquals("k21", kept.get(0));
        assertEquals("k2", kept.get(19));

        // Clearing asks first and then empties the history.
        screen.tap("iv_clear_history").tap("确定");
        assertTrue(history().isEmpty());
        // Read from the same activity instance, so clearing must also hide the history block on
        // the screen that is showing.
        assertEquals(View.GONE, activity.historyLayout.getVisibility());
    }

    @Test
    public void contentResultsMatchTheKeywordPageByPage() throws Exception {
        SearchResultActivity result = (SearchResultActivity) input("手机", 0).tap("iv_search").current();
        SearchResultWikiFragment content = (SearchResultWikiFragment) result.getPageFragment(0);
        List<FeedHolderBean> rows = content.adapter.items;
        assertEquals(20, rows.size());
        for (String title : titles(rows)) {
            assertTrue(title, title.contains("手机"));
        }
        // Loading more (the footer's listener) asks from the row count on and appends the last 5 of
        // the 25 matches; a further page is empty.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(content.refreshLayout)).onLoadMore(content.refreshLayout);
        // settle lets the next page's response land before the rows are counted.
        screen.settle();
        // rows is the adapter's own list, captured earlier, so 20 + 5 = 25 shows the page was
        // appended to it rather than replacing it.
        assertEquals(25, rows.size());
        assertEquals("手机好价第25期", rows.get(24).article_title);
    }

    @Test
    public void goodsAreNarrowedByTheDrawerAndReorderedBySort() {
        SearchResultActivity result = (SearchResultActivity) input("手机", 1).tap("iv_search").current();
        HomeHostFragment goods = (HomeHostFragment) result.getPageFragment(1);
        // Twelve goods match 手机 before any filter is applied.
        assertEquals(12, goods.adapter.items.size());

        // Low and high price typed the wrong way round are swapped before they are sent.
        screen.tap("筛选").type("et_low_price", "4000").type("et_high_price", "3000").tap("华为").tap("tv_confirm");
        // minPrice holds 3000, the value typed as the high price, which shows the swap.
        assertEquals("3000", goods.viewModel.minPrice);
        assertEquals(List.of("华为 手机 1", "华为 手机 2", "华为 手机 3"), titles(goods.adapter.items));

        // The sort popup reverses the three items; the sort label then shows the chosen option,
        // and the drawer's top confirm button is not on screen.
        screen.tap("综合").tap("价格从高到低");
        assertEquals(List.of("华为 手机 3", "华为 手机 2", "华为 手机 1"), titles(goods.adapter.items));
        assertEquals("价格从高到低", ((android.widget.TextView) Screen.find("tv_filter_sort")).getText().toString());
        assertNull(Screen.find("tv_top_confirm"));
    }
}
