/*
 * Starts activities for a result and routes each result to a callback through a retained headless
 * RouterFragment, kept once per activity under a fixed tag. The constructor reuses that fragment
 * if it was already added and adds it otherwise. navigate hands the intent, plus a PendingRoute
 * holding the path and callback, to the fragment, which returns both in onActivityResult.
 */
package app.router;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

public class FragmentRouter {

    public RouterFragment router;

    public FragmentRouter(FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        RouterFragment fragment = (RouterFragment) fm.findFragmentByTag("tag_fragment_dispatcher_router");

        if (null == fragment) {
            fragment = new RouterFragment();

            // add the headless fragment and run the transaction at once so later lookups find it
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(fragment, "tag_fragment_dispatcher_router");
            // commitAllowingStateLoss lets the add run even after the activity has saved its
            // state, where commit would throw.
            transaction.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }

        router = fragment;
    }

    public void navigate(Intent intent, RouteCallback callback, String path) {
        router.startRoute(intent, new PendingRoute(path, callback));
    }

    public interface RouteCallback {

        void onRouteResult(String path, int resultCode, Intent data);
    }

    /**
     * Pairs a route path with its callback; the path comes back unchanged in onRouteResult.
     */
    public static class PendingRoute {

        public String path;

        public RouteCallback callback;

        public PendingRoute(String path, RouteCallback callback) {
            this.path = path;
            this.callback = callback;
        }
    }
}
