/*
 * Runs on the UI thread for NetErrorCallback and reaches the detail fragment through that holder.
 */
package app.detail.haojia;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final NetErrorCallback holder;

    public ShowViewRunnable(NetErrorCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // 隐藏骨架屏
        if (HaojiaDetailFragment.getSkeletonView(holder.fragment) != null && HaojiaDetailFragment.getSkeletonView(holder.fragment).getVisibility() == View.VISIBLE) {
            // The null and visibility checks make repeated network errors harmless once the
            // skeleton is already hidden.
            HaojiaDetailFragment.hideSkeleton(holder.fragment, true);
        }
    }
}
