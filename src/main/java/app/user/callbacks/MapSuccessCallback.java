package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import h.b.d.c_2;

/**
 * Works the same as MapSuccessConsumer: the value must be a Map, or the cast throws.
 */
public final class MapSuccessCallback<T> implements c_2 {

    public MapSuccessCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        Map map = (Map) value;
        this.result.success(map);
    }

    public final MethodChannel.Result result;
}
