/*
 * Sends the emitted value back to Flutter as a successful MethodChannel reply. The value must be a
 * Map or null, or the cast throws.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class FlutterSuccessCallback<T> implements Consumer {
    public final MethodChannel.Result result;

    public FlutterSuccessCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(Object obj) {
        this.result.success((Map) obj);
    }
}
