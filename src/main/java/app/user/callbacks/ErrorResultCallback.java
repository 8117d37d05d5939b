package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import h.b.d.c_2;

/**
 * Works the same as ErrorResultConsumer: only the throwable's message differs between reported
 * errors.
 */
public final class ErrorResultCallback<T> implements c_2 {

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
