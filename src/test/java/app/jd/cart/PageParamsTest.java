/*
 * Checks the cookies NetworkChecker.getCookieMap builds for a page and the zdm_ss and send_by
 * parameters that UrlAgentUtils.appendSendBy adds to a link, before and after a login. login
 * writes a session and user info into the MCacheImpl store that both methods read.
 */
package app.jd.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.privinia.core.zzcache.MCacheImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import host.Screen;

/** What an H5 page of the app's hosts is sent: the cookies and the agent query parameter. */
@RunWith(RobolectricTestRunner.class)
public class PageParamsTest {

    private static void login() {
        // The session's value field becomes the sess cookie and the user info's send_by feeds the
        // link parameters; apply writes both keys together.
        new MCacheImpl("key_saas_login_config_follow_account_cache")
                .putString("key_user_session", "{\"value\":\"s%3D1\"}")
                .putString("key_user_info", "{\"privinia_id\":\"7\",\"send_by\":\"123\"}").apply();
    }

    @Test
    public void cookiesCarryTheSessionOnlyWhenAsked() {
        new Screen();
        login();

        // The flag decides whether sess is included, while f and v are always sent.
        HashMap<String, String> cookies = NetworkChecker.getCookieMap(true);
        assertEquals("s%3D1", cookies.get("sess"));
        assertEquals("android", cookies.get("f"));
        assertEquals("1.1.5", cookies.get("v"));
        assertFalse(NetworkChecker.getCookieMap(false).containsKey("sess"));
    }

    @Test
    public void agentNamesTheUserOrElseTheScreen() {
        new Screen();
        // Signed out there is no user id, so zdm_ss ends in digits alone and send_by is missing;
        // after login it becomes Android_123_ and send_by is 123.
        Uri visitor = Uri.parse(UrlAgentUtils.appendSendBy("https://m.shop.example/activity"));
        assertTrue(visitor.getQueryParameter("zdm_ss").matches("Android__\\d+"));
        assertEquals(null, visitor.getQueryParameter("send_by"));

        login();
        Uri user = Uri.parse(UrlAgentUtils.appendSendBy("https://m.shop.example/activity"));
        assertEquals("Android_123_", user.getQueryParameter("zdm_ss"));
        assertEquals("123", user.getQueryParameter("send_by"));
    }
}
