/*
 * Checks the Flutter page path. FlutterBoost.open() starts a FlutterBoostActivity intent from the
 * activity in front, and the test builds that activity from the captured intent. It then plays
 * Dart's side by sending method calls on the "privinia_flutter" channel of the shared engine. The
 * handlers' effects are read back through ToastUtils.lastMessage, the container's progressDialog
 * field and the next started activity. The second test shows that a paused container ignores
 * calls, and that a resumed one ignores arguments of the wrong type.
 */
package flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.common.util.ToastUtils;
import com.privinia.zzkit.web.SaasHybridActivity;

/**
 * Flutter pages: a route pushed to FlutterBoost opens through the app's BoostRouteOpener in the
 * Flutter container, and the page's channel calls reach the handlers of the FlutterHybridActivity
 * in front (the container here).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPagesTest {

    /** The page in front calls method on the app's channel, as the Dart side does. */
    private static void dartCalls(String method, Object arguments) {
        // The call goes through the engine's DartExecutor under the app's channel name, so it
        // reaches whatever handler the front page registered for that channel. The Result is empty
        // because these tests check side effects, not replies.
        FlutterBoost.instance().getEngine().getDartExecutor().send("privinia_flutter", new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
        // Handlers may post to the main thread, so the looper is idled before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static ActivityController<FlutterBoostActivity> openRoute(String url, HashMap<String, String> params) {
        // A plain, fully set-up activity is needed as the place FlutterBoost starts the container
        // from; its shadow records that start.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterBoost.instance().open(url, params);
        // getNextStartedActivity() consumes the recorded intent, and the assertion checks that the
        // route went to the Flutter container rather than to a native page.
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(FlutterBoostActivity.class.getName(), opened.getComponent().getClassName());
        // The container is built from the very intent FlutterBoost produced, so its extras are the
        // ones the route carried.
        return Robolectric.buildActivity(FlutterBoostActivity.class, opened).setup();
    }

    @Test
    public void aRouteOpensInTheContainerAndItsCallsReachTheHandlers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tab", "2");
        FlutterBoostActivity page = openRoute("user/coupons", params).get();
        // The container must reuse FlutterBoost's cached default engine, because dartCalls() sends
        // through FlutterBoost.instance().getEngine().
        assertEquals("flutter_boost_default_engine", page.getIntent().getStringExtra("cached_engine_id"));
        assertEquals("user/coupons", page.getIntent().getStringExtra("url"));
        // The params map comes back as the Serializable extra and compares equal by content, here
        // {tab=2}.
        assertEquals(params, page.getIntent().getSerializableExtra("url_param"));

        dartCalls("toast", "已领取");
        assertEquals("已领取", ToastUtils.lastMessage);
        // A Boolean true opens the container's progress dialog, and false closes the same dialog
        // instance.
        dartCalls("showProgress", true);
        assertTrue(page.progressDialog.isShowing());
        dartCalls("showProgress", false);
        assertFalse(page.progressDialog.isShowing());

        // commonJump takes a map: link_type "url" with a link opens the web container, carrying
        // the link as its "url" extra.
        Map<String, Object> link = new HashMap<>();
        link.put("link_type", "url");
        link.put("link", "https://www.example.org/coupon");
        dartCalls("commonJump", link);
        // Reading from the page's shadow picks up the start made by the container that handled the
        // call.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SaasHybridActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.org/coupon", next.getStringExtra("url"));
    }

    @Test
    public void aPageInTheBackgroundGetsNoCalls() {
        ActivityController<FlutterBoostActivity> page = openRoute("user/coupons", new HashMap<>());
        // Only pause() is called. The container is no longer the one in front, so the handler must
        // not act.
        page.pause();
        dartCalls("showProgress", true);
        // The dialog field stays null because the paused page never creates its dialog.
        assertNull(page.get().progressDialog);
        // Arguments of another shape than the handler's are left alone.
        page.resume();
        // The container is back in front, but the String "yes" is not the Boolean the handler
        // expects, so again no dialog is created.
        dartCalls("showProgress", "yes");
        assertNull(page.get().progressDialog);
    }
}
