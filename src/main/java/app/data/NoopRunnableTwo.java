/*
 * Stateless Runnable that does nothing, shared through its single INSTANCE wherever a task is
 * required.
 */
package app.data;

public final class NoopRunnableTwo implements Runnable {

    public static final NoopRunnableTwo INSTANCE = new NoopRunnableTwo();

    private NoopRunnableTwo() {
        // Prevent outside instantiation
    }


    @Override
    public void run() {
        // deliberately no op
    }

}
