/*
 * Observable source that, when subscribed, asks the given ImageLoader for Glide's cache size using
 * the application context and emits that size as one value.
 */
package image.loader;

import app.base.UnionApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CacheSizeSource implements ObservableOnSubscribe<Long> {
    public final ImageLoader imageLoader;

    public CacheSizeSource(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        long size = imageLoader.getCacheSize(UnionApplication.instance);
        emitter.onNext(size);
    }
}
