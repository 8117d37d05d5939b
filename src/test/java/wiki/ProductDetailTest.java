/*
 * Drives the product page from its deep link through Screen, with the stub back end answering its
 * requests. start opens the launcher first and accepts the privacy agreement if it shows, since
 * the links open only after that. open delivers the link and then hands over the page's
 * webview_load_finished message, as the page's script would once it has loaded. The script's other
 * messages are built with WikiTest.message and passed through screen.page, and the page's HTML is
 * read back from the WebView's last loadDataWithBaseURL. ToastUtils.lastMessage and screen.started
 * reveal the toasts shown and the intents the app launched.
 */
package wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.core.compat.common.widget.MyLineChart;
import com.privinia.core.module_wiki.ProductDetailActivity;
import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.zlogin.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.common.util.ToastUtils;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import host.Screen;
import login.api.LoginApi;
import stub.server.BackendServer;
import wiki.detail.ProductDetailFragment;

/**
 * The product (百科) page: its ARouter link opens the product's page; the page's script asks for
 * the specs (a pick reloads the page for that SKU), a noun's explanation and the catalog; the
 * wiki bar's buy button opens the buy sheet with its tabs; a target price is sent and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    Screen screen;

    @Before
    public void start() {
        screen = new Screen();
        BackendServer.start();
        // The app's own links open once the privacy agreement is accepted.
        screen.start(Screen.launcher());
        // find gives null when the agreement is not on screen, and the tap is then skipped.
        if (Screen.find("btn_agree") != null) {
            screen.tap("btn_agree");
        }
    }

    void open(String id) {
        screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("privinia://baike/detail_baike?id=" + id)));
        screen.page(WikiTest.message("webview_load_finished", "{}"));
    }

    String page() {
        // Reads only HTML handed to loadDataWithBaseURL by the first WebView of the current
        // window.
        return shadowOf(Screen.first(screen.current().getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void linkOpensThePageWithItsCatalogAndSearch() {
        open("50001");
        assertEquals(ProductDetailActivity.class, screen.current().getClass());
        assertTrue(page(), page().contains("Apple iPhone 15 黑色 128GB") && page().contains("¥5999"));
        assertFalse(Screen.texts().contains("加载中…"));
        // the wiki bar shows the product's own counts (want, bought, favourites)
        assertTrue(Screen.texts().containsAll(List.of("12想买", "1买过", "30")));
        // No catalog until the page hands it over.
        screen.tap("v_catalog");
        // Before any guide list has been received, tapping the catalog only toasts.
        assertEquals("暂无更多内容", ToastUtils.lastMessage);
        // A guide list with one entry named 参数 that targets params; the next catalog tap lists it.
        screen.page(WikiTest.message("guide_list", "{\"list\":[{\"name\":\"参数\",\"target\":\"params\",\"type\":\"\"}]}"));
        screen.tap("v_catalog");
        assertTrue(Screen.texts().contains("参数"));
        screen.back();
        // The search icon opens search on its goods tab.
        open("50001");
        screen.tap("iv_search");
        // started keeps the launched intents in order, so the last one is the search the icon
        // opened, with index 1 for goods.
        Intent search = screen.started.get(screen.started.size() - 1);
        assertEquals(SearchInputActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("index", 0));
    }

    @Test
    public void recreatedPageKeepsOneProductFragment() {
        open("50001");
        // The top activity is rebuilt from its saved state; afterwards the fragment manager must
        // not hold a restored ProductDetailFragment beside a newly added one.
        screen.stack.get(screen.stack.size() - 1).recreate();
        screen.settle();
        long fragments = ((ProductDetailActivity) screen.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductDetailFragment).count();
        assertEquals(1, fragments);
    }

    @Test
    public void pageWithoutAnIdCloses() {
        // An explicit intent without any id: the page toasts and does not stay on top.
        screen.start(new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class));
        assertEquals("内容不存在", ToastUtils.lastMessage);
        assertFalse(screen.current() instanceof ProductDetailActivity);
    }

    @Test
    public void pickedSpecReloadsThePageForThatSku() {
        open("50001");
        // guige_show with the product's hash_id opens the spec picker with each attribute and its
        // values.
        screen.page(WikiTest.message("guige_show", "{\"hash_id\":\"50001\"}"));
        assertTrue(Screen.texts().containsAll(List.of("颜色", "黑色", "粉色", "存储容量", "128GB", "256GB")));
        // Picking 粉色 updates the starting price and the current-spec line, which keeps the 128GB
        // already chosen.
        screen.tap("粉色");
        assertTrue(Screen.texts().containsAll(List.of("¥5899起", "当前规格：粉色,128GB")));
        // No pink 256GB is sold: that value can't be picked.
        screen.tap("256GB");
        assertTrue(Screen.texts().contains("当前规格：粉色,128GB"));
        // Every attribute needs a value.
        screen.tap("128GB").tap("tv_goto");
        assertEquals("请选择全部规格！", ToastUtils.lastMessage);
        screen.tap("128GB").tap("tv_goto");
        // The reloaded HTML is for the pink 128GB SKU at its own price.
        assertTrue(page(), page().contains("Apple iPhone 15 粉色 128GB") && page().contains("¥5899"));
    }

    @Test
    public void nounShowsItsExplanation() {
        open("50001");
        // mingci_show with a noun's hash_id shows that noun's name and explanation.
        screen.page(WikiTest.message("mingci_show", "{\"hash_id\":\"n101\"}"));
        assertTrue(Screen.texts().containsAll(List.of("灵动岛", "屏幕顶部可变形的交互区域，显示通知、来电和后台活动。")));
    }

    @Test
    public void recreatedPageWithTheBuySheetOpenComesBack() {
        open("50001");
        screen.tap("btnBuy");
        // the framework rebuilds the sheet and its tabs without arguments
        screen.stack.get(screen.stack.size() - 1).recreate();
        screen.settle();
        // After recreation with the sheet open, a ProductDetailActivity must still be on top.
        assertTrue(screen.current() instanceof ProductDetailActivity);
    }

    @Test
    public void buySheetShowsDealsShopsPricesAndTheHistoryChart() {
        open("50001");
        screen.tap("btnBuy");
        // The sheet opens with its four tabs, showing the deals tab with the starting price and a
        // deal title.
        assertTrue(Screen.texts().containsAll(List.of("好价", "门店", "实时价格", "降价提醒", "¥5999起", "Apple iPhone 15 黑色 128GB 京东好价")));
        screen.tap("门店");
        assertTrue(Screen.texts().contains("官方授权店（国贸）"));
        screen.tap("实时价格");
        assertTrue(Screen.texts().containsAll(List.of("京东", "¥5999", "天猫", "¥5899", "满5000减300")));
        screen.tap("降价提醒");
        // The sheet's window holds the chart, drawn from the history's default line.
        MyLineChart chart = Screen.first(Screen.windows().get(Screen.windows().size() - 1), MyLineChart.class);
        assertNotNull(chart.getData());
        assertTrue(Screen.texts().containsAll(List.of("30天", "90天", "关注")));
    }

    @Test
    public void targetPriceIsSentAfterLoginAndShown() {
        open("50001");
        screen.tap("btnBuy").tap("降价提醒");
        // Logged out: the remind asks for a login first.
        ((EditText) Screen.find("et_price")).setText("5500");
        screen.tap("ll_remind");
        // Logged out, the tap starts LoginActivity instead of sending the price.
        assertEquals(LoginActivity.class.getName(), screen.started.get(screen.started.size() - 1).getComponent().getClassName());

        LoginChecker.saveSession(null, NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginWithPassword("deal_hunter", "deal2024ok", "", "", "", "").blockingFirst().getData().getSess());
        UserBaseInfoBean user = new UserBaseInfoBean();
        user.privinia_id = "10001";
        LoginChecker.saveAccount(user);
        // Opened again so that the page is built for the logged-in user.
        open("50001");
        screen.tap("btnBuy").tap("降价提醒");
        ((EditText) Screen.find("et_price")).setText("5500");
        screen.tap("ll_remind");
        // Once sent, a toast confirms it, the button reads 已关注 and the price box no longer takes
        // input.
        assertEquals("已设置降价提醒", ToastUtils.lastMessage);
        assertTrue(Screen.texts().contains("已关注"));
        assertFalse(Screen.find("et_price").isEnabled());
        // The page opened again shows the remind the back end keeps.
        open("50001");
        screen.tap("btnBuy").tap("降价提醒");
        assertTrue(Screen.texts().contains("已关注"));
        assertEquals("5500", ((EditText) Screen.find("et_price")).getText().toString());
        // A second tap cancels it.
        screen.tap("ll_remind");
        assertTrue(Screen.texts().contains("关注"));
    }
}
