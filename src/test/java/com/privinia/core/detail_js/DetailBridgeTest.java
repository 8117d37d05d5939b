/*
 * Puts a DetailWebView into a host activity with a DetailWebViewClient for one deal, then takes
 * the JavaScript interface the client registered on the web view from its Robolectric shadow. Each
 * test calls callNative with JSON as the page's script would, naming a module, an action, an
 * optional callbackFunc and a map of arguments. call idles the main looper after each message, so
 * handler work posted there has run. Results show up as evaluated JavaScript, started activities,
 * a shown fragment or the activity finishing, and BackendServer answers the actions that fetch
 * data.
 */
package com.privinia.core.detail_js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;
import com.privinia.saas.login.zlogin.LoginActivity;
import com.privinia.zzkit.web.SaasHybridActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.jsbridge.webview.JsBridgeWebInterface;
import app.login.listener.LoginChecker;
import app.pricehistory.view.PriceHistoryDialog;
import app.share.sheet.ShareSheetDialogTest;
import host.Screen;
import stub.server.BackendServer;

/**
 * The detail page's web view hands its script the "privinia" bridge: privinia.callNative(module,
 * action) reaches the action's handler, answers come back as the page's callback, and an action
 * no handler knows falls back to the link item it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailBridgeTest {
    AppCompatActivity page;
    DetailWebView web;
    JsBridgeWebInterface<?> privinia;

    @Before
    public void open() {
        new Screen();
        BackendServer.start();
        // The host activity class comes from another test; here it only has to be an
        // AppCompatActivity that can hold the web view and show fragments.
        page = Robolectric.buildActivity(app.user.callbacks.MineFragmentTest.Host.class).setup().get();
        web = new DetailWebView(page);
        page.setContentView(web);
        // The deal's id, title, channel and share data are what the share and price-curve actions
        // work on.
        DetailWebViewClientBean deal = new DetailWebViewClientBean();
        deal.article_id = "7001";
        deal.article_title = "小米 Redmi K70 12+256G 手机";
        deal.channleId = 3;
        deal.shareOnLineBean = new com.privinia.core.detail_js.bean.ShareOnLineBean();
        deal.shareOnLineBean.setShare_title("小米 Redmi K70 2099元包邮");
        deal.shareOnLineBean.setArticle_url("https://www.deals.example/p/7001/");
        // Creating the client registers the bridge on the web view, so it must come before the
        // interface is looked up.
        web.setWebViewClient(new DetailWebViewClient<>(page, deal, web, this, null));
        privinia = (JsBridgeWebInterface<?>) shadowOf(web).getJavascriptInterface("privinia");
    }

    void call(String json) {
        privinia.callNative(json);
        // Handlers post their results to the main looper, and idling runs them before the test
        // looks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void actionsReachTheirHandlersAndAnswerThePagesCallback() {
        // The first message stores the value 1 under read; the second, with callbackFunc, takes it
        // back.
        call("{\"module\":\"module_detail_common\",\"action\":\"h5_sql\",\"map\":{\"type\":\"storage\",\"name\":\"read\",\"value\":\"1\"}}");
        call("{\"module\":\"module_detail_common\",\"action\":\"h5_sql\",\"callbackFunc\":\"onRead\",\"map\":{\"type\":\"take\",\"name\":\"read\"}}");
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The answer is evaluated as a javascript: URL that calls onRead with a JSON object
        // holding the stored value; the script itself is the message if the check fails.
        assertTrue(script, script.startsWith("javascript:onRead({") && script.contains("\"value\":\"1\""));

        // Unknown to every handler: the link item it carries is opened.
        call("{\"module\":\"module_detail_common\",\"action\":\"open_link\",\"map\":{\"redirect_data\":"
                + "{\"link_type\":\"url\",\"link\":\"https://www.example.org/deal\"}}}");
        android.content.Intent opened = shadowOf(page).getNextStartedActivity();
        // An unknown action with a url link item opens SaasHybridActivity with the link in its url
        // extra.
        assertEquals(SaasHybridActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.example.org/deal", opened.getStringExtra("url"));

        call("{\"module\":\"module_detail_common\",\"action\":\"close_page\",\"map\":{}}");
        // close_page finishes the host activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void priceCurveShowsTheDealsHistoryFromTheStandIn() {
        call("{\"module\":\"module_detail_common\",\"action\":\"price_curve\",\"map\":{}}");
        // The price history is fetched away from the main thread, so the test polls for up to 20
        // seconds, idling the main looper each time, until the price_curve fragment shows up.
        long end = System.currentTimeMillis() + 20000;
        while (page.getSupportFragmentManager().findFragmentByTag("price_curve") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("price_curve"));
        // The shown fragment must be a PriceHistoryDialog, not just any fragment under that tag.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("price_curve") instanceof PriceHistoryDialog);
    }

    @Test
    public void shareHandsTheDealToTheChosenApp() throws Exception {
        // Makes WeChat look installed, so the share can go to it.
        ShareSheetDialogTest.installWeChat(page.getApplication());
        call("{\"module\":\"module_detail_common\",\"action\":\"share\",\"map\":{\"share_type\":\"weixin\"}}");
        // Blocks until an empty task submitted to SocialExecutor has run, then idles the main
        // looper for whatever the share posted.
        app.share.sheet.SocialExecutor.getInstance().submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        // The share starts WeChatSocialSDKIntermediateActivity for a result, which the shadow
        // records separately from plain starts.
        android.content.Intent toSdkScreen = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(WeChatSocialSDKIntermediateActivity.class.getName(), toSdkScreen.getComponent().getClassName());
    }

    @Test
    public void clientLoginOpensTheLoginPageWhenLoggedOut() {
        // Clearing the stored user makes the login action find no one logged in, so it opens
        // LoginActivity.
        LoginChecker.clearUserInfo();
        call("{\"module\":\"module_detail_common\",\"action\":\"call_client_login\",\"map\":{}}");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
