/*
 * Updates the WeChat binding row on the account and security screen from a bind-status response.
 * Nothing changes when the response is null, not successful or carries no data.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;
import com.privinia.client.android.module_user.ui.beans.BindStatusResponse;

import io.reactivex.functions.Consumer;

public final class BindStatusConsumer<T> implements Consumer {
    public final AccountAndSecurityActivity activity;

    public BindStatusConsumer(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public void accept(Object obj) {
        BindStatusResponse bindStatusResponse = (BindStatusResponse) obj;
        if (bindStatusResponse != null && bindStatusResponse.isSuccess() && bindStatusResponse.getData() != null) {
            BindStatusResponse.Data data = bindStatusResponse.getData();
            BindStatusResponse.Data.ThirdStatusBean thirdStatusBean = data.getThird_status();
            // The subtitle shows bound only when the weixin field equals the string "1". A missing
            // third-party status, a null value or any other value shows unbound.
            if ("1".equals(thirdStatusBean != null ? (Object) thirdStatusBean.getWeixin() : null)) {
                this.activity.menuBindWechat.setSubTitle("已绑定");
            } else {
                this.activity.menuBindWechat.setSubTitle("未绑定");
            }
        }
    }
}
