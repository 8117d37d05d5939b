package app.router;

import android.content.Intent;

import c.n.a.C;
import c.n.a.N;
import c.n.a.k_2;

/**
 * Routes activity results through a headless fragment found or added under a fixed tag.
 */
public class FragmentRouter {

    public RouterFragment router;

    public FragmentRouter(k_2 activity) {
        final C fm = activity.getSupportFragmentManager();
        // Reuses the retained fragment if one already exists, so repeated construction does not
        // add duplicates.
        RouterFragment fragment = (RouterFragment) fm.d.c("tag_fragment_dispatcher_router");

        if (null == fragment) {
            fragment = new RouterFragment();

            // add the headless fragment and run the transaction at once so later lookups find it
            N transaction = new c.n.a.a_2(fm);
            transaction.a(0, fragment, "tag_fragment_dispatcher_router", 1);
            transaction.b();
            // Executes pending transactions immediately so the fragment is attached before
            // startRoute is used.
            fm.k();
        }

        router = fragment;
    }

    public void navigate(Intent intent, RouteCallback callback, String path) {
        router.startRoute(intent, new PendingRoute(path, callback));
    }

    public interface RouteCallback {

        void onRouteResult(String path, int resultCode, Intent data);
    }

    public static class PendingRoute {

        public String path;

        public RouteCallback callback;

        public PendingRoute(String path, RouteCallback callback) {
            this.path = path;
            this.callback = callback;
        }
    }
}
