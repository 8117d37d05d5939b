package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.net.NetworkClient;
import product.detail.mvp.ActionDelegate;

import h.b.e_2;

public class UserActionRepository implements ActionDelegate {
    public UserActionService service = NetworkClient.create(UserActionService.class, "https://union-api.shop.example/v1/user/");
    public h.b.j_2<BaseBean> logoutObserver = new LogoutNextObserver(this);

    public void submitGoodRating(String articleId, String channelId) {
        service.worthAction(articleId, channelId, "4")
                .a((h.b.i_2<BaseBean, BaseBean>) UserActionRepository::applySchedulers)
                .a(logoutObserver);
    }

    public void submitBadRating(String articleId, String channelId) {
        service.worthAction(articleId, channelId, "3")
                .a((h.b.i_2<BaseBean, BaseBean>) UserActionRepository::applySchedulers)
                .a(logoutObserver);
    }

    public static h.b.h_2<BaseBean> applySchedulers(e_2<BaseBean> upstream) {
        return upstream.b(h.b.h.b_2.b()).a(h.b.h.b_2.b());
    }

    public interface UserActionService {

        @o.c.e_2
        @o.c.o_2("rating/worth_action")
        e_2<BaseBean> worthAction(@o.c.c_2("id") String id,
                                  @o.c.c_2("channel_id") String channelId,
                                  @o.c.c_2("wtype") String wtype);

        @o.c.e_2
        @o.c.o_2("rating/like_action")
        e_2<BaseBean> likeAction(@o.c.c_2("id") String id,
                                 @o.c.c_2("channel_id") String channelId,
                                 @o.c.c_2("wtype") String wtype);

        @o.c.e_2
        @o.c.o_2("favorites/create")
        e_2<BaseBean> addFavorite(@o.c.c_2("id") String id,
                                  @o.c.c_2("channel_id") String channelId);

        @o.c.e_2
        @o.c.o_2("favorites/destroy")
        e_2<BaseBean> removeFavorite(@o.c.c_2("id") String id,
                                     @o.c.c_2("channel_id") String channelId);
    }
}
