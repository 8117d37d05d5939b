/*
 * Completes a Flutter MethodChannel call with the emitted value after casting it to Map, so each
 * emission answers the same result.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class MapSuccessConsumer<T> implements Consumer {

    public MapSuccessConsumer(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        Map map = (Map) value;
        this.result.success(map);
    }

    public final MethodChannel.Result result;
}
