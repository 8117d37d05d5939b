/*
 * Forwards an Rx value to a Flutter MethodChannel result as a success. The value is cast to Map,
 * so other types fail before the result is answered.
 */
package app.user.callbacks;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class MapSuccessCallback<T> implements Consumer {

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
