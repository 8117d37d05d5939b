/*
 * Turns the third-party login activity's result into a LoginResultCallback call, either success
 * with the returned user info or cancel. A null listener makes the result ignored.
 */
package privinia.login.bridge;

import android.content.Intent;

import app.router.FragmentRouter;
import app.login.callback.LoginResultCallback;

import com.privinia.saas.login.data.UserBaseInfoBean;

public class ThirdPartyLoginCallback implements FragmentRouter.RouteCallback {

    public final LoginResultCallback listener;

    public ThirdPartyLoginCallback(LoginManager loginManager, LoginResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onRouteResult(String params, int requestCode, Intent data) {
        if(null == listener) {
            return;
        }

        int mRequestCode = requestCode;
        // Only -1, the value of Activity.RESULT_OK, reports success; any other code reports a
        // cancel.
        if(-1 == mRequestCode) {
            UserBaseInfoBean userBaseInfoBean = null;
            // A missing intent or missing extras still yields onLoginSuccess, with null user info.
            if(null != data && null != data.getExtras()) {
                userBaseInfoBean = data.getExtras().getParcelable("key_intent_data_user_info");
            }
            listener.onLoginSuccess(userBaseInfoBean);
        } else {
            listener.onLoginCancel();
        }
    }

}
