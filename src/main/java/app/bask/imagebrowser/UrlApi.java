package app.bask.imagebrowser;

import com.privinia.zzkit.bean.QRGetInfoBean;

import o.b_2;
import o.c.c_2;

public interface UrlApi {
    /**
     * Sends the scanned URL as a form field and receives the QR info bean.
     */
    @o.c.o_2("https://app-api.example/urls")
    b_2<QRGetInfoBean> getQrInfo(@c_2("url") String url);
}
