/*
 * Robolectric tests that route JSON link items through SaasRouter from a bare Activity, then check
 * the Intent it starts and the cookies left in CookieManager. item builds the four fields the
 * router reads. route dispatches with fixed RouterParams and polls for the activity that gets
 * started.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import com.google.gson.JsonObject;
import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.web.SaasHybridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.login.listener.LoginChecker;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.server.BackendServer;

/**
 * A link item dispatched by SaasRouter: in-app schemes open their screen, shop items go through
 * the link conversion, any other link opens the H5 page, with the app's agent and cookies on its
 * own hosts only.
 */
@RunWith(RobolectricTestRunner.class)
public class SaasRouterTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Trampoline runs io work on the calling thread, so the routing finishes inside the test;
        // tearDown resets it so the swap doesn't reach other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        new Screen();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static JsonObject item(String linkType, String subType, String link, String scheme) {
        JsonObject item = new JsonObject();
        item.addProperty("link_type", linkType);
        item.addProperty("sub_type", subType);
        item.addProperty("link", link);
        item.addProperty("scheme_url", scheme);
        return item;
    }

    /** Dispatches the item and waits (5 s at most) for the screen it opens. */
    private Intent route(JsonObject item) throws InterruptedException {
        // The "9001" passed here comes back in the converted shop link's isv_code.
        SaasRouter.withParams(new RouterParams("9001", 3)).routeData(item, activity);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            // Each round after the first waits 50 ms and then drains the main looper so posted
            // work can start the activity; the result is null if nothing starts.
            Thread.sleep(i == 0 ? 0 : 50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void ownHostPageGetsAgentAndCookies() throws Exception {
        Intent page = route(item("url", "", "https://m.shop.example/zhuanti/618", ""));
        // A plain url item on the app's own host opens SaasHybridActivity with the link in the
        // "url" extra.
        assertEquals(SaasHybridActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.shop.example/zhuanti/618", page.getStringExtra("url"));
        // On failure the message shows the agent that was actually sent.
        assertTrue(page.getStringExtra("ua"), page.getStringExtra("ua").matches("shop_saas_android_V1\\.1\\.5 rv:115 \\(.*\\)shopapp"));
        // The default true makes a missing extra fail, so the menu must be explicitly hidden.
        assertFalse(page.getBooleanExtra("allowDisplayMenu", true));
        // Set for the whole domain (Robolectric's cookie store answers a domain cookie when asked
        // for that domain, not for its subdomains).
        String cookies = CookieManager.getInstance().getCookie(".shop.example");
        // The cookies carry the platform, the app version and a session key.
        assertTrue(cookies, cookies.contains("f=android") && cookies.contains("v=1.1.5") && cookies.contains("sess="));
    }

    @Test
    public void theLinkHostGetsTheCookiesButNeitherAgentNorHiddenMenu() throws Exception {
        Intent page = route(item("url", "", "https://go.shop.example/r/1", ""));
        assertEquals("https://go.shop.example/r/1", page.getStringExtra("url"));
        // No agent extra here; the default false proves the menu flag was explicitly set to true.
        assertNull(page.getStringExtra("ua"));
        assertTrue(page.getBooleanExtra("allowDisplayMenu", false));
        // This host still gets the domain cookies.
        assertTrue(CookieManager.getInstance().getCookie(".shop.example").contains("f=android"));
    }

    @Test
    public void inAppSchemeOpensItsScreen() throws Exception {
        // A scheme_url wins over the link: the search screen opens with the keyword taken from the
        // scheme's query.
        Intent screen = route(item("url", "", "https://m.shop.example/s", "privinia://search/common_search?keyword=phone"));
        assertEquals(SearchInputActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("phone", screen.getStringExtra("keyword"));
    }

    @Test
    public void shopItemOpensTheConvertedLink() throws Exception {
        // The backend is started before routing because the shop item goes through the link
        // conversion.
        BackendServer.start();
        Intent page = route(item("other", "taobao", "https://item.taobao.com/item.htm?id=42", ""));
        String link = page.getStringExtra("url");
        // The converted link keeps the original URL and appends an isv_code made from the sub_type
        // and 9001, and a pid starting with mm_.
        assertTrue(link, link.startsWith("https://item.taobao.com/item.htm?id=42&isv_code=taobao_9001_") && link.contains("&pid=mm_"));
    }

    @Test
    public void aWebLinkOpenedAsASchemeOpensTheH5Page() throws Exception {
        // openScheme starts the H5 page before it returns, so no polling is needed.
        LoginChecker.openScheme("https://m.shop.example/zhuanti/618", activity);
        assertEquals("https://m.shop.example/zhuanti/618", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
