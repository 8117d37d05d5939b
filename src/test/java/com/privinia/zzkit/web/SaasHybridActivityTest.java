/*
 * Opens SaasHybridActivity with a URL, a title, a user agent and the share-menu flag, then drives
 * its WebView through Robolectric's ShadowWebView and the clients the page installed. The tests
 * cover what the web view loads, the toolbar title, back and close, the error-and-reload cycle,
 * the share menu, and the JavaScript interface. Through that interface, callNative messages reach
 * the detail bridge and answers come back as evaluated script. Many steps drain the main looper
 * first, so work the page posted has run before anything is asserted.
 */
package com.privinia.zzkit.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;
import com.privinia.core.zzhybrid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.webview.JsBridgeWebInterface;
import app.share.sheet.ShareSheetDialog;
import host.Screen;

/**
 * The H5 page (SaasHybridActivity on HybridActivity): what its web view is asked to load, its
 * title, back and close, the reload after a failed load, the share menu, and the app's bridge
 * that the page's script gets as "privinia".
 */
@RunWith(RobolectricTestRunner.class)
public class SaasHybridActivityTest {
    private static final String URL = "https://www.example.org/sale";

    @Before
    public void setUp() {
        new Screen();
    }

    /**
     * Each extra feeds a separate check: url is what the web view loads, title is the first
     * toolbar title, ua becomes the user agent string, and allowDisplayMenu decides whether the
     * share item exists.
     */
    private static SaasHybridActivity open(boolean menu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaasHybridActivity.class)
                .putExtra("url", URL).putExtra("title", "大促").putExtra("ua", "agent/1").putExtra("allowDisplayMenu", menu);
        return Robolectric.buildActivity(SaasHybridActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(SaasHybridActivity page) {
        return shadowOf((WebView) page.webView);
    }

    @Test
    public void loadsTheUrlWithItsTitleAndAgentThenThePageTitle() {
        SaasHybridActivity page = open(true);
        assertEquals(URL, web(page).getLastLoadedUrl());
        assertEquals("agent/1", page.webView.getSettings().getUserAgentString());
        assertEquals("大促", page.toolbar.getTitle().toString());
        // The web chrome client's title callback replaces the intent's title on the toolbar.
        web(page).getWebChromeClient().onReceivedTitle(page.webView, "会场");
        assertEquals("会场", page.toolbar.getTitle().toString());
    }

    @Test
    public void backWalksThePageHistoryThenCloses() {
        SaasHybridActivity page = open(true);
        // While the web view reports history, back goes back one page and the activity stays. Once
        // it reports none, back finishes the activity.
        web(page).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        web(page).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        SaasHybridActivity other = open(true);
        // The toolbar's close button (its navigation button) closes the page at once.
        for (int i = 0; i < other.toolbar.getChildCount(); i++) {
            if (other.toolbar.getChildAt(i) instanceof ImageButton) {
                other.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(other.isFinishing());
    }

    @Test
    public void aFailedLoadShowsReloadWhichLoadsAgain() {
        SaasHybridActivity page = open(true);
        // The error alone is not asserted. The reload button is checked after the following
        // onPageFinished, and a later onPageFinished with no error in between hides it again after
        // the reload.
        web(page).getWebViewClient().onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        web(page).getWebViewClient().onPageFinished(page.webView, URL);
        View reload = page.findViewById(R.id.btn_reload);
        assertTrue(reload.isShown());
        reload.performClick();
        assertEquals(1, web(page).getReloadInvocations());
        web(page).getWebViewClient().onPageFinished(page.webView, URL);
        assertFalse(reload.isShown());
    }

    @Test
    public void theShareMenuItemOpensTheShareSheet() {
        SaasHybridActivity hidden = open(false);
        // Draining the looper runs anything posted during setup before the menu is read. With the
        // flag off, the menu stays empty.
        ShadowLooper.idleMainLooper();
        assertEquals(0, hidden.toolbar.getMenu().size());
        SaasHybridActivity page = open(true);
        ShadowLooper.idleMainLooper();
        assertNotNull(page.toolbar.getMenu().findItem(R.id.action_browsershare));
        page.toolbar.getMenu().performIdentifierAction(R.id.action_browsershare, 0);
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by the tag it was shown under, and its share bean carries the
        // intent's title and the loaded URL.
        ShareSheetDialog sheet = (ShareSheetDialog) page.getSupportFragmentManager().findFragmentByTag("ZDMShareSheetDialog");
        // The page shares itself: its title and the address the web view shows.
        SocialShareWebpageObject shared = (SocialShareWebpageObject) sheet.shareBean;
        assertEquals("大促", shared.getTitle());
        assertEquals(URL, shared.getSource());
    }

    @Test
    public void thePageScriptGetsTheAppsBridge() {
        SaasHybridActivity page = open(true);
        // The page's script sees the interface under this name. callNative takes one JSON message
        // naming the module, the action, its map and an optional callback function.
        JsBridgeWebInterface<?> privinia = (JsBridgeWebInterface<?>) web(page).getJavascriptInterface("privinia");
        // An action the detail bridge does not know falls back to the link item it carries.
        privinia.callNative("{\"module\":\"module_detail_common\",\"action\":\"open_link\",\"map\":{\"redirect_data\":"
                + "{\"link_type\":\"url\",\"link\":\"https://www.example.org/next\"}}}");
        // The new activity is started from posted work, so it only appears once the looper is
        // drained.
        ShadowLooper.idleMainLooper();
        assertEquals("https://www.example.org/next", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        privinia.callNative("{\"module\":\"module_detail_common\",\"action\":\"close_page\",\"map\":{}}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aBridgeAnswerCallsThePagesCallback() {
        SaasHybridActivity page = open(true);
        JsBridgeWebInterface<?> privinia = (JsBridgeWebInterface<?>) web(page).getJavascriptInterface("privinia");
        // The first message stores the value 7 under the name "seen". The second reads it back and
        // names onSql as the callback, so the answer is evaluated as a call to onSql with a JSON
        // object holding the action and the value.
        privinia.callNative("{\"module\":\"module_detail_common\",\"action\":\"h5_sql\",\"map\":{\"type\":\"storage\",\"name\":\"seen\",\"value\":\"7\"}}");
        privinia.callNative("{\"module\":\"module_detail_common\",\"action\":\"h5_sql\",\"callbackFunc\":\"onSql\",\"map\":{\"type\":\"take\",\"name\":\"seen\"}}");
        ShadowLooper.idleMainLooper();
        String script = web(page).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:onSql({") && script.contains("\"action\":\"h5_sql\"") && script.contains("\"value\":\"7\""));
    }
}
