/*
 * Gives callers a static way to get Glide's request manager for a context, so image loads start
 * from this one place.
 */
package app.media.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads a picture by URL into a view (with(context).load(url).into(view)) through Glide.
 */
public final class ImageRequests {
    private ImageRequests() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
