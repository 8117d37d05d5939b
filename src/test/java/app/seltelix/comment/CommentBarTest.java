package app.seltelix.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.utilebar.items.WorthItem;
import com.privinia.core.utilebar.widget.SelteLixItemView;
import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.zlogin.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.data.CacheCompatProvider;
import app.data.UserActionRepository;
import app.filter.core.FilterContracts;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import login.api.LoginApi;
import product.detail.mvp.ActionDelegate;
import stub.server.BackendServer;

/**
 * The detail pages' bottom bar on a host screen: it shows the counts, and like, favourite and
 * worth toggle through the back-end stand-in; a logged-out favourite asks for the login first.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentBarTest {

    public static class Screen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.privinia.client.runner.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** A detail page with deal 7001's counts: 12 likes, 45 favourites, 32 comments. */
    public static class Host extends androidx.fragment.app.Fragment implements CommentBarFragment.CommentBarHost, CommentBarActions {
        final List<String> events = new ArrayList<>();
        final CacheCompatProvider store = new CacheCompatProvider();
        final UserActionRepository actions = new UserActionRepository();

        @Override
        public CommentBarView.CommentBarState getData() {
            return new CommentBarView.CommentBarState(new ItemBean("12", false), new ItemBean("45", false),
                    new ItemBean("32", false), "7001", "3");
        }

        @Override
        public FilterContracts getApiClient() {
            return store;
        }

        @Override
        public ActionDelegate getDelegate() {
            return actions;
        }

        @Override
        public CommentBarActions getHandler() {
            return this;
        }

        public void onShareClicked(SelteLixItemView view) {
            events.add("share");
        }

        public void onCommentClicked(SelteLixItemView view) {
            events.add("comment");
        }

        public void onDetailClicked() {
            events.add("detail");
        }

        public void onFavoriteChanged(boolean isChecked) {
            events.add("favourite " + isChecked);
        }

        public void onThumbUpChanged(boolean checked) {
            events.add("like " + checked);
        }
    }

    interface Actions {
        @retrofit2.http.GET("stub/actions")
        io.reactivex.Observable<JsonObject> held();
    }

    Screen screen;
    Host host;
    CommentBarFragment bar;

    @Before
    public void start() {
        new host.Screen();
        BackendServer.start();
    }

    void login() {
        LoginChecker.saveSession(null, NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginWithPassword("deal_hunter", "deal2024ok", "", "", "", "").blockingFirst().getData().getSess());
        UserBaseInfoBean user = new UserBaseInfoBean();
        user.privinia_id = "10001";
        LoginChecker.saveAccount(user);
    }

    void show() {
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        host = new Host();
        screen.getSupportFragmentManager().beginTransaction().add(host, "page").commitNow();
        bar = new CommentBarFragment();
        host.getChildFragmentManager().beginTransaction().add(bar, "bar").commitNow();
        bar.onResume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((SelteLixItemView) bar.getView().findViewById(id)).getText();
    }

    JsonObject held() {
        return NetworkClient.createService(Actions.class, "https://union-api.shop.example/").held().blockingFirst().getAsJsonObject("data");
    }

    void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void likeAndFavouriteToggleThroughTheStandIn() {
        login();
        show();
        assertEquals("12", text(R.id.thumbUp));
        assertEquals("45", text(R.id.fav));

        bar.clickThumbUp();
        assertEquals("13", text(R.id.thumbUp));
        assertEquals("赞成功", ToastUtils.lastMessage);
        await(() -> held().getAsJsonArray("likes").toString().contains("7001"));

        bar.clickFavorite();
        assertEquals("46", text(R.id.fav));
        assertEquals("收藏成功", ToastUtils.lastMessage);
        await(() -> held().getAsJsonArray("favorites").toString().contains("7001"));
        assertEquals("[like true, favourite true]", host.events.toString());
        // The marks are kept: a new bar shows them again.
        show();
        assertEquals("13", text(R.id.thumbUp));
        assertEquals("46", text(R.id.fav));

        bar.clickFavorite();
        assertEquals("45", text(R.id.fav));
        assertEquals("取消收藏成功", ToastUtils.lastMessage);
        await(() -> !held().getAsJsonArray("favorites").toString().contains("7001"));
        assertEquals("[favourite false]", host.events.toString());
    }

    @Test
    public void aLoggedOutFavouriteAsksForTheLogin() {
        LoginChecker.clearUserInfo();
        show();
        bar.clickFavorite();
        assertFalse(((SelteLixItemView) bar.getView().findViewById(R.id.fav)).isChecked());
        assertEquals("45", text(R.id.fav));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void worthAndUnworthToggleThroughTheStandIn() {
        login();
        show();
        WorthItem.WorthPresenter worth = bar.presenter.tradeBarPresenter.worthHelper;
        assertEquals(WorthItem.WorthStatus.WORTH, worth.toggleWorth("7001", "3"));
        await(() -> "worth".equals(String.valueOf(held().getAsJsonObject("worth").get("7001")).replace("\"", "")));
        assertEquals(WorthItem.WorthStatus.UNWORTH, worth.toggleUnworth("7001", "3"));
        await(() -> "unworth".equals(String.valueOf(held().getAsJsonObject("worth").get("7001")).replace("\"", "")));
        assertEquals(WorthItem.WorthStatus.CANCEL_UNWORTH, worth.toggleUnworth("7001", "3"));
        await(() -> !held().getAsJsonObject("worth").has("7001"));
    }
}
