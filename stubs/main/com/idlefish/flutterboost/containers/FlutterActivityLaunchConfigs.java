// Stand-in for FlutterBoost's launch settings (FlutterBoost is not served).
package com.idlefish.flutterboost.containers;

public class FlutterActivityLaunchConfigs {
    public static final String DEFAULT_BACKGROUND_MODE = "opaque";
}
