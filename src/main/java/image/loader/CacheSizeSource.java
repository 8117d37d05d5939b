package image.loader;

import c.A.DensityUtils;

import h.b.ObservableEmitter;
import h.b.ObservableOnSubscribe;
import h.b.e.e.b.ObservableCreate;

/**
 * Emits the size of the image cache folder once and never completes; getCacheSize returns 0 when
 * reading it fails.
 */
public class CacheSizeSource implements ObservableOnSubscribe<Long> {
    public final ImageLoader imageLoader;

    public CacheSizeSource(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        long size = imageLoader.getCacheSize(DensityUtils.appContext);
        ((ObservableCreate.CreateEmitter) emitter).onNext(size);
    }
}
