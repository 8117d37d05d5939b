/*
 * Lazily created process-wide singleton that holds one ShareNotifier, so share results can be
 * broadcast to observers registered on it.
 */
package app.social.share;

public class ShareManager {

    public static volatile ShareManager instance;
    public ShareNotifier notifier = new ShareNotifier();

    public static ShareManager getInstance() {
        // Double-checked locking: the volatile field lets the lock-free first check see a fully
        // built instance.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }
}
