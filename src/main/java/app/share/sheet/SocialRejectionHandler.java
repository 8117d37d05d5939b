package app.share.sheet;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The social executor's queue is unbounded, so a task is refused only once the pool is shut down;
 * it then runs on the caller's thread, or is dropped after shutdown.
 */
public class SocialRejectionHandler extends ThreadPoolExecutor.CallerRunsPolicy {
}
