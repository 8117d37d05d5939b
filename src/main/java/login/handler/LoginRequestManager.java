/*
 * Entry point for the login flows. It keeps one lazily created manager per flow, all built from
 * the same FragmentActivity, and hands each call on to that manager. Because the dispatching
 * methods are synchronized, creation and dispatch happen as one step per instance, so two threads
 * cannot create two managers of the same kind. loginWithMobile and loginWithMobileCode share the
 * mobile manager, and sendRetrievePasswordCode and resetPassword share the recovery manager, so
 * both steps of a flow reach the same instance. The two bind-mobile methods bypass the managers
 * and return Observables for the caller to subscribe to.
 */
package login.handler;

import androidx.fragment.app.FragmentActivity;

import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;
import com.privinia.saas.login.apiserviceimp.LoginWithOneLoginManager;
import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;
import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;
import com.privinia.saas.login.data.SaaSLoginBaseBean;

import app.login.callback.LoginCodeCallback;
import app.login.callback.LoginDismissCallback;
import app.login.callback.LoginRequestCallback;
import app.login.callback.LoginResultCallback;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class LoginRequestManager {
    /**
     * Created on first use by loginWithMobile or loginWithMobileCode and then kept for the life of
     * this object.
     */
    public LoginWithMobileManager mobileManager;
    public LoginWithOneLoginManager oneLoginManager;
    public LoginWithPasswordManager passwordManager;
    public RetrievePasswordManager retrievePasswordManager;
    /**
     * The activity every manager is built with. Despite its name it is a FragmentActivity, not a
     * Retrofit instance.
     */
    public FragmentActivity retrofit;

    public LoginRequestManager(FragmentActivity retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Builds a fresh LoginApi service on each call and reads the token at that moment. The request
     * runs on the io scheduler and results arrive on the main thread. Nothing is sent until the
     * caller subscribes.
     */
    public Observable<SaaSLoginBaseBean> sendBindMobileCode(String mobile) {
        return NetworkClient.createService(LoginApi.class, "https://login-api.example/v1/user/").sendBindMobileCode(mobile, LoginChecker.getToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public synchronized void loginWithMobile(int flag, String mobile, LoginDismissCallback loginDismissCallback) {
        if (this.mobileManager == null) {
            this.mobileManager = new LoginWithMobileManager(this.retrofit);
        }
        this.mobileManager.startLogin(flag, mobile, loginDismissCallback);
    }

    public synchronized void loginWithOneLogin(LoginResultCallback loginCallback) {
        if (this.oneLoginManager == null) {
            this.oneLoginManager = new LoginWithOneLoginManager(this.retrofit);
        }
        this.oneLoginManager.startOneLogin(this.retrofit, loginCallback);
    }

    public synchronized void loginWithMobileCode(String mobile, int flag, String code, LoginResultCallback loginCallback) {
        if (this.mobileManager == null) {
            this.mobileManager = new LoginWithMobileManager(this.retrofit);
        }
        this.mobileManager.sendSmsCode(mobile, flag, code, loginCallback);
    }

    public synchronized void sendRetrievePasswordCode(String mobile, LoginDismissCallback loginDismissCallback) {
        if (this.retrievePasswordManager == null) {
            this.retrievePasswordManager = new RetrievePasswordManager(this.retrofit);
        }
        this.retrievePasswordManager.startRetrievePassword(mobile, loginDismissCallback);
    }

    /**
     * If a user is already logged in, the callback receives the current user immediately and no
     * manager or request is created. A null callback is simply skipped in that case.
     */
    public synchronized void loginWithPassword(String account, String password, LoginRequestCallback callback) {
        if (LoginChecker.isLoggedIn()) {
            if (callback != null) {
                callback.onLoginSuccess(LoginChecker.getLoginUser());
            }
        } else {
            if (this.passwordManager == null) {
                this.passwordManager = new LoginWithPasswordManager(this.retrofit);
            }
            this.passwordManager.startLogin(account, password, callback);
        }
    }

    public synchronized void resetPassword(String mobile, String code, String newPassword, LoginCodeCallback codeCallback) {
        if (this.retrievePasswordManager == null) {
            this.retrievePasswordManager = new RetrievePasswordManager(this.retrofit);
        }
        this.retrievePasswordManager.resetPassword(mobile, code, newPassword, codeCallback);
    }

    /**
     * Uses the same per-call service and threading as sendBindMobileCode, but posts the number as
     * mobile_code to the check endpoint.
     */
    public Observable<SaaSLoginBaseBean> checkBindMobile(String mobile) {
        return NetworkClient.createService(LoginApi.class, "https://login-api.example/v1/user/").checkMobile(mobile, LoginChecker.getToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
