package app.user.callbacks;

import reactive.core.functions.EmojiConsumer;

/**
 * Shared error handler that swallows the throwable.
 */
public final class IgnoreAccountErrorConsumer<T> implements EmojiConsumer {
    public static final IgnoreAccountErrorConsumer instance = new IgnoreAccountErrorConsumer<>();

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
    }
}
