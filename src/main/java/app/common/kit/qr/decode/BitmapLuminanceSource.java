/*
 * Converts every pixel to one grey byte up front in the constructor; getRow copies one row out of
 * that array and getMatrix returns the array itself.
 */
package app.common.kit.qr.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * A bitmap's pixels as the grey levels ZXing reads codes from.
 */
public class BitmapLuminanceSource extends LuminanceSource {
    public final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int[] pixels = new int[getWidth() * getHeight()];
        bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        luminances = new byte[pixels.length];
        // E.g. pure green 0xFF00FF00 gives (0 + 510 + 0) >> 2 = 127; values above 127 turn
        // negative in the byte cast, and ZXing reads them back unsigned.
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // green counts twice: (r + 2g + b) / 4
            luminances[i] = (byte) ((((p >> 16) & 0xff) + 2 * ((p >> 8) & 0xff) + (p & 0xff)) >> 2);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // A new row is allocated only when the caller's buffer is missing or shorter than the
        // width; a longer buffer keeps its extra bytes.
        if (row == null || row.length < getWidth()) row = new byte[getWidth()];
        System.arraycopy(luminances, y * getWidth(), row, 0, getWidth());
        return row;
    }

    @Override
    public byte[] getMatrix() {
        return luminances;
    }
}
