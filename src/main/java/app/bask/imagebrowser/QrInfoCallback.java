/*
 * Handles the server's reply when a scanned URL is looked up. A body with error code 0 has its
 * data passed to the app router with fresh parameters. Any other code shows the server's message
 * as a toast. A missing body or a network failure shows a fixed error toast instead.
 */
package app.bask.imagebrowser;

import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.bean.QRGetInfoBean;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import app.common.util.ToastUtils;
import app.data.SaasRouter;

import retrofit2.Call;
import retrofit2.Callback;

public class QrInfoCallback implements Callback<QRGetInfoBean> {

    private final ImageBrowserActivity activity;

    public QrInfoCallback(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<QRGetInfoBean> call, retrofit2.Response<QRGetInfoBean> response) {
        // Retrofit returns a null body for non-success HTTP statuses, so that case falls through
        // to the generic lookup-failed message.
        if (response.body() != null) {
            if (response.body().getError_code() == 0) {
                SaasRouter.withParams(new RouterParams()).routeData(response.body().getData(), activity);
            } else {
                ToastUtils.showToastText(ImageBrowserActivity.getActivityContext(activity), response.body().getError_msg());
            }

        } else {
            ToastUtils.showToastText(ImageBrowserActivity.getActivityContext(activity), activity.getString(R$string.qr_getinfo_faild));
        }
    }

    @Override
    public void onFailure(Call<QRGetInfoBean> call, Throwable t) {
        ToastUtils.showToastText(ImageBrowserActivity.getActivityContext(activity), activity.getString(R$string.toast_network_error));
    }
}
