/*
 * Rejection handler that logs and then runs the rejected task on the thread that submitted it. If
 * the executor is shut down, the task is dropped after the log.
 */
package thread.pool;

import app.jd.cart.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class CallerRunsPolicy implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        Logger.logInfo("Demo Pool Thread-->", "Task rejected, too many task!");
        if (!e.isShutdown()) {
            r.run();
        }
    }


}
