/*
 * Robolectric tests of DefaultNativeBridge dispatching through its handlers map and callback
 * channel, and of ZZJsBridgeClosure removing a handler when its lifecycle is destroyed. Each test
 * puts JsCallHandler instances straight into bridge.handlers keyed by action and feeds raw JSON
 * strings to callNative. Where results are expected, the main looper is drained before the checks.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.privinia.core.jsbridge.ZZJsBridgeClosure;

import lib.async.event.channel.EventChannel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The page's calls into native: callNative hands an action's "map" to its handler, converted to
 * the handler's type on the main thread; actions without a handler go to the bridge's fallback
 * channel; a handler closed with its page's lifecycle is no longer found.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultNativeBridgeTest {

    /**
     * Records every converted map so a test can count the calls and read their fields.
     */
    static class ShareHandler extends JsCallHandler<Map<String, Object>> {
        final List<Map<String, Object>> results = new ArrayList<>();

        @Override
        public void handleResult(Map<String, Object> result) {
            results.add(result);
        }
    }

    @Test
    public void callsReachTheirHandlerOrTheFallbackChannel() {
        // The cast also checks that createBridge returns a DefaultNativeBridge; any other type
        // throws ClassCastException.
        DefaultNativeBridge bridge = (DefaultNativeBridge) JsBridge.createBridge();
        ShareHandler share = new ShareHandler();
        share.action = "share";
        share.callback = new EventChannel<>();
        List<JSONObject> sentToHandler = new ArrayList<>();
        // Collects the JSON messages sent on the handler's own channel, apart from what
        // handleResult gets.
        share.callback.subject.subscribe(sentToHandler::add);
        bridge.handlers.put("share", share);
        List<JSONObject> unhandled = new ArrayList<>();
        // The bridge's own channel collects the calls whose action has no handler.
        bridge.callback.subject.subscribe(unhandled::add);

        bridge.callNative("{\"action\":\"share\",\"map\":{\"title\":\"好价\",\"count\":2}}");
        bridge.callNative("{\"action\":\"open_image\",\"map\":{}}");
        // Unparsable input is dropped without throwing and reaches neither channel, which is why
        // unhandled ends with 1 entry, not 2.
        bridge.callNative("not json");
        // handleResult has not run yet, so the delivery is posted to the main thread rather than
        // made directly.
        assertTrue(share.results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, share.results.size());
        assertEquals("好价", share.results.get(0).get("title"));
        assertEquals(1, sentToHandler.size());
        assertEquals(1, unhandled.size());
        assertEquals("open_image", unhandled.get(0).optString("action"));
    }

    @Test
    public void aMapThatDoesNotFitTheHandlersTypeIsDropped() {
        DefaultNativeBridge bridge = new DefaultNativeBridge();
        List<Map<String, Integer>> results = new ArrayList<>();
        // With Integer values the string "two" can't convert, so handleResult must never be
        // called.
        JsCallHandler<Map<String, Integer>> counts = new JsCallHandler<Map<String, Integer>>() {
            @Override
            public void handleResult(Map<String, Integer> result) {
                results.add(result);
            }
        };
        counts.callback = new EventChannel<>();
        bridge.handlers.put("counts", counts);

        bridge.callNative("{\"action\":\"counts\",\"map\":{\"count\":\"two\"}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(results.isEmpty());
    }

    @Test
    public void aClosedHandlerIsRemovedAndCancelled() {
        DefaultNativeBridge bridge = new DefaultNativeBridge();
        ShareHandler share = new ShareHandler();
        share.action = "share";
        share.callback = new EventChannel<>();
        List<JSONObject> sent = new ArrayList<>();
        // The completion handler adds null, so completion shows up as a null entry in sent.
        share.callback.subject.subscribe(sent::add, e -> { }, () -> sent.add(null));
        bridge.handlers.put("share", share);
        ZZJsBridgeClosure closure = new ZZJsBridgeClosure();
        closure.bridgeRegistry = bridge;
        // The closure holds both the registry and the handler it removes on destroy.
        closure.bridgeHandle = share;
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // The one-slot array lets the provider refer to an owner that is itself built from this
        // registry.
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getLifecycle());
        owner[0] = () -> lifecycle;
        lifecycle.addObserver(closure);
        // Reaching CREATED first gives the closure a live lifecycle for the destroy to end.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        assertFalse(bridge.handlers.containsKey("share"));
        // Exactly one entry, null: the channel was completed, and no message was sent before that.
        assertEquals(1, sent.size());
        assertNull(sent.get(0));
    }
}
