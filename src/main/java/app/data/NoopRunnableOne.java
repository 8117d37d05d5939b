/*
 * Stateless Runnable that does nothing, shared through its single INSTANCE wherever a task is
 * required.
 */
package app.data;

public final class NoopRunnableOne implements Runnable {

    public static final NoopRunnableOne INSTANCE = new NoopRunnableOne();

    private NoopRunnableOne() {
        // Prevent outside instantiation
    }


    @Override
    public void run() {
        // deliberately no op
    }

}
