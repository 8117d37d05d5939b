/*
 * Configures the GT3 captcha SDK for one activity and drives a verification round. The constructor
 * builds and initialises utils with a GeetestListener bound to this object. After the SDK's button
 * click, handleBean gets the server config, and startVerify passes it to the SDK as its api1 JSON
 * and opens the captcha. Results flow back through Callback.
 */
package login.geetest;

import android.app.Activity;
import android.text.TextUtils;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.DialogResultBean;
import com.privinia.saas.login.data.GtBean;

import org.json.JSONException;
import org.json.JSONObject;

public class GeetestVerifier {
    public Activity activity;
    public GT3GeetestUtils utils;
    public GT3ConfigBean config;
    public Callback callback;

    public GeetestVerifier(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        // Both fields are null in a fresh instance, so the constructor always creates utils and
        // config.
        if (utils == null) {
            utils = new GT3GeetestUtils(activity);
        }
        // 配置bean文件
        if (config == null) {
            config = new GT3ConfigBean();
        }
        // 设置验证模式
        config.setPattern(1);

        // 设置点击灰色区域是否消失
        config.setCanceledOnTouchOutside(false);

        // 设置语言
        config.setLang("zh");

        // 设置加载webview超时时间
        config.setTimeout(10000);

        // 设置webview请求超时
        config.setWebviewTimeout(10000);

        // 设置回调监听
        config.setListener(new GeetestListener(this));

        // 初始化验证管理器
        utils.init(config);
    }

    /**
     * Receives the config response on the main thread. Code -2 means the data could not be put
     * into JSON. Code -1 means the server reported failure, the same code GeetestErrorConsumer
     * uses for request errors.
     */
    public void handleBean(GtBean bean) {
        if (bean.isSuccess()) {
            try {
                startVerify(bean.getData());
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(-2, activity.getString(R.string.toast_network_error));
            }
        } else {
            if (callback != null) {
                // If reading the message throws, the callback still gets -1, with the message left
                // at its initial value.
                String error_msg = "";
                try {
                    error_msg = bean.getError_msg();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onError(-1, error_msg);
            }
        }
    }

    /**
     * new_captcha is true only when the string equals "1": "1" gives true, while "0", null or
     * empty give false. The isEmpty check keeps equals from running on null. With null data, null
     * is set as the api1 JSON.
     */
    public final void startVerify(GtBean.Data data) throws JSONException {
        JSONObject object = null;
        if (data != null) {
            object = new JSONObject();
            object.put("success", data.getSuccess());
            object.put("challenge", data.getChallenge());
            object.put("gt", data.getGt());
            object.put("new_captcha", !TextUtils.isEmpty(data.getNew_captcha())
                    && data.getNew_captcha().equals("1"));
        }
        config.setApi1Json(object);
        // Opens the captcha with the api1 JSON set just above, so setApi1Json has to come first.
        utils.getGeetest();
    }

    /**
     * onError carries -1 for request or server failures and -2 for a JSON failure. onDialogResult
     * only receives a bean that parsed successfully.
     */
    public interface Callback {
        void onVerifyStart();

        void onClosed(int num);

        void onError(int code, String errorMsg);

        void onFailed(GT3ErrorBean errorBean);

        void onDialogResult(DialogResultBean resultBean);

        void onSuccess(String result);
    }

}
