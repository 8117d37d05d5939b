package detail.webbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.text.TextUtils;

import com.privinia.core.detail_js.DetailWebView;

import e.c.a.g.a.f_2;
import e.f.c.c.a_2;
import e.f.c.e_2;
import e.f.c.i_2;

import java.util.Hashtable;
import java.util.Map;

/**
 * Reads a QR code from a bitmap taken from the web view and passes any decoded text to the web
 * view client.
 */
public class QrCodeDecoder extends f_2 {
    public final DetailWebView webView;

    public QrCodeDecoder(DetailWebView viewHost) {
        webView = viewHost;
    }

    @Override
    public void a(Object bitmap, final e.c.a.g.b.b_2 listener) {
        Bitmap src = (Bitmap) bitmap;
        if (src != null) {
            // The bitmap is compressed first, so the pixel array below is sized from the smaller
            // image.
            Bitmap closeBmp = DetailWebView.compressBitmap(src);
            int width = closeBmp.getWidth();
            int height = closeBmp.getHeight();
            int[] pixels = new int[width * height];
            closeBmp.getPixels(pixels, 0, width, 0, 0, width, height);
//----------------解析----------------
            String text = "";
            i_2 source = new i_2(width, height, pixels);
            //转换成二进制图
            e.f.c.c_2 binBmp = new e.f.c.c_2(new e.f.c.a.f_2(source));

            try {
                Map<e_2, String> hints = new Hashtable<>();
                hints.put(e_2.CHARACTER_SET, "utf-8");
                text = new a_2().a(binBmp, hints).a; //解码
                System.currentTimeMillis();
            } catch (Exception ex) {
                // Runs only when the first decoder throws; if both fail, text stays empty and
                // nothing happens.
                try {
                    // fallback decoder
                    Map<e_2, String> hints = new Hashtable<>();
                    hints.put(e_2.PURE_BARCODE, "utf-8");
                    text = new e.f.c.b.a.a_2().a(binBmp, hints).a; //解码
                } catch (Exception eee) {
                    eee.printStackTrace();
                }
                ex.printStackTrace();
            }

            // Vibrates once for 100ms and notifies the client only when some text was decoded.
            if (!TextUtils.isEmpty(text)) {
                Vibrator vib = (Vibrator) DetailWebView.getActivity(webView).getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null) {
                    vib.vibrate(100);
                }
                if(DetailWebView.getWebViewClient(webView) != null){
                    DetailWebView.getWebViewClient(webView).onQrCodeDecoded(text);
                }
            }
        }
    }
}
