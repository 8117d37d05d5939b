// Stand-in for the Flutter engine's method channel (Flutter is not served): a named channel on an
// engine's messenger; the handler set here gets the calls the Dart side sends on that name.
package io.flutter.plugin.common;

/**
 * Has no invokeMethod: unlike Flutter's MethodChannel, nothing here calls the Dart side.
 */
public class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to one call, which goes back to the Dart side. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
