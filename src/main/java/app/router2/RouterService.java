/*
 * Static entry point to the router. It lazily fetches the navigator provider from ARouter by its
 * route path and exposes ARouter's debug, log and stack trace switches.
 */
package app.router2;

import com.alibaba.android.arouter.launcher.ARouter;

import app.router.navigator.RouterRegistry;

public class RouterService {

    public static RouterRegistry navigator;

    public static RouterRegistry getNavigator() {
        // navigation() on a provider route returns the provider instance, which is cast to
        // RouterRegistry. The result is cached only when non-null, so a failed lookup is retried
        // on the next call.
        if (navigator == null) {
            RouterRegistry t = (RouterRegistry)
                    ARouter.getInstance()
                            .build("/zrouter/navigator")
                            .navigation();
            if (t != null) {
                navigator = t;
            }
        }
        return navigator;
    }

    /**
     * Set debug mode.
     */
    public static synchronized void openDebug() {
        ARouter.openDebug();
    }

    /**
     * Enable print log.
     */
    public static synchronized void openLog() {
        ARouter.openLog();
    }

    /**
     * Enable print stack trace.
     */
    public static synchronized void enablePrintStackTrace() {
        ARouter.printStackTrace();
    }
}
