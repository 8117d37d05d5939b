/*
 * Produces a circular bitmap by first placing the source centered on a square canvas whose side is
 * the source's longer edge, then painting a circle filled through a clamped shader of that square.
 * Both working bitmaps come from Glide's pool, and the requested output size is ignored. The
 * transformation has no parameters, so all instances are equal and share one fixed cache key and
 * hash.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleFitCenterTransform extends BitmapTransformation {

    public static final byte[] idBytes =
            "com.privinia.client.imageloader.transformations.CircleFitCenterTransform.1".getBytes(Key.CHARSET);

    public CircleFitCenterTransform() {
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform(toTransform, pool);
    }

    private Bitmap transform(Bitmap source, BitmapPool pool) {
        if (source == null) {
            return null;
        }
        int outSize = Math.max(source.getWidth(), source.getHeight());
        int left = 0;
        int top = 0;
        // The shorter dimension is padded equally on both sides: a 400x300 source gives outSize
        // 400 and top 50, so the image sits centered vertically.
        if (source.getWidth() > source.getHeight()) {
            top = (source.getWidth() - source.getHeight()) / 2;
        } else {
            left = (source.getHeight() - source.getWidth()) / 2;
        }

        Bitmap scale = pool.get(outSize, outSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scale);

        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        matrix.postTranslate(left, top);
        canvas.drawBitmap(source, matrix, paint);

        // The first square stays in use as the shader's source, so the circle is drawn into a
        // second bitmap.
        Bitmap recycled = pool.get(outSize, outSize, Bitmap.Config.ARGB_8888);
        if (recycled == null) {
            recycled = Bitmap.createBitmap(outSize, outSize, Bitmap.Config.ARGB_8888);
        }
        canvas = new Canvas(recycled);
        paint = new Paint();
        BitmapShader shader =
                new BitmapShader(scale, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // Half the side as radius makes the circle touch all four edges; the corners outside it
        // are not painted.
        float r = outSize / 2f;
        canvas.drawCircle(r, r, r, paint);
        return recycled;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleFitCenterTransform;
    }

    @Override
    public int hashCode() {
        return("com.privinia.client.imageloader.transformations.CircleFitCenterTransform.1").hashCode();
    }
}
