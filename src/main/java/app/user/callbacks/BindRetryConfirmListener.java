/*
 * Confirm-button callback that repeats the bind with the platform, open id and access token held
 * by its BindResultConsumer. It passes 1 as the last argument, where WeixinBindCallback passes 0.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

import app.bask.imagebrowser.UrlCallback;

public final class BindRetryConfirmListener implements UrlCallback {
    public final BindResultConsumer consumer;

    public BindRetryConfirmListener(BindResultConsumer bindResultConsumer) {
        this.consumer = bindResultConsumer;
    }

    @Override
    public final void onResult(String result) {
        AccountAndSecurityActivity.bindAccount(this.consumer.accountActivity, this.consumer.platform, this.consumer.openId, this.consumer.accessToken, 1);
    }
}
