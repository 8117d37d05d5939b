package image.loader;

import c.A.DensityUtils;

import e.c.a.Glide;

import h.b.d.Consumer;

/**
 * Clears Glide's disk cache whatever the Boolean value is.
 */
public class ClearDiskConsumer implements Consumer<Boolean> {

    public ClearDiskConsumer(ImageLoader imageLoader) {
    }

    @Override
    public void accept(Boolean aBoolean) {
        Glide.get(DensityUtils.appContext).b();
    }
}
