// Stand-in for FlutterBoost's delegate (FlutterBoost is not served): the app opens the pages a
// route names, Flutter pages in a container, native pages its own way.
package com.idlefish.flutterboost;

import java.util.HashMap;

public interface FlutterBoostDelegate {
    void pushNativeRoute(String url, HashMap<String, String> params);

    void pushFlutterRoute(String url, String msg, HashMap<String, String> params);
}
