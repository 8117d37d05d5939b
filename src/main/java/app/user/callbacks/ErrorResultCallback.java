/*
 * Passes an Rx error to a Flutter MethodChannel result. The Throwable's message becomes the error
 * message, with an empty error code and null details.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import io.reactivex.functions.Consumer;

public final class ErrorResultCallback<T> implements Consumer {

    public ErrorResultCallback(MethodChannel.Result result) {

        this.result = result;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        this.result.error("", error.getMessage(), null);
    }

    public final MethodChannel.Result result;
}
