package wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.core.brand_detail.bean.BrandDetailBean;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.brand.detail.BrandDetailPresenter;
import app.brand.detail.BrandDetailView;
import app.data.ApiClient;
import app.wiki.tab.WikiTabFragment;
import host.Screen;
import stub.server.BackendServer;

/**
 * The wiki's parts: the brand category filter and the series screens load their levels from the
 * back-end stand-in and open the brand's result page with the pick; the brand page's presenter
 * loads its info; the wiki tab shows the feed under its filter bar, pages, sorts and opens search.
 */
@RunWith(RobolectricTestRunner.class)
public class WikiTest {

    boolean empty;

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
        assertEquals("https://www.shop.example/baike/brand_result?brand_id=101&brand_name=%E8%8B%B9%E6%9E%9C"
                + "&cate_level1=1&cate_level2=11&cate_level3=112&module=category", opened());
    }

    @Test
    public void filterOfAnUnknownBrandShowsTheErrorAndOpensNothing() {
        screen.start(new Intent(RuntimeEnvironment.getApplication(), WikiFilterActivity.class).putExtra("brand_id", "999"));
        assertNotNull(Screen.find("btn_reload"));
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
        assertEquals("https://www.shop.example/baike/brand_result?brand_id=101&brand_name=%E8%8B%B9%E6%9E%9C"
                + "&cate_level1=iPhone&series_id=1112&module=series", opened());

        // A brand whose series have no levels below shows them as a grid; a tap opens that series.
        screen.start(series("102"));
        screen.tap("Redmi K 系列");
        assertTrue(opened().contains("brand_id=102&brand_name=null&cate_level1=Redmi%20K%20%E7%B3%BB%E5%88%97&series_id=2002"));
    }

    static Intent series(String brandId) {
        return new Intent(RuntimeEnvironment.getApplication(), WikiSeriesActivity.class).putExtra("brand_id", brandId);
    }

    /** The link of the last page the app opened, the brand's result page. */
    String opened() {
        Intent last = screen.started.get(screen.started.size() - 1);
        assertEquals(SaasHybridActivity.class.getName(), last.getComponent().getClassName());
        return last.getStringExtra("url");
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
    public void tabShowsTheFeedWithItsFilterBarPagesSortsAndOpensSearch() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WikiTabFragment tab = new WikiTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        screen.settle();
        // The first page of six cards under the filter bar (sort, brand, more).
        assertEquals(6, tab.adapter.getItemCount());
        assertTrue(Screen.texts().containsAll(List.of("综合", "品牌", "筛选", "Apple iPhone 15 Pro 256GB")));
        // The end of the list loads the next page, then what is left of the 13 products.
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
        assertEquals(1, search.getIntExtra("index", 0));
    }

    static String title(WikiTabFragment tab, int position) {
        return ((Holder250151.Wrapper250151) tab.adapter.items.get(position)).zz_content.article_title;
    }

    void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
