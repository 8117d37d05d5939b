/*
 * Robolectric tests that drive the wiki's screens through Screen, with BackendServer started
 * before each test so the screens' requests get answers. A test starts an activity, or hosts the
 * tab fragment in a bare AppCompatActivity, then taps views by text or id and checks either
 * Screen.texts() or the Intents gathered in screen.started, whose last entry is what the app
 * opened most recently. The brand page is driven from its script's side: message() builds the
 * envelope the page sends, screen.page plays it, and opens() checks the screen it starts and goes
 * back so the next message reaches the page again.
 */
package wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.module_wiki.BrandDetailActivity;
import com.privinia.core.module_wiki.filter.WikiFilterActivity;
import com.privinia.core.module_wiki.series.WikiSeriesActivity;
import com.privinia.zzkit.holders.Holder250151;
import com.privinia.zzkit.web.SaasHybridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.wiki.tab.WikiTabFragment;
import host.Screen;
import stub.server.BackendServer;

/**
 * The wiki's parts: the brand category filter and the series screens load their levels from the
 * back-end stand-in and open the brand's result page with the pick; the brand page shows the
 * brand and its products and opens its series, filter and search; the wiki tab shows the feed
 * under its filter bar, pages, sorts and opens search.
 */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    Screen screen;

    @Before
    public void start() {
        screen = new Screen();
        BackendServer.start();
    }

    @Test
    public void filterShowsThreeLevelsAndOpensTheResultWithThePick() {
        screen.start(new Intent(RuntimeEnvironment.getApplication(), WikiFilterActivity.class)
                .putExtra("brand_id", "101").putExtra("brand_name", "苹果"));
        // The first level, with the first category's second level and "全部" picked in front.
        assertTrue(Screen.texts().containsAll(List.of("手机数码", "电脑办公", "全部", "手机", "耳机")));
        screen.tap("手机").tap("折叠屏").tap("tv_confirm");
        // brand_name is the UTF-8 percent-encoding of the extra, and the cate_level values are
        // ids: 1 for the first category, picked without a tap, then 11 and 112 for the two tapped
        // levels; module=category marks a pick from the filter.
        assertEquals("https://www.shop.example/baike/brand_result?brand_id=101&brand_name=%E8%8B%B9%E6%9E%9C"
                + "&cate_level1=1&cate_level2=11&cate_level3=112&module=category", opened());
    }

    @Test
    public void filterOfAnUnknownBrandShowsTheErrorAndOpensNothing() {
        // Brand 999 is unknown, so the screen shows its reload button in place of the levels.
        screen.start(new Intent(RuntimeEnvironment.getApplication(), WikiFilterActivity.class).putExtra("brand_id", "999"));
        assertNotNull(Screen.find("btn_reload"));
        // Counting the Intents before the tap lets the check after it prove that confirm, with
        // nothing loaded, starts no screen.
        int opened = screen.started.size();
        screen.tap("tv_confirm");
        assertEquals(opened, screen.started.size());
    }

    @Test
    public void seriesPickOpensTheResultWithThePickedSeries() {
        screen.start(series("101").putExtra("brand_name", "苹果"));
        // The first series is picked; its series show below it.
        assertTrue(Screen.texts().containsAll(List.of("iPhone", "Mac", "全部", "iPhone 15 系列", "iPhone 14 系列")));
        screen.tap("iPhone 15 系列").tap("iPhone 15 Pro").tap("tv_confirm");
        // Unlike the filter, cate_level1 carries the picked first level's name, iPhone, not an id,
        // and series_id is the tapped leaf, 1112, with module=series.
        assertEquals("https://www.shop.example/baike/brand_result?brand_id=101&brand_name=%E8%8B%B9%E6%9E%9C"
                + "&cate_level1=iPhone&series_id=1112&module=series", opened());

        // A brand whose series have no levels below shows them as a grid; a tap opens that series.
        screen.start(series("102"));
        screen.tap("Redmi K 系列");
        // No brand_name extra was given, so the link holds the text null; the series name is
        // percent-encoded with %20 for its spaces, not +.
        assertTrue(opened().contains("brand_id=102&brand_name=null&cate_level1=Redmi%20K%20%E7%B3%BB%E5%88%97&series_id=2002"));
    }

    static Intent series(String brandId) {
        return new Intent(RuntimeEnvironment.getApplication(), WikiSeriesActivity.class).putExtra("brand_id", brandId);
    }

    /** The link of the last page the app opened, the brand's result page. */
    String opened() {
        // Throws IndexOutOfBoundsException when nothing was started yet, and fails when the last
        // screen is not SaasHybridActivity, so a test that reads the link also proves which screen
        // opened.
        Intent last = screen.started.get(screen.started.size() - 1);
        assertEquals(SaasHybridActivity.class.getName(), last.getComponent().getClassName());
        return last.getStringExtra("url");
    }

    @Test
    public void brandPageShowsTheBrandAndOpensItsSeriesFilterAndSearch() {
        screen.start(new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("id", "101"));
        WebView web = Screen.first(screen.current().getWindow().getDecorView(), WebView.class);
        // The brand page arrives as HTML data, so its text is read from the shadow's last
        // loadDataWithBaseURL call, not from a loaded URL.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Apple iPhone 15 128GB ¥5999") && page.contains("Apple AirPods Pro 2"));
        assertTrue(Screen.texts().contains("加载中…"));
        // The page tells the app it has loaded: the page shows in place of the loading view.
        screen.page(message("webview_load_finished", "{}"));
        assertFalse(Screen.texts().contains("加载中…"));
        // The page's catalog: 目录 lists its modules and their parts; a pick scrolls the page to it.
        screen.page(message("guide_list", "{\"list\":[{\"name\":\"系列\",\"target\":\"series\"},{\"name\":\"商品\","
                + "\"target\":\"products\",\"child\":[{\"name\":\"iPhone\",\"target\":\"iphone\"},{\"name\":\"Mac\",\"target\":\"mac\"}]}]}"));
        // 目录 opens the catalog built from guide_list; Mac is a child of 商品, and its target, mac,
        // is what goes into the scrollToModule call.
        screen.tap("目录").tap("Mac");
        assertEquals("javascript:scrollToModule(\"mac\")", shadowOf(web).getLastLoadedUrl());

        // The page's buttons: the series list, the category filter, one series, the search.
        String result = "https://www.shop.example/baike/brand_result";
        Intent series = opens(message("series_info", "{\"brandId\":\"101\",\"url\":\"" + result + "\"}"), WikiSeriesActivity.class);
        assertEquals("101", series.getStringExtra("brand_id"));
        assertEquals(result, series.getStringExtra("result_url"));
        // The message carries only brandId and url, yet the filter gets brand_name, so the name
        // comes from the brand page's own data.
        Intent filter = opens(message("filter_info", "{\"brandId\":\"101\",\"url\":\"" + result + "\"}"), WikiFilterActivity.class);
        assertEquals("苹果", filter.getStringExtra("brand_name"));
        // A series with series below it opens the list at it; one without opens its result page.
        series = opens(message("series_info", "{\"brandId\":\"101\",\"seriesId\":\"1001\",\"url\":\"" + result + "\"}"), WikiSeriesActivity.class);
        assertEquals("1001", series.getStringExtra("series_id"));
        Intent leaf = opens(message("series_info", "{\"brandId\":\"101\",\"seriesId\":\"1111\",\"url\":\"" + result + "\"}"), SaasHybridActivity.class);
        // A leaf series skips the list and opens its result link: cate_level1 and series_id are
        // both 1111, and the brand name stays unencoded here, unlike in the filter screen's link.
        assertEquals(result + "?brand_id=101&brand_name=苹果&cate_level1=1111&series_id=1111&module=series", leaf.getStringExtra("url"));
        opens(message("search", "{\"redirect_data\":{\"link_type\":\"search\",\"scheme_url\":\"privinia://search/common_search?keyword=苹果\"}}"),
                SearchInputActivity.class);
        // The share button offers the brand's page to share.
        screen.tap("iv_share");
        assertTrue(Screen.texts().contains("微信好友"));

        // An unknown brand: the page shows the network error with its reload button (when the refusal
        // comes before the loading view, which starts from the view's queue, the page's 8-second
        // timeout shows it again).
        screen.start(new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("id", "999"));
        // Polls by wall clock for up to 15 seconds, past the page's 8-second timeout, settling
        // each round until 重新加载 appears; the loop ends either way, and the assertion below prints
        // what was on screen.
        for (long end = System.currentTimeMillis() + 15000; !Screen.texts().contains("重新加载") && System.currentTimeMillis() < end; ) {
            screen.settle();
        }
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(List.of("网络不给力，请检查网络后重试", "重新加载")));
    }

    @Test
    public void qrCodeReadOnThePageOpensItsLinkWhenAsked() {
        screen.start(new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("id", "103"));
        DetailWebView web = Screen.first(screen.current().getWindow().getDecorView(), DetailWebView.class);
        // What the long-press QR reader hands the page's client once it has read a code.
        DetailWebView.getWebViewClient(web).onQrCodeDecoded("https://m.shop.example/zhuanti/618");
        screen.settle();
        // The decoded link is offered in a dialog; 取消 closes it, and the unchanged count shows
        // that nothing was started.
        int opened = screen.started.size();
        screen.tap("取消");
        assertEquals(opened, screen.started.size());
        // The same link again, this time opened: 打开链接 starts a hybrid page whose url is the
        // decoded link.
        DetailWebView.getWebViewClient(web).onQrCodeDecoded("https://m.shop.example/zhuanti/618");
        screen.settle().tap("打开链接");
        assertEquals("https://m.shop.example/zhuanti/618", opened());
    }

    /** What the brand page's script sends the app for a button of the page. */
    static String message(String action, String map) {
        // map is pasted in as raw JSON, not quoted, so it must be a JSON value; message("search",
        // "{}") gives {"module":"module_detail_common","action":"search","map":{}}.
        return "{\"module\":\"module_detail_common\",\"action\":\"" + action + "\",\"map\":" + map + "}";
    }

    /** Plays the page's message, checks the screen it opens and goes back to the page. */
    Intent opens(String message, Class<?> screenClass) {
        int before = screen.started.size();
        screen.page(message);
        // The last Intent is read before the growth check, so with no Intents at all get throws,
        // and with only older ones the assertion below fails.
        Intent last = screen.started.get(screen.started.size() - 1);
        assertTrue(screen.started.size() > before);
        assertEquals(screenClass.getName(), last.getComponent().getClassName());
        // Going back returns to the brand page, so the test's next message is played on it again.
        screen.back();
        return last;
    }

    @Test
    public void tabShowsTheFeedWithItsFilterBarPagesSortsAndOpensSearch() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WikiTabFragment tab = new WikiTabFragment();
        // commitNow attaches the fragment at once, and settle lets its first feed request finish
        // before the counts are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        screen.settle();
        // The first page of six cards under the filter bar (sort, brand, more).
        assertEquals(6, tab.adapter.getItemCount());
        assertTrue(Screen.texts().containsAll(List.of("综合", "品牌", "筛选", "Apple iPhone 15 Pro 256GB")));
        // The end of the list loads the next page, then what is left of the 13 products.
        ZZRefreshLayout.getLoadMoreListener(tab.refreshLayout).onLoadMore(tab.refreshLayout);
        screen.settle();
        assertEquals(12, tab.adapter.getItemCount());
        // A reload starts the paging over: the next load-more brings the second page again.
        tab.reloadFeed();
        screen.settle();
        // A count of 12 shows that the second page came again, not the 7 that the first page plus
        // the single card left on a third page would make.
        ZZRefreshLayout.getLoadMoreListener(tab.refreshLayout).onLoadMore(tab.refreshLayout);
        screen.settle();
        assertEquals(12, tab.adapter.getItemCount());
        // A sort picked in the bar reloads the feed from its first page in that order.
        screen.tap("综合").tap("价格从低到高");
        assertEquals(6, tab.adapter.getItemCount());
        assertEquals("Apple AirPods Pro 2", title(tab, 0));
        assertEquals("戴森 Supersonic 吹风机", title(tab, 1));
        // The search box opens the search screen at its index 1.
        screen.tap("search");
        Intent search = screen.started.get(screen.started.size() - 1);
        assertEquals(SearchInputActivity.class.getName(), search.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing index extra also fails this check.
        assertEquals(1, search.getIntExtra("index", 0));
    }

    static String title(WikiTabFragment tab, int position) {
        // Casts the adapter item to Holder250151.Wrapper250151, so a card of any other type throws
        // ClassCastException; the title is read from zz_content.
        return ((Holder250151.Wrapper250151) tab.adapter.items.get(position)).zz_content.article_title;
    }
}
