/*
 * Drives the jd_shoppingcart action of a SaasHybridActivity page through the JavaScript interface
 * on its WebView. KeplerApiManager.getWebViewService() holds static sign-in and cart state, so
 * setUp signs it out and empties the cart before each test builds a fresh page. The cart helper
 * sends one action message, idles the looper and, when given a button, answers the sign-in dialog.
 * It then returns the last JavaScript the page evaluated, which carries the callback's answer. The
 * tests check the cart contents and the started activity.
 */
package app.jd.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.KeplerCartActivity;
import com.privinia.zzkit.web.SaasHybridActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.jsbridge.webview.JsBridgeWebInterface;
import host.Screen;

/**
 * The page's jd_shoppingcart action: through CartManager and the Kepler SDK (its stand-in), with
 * JD's sign-in first when the phone is signed out, and the answer to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class JdCartTest {
    /**
     * A new activity is built in setUp for every test.
     */
    private SaasHybridActivity page;

    @Before
    public void setUp() {
        new Screen();
        // This service state is static and outlives a test, so without this reset a sign-in or
        // cart entry from an earlier test would change the results.
        KeplerApiManager.getWebViewService().signedIn = false;
        KeplerApiManager.getWebViewService().cart.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaasHybridActivity.class).putExtra("url", "https://www.deals.example/p/7001");
        page = Robolectric.buildActivity(SaasHybridActivity.class, intent).setup().get();
    }

    /** The page calls the action with map, then the user answers JD's sign-in if it is asked; returns the page's callback. */
    private String cart(String map, Integer signInButton) {
        // Reads the interface object registered on the WebView through its Robolectric shadow, so
        // callNative can be invoked as the page script would.
        JsBridgeWebInterface<?> privinia = (JsBridgeWebInterface<?>) shadowOf((WebView) page.webView).getJavascriptInterface("privinia");
        // callbackFunc names the function that the answer is evaluated as, which gives the answer
        // its javascript:onCart({ start.
        privinia.callNative("{\"module\":\"module_detail_common\",\"action\":\"jd_shoppingcart\",\"callbackFunc\":\"onCart\",\"map\":" + map + "}");
        ShadowLooper.idleMainLooper();
        // A null button means no dialog is expected; otherwise the latest dialog must be showing
        // before the given button is clicked.
        if (signInButton != null) {
            AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(signIn.isShowing());
            signIn.getButton(signInButton).performClick();
            ShadowLooper.idleMainLooper();
        }
        return shadowOf((WebView) page.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void signedOutTheBatchSignsInFirstThenOneSkuIsAddedAndTheCartOpens() {
        // Counts pair up with ids by position, so 2001 gets 2 and 2002 gets 3, and only after the
        // sign-in is accepted.
        String answer = cart("{\"type\":\"add_card_batch\",\"sku_ids\":\"2001,2002\",\"sku_counts\":\"2,3\",\"article_urls\":\"https://www.deals.example/p/7001\"}", AlertDialog.BUTTON_POSITIVE);
        assertTrue(answer, answer.startsWith("javascript:onCart({") && answer.contains("\"action\":\"jd_shoppingcart\"") && answer.contains("\"success\":\"1\""));
        // Signed in now: the single SKU goes to the cart at once, counted once.
        cart("{\"type\":\"add_card\",\"sku_id\":\"2001\",\"article_url\":\"https://www.deals.example/p/7001\"}", null);
        Map<String, Integer> expected = new LinkedHashMap<>();
        expected.put("2001", 3);
        expected.put("2002", 3);
        assertEquals(expected, KeplerApiManager.getWebViewService().cart);

        // jump_card starts KeplerCartActivity, which is read from the application's queue of
        // started activities.
        cart("{\"type\":\"jump_card\"}", null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KeplerCartActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aCancelledSignInAnswersFailureAndAddsNothing() {
        // The negative button declines the sign-in, so the answer carries success 0 and the cart
        // stays empty.
        String answer = cart("{\"type\":\"add_card\",\"sku_id\":\"2001\",\"article_url\":\"https://www.deals.example/p/7001\"}", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(answer, answer.contains("\"success\":\"0\""));
        assertTrue(KeplerApiManager.getWebViewService().cart.isEmpty());
    }
}
