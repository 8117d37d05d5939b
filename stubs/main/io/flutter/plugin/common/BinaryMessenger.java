// Stand-in for the Flutter engine's messenger between Dart and the platform (Flutter is not
// served; no Dart runs here). It keeps each channel's handler; send is the Dart side's call on a
// channel, which reaches that handler on the main thread, as the engine delivers it.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** The Dart side calls method on channel; false when no handler listens there. */
    public boolean send(String channel, MethodCall call, MethodChannel.Result result) {
        // Unlike Flutter's send, which takes encoded bytes and returns nothing.
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.onMethodCall(call, result));
        return true;
    }
}
