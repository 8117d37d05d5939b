/*
 * Shared singleton Runnable whose run does nothing, for places where a callback object is
 * required.
 */
package detail.js.bridge;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
