/*
 * OkHttp event listener that runs when a call starts. It gathers the user id, session, app key,
 * project id, version and two device ids into a map, merges that map into the shared AppInfo
 * params and rebuilds the user agent. The random fallback device id is created once and stored in
 * preferences, so later calls reuse it. The static factory hands a new listener to each call.
 */
package app.client.kit.http;

import android.text.TextUtils;

import e.j.i.device.DensityUtils;
import app.base.UnionApplication;
import app.client.net.AppInfo;
import app.login.listener.LoginChecker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;

/**
 * 公共请求参数拦截器
 */


public class CommonParamsInterceptor extends EventListener {
    public CommonParamsInterceptor(long id, HttpUrl url, long startNanos) {
        super();
    }

    @Override
    public void callStart(Call call) {
        Map params = new HashMap<>();
        //  登录与Session管理
        String userId = LoginChecker.getUserId();
        params.put("privinia_id", userId);
        if (LoginChecker.getUser() != null) {
            try {
                String sess = LoginChecker.getSession();
                // Only an already percent-encoded session is decoded; URLDecoder also turns any
                // '+' into a space.
                if (sess.contains("%")) {
                    sess = URLDecoder.decode(sess, "utf-8");
                }
                params.put("sess", sess);
            } catch (UnsupportedEncodingException ignored) {
                ignored.printStackTrace();
            }
        } else {
            // putAll below never removes keys, so without this removal a session left over from an
            // earlier signed-in call would keep being sent.
            AppInfo.getParams().remove("sess");
        }
        // 设置安全信息
        params.put("app_key", "YOUR_APP_KEY");
        params.put("project_id", "4");

        UnionApplication application = UnionApplication.instance;

        String device_id = DensityUtils.getDeviceId(application);
        String default_device_id = null;
        String spId = DensityUtils.getPref(application, DensityUtils.defaultDeviceIdKey);
        if(TextUtils.isEmpty(spId)){
            StringBuilder sb = new StringBuilder(32);
            // 62 characters, so each of the 32 draws picks an index from 0 to 61.
            String baseString = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
            SecureRandom random=new SecureRandom();

            for (int i = 0; i < 32; i++) {
                int number = random.nextInt(baseString.length());
                sb.append(baseString.charAt(number));
            }

            default_device_id = sb.toString();
            // Stored so the same fallback id is read back on every later call.
            DensityUtils.putPref(application, DensityUtils.defaultDeviceIdKey, default_device_id);
        }else{
            default_device_id = spId;
        }
        default_device_id = LoginChecker.formatDeviceId(default_device_id);

        params.put("v", "1.1.5");
        params.put("device_id", device_id);
        params.put("default_device_id", default_device_id);
        // Add default params
        AppInfo.getParams().putAll(params);
        AppInfo.buildUserAgent(application);
    }

    public static final EventListener.Factory factory = new RequestIdInterceptor();
}
