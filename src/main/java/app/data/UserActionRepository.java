/*
 * Sends worth ratings for an article to the user API through a Retrofit service, and lets the
 * shared LogoutNextObserver force a logout when the response asks for one. Both rating calls go
 * through applySchedulers, so the request and the observer both run on the io scheduler, never on
 * the main thread.
 */
package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.net.NetworkClient;
import product.detail.mvp.ActionDelegate;

import io.reactivex.Observable;

public class UserActionRepository implements ActionDelegate {
    public UserActionService service = NetworkClient.createService(UserActionService.class, "https://union-api.shop.example/v1/user/");
    /**
     * One observer instance is subscribed to every request.
     */
    public io.reactivex.Observer<BaseBean> logoutObserver = new LogoutNextObserver(this);

    /**
     * The good rating is sent as wtype "4" and the bad one as "3", both to rating/worth_action
     * under the service's base URL.
     */
    public void submitGoodRating(String articleId, String channelId) {
        service.worthAction(articleId, channelId, "4")
                .compose((io.reactivex.ObservableTransformer<BaseBean, BaseBean>) UserActionRepository::applySchedulers)
                .subscribe(logoutObserver);
    }

    public void submitBadRating(String articleId, String channelId) {
        service.worthAction(articleId, channelId, "3")
                .compose((io.reactivex.ObservableTransformer<BaseBean, BaseBean>) UserActionRepository::applySchedulers)
                .subscribe(logoutObserver);
    }

    public static io.reactivex.ObservableSource<BaseBean> applySchedulers(Observable<BaseBean> upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Retrofit interface; each method posts its fields form-encoded to its path under the user
     * base URL and returns the BaseBean response as an Observable.
     */
    public interface UserActionService {

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("rating/worth_action")
        Observable<BaseBean> worthAction(@retrofit2.http.Field("id") String id,
                                  @retrofit2.http.Field("channel_id") String channelId,
                                  @retrofit2.http.Field("wtype") String wtype);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("rating/like_action")
        Observable<BaseBean> likeAction(@retrofit2.http.Field("id") String id,
                                 @retrofit2.http.Field("channel_id") String channelId,
                                 @retrofit2.http.Field("wtype") String wtype);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("favorites/create")
        Observable<BaseBean> addFavorite(@retrofit2.http.Field("id") String id,
                                  @retrofit2.http.Field("channel_id") String channelId);

        @retrofit2.http.FormUrlEncoded
        @retrofit2.http.POST("favorites/destroy")
        Observable<BaseBean> removeFavorite(@retrofit2.http.Field("id") String id,
                                     @retrofit2.http.Field("channel_id") String channelId);
    }
}
