package app.client.kit.http;

import java.util.concurrent.atomic.AtomicLong;

import l.K;
import l.i_2;
import l.z;

/**
 * Gives every call an increasing id starting at 1.
 */
public final class RequestIdInterceptor implements z.a_2 {
    public final AtomicLong nextId = new AtomicLong(1L);

    @Override
    public z a(i_2 chain) {
        // getAndIncrement keeps ids unique across threads.
        long id = nextId.getAndIncrement();
        return new CommonParamsInterceptor(id, ((K) chain).e.a, System.nanoTime());
    }
}
