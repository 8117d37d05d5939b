package app.filter.core;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The requests a page makes for its data (ApiClient answers them), and a marker for change events.
 */
public interface FilterEvents {
    <T> Observable<T> getObservable(String url, Map<String, String> params, Class<T> clazz);

    interface Change { }
}
