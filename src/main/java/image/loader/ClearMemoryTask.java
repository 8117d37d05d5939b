package image.loader;

import c.A.DensityUtils;

import e.c.a.Glide;

/**
 * Clears Glide's memory cache through the application context; the loader passed in is not kept.
 */
public class ClearMemoryTask implements Runnable {

    public ClearMemoryTask(ImageLoader imageLoader) {
    }

    @Override
    public void run() {
        Glide.get(DensityUtils.appContext).a();
    }
}
