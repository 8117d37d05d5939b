package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import h.b.d.c_2;

/**
 * Passes the value to the Flutter result as a Map. A value of any other type throws
 * ClassCastException.
 */
public final class MapSuccessConsumer<T> implements c_2 {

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
