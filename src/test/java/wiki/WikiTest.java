package wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privinia.core.brand_detail.bean.BrandDetailBean;
import com.privinia.core.module_wiki.filter.FilterResponse;
import com.privinia.core.module_wiki.series.WikiSeriesResponse;
import com.privinia.core.module_wiki.tab.bean.WikiFeedListBean;
import com.privinia.core.module_wiki.tab.bean.WikiResponse;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.brand.detail.BrandDetailPresenter;
import app.brand.detail.BrandDetailView;
import app.data.ApiClient;
import app.wiki.tab.WikiRepository;
import e.j.d.m.filter.FilterPresenter;
import e.j.d.m.filter.FilterView;
import e.j.d.m.series.SeriesPresenter;
import e.j.d.m.series.SeriesView;
import host.Screen;
import io.reactivex.Observable;
import stub.server.BackendServer;

/**
 * The wiki's parts as far as they are in the build: the brand category filter and series
 * presenters load their levels from the back-end stand-in and the filter hands the pick to the
 * brand's result page; the brand page's presenter loads its info; the wiki feed pages and filters.
 */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    /** What the presenters showed, by level. */
    final Map<String, List<?>> shown = new HashMap<>();
    String result;
    boolean empty;

    @Before
    public void start() {
        new Screen();
        BackendServer.start();
    }

    @Test
    public void filterShowsThreeLevelsAndReturnsThePick() {
        FilterPresenter presenter = new FilterPresenter(RuntimeEnvironment.getApplication(), new FilterViewRecorder());
        Intent intent = new Intent().putExtra("brand_id", "101");
        presenter.readIntent(intent);
        // The first level, then the first category's second level with "全部" picked in front.
        await(() -> shown.containsKey("2"));
        assertEquals("手机数码", titles("1").get(0));
        assertEquals("[全部, 手机, 耳机]", titles("2").toString());
        assertTrue(presenter.secondLevelItems.get(0).isSelected());

        presenter.onSecondaryItemSelected(presenter.secondLevelItems.get(1), 1);
        await(() -> shown.containsKey("3"));
        assertEquals("[全部, 5G手机, 折叠屏]", titles("3").toString());
        // Picking a third-level category drops "全部" there.
        FilterResponse.FilterBean fold = presenter.thirdLevelItems.get(2);
        fold.setSelected(true);
        presenter.onTertiaryItemClick(fold, 2);
        assertTrue(!presenter.thirdLevelItems.get(0).isSelected());

        presenter.onConfirmClick();
        assertEquals("https://www.shop.example/baike/brand_result?brand_id=101&brand_name=%E8%8B%B9%E6%9E%9C"
                + "&cate_level1=1&cate_level2=11&cate_level3=112&module=category", result);
    }

    @Test
    public void filterOfAnUnknownBrandShowsTheEmptyView() {
        FilterPresenter presenter = new FilterPresenter(RuntimeEnvironment.getApplication(), new FilterViewRecorder());
        presenter.readIntent(new Intent().putExtra("brand_id", "999"));
        await(() -> empty);
        result = null;
        presenter.onConfirmClick();
        assertNull(result);
    }

    @Test
    public void seriesLoadsLevelByLevelOrAsAFlatList() {
        SeriesPresenter presenter = new SeriesPresenter(RuntimeEnvironment.getApplication(), new SeriesViewRecorder());
        presenter.loadSeries("101", "0", "1");
        await(() -> shown.containsKey("1"));
        assertEquals("[iPhone, Mac]", names("1").toString());
        presenter.loadSeries("101", "1002", "2");
        await(() -> shown.containsKey("2"));
        assertEquals("[MacBook Air, MacBook Pro]", names("2").toString());
        assertEquals("https://www.shop.example/baike/brand_result", presenter.url);

        // A brand whose series have no levels below shows them as one list.
        presenter.loadSeries("102", "0", "1");
        await(() -> shown.containsKey("list"));
        assertEquals("[小米数字系列, Redmi K 系列, 小米平板]", names("list").toString());
    }

    @Test
    public void brandPageLoadsItsInfoAndProducts() {
        BrandDetailBean.BrandDataBean[] brand = new BrandDetailBean.BrandDataBean[1];
        BrandDetailPresenter presenter = new BrandDetailPresenter(new BrandDetailView() {
            @Override public void showBrandData(BrandDetailBean.BrandDataBean dataBean) {
                brand[0] = dataBean;
            }
            @Override public void showError() {
                empty = true;
            }
        }, ApiClient.getInstance());
        presenter.loadBaseInfo("103");
        await(() -> brand[0] != null);
        assertEquals("戴森", brand[0].getTitle());
        assertEquals(3, brand[0].products_num);
        assertTrue(brand[0].getHtml5_content(), brand[0].getHtml5_content().contains("戴森 Supersonic 吹风机 ¥2990"));
        presenter.loadBaseInfo("999");
        await(() -> empty);
    }

    @Test
    public void wikiFeedPagesAndFilters() throws Exception {
        WikiRepository repository = new WikiRepository();
        WikiResponse first = ((Observable<WikiResponse>) repository.parseWikiJson(repository.api.fetchDefaultIndex("0"))).blockingFirst();
        assertEquals("[brand, price, sort]", first.filter.stream().map(f -> f.type).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals(6, first.list.rows.size());
        assertEquals("Apple iPhone 15 Pro 256GB", first.list.rows.get(0).article_title);
        // Page 3 holds what is left of the 13 products.
        assertEquals(1, page(repository, "", "", "", "", "3").rows.size());
        // A brand, a price range and the price order.
        List<FeedHolderBean> rows = page(repository, "101,103", "price_asc", "2000", "5000", "1").rows;
        assertEquals("[50012, 50013, 50003, 50007, 50011]", rows.stream().map(r -> r.article_id).collect(java.util.stream.Collectors.toList()).toString());
    }

    static WikiFeedListBean page(WikiRepository repository, String brands, String order, String min, String max, String page) throws Exception {
        return repository.parseFeedList(repository.api.fetchIndexLists(brands, order, min, max, page, "0").blockingFirst());
    }

    void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    List<String> titles(String level) {
        List<String> titles = new java.util.ArrayList<>();
        for (Object bean : shown.get(level)) {
            titles.add(((FilterResponse.FilterBean) bean).title);
        }
        return titles;
    }

    List<String> names(String level) {
        List<String> names = new java.util.ArrayList<>();
        for (Object bean : shown.get(level)) {
            names.add(((WikiSeriesResponse.WikiSeriesBean) bean).getName());
        }
        return names;
    }

    class FilterViewRecorder implements FilterView {
        @Override public void showLevelItems(String level, List<FilterResponse.FilterBean> list) {
            shown.put(level, list);
            // As WikiFilterActivity's three-level list does: its first level starts on the first item.
            if (level.equals("1")) {
                list.get(0).setSelected(true);
            }
        }
        @Override public void showResult(String url) {
            result = url;
        }
        @Override public void showEmptyView() {
            empty = true;
        }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void selectLevel(String level, int position) { }
        @Override public void highlightLevel(int level) { }
        @Override public void showNetworkError() { }
        @Override public void showEmpty() { }
        @Override public void showContent() { }
    }

    class SeriesViewRecorder implements SeriesView {
        @Override public void showSubSeries(String level, List<WikiSeriesResponse.WikiSeriesBean> list) {
            shown.put(level, list);
        }
        @Override public void showSeriesList(List<WikiSeriesResponse.WikiSeriesBean> list) {
            shown.put("list", list);
        }
        @Override public void showEmpty2() {
            empty = true;
        }
        @Override public void showToast(String content) { }
        @Override public void showEmpty() { }
        @Override public void showContent() { }
    }
}
