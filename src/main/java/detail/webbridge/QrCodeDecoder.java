/*
 * Receives a bitmap from a Glide load and reads a QR code from it with ZXing. When text comes out,
 * the phone vibrates briefly and the text goes to the web view client's onQrCodeDecoded. The
 * bitmap first passes through DetailWebView.compressBitmap, then its pixels feed a luminance
 * source and a hybrid binarizer. A second reader is tried when the first throws.
 */
package detail.webbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.text.TextUtils;

import com.privinia.core.detail_js.DetailWebView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeDecoder extends SimpleTarget {
    public final DetailWebView webView;

    public QrCodeDecoder(DetailWebView viewHost) {
        webView = viewHost;
    }

    @Override
    public void onResourceReady(Object bitmap, final com.bumptech.glide.request.transition.Transition listener) {
        Bitmap src = (Bitmap) bitmap;
        // A null resource decodes nothing.
        if (src != null) {
            Bitmap closeBmp = DetailWebView.compressBitmap(src);
            int width = closeBmp.getWidth();
            int height = closeBmp.getHeight();
            int[] pixels = new int[width * height];
            // Copies the pixels row by row with a stride equal to the width, the layout
            // RGBLuminanceSource expects.
            closeBmp.getPixels(pixels, 0, width, 0, 0, width, height);
//----------------解析----------------
            String text = "";
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            //转换成二进制图
            com.google.zxing.BinaryBitmap binBmp = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));

            try {
                Map<DecodeHintType, String> hints = new Hashtable<>();
                // The first attempt reads the code as UTF-8.
                hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
                text = new QRCodeReader().decode(binBmp, hints).getText(); //解码
                System.currentTimeMillis();
            } catch (Exception ex) {
                try {
                    // fallback decoder
                    Map<DecodeHintType, String> hints = new Hashtable<>();
                    // The fallback uses the multi-code reader with the PURE_BARCODE hint; if it
                    // also throws, text stays empty.
                    hints.put(DecodeHintType.PURE_BARCODE, "utf-8");
                    text = new com.google.zxing.multi.qrcode.QRCodeMultiReader().decode(binBmp, hints).getText(); //解码
                } catch (Exception eee) {
                    eee.printStackTrace();
                }
                ex.printStackTrace();
            }

            // An empty result, from both readers failing, skips both the vibration and the
            // callback.
            if (!TextUtils.isEmpty(text)) {
                Vibrator vib = (Vibrator) DetailWebView.getActivity(webView).getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null) {
                    // Vibrates for 100 milliseconds as feedback.
                    vib.vibrate(100);
                }
                // Without a web view client the decoded text is dropped.
                if(DetailWebView.getWebViewClient(webView) != null){
                    DetailWebView.getWebViewClient(webView).onQrCodeDecoded(text);
                }
            }
        }
    }
}
