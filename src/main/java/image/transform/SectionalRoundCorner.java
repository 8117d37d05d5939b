/*
 * Rounds only chosen corners of a bitmap: it paints a white mask of the source's size with every
 * corner rounded, squares off the corners not named in the corners bit set, then draws the source
 * through the mask with SRC_IN so only pixels under the mask remain. The result is a new ARGB_8888
 * bitmap the size of the source; the pool and requested output size are not used. Radius and
 * corners together form the cache key, equality and hash.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class SectionalRoundCorner extends BitmapTransformation {

    /**
     * Bit flags combined with OR into corners; a set bit keeps that corner rounded.
     */
    private static final int TOP_LEFT = 1;
    private static final int TOP_RIGHT = 2;
    private static final int BOTTOM_LEFT = 4;
    private static final int BOTTOM_RIGHT = 8;

    public int radius;

    public int corners;

    public SectionalRoundCorner(int radius, int corners) {
        this.radius = radius;
        this.corners = corners;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap output = null;
        // 源图片的宽度
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // 整个绘制的大小
        output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        float roundPx = radius;

        paint.setAntiAlias(true);// 设置画笔无锯齿
        // Starting from fully transparent pixels means everything outside the mask stays
        // transparent after the SRC_IN draw.
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas

        // 绘制圆角矩形
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // 未选中的角重新绘制为直角
        int mask = corners ^ (TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT);
        if ((mask & TOP_LEFT) != 0) {
            canvas.drawRect(0, 0, roundPx, roundPx, paint);
        }
        if ((mask & TOP_RIGHT) != 0) {
            canvas.drawRect(rectF.right - roundPx, 0, rectF.right, roundPx, paint);
        }
        if ((mask & BOTTOM_LEFT) != 0) {
            canvas.drawRect(0, rectF.bottom - roundPx, roundPx, rectF.bottom, paint);
        }
        if ((mask & BOTTOM_RIGHT) != 0) {
            canvas.drawRect(rectF.right - roundPx, rectF.bottom - roundPx,
                    rectF.right, rectF.bottom, paint);
        }
        // 设置图形相交部分的绘制方法
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 绘制图像
        canvas.drawBitmap(toTransform, rect, rect, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("com.privinia.client.imageloader.transformations.SectionalRoundCorner.1" + radius + corners)
                .getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        boolean ret = false;
        if (o instanceof SectionalRoundCorner) {
            SectionalRoundCorner other = (SectionalRoundCorner) o;
            ret = other.corners == corners && other.radius == radius;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Radius and corners are simply added, so pairs with the same sum, such as 10 and 3 versus
        // 9 and 4, share a hash while equals still tells them apart.
        return "com.privinia.client.imageloader.transformations.SectionalRoundCorner.1".hashCode() + radius + corners;
    }
}
