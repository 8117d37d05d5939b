/*
 * Shared error handler that casts and then drops the throwable, so a failed stream ends with no
 * visible effect.
 */
package app.user.callbacks;

import io.reactivex.functions.Consumer;

public final class IgnoreAccountErrorConsumer<T> implements Consumer {
    public static final IgnoreAccountErrorConsumer instance = new IgnoreAccountErrorConsumer<>();

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
    }
}
