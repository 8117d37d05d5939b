/*
 * Stateless Runnable that does nothing, shared through its single INSTANCE wherever a task is
 * required.
 */
package app.data;

public final class NoopRunnableThree implements Runnable {

    public static final NoopRunnableThree INSTANCE = new NoopRunnableThree();

    private NoopRunnableThree() {
        // Prevent outside instantiation
    }


    @Override
    public void run() {
        // deliberately no op
    }

}
