/*
 * Center-crops a bitmap to a square whose side is the larger of the requested width and height,
 * using Glide's helper with the pool. transform stores that side in size, which then drives the
 * cache key, equality and hash; size is 0 until transform first runs.
 */
package image.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CropSquareTransformation extends BitmapTransformation {
    
    public int size;
    
    public CropSquareTransformation() {
        
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // For a 300x200 request the side is 300, so the result is 300x300.
        size = (Math.max(outWidth, outHeight));
        return TransformationUtils.centerCrop(pool, toTransform, size, size);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("com.privinia.client.imageloader.transformations.CropSquareTransformation.1" + size)
                .getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropSquareTransformation &&
                ((CropSquareTransformation) o).size == size;
    }

    @Override
    public int hashCode() {
        return "com.privinia.client.imageloader.transformations.CropSquareTransformation.1".hashCode() + size * 10;
    }

    @Override
    public String toString() {
        return "CropSquareTransformation(size=" + size + ")";
    }
}
