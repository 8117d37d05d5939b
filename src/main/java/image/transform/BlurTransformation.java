/*
 * Blurs a bitmap for Glide by shrinking it by an integer factor, running the RenderScript blur
 * intrinsic on the small copy, then scaling the result back to the source size. transform ignores
 * the pool and the requested output size and passes the source dimensions to blur. Radius and
 * scale drive the cache key, equality and hash, so instances with the same pair count as the same
 * transformation.
 */
package image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    public Context context;
    public int scale;
    public float radius;

    public BlurTransformation(Context context, float radius, int scale) {
        this.context = context;
        this.scale = scale;
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        return blur(toTransform, context, scale, radius, width, height);
    }

    private Bitmap blur(Bitmap bitmap, Context context, int scale, float radius, int width, int height) {
        RenderScript rs = null;
        Bitmap blurBitmap;
        try {
            // 先缩小再模糊，最后放大回原尺寸
            int scaleWidth = Math.round(bitmap.getWidth() / scale);
            // Integer division truncates each side: a 1080x719 source with scale 4 becomes
            // 270x179, and a scale of zero throws ArithmeticException.
            int scaleHeight = Math.round(bitmap.getHeight() / scale);
            blurBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
            // RenderScript is created per call and destroyed in the finally block, so every
            // blur pays the setup cost.
            rs = RenderScript.create(context, RenderScript.ContextType.DEBUG);
            Allocation input = Allocation.createFromBitmap(rs, blurBitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap; setRadius throws unless
            // the radius is above 0 and at most 25.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(blurBitmap);
            script.destroy();
            output.destroy();
            input.destroy();
        } finally {
            // rs stays null if creation failed; otherwise it is released even when a later step
            // throws.
            if (rs != null) {
                rs.finish();
                rs.destroy();
            }
        }

        // The 270x179 result is stretched back to the original width and height, and the small
        // copy is recycled because only the enlarged bitmap is returned.
        if (scale != 1) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(blurBitmap, width, height, false);
            blurBitmap.recycle();
            return scaledBitmap;
        } else {
            return blurBitmap;
        }
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius and scale are appended with no separator between them, e.g. radius 25.0 and scale
        // 4 add the text 25.04.
        String id = "com.privinia.client.imageloader.transformations.BlurTransformation.1" +
                radius +
                scale;
        messageDigest.update(id.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) obj;
            ret = other.radius == radius && other.scale == scale;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Radius times 1000 plus scale is truncated to int, e.g. radius 25.0 and scale 4 add 25004
        // to the fixed identifier's hash.
        return ("com.privinia.client.imageloader.transformations.BlurTransformation.1".hashCode()
                + (int) (radius * 1000 + scale));
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", scale=" + scale + ")";
    }
}
