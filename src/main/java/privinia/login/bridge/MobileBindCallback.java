/*
 * Maps the mobile-binding screen's result onto a LoginStepCallback, which must be non-null because
 * it is called without a check.
 */
package privinia.login.bridge;

import android.content.Intent;

import app.router.FragmentRouter;
import app.login.callback.LoginStepCallback;

public class MobileBindCallback implements FragmentRouter.RouteCallback {

    public final LoginStepCallback listener;

    public MobileBindCallback(LoginManager loginManager, LoginStepCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onRouteResult(String params, int requestCode, Intent data) {
        int mRequestCode = requestCode;
        // -1, the value of Activity.RESULT_OK, calls onFinish; any other result calls onStart.
        if(-1 == mRequestCode) {
            listener.onFinish();
        } else {
            listener.onStart();
        }
    }

}
