/*
 * Handles a tap on one promotion entry of a detail article. A type-3 entry tapped with clickType 0
 * has its subtitle copied to the clipboard and a toast shown. For coupon types "2" or "4" it also
 * posts a pickup log. Any other entry that carries redirect data is routed through SaasRouter with
 * the article id and channel id.
 */
package app.detail.haojia2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import e.j.i.device.DensityUtils;

import com.google.gson.JsonObject;
import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.bean.DetailActivtiyBean;
import com.privinia.zzkit.bean.RouterParams;

import app.social.util.CommentTipUtil;
import app.data.ApiClient;
import app.data.SaasRouter;
import app.jd.cart.Logger;

import java.util.HashMap;
import java.util.Map;

public class ActivityClickHelper {
    /**
     * Shared instance; the detail fragment creates it on first use, not this class.
     */
    public static ActivityClickHelper instance;

    public void handleActivityClick(Context context, JsonObject detailArticleJson, DetailActivtiyBean mSelectedActivity, int position, int clickType) {
        if (detailArticleJson == null || context == null || mSelectedActivity == null) {
            return;
        }
        // Only clickType 0 copies. A type-3 entry tapped with any other clickType falls through to
        // the redirect branch.
        if (mSelectedActivity.getType() == 3 && clickType == 0) {
            // copy to clipboard
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("coupon", mSelectedActivity.getSubtitle());
            manager.setPrimaryClip(cd);

            CommentTipUtil.showToastText(context, "优惠码复制成功！", 14.0F);
            // report coupon click
            if ("2".equals(mSelectedActivity.getCoupon_type()) || "4".equals(mSelectedActivity.getCoupon_type())) {
                String couponId = mSelectedActivity.getId();
                Map<String, String> report_params = new HashMap<>();
                report_params.put("coupon_id", couponId);
                report_params.put("article_id", DensityUtils.getString(detailArticleJson, "article_id"));
                // Fire-and-forget report: the result is only logged, so a failed upload leaves the
                // copy and toast unaffected.
                ApiClient.getInstance().postObservable("https://coupon-api.example/add_coupon_pickup_log",
                                report_params, BaseBean.class)
                        .subscribe(baseObjectBean -> Logger.logDebug("coupon_tag", baseObjectBean.isSuccess() ? "优惠券log上传成功" : "优惠券log上传失败"),
                                throwable -> Logger.logDebug("coupon_tag", "优惠券log上传失败"));
            }
        } else if (mSelectedActivity.getRedirect_data() != null) {
            // The context is cast to Activity, so a redirect needs an Activity context.
            SaasRouter.withParams(new RouterParams(DensityUtils.getString(detailArticleJson, "article_id"), DensityUtils.getInt(detailArticleJson, "article_channel_id")))
                    .routeData(mSelectedActivity.getRedirect_data(), (Activity) context);
        }
    }
}
