/*
 * Opens an image preview for the order_screenshot call, using comma-separated image URLs with the
 * detail article's title, link, price and share text. Every other call goes unchanged to
 * pageListener, when one is set. handle always returns 1.
 */
package detail.js.bridge;

import android.app.Activity;

import com.privinia.core.detail_js.DetailWebViewClientBean;

import app.jsbridge.callback.NativeEventListener;
import app.login.listener.LoginChecker;
import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;

import java.util.Arrays;
import java.util.Map;

public class OrderScreenshotBridge implements JsBridgeHandler {
    public DetailWebViewClientBean detailBean;
    public NativeEventListener pageListener;
    public Activity activity;

    @Override
    public int handle(String module, String method, Map<String, Object> map, String sessionTag) {
        switch (method){
            case "order_screenshot":{
                if (map == null) {
                    return 1;
                }

                String imgUrls = String.valueOf(map.get("img_urls"));
                String[] img_urls = new String[0];
                String cover_img = "";
                try {
                    // For example, "a.jpg,b.jpg" gives two URLs, and a.jpg is shown first as the
                    // cover; if splitting fails, the empty defaults stay.
                    img_urls = imgUrls.split(",");
                    if (img_urls.length > 0) {
                        cover_img = img_urls[0];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The preview needs share data on the detail bean; without it the call is ignored.
                if (detailBean != null && detailBean.getShareOnLineBean() != null && img_urls.length>0) {
                    LoginChecker.openImagePreview(activity,
                            Arrays.asList(img_urls),
                            cover_img,
                            detailBean.getArticle_title(),
                            detailBean.getArticle_url(),
                            detailBean.getArtilce_price(),true,
                            2, detailBean.getShareOnLineBean().getShare_pic_title(),
                            detailBean.getShareOnLineBean().getShare_title_other());
                }
                break;
            }
            default:
                if (pageListener != null) {
                    pageListener.onEvent(method, map, sessionTag);
                }
        }
        return 1;
    }

    /**
     * The JsBridge argument is not stored, so this handler never replies to the page.
     */
    public OrderScreenshotBridge(Activity activity,
                                 DetailWebViewClientBean bean, JsBridge dataListener,
                                 NativeEventListener pageListener) {
        this.activity = activity;
        this.detailBean = bean;
        this.pageListener = pageListener;
    }
}
