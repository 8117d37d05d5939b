/*
 * Single shared error consumer that discards every throwable it receives.
 */
package app.user.callbacks;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
    }
}
