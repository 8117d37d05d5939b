/*
 * Reports a failed Rx stream to the Flutter caller by calling result.error with an empty code, the
 * Throwable's message and no details.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer<T> implements Consumer {

    public ErrorResultConsumer(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        this.result.error("", error.getMessage(), null);
    }

    public final MethodChannel.Result result;
}
