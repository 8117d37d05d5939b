/*
 * Drives the deal screen end to end under Robolectric. Each test opens it by its scheme link
 * through open(), which settles the screen and returns the HaojiaDetailFragment so assertions can
 * read its views, web view and child fragments directly. page() reads the HTML last handed to the
 * fragment's web view with a base URL. Bridge messages are sent as JSON to the web view's
 * "privinia" interface, the same way the page's script would. start() must run before the server
 * and Screen are used, and stop() undoes the scheduler swap.
 */
package com.privinia.core.haojia;

import static host.Screen.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.privinia.zzkit.view.video.SuperPlayerView;

import app.common.util.ToastUtils;
import app.detail.haojia2.HaojiaDetailFragment;
import app.jsbridge.webview.JsBridgeWebInterface;
import app.login.listener.LoginChecker;
import detail.buysheet.BuySheetDialog;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.BackendServer;

/**
 * The deal page against the back-end stand-in: its link opens it, the skeleton stays until the
 * page reports it has loaded, the deal's HTML and bar come from detail_client, a refused or failing
 * request shows the error state whose retry loads again, and the bar's buy button opens the shops.
 * The page's load timeout (8 s, then the error state) runs on a clock the test holds still.
 */
@RunWith(RobolectricTestRunner.class)
public class HaojiaDetailActivityTest {
    Screen screen;

    @Before
    public void start() {
        // Every request for the computation scheduler gets a new TestScheduler that nothing ever
        // advances. Timed work on it never fires, so the page's load timeout cannot switch a
        // test's page to the error state.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        screen = new Screen();
        BackendServer.start();
    }

    @After
    public void stop() {
        // Clears every RxJava plugin handler, so later test classes in the same process run on the
        // real computation scheduler again.
        RxJavaPlugins.reset();
    }

    HaojiaDetailFragment open(String id) {
        // Opening goes through LoginChecker.openScheme with the application as context. settle()
        // then lets the activity start and its requests finish before its class is checked.
        LoginChecker.openScheme("privinia://haojia/detail_haojia?id=" + id, RuntimeEnvironment.getApplication());
        screen.settle();
        assertSame(HaojiaDetailActivity.class, screen.current().getClass());
        // The activity's detailFragment is cast to HaojiaDetailFragment. If the activity hosts
        // another fragment kind, this throws ClassCastException.
        return (HaojiaDetailFragment) ((HaojiaDetailActivity) screen.current()).detailFragment;
    }

    static String page(HaojiaDetailFragment page) {
        // The result is null when loadDataWithBaseURL was never called, for example when the page
        // stayed in its error state.
        return shadowOf(page.webView).getLastLoadDataWithBaseURL() == null ? null : shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theLinkOpensTheDealAndTheSkeletonStaysUntilThePageHasLoaded() {
        HaojiaDetailFragment page = open("7001");
        assertEquals("7001", page.articleId);
        String html = page(page);
        // The HTML is passed as the assertion message, so a failure prints the whole page.
        assertTrue(html, html.contains("小米 Redmi K70 12+256G 手机") && html.contains("2099元包邮") && html.contains("京东"));
        // Right after loading, the skeleton and the bottom bar are both shown; only the bridge's
        // load-finished message hides the skeleton.
        assertEquals(View.VISIBLE, page.gujiaView.getVisibility());
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());
        // the page's script reports it has loaded
        ((JsBridgeWebInterface) shadowOf(page.webView).getJavascriptInterface("privinia"))
                .callNative("{\"module\":\"module_detail_haojia\",\"action\":\"webview_load_finished\"}");
        // settle() runs the work the bridge call posted to the main thread before the skeleton is
        // checked.
        screen.settle();
        assertEquals(View.GONE, page.gujiaView.getVisibility());
        // the "more" sheet's 举报 asks for the login, then lists the deal's own report reasons and sends one
        screen.tap("iv_more").tap("举报").smsLoginAsNewUser();
        assertSame(HaojiaDetailActivity.class, screen.current().getClass());
        screen.tap("iv_more").tap("举报");
        assertTrue(Screen.texts().containsAll(java.util.Arrays.asList("价格错误", "链接失效")));
        screen.tap("链接失效").tap("提交");
        assertEquals("举报成功，感谢你的反馈", ToastUtils.lastMessage);
    }

    @Test
    public void aWrongIdShowsTheErrorStateAndRetryLoads() {
        // no id at all: the app's own message, and the screen closes
        LoginChecker.openScheme("privinia://haojia/detail_haojia?id=", RuntimeEnvironment.getApplication());
        screen.settle();
        assertEquals("内容不存在", ToastUtils.lastMessage);
        // an id the back end refuses: the error state, no bar
        HaojiaDetailFragment page = open("9999");
        // String.valueOf compares the layout's state by its printed name.
        assertEquals("NET_ERROR", String.valueOf(page.pageStatusLayout.state));
        assertEquals(View.GONE, page.bottomLayout.getVisibility());
        // the back end answers again (for a deal it has), and the error page's button loads it
        page.goodId = 7001;
        page.pageStatusLayout.netErrorView.findViewById(com.privinia.core.zzpage.R.id.retry).performClick();
        screen.settle();
        // A successful retry must both leave the error state and load the deal's HTML into the
        // same web view.
        assertEquals("CONTENT", String.valueOf(page.pageStatusLayout.state));
        assertTrue(page(page).contains("小米 Redmi K70"));
    }

    @Test
    public void buyOpensTheShopsSheet() {
        HaojiaDetailFragment page = open("7001");
        // The buy button belongs to the bottom bar fragment. Its sheet is found afterwards in the
        // fragment manager under the tag "new_toBuy".
        page.bottomBarFragment.tradeButton.performClick();
        screen.settle();
        BuySheetDialog sheet = (BuySheetDialog) page.getFragmentManager().findFragmentByTag("new_toBuy");
        assertNotNull(sheet);
        // The server's deal 7001 lists two shops, so the sheet's adapter holds two rows.
        assertEquals(2, sheet.adapter.getItemCount());
        screen.tap("去京东看看");
        // The shop entry opens a new screen; first() finds the first WebView under its decor view,
        // and that view must have loaded the shop's URL.
        assertEquals("https://m.shop.example/p/7001-jd", shadowOf(first(screen.current().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void theDealsVideoPlaysPausesAndGoesFullScreen() {
        // Deal 7002 is used because its data carries a video.
        HaojiaDetailFragment page = open("7002");
        ((JsBridgeWebInterface) shadowOf(page.webView).getJavascriptInterface("privinia"))
                .callNative("{\"module\":\"module_detail_haojia\",\"action\":\"play_video\"}");
        screen.settle();
        SuperPlayerView player = page.videoPlayer;
        // Before full screen, the player sits inside the web view.
        assertSame(page.webView, player.getParent());
        assertEquals("https://video.deals.example/7002.mp4", player.vodPlayer.url);
        assertTrue(player.vodPlayer.isPlaying());
        player.controllerWindow.pauseButton.performClick();
        screen.settle();
        assertFalse(player.vodPlayer.isPlaying());
        assertEquals(2, player.getPlayState());
        player.controllerWindow.fullscreenButton.performClick();
        screen.settle();
        // Full screen moves the same player object out of the web view into videoFrameLayout,
        // makes that frame visible and sets the fragment's fullscreen flag.
        assertSame(page.videoFrameLayout, player.getParent());
        assertEquals(View.VISIBLE, page.videoFrameLayout.getVisibility());
        assertTrue(page.fullscreen);
    }
}
