/*
 * Opens Flutter pages for the FlutterBoost router by launching a FlutterBoostActivity from the
 * current activity on the shared cached engine; native route pushes are accepted but do nothing.
 */
package flutter;

import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.UUID;

public final class BoostRouteOpener implements FlutterBoostDelegate {

    public BoostRouteOpener() {
    }

    @Override
    public void pushFlutterRoute(String url, String msg, HashMap<String, String> params) {
        String engineId = com.idlefish.flutterboost.containers.FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE;
        String bgMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
        // The extras bind the page to the default engine and keep that engine alive when the
        // activity finishes. Each push gets a fresh random unique_id, so pushing the same url
        // twice yields two separate containers.
        Intent intent = new Intent(
                FlutterBoost.instance().currentActivity(),
                FlutterBoostActivity.class)
                .putExtra("cached_engine_id", "flutter_boost_default_engine")
                .putExtra("destroy_engine_with_activity", false)
                .putExtra("background_mode", bgMode)
                .putExtra("url", url)
                .putExtra("url_param", params)
                .putExtra("unique_id", UUID.randomUUID().toString());
        FlutterBoost.instance().currentActivity().startActivity(intent);
    }

    @Override
    public void pushNativeRoute(String url, HashMap<String, String> params) {

    }
}
