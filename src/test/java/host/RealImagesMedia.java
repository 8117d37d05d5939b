/*
 * Replaces Robolectric's MediaStore.Images.Media.getBitmap so that it decodes the real bytes the
 * ContentResolver serves for the uri; the stream is closed when decoding ends, and BitmapFactory
 * yields null for data it cannot decode.
 */
package host;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The phone's MediaStore.Images.Media.getBitmap, which decodes the picture behind the uri (the
 * Robolectric shadow it replaces answers a made-up bitmap).
 */
@Implements(MediaStore.Images.Media.class)
public class RealImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
