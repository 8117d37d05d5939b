/*
 * Reports an RxJava error to Flutter by answering the held MethodChannel result with an empty
 * error code, the throwable's message and no details.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import io.reactivex.functions.Consumer;

public final class FlutterErrorCallback<T> implements Consumer {
    public final MethodChannel.Result result;

    public FlutterErrorCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
        this.result.error("", throwable.getMessage(), null);
    }
}
