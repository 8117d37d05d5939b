/*
 * Returns the preload manager that FeedListPreloadManagerImpl.getInstance supplies, on each call.
 */
package app.client.kit.preload;

import com.privinia.zzkit.preload.FeedListPreloadManagerImpl;

public final class PreloadManagerHolder {

    public static PreloadManager getInstance() {
        PreloadManager manager = FeedListPreloadManagerImpl.getInstance();
        return manager;
    }

}
