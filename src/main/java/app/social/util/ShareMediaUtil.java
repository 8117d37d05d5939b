/*
 * Image helpers that load a bitmap from an http(s) URL or a local file path, JPEG-compress it to
 * fit a byte limit, and can write the bytes to a randomly named .jpg file. compressBitmap first
 * lowers the quality and then halves the width, recursing until the output fits.
 */
package app.social.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class ShareMediaUtil {
    /**
     * Starting JPEG quality used after the bitmap has been downscaled.
     */
    public static int compressQuality = 70;

    /**
     * Returns null if the image cannot be downloaded or decoded.
     */
    public static byte[] compressImageToLimit(String uri, long maxLimit) {
        Bitmap decodeFile;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            decodeFile = NetUtils.downloadBitmap(uri);
        } else {
            decodeFile = BitmapFactory.decodeFile(uri);
        }
        return compressBitmap(decodeFile, 0, maxLimit, Bitmap.CompressFormat.JPEG, false);
    }

    /**
     * Both http and https URLs are downloaded; anything else is decoded as a file path.
     */
    public static String compressImageAndSave(String uri, int maxLimit, String dirPath) {
        byte[] compressBitmapToLimit;
        Bitmap bitmap;
        if (!uri.startsWith("http://")) {
            if (!uri.startsWith("https://")) {
                bitmap = BitmapFactory.decodeFile(uri);
            } else {
                bitmap = NetUtils.downloadBitmap(uri);
            }
        } else {
            bitmap = NetUtils.downloadBitmap(uri);
        }
        compressBitmapToLimit = compressBitmapToLimit(bitmap, maxLimit);
        return saveJpegBytes(compressBitmapToLimit, dirPath);
    }

    /**
     * Returns the full path of the written file, or null if writing throws, which includes null
     * bytes.
     */
    public static String saveJpegBytes(byte[] compressImage, String filePath) {
        String jpgName = UUID.randomUUID().toString() + ".jpg";
        try {
            String path = filePath + File.separator + jpgName;
            FileOutputStream fos = new FileOutputStream(new File(path));
            fos.write(compressImage);
            fos.flush();
            fos.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null or recycled bitmap gives null.
     */
    public static byte[] compressBitmap(Bitmap bitmap, int maxEdge, long maxLimit, Bitmap.CompressFormat compressFormat, boolean isNeedRecycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // A non-positive edge becomes the current width, so the first pass does not scale.
        if (maxEdge <= 0) {
            maxEdge = bitmap.getWidth();
        }
        boolean isNeedCompress = false;
        int quality;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = compressFormat;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap scaledBitmap = bitmap;
        if (bitmapWidth > maxEdge) {
            isNeedCompress = true;
            // The height keeps the aspect ratio: 1000x800 scaled to edge 500 gives 500x400.
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxEdge, (int) ((maxEdge / ((float) bitmapWidth)) * ((float) bitmapHeight)), true);
            if (isNeedRecycle) {
                bitmap.recycle();
            }
        }
        if (isNeedCompress) {
            // An unscaled bitmap starts at quality 100 and a scaled one at compressQuality.
            quality = compressQuality;
        } else {
            quality = 100;
        }
        scaledBitmap.compress(compressFormat, quality, bos);
        // The first pass repeats the starting quality; starting from 100 it tries 100, 90, 80, 70,
        // 60 and 50, then stops when quality reaches 40.
        while (bos.toByteArray().length > maxLimit && quality >= 50) {
            bos.reset();
            scaledBitmap.compress(format, quality, bos);
            quality -= 10;
        }
        if (bos.toByteArray().length > maxLimit) {
            bos.reset();
            // If the output is still too large, retry with half the edge. The scaled copy may be
            // recycled in the next call when it is a new bitmap or when the caller allowed
            // recycling.
            return compressBitmap(scaledBitmap, maxEdge / 2, maxLimit, compressFormat, scaledBitmap != bitmap || isNeedRecycle);
        } else if (isNeedRecycle || scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }
        return bos.toByteArray();
    }

    /**
     * Always starts at the bitmap's own width and outputs JPEG without recycling the input.
     */
    public static byte[] compressBitmapToLimit(Bitmap bitmap, long maxLimit) {
        return compressBitmap(bitmap, 0, maxLimit, Bitmap.CompressFormat.JPEG, false);
    }


}
