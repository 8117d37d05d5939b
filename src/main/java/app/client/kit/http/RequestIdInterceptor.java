/*
 * Factory that gives each OkHttp call a new CommonParamsInterceptor, passing an id that counts up
 * from 1, the call's URL and its start time.
 */
package app.client.kit.http;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;

public final class RequestIdInterceptor implements EventListener.Factory {
    public final AtomicLong nextId = new AtomicLong(1L);

    @Override
    public EventListener create(Call chain) {
        long id = nextId.getAndIncrement();
        return new CommonParamsInterceptor(id, chain.request().url(), System.nanoTime());
    }
}
