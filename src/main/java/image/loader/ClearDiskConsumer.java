package image.loader;

import app.base.UnionApplication;

import com.bumptech.glide.Glide;

import io.reactivex.functions.Consumer;

/**
 * Clears Glide's memory cache (on the main thread, as Glide asks) whatever the Boolean value is.
 */
public class ClearDiskConsumer implements Consumer<Boolean> {

    public ClearDiskConsumer(ImageLoader imageLoader) {
    }

    @Override
    public void accept(Boolean aBoolean) {
        Glide.get(UnionApplication.instance).clearMemory();
    }
}
