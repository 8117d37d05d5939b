package detail.js.bridge;

import android.app.Activity;

import com.privinia.core.detail_js.DetailWebViewClientBean;

import app.client.base.web.bridge.JsBridgeCallback;
import app.client.base.web.bridge.handler.JsHandler;
import app.client.module.page.event.PageEventListener;
import app.client.user.account.helper.UiHelper;

import java.util.Arrays;
import java.util.Map;

public class OrderScreenshotBridge implements JsHandler {
    public DetailWebViewClientBean detailBean;
    public PageEventListener pageListener;
    public Activity activity;

    @Override
    public int handleJsCall(String module, String method, Map<String, Object> map, String sessionTag) {
        switch (method){
            case "order_screenshot":{
                if (map == null) {
                    return 1;
                }

                String imgUrls = String.valueOf(map.get("img_urls"));
                String[] img_urls = new String[0];
                String cover_img = "";
                try {
                    img_urls = imgUrls.split(",");
                    if (img_urls.length > 0) {
                        cover_img = img_urls[0];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (detailBean != null && detailBean.getShareOnLineBean() != null && img_urls.length>0) {
                    UiHelper.openImagePreview(activity,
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

    public OrderScreenshotBridge(Activity activity,
                                 DetailWebViewClientBean bean, JsBridgeCallback dataListener,
                                 PageEventListener pageListener) {
        this.activity = activity;
        this.detailBean = bean;
        this.pageListener = pageListener;
    }
}
