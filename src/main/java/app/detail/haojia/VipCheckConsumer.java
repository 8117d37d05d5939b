/*
 * Success handler for the VIP allowance request that turns the response's error_code into one view
 * action. Without a data object only error_msg matters: a toast if it is present, else the empty
 * state. With data, code 0 shows the returned redirect data, 1001 with user_vip shows a VIP
 * redirect, and 1003 and 1005 show a text dialog. Any other code falls back to the error_msg rule.
 */
package app.detail.haojia;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import e.j.i.device.DensityUtils;
import io.reactivex.functions.Consumer;

public class VipCheckConsumer implements Consumer {
    public final DetailPresenter2 presenter;
    /**
     * The article's redirect_data passed by checkVipAllowance. This class adds dimension122 to
     * this very object, so the caller's reference carries the label too.
     */
    public final JsonObject redirectData;

    @Override
    public void accept(Object obj) {
        JsonObject fullObj = (JsonObject) obj;
        presenter.view.showLoading();
        JsonObject dataObj = DensityUtils.getJsonObject(fullObj, "data");
        int error_code = DensityUtils.getInt(fullObj, "error_code");
        if (dataObj != null) {
            // If code 0 carries no redirect_data, nothing is shown after showLoading.
            if (error_code == 0) {
                JsonObject redirect_data = DensityUtils.getJsonObject(dataObj, "redirect_data");
                if (redirect_data != null) {
                    redirect_data.addProperty("dimension122", "会员津贴补贴价");
                    presenter.view.showRedirectData(redirect_data);
                }
            } else if (error_code == 1001 && DensityUtils.getJsonObject(dataObj, "user_vip") != null) {
                if (redirectData != null) {
                    redirectData.addProperty("dimension122", "会员津贴等级不足弹窗");
                }
                JsonObject user_vip = DensityUtils.getJsonObject(dataObj, "user_vip");
                // The redirect from user_vip goes first and the article's redirectData second,
                // with data.text as the message.
                JsonObject redirect_data2 = DensityUtils.getJsonObject(user_vip, "redirect_data");
                presenter.view.showVipRedirect(redirect_data2, redirectData, DensityUtils.getString(dataObj, "text"));
            } else if (error_code == 1003) {
                // 1003 shows the text with no redirect, while 1005 attaches the labelled article
                // redirect.
                presenter.view.showTextDialog(DensityUtils.getString(dataObj, "text"), null);
            } else if (error_code == 1005) {
                if (redirectData != null) {
                    redirectData.addProperty("dimension122", "会员津贴等级不足弹窗");
                }
                presenter.view.showTextDialog(DensityUtils.getString(dataObj, "text"), redirectData);
            } else {
                String error_msg = DensityUtils.getString(fullObj, "error_msg");
                if (TextUtils.isEmpty(error_msg)) {
                    presenter.view.showEmptyState();
                } else {
                    presenter.view.showToast(error_msg);
                }
            }
        } else {
            String err = DensityUtils.getString(fullObj, "error_msg");
            if (TextUtils.isEmpty(err)) {
                presenter.view.showEmptyState();
            } else {
                presenter.view.showToast(err);
            }
        }
    }

    public VipCheckConsumer(DetailPresenter2 presenter, JsonObject redirectData) {
        this.presenter = presenter;
        this.redirectData = redirectData;

    }

}
