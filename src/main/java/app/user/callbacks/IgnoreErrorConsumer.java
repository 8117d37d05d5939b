package app.user.callbacks;

import reactive.core.functions.EmojiConsumer;

/**
 * Shared error handler that swallows the throwable.
 */
public final class IgnoreErrorConsumer<T> implements EmojiConsumer {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
    }
}
