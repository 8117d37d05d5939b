package image.loader;

import app.base.UnionApplication;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache (off the main thread, as Glide asks) through the application context;
 * the loader passed in is not kept.
 */
public class ClearMemoryTask implements Runnable {

    public ClearMemoryTask(ImageLoader imageLoader) {
    }

    @Override
    public void run() {
        Glide.get(UnionApplication.instance).clearDiskCache();
    }
}
