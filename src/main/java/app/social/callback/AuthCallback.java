package app.social.callback;

import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;

/**
 * 授权回调
 */
public interface AuthCallback {

    /**
     * 授权成功
     */
    void onSuccess(int platform, SocialAuthResultBean authResultBean);

    /**
     * 授权失败
     */
    void onError(int platform);

    /**
     * 授权取消
     */
    void onCancel(int platform);
}
