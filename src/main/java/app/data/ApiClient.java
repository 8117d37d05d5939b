/*
 * Lazy process-wide client that turns form requests into Rx streams. Each call builds a
 * NetworkClient request, hands it a callback bound to a fresh ReplaySubject and returns that
 * subject. GETs use ApiSuccessCallback and POST uploads use ApiCheckedCallback, so both stop a
 * response flagged for logout, but only the POST path checks results that aren't a BaseBean. An
 * exception while building or sending reaches the subscriber as onError instead of being thrown.
 */
package app.data;

import app.filter.core.FilterEvents;
import app.net.NetworkClient;

import io.reactivex.Observable;

import java.util.Map;

public class ApiClient implements FilterEvents {
    public static ApiClient instance;

    /**
     * The request starts at once; its answer is replayed, so a caller that subscribes later (on
     * another scheduler) still gets it.
     */
    public <T> Observable<T> getObservable(String url, Map<String, String> params, Class<T> clazz) {
        io.reactivex.subjects.Subject subject = io.reactivex.subjects.ReplaySubject.create();
        try {
            NetworkClient.RequestBuilder builder = new NetworkClient.RequestBuilder();
            builder.url = url;
            builder.setFormFields(params);
            builder.build().get(clazz, new ApiSuccessCallback(this, subject));
        } catch (Exception e) {
            e.printStackTrace();
            subject.onError(e);
        }
        return subject;
    }

    /**
     * Same as getObservable but sends the fields with upload, as the isvcode request in SaasRouter
     * does.
     */
    public <T> Observable<T> postObservable(String url, Map<String, String> params, Class<T> clazz) {
        io.reactivex.subjects.Subject subject = io.reactivex.subjects.ReplaySubject.create();
        try {
            NetworkClient.RequestBuilder builder = new NetworkClient.RequestBuilder();
            builder.url = url;
            builder.setFormFields(params);
            builder.build().upload(clazz, new ApiCheckedCallback(this, subject));
        } catch (Exception e) {
            e.printStackTrace();
            subject.onError(e);
        }
        return subject;
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /** The login token the client last read (PraiseManager asks for it before a like). */
    public String token;

    public void refreshToken() {
        token = app.login.listener.LoginChecker.getToken();
    }

    /** The signed-in user (null when nobody is), which a request on the user's behalf reads first. */
    public com.privinia.saas.login.data.UserBaseInfoBean getUserInfo() {
        return app.login.listener.LoginChecker.getUserInfo();
    }

    /**
     * Always null here.
     */
    public String getBaseUrl() {
        return null;
    }

    /**
     * Builds a new helper on every call.
     */
    public FilterEvents.Change getChange() {
        return new ApiCallbackHelper(this);
    }
}
