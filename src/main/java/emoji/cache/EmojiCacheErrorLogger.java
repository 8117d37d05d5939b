/*
 * Error consumer for the emoji downloads: it prints the stack trace and changes no state, so that
 * stream simply ends.
 */
package emoji.cache;

import io.reactivex.functions.Consumer;

/**
 * A failed fetch of the emoji config leaves the saved config and the unpacked groups as they are.
 */
public class EmojiCacheErrorLogger implements Consumer<Throwable> {
    public final DynamicEmojiManager manager;

    public EmojiCacheErrorLogger(DynamicEmojiManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
