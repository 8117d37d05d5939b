/*
 * Presenter for the deal detail screen that issues three kinds of request through a
 * DetailRepository and routes their results to a DetailView through consumer objects that read and
 * write its public fields. loadDetail fetches the article, and DetailResponseConsumer decides how
 * much to draw. Given the article data, onDetailLoaded and dispatchArticle pick one follow-up
 * action in a fixed order: link list, coupon, login-gated newborn-zone check, VIP allowance check
 * or redirect dialog. Each request keeps its Disposable in its own field and cancels the previous
 * one before subscribing, so only the latest answer of each kind reaches the view.
 */
package app.detail.haojia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privinia.core.detail_haojia.R;

import app.data.CacheCompatProvider;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.login.listener.LoginChecker;
import e.j.i.device.DensityUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DetailPresenter2 implements DetailPresenter {
    public DetailView view;
    /**
     * Set to a DetailRepository by the constructor; the methods below and DetailResponseConsumer
     * cast it back to reach the fetch and cache methods, so any other DetailCallback assigned here
     * would fail those casts.
     */
    public DetailCallback repository;
    /**
     * Set true by CacheLoadConsumer and false by CacheErrorConsumer; DetailErrorConsumer shows the
     * error page only while it is false.
     */
    public boolean hasCache =false;
    /**
     * contentDisposable, vipDisposable and redirectDisposable hold the current detail, VIP
     * allowance and newborn-zone subscriptions; each is disposed before it is replaced.
     */
    public Disposable contentDisposable;
    public Disposable preloadDisposable;
    public Disposable vipDisposable;
    public Disposable redirectDisposable;
    /**
     * When true, dispatchArticle stops at the login-gated newborn-zone branch after the link-list
     * and coupon checks and never reaches redirect_data.
     */
    public boolean loginRequired = false;
    public Context context;
    /**
     * The same object is given to the repository as its cache provider; here it is cast to
     * CacheCompatProvider for getUserLoader.
     */
    public FilterContracts accountProvider;


    /**
     * The client and authManager become the repository's network client and cache provider;
     * nothing is requested until loadDetail or a check method is called.
     */
    public DetailPresenter2(DetailView view, FilterEvents client, FilterContracts authManager, Context context) {
        this.view = view;
        this.accountProvider = authManager;
        this.context = context;

        this.repository = new DetailRepository(client, authManager);
    }

    /**
     * Returns duration as given; the detail consumers pass in the milliseconds between
     * subscription and the answer.
     */
    public static long elapsed(DetailPresenter2 detailPresenter, long duration) {
        return duration;
    }

    /**
     * Copies article fields into a new object, with the share fields nested under shareOnLineBean.
     * Some keys are renamed on the way: article_channel_id becomes channleId, article_pic becomes
     * other_pic_share and haojia_content_abtest_actual becomes haojia_content_ab_test.
     */
    public JsonObject buildArticleParams(JsonObject detailList, String fromTag) {
        JsonObject params = new JsonObject();
        params.addProperty("channleId", DensityUtils.getString(detailList, "article_channel_id"));
        params.addProperty("article_title", DensityUtils.getString(detailList, "article_title"));
        params.addProperty("article_url", DensityUtils.getString(detailList, "article_url"));
        params.addProperty("article_id", DensityUtils.getString(detailList, "article_id"));
        params.addProperty("isNeedPushPop", true);
        params.addProperty("from", fromTag);

        JsonObject onLine = new JsonObject();
        onLine.addProperty("share_pic", DensityUtils.getString(detailList, "share_pic"));
        onLine.addProperty("share_title", DensityUtils.getString(detailList, "share_title"));
        onLine.addProperty("article_url", DensityUtils.getString(detailList, "article_url"));
        onLine.addProperty("other_pic_share", DensityUtils.getString(detailList, "article_pic"));
        onLine.addProperty("share_title_other", DensityUtils.getString(detailList, "share_title_other"));
        onLine.addProperty("share_title_separate", DensityUtils.getString(detailList, "share_title_separate"));
        onLine.addProperty("share_sub_title", DensityUtils.getString(detailList, "share_sub_title"));
        onLine.addProperty("description", DensityUtils.getString(detailList, "description"));
        onLine.addProperty("share_wxapp_url", DensityUtils.getString(detailList, "share_wxapp_url"));
        params.add("shareOnLineBean", onLine);
        params.addProperty("haojia_content_ab_test", DensityUtils.getString(detailList, "haojia_content_abtest_actual"));

        return params;
    }

    /**
     * hashcode and cachedH5Hash describe the locally preloaded copy; if either is empty,
     * DetailResponseConsumer treats the preload as absent and draws the whole response. type is
     * sent as imgmode.
     */
    public void loadDetail(long articleId, String hashcode, String cachedH5Hash, int type) {
        Log.d("haojia_detail_tag_10.0", "接口请求的hashcode = " + hashcode + "，接口请求的h5Hash = " + cachedH5Hash);
        // Cancelling the earlier detail subscription first keeps a slower, older answer from
        // overwriting a newer one.
        disposeQuietly(this.contentDisposable);
        // Taken before subscribing, so both consumers measure the full request time.
        long startTime = System.currentTimeMillis();
        Observable<JsonObject> observable = ((DetailRepository) repository).fetchDetail(articleId, hashcode, cachedH5Hash, type);
        // The request hashes are handed to the consumer, which compares them against the response
        // hashes. The answers are drawn on the main thread (the host's Retrofit answers on OkHttp's).
        this.contentDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailResponseConsumer(this, startTime, hashcode, cachedH5Hash), new DetailErrorConsumer(this, startTime));
    }

    /**
     * Tolerates null because these fields start out null, so the first request of each kind has
     * nothing to dispose; subscriptions already disposed are skipped.
     */
    public final void disposeQuietly(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /*通过articleId请求会员津贴*/
    public void checkVipAllowance(String articleId, JsonObject redirectData) {
        // The view is cleared before the request; VipCheckConsumer and VipErrorConsumer call
        // showLoading again when the answer or the error arrives.
        view.clearView();
        disposeQuietly(this.vipDisposable);
        // redirectData is not sent. It is handed to the consumer so the 1001 and 1005 answers can
        // label it and show it.
        Observable<JsonObject> observable = ((DetailRepository) repository).fetchVipAllowance(articleId);
        this.vipDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new VipCheckConsumer(this, redirectData),
                new VipErrorConsumer(this));
    }

    /*通过articleId判断是否是新生专区*/
    public void checkNewbornZone(String articleId, String fromTag) {
        view.clearView();
        disposeQuietly(this.redirectDisposable);
        // fromTag is not sent and only reaches ArticleRedirectConsumer; any failure ends in the
        // empty state through FetchErrorConsumer.
        Observable<JsonObject> observable = ((DetailRepository) repository).fetchNewbornZone(articleId);
        this.redirectDisposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ArticleRedirectConsumer(this, fromTag),
                new FetchErrorConsumer(this));
    }

    /**
     * Returns at once on null. A positive article_link_limit ends the flow here: logged-out users
     * get error code 101 and logged-in users get a toast. Only a limit of zero or less goes on to
     * dispatchArticle.
     */
    public void onDetailLoaded(JsonObject detailList) {
        if (detailList == null) {
            return;
        }
        int article_link_limit = DensityUtils.getInt(detailList, "article_link_limit");
        if (article_link_limit > 0) {
            CacheCompatProvider.UserLoader loginLoader = ((CacheCompatProvider) accountProvider).getUserLoader();
            if (!LoginChecker.isLoggedIn()) {
                view.showErrorCode(101);
                return;
            }
            CacheCompatProvider.UserLoader rankLoader = ((CacheCompatProvider) accountProvider).getUserLoader();
            //判断等级不够
            if (article_link_limit > 0) {
                context.getResources().getString(R.string.user_rank_low);
                String msg = String.format(context.getResources().getString(R.string.user_rank_low), Integer.valueOf(article_link_limit), Integer.valueOf(0));
                view.showToast(msg);
                return;
            }
        }
        dispatchArticle(detailList);

    }

    /*如果有会员津贴：直接发起请求*/
    public final void dispatchArticle(JsonObject detailList) {
        JsonArray article_link_list = DensityUtils.getJsonArray(detailList, "article_link_list");
        if (article_link_list != null && article_link_list.size() != 0) {
            view.showLinkList(article_link_list);
            return;
        }
        String yh_type = DensityUtils.getString(detailList, "yh_type");
        // Only quan deals look at coupons. The first entry whose target_coupon is "1" and
        // coupon_type is "4" is shown, and later matches are ignored; without a match the flow
        // falls through.
        if ("quan".equals(yh_type)) {
            JsonArray article_coupon = DensityUtils.getJsonArray(detailList, "article_coupon");
            if (article_coupon != null && article_coupon.size() > 0) {
                for (int i = 0; i < article_coupon.size(); i++) {
                    JsonObject result = article_coupon.get(i).getAsJsonObject();
                    if ("1".equals(DensityUtils.getString(result, "target_coupon"))
                            && "4".equals(DensityUtils.getString(result, "coupon_type"))) {
                        view.showCoupon(0, result,0);
                        return;
                    }
                }
            }
        }
        // This branch returns whether or not the user is logged in, so redirect_data is never
        // reached while loginRequired is set. Logged-out users get an empty message and error code
        // 103.
        if (loginRequired) {
            CacheCompatProvider.UserLoader userLoader = ((CacheCompatProvider) accountProvider).getUserLoader();
            if (LoginChecker.isLoggedIn()) {
                // An empty fromTag is passed, so showArticleRedirect later receives an empty tag.
                checkNewbornZone(DensityUtils.getString(detailList, "article_id"), "");
            } else {
                view.showMessage("");
                view.showErrorCode(103);
            }
            return;
        }
        JsonObject redirectData = DensityUtils.getJsonObject(detailList, "redirect_data");
        if (redirectData != null) {
            // A non-empty vip_allowance_price sends the redirect through the VIP allowance check,
            // which needs a login (error code 104 otherwise). Without a price, the dialog is shown
            // at once with only the redirect data and null for the other arguments.
            if (!TextUtils.isEmpty(DensityUtils.getString(detailList, "vip_allowance_price"))) {
                CacheCompatProvider.UserLoader userLoader = ((CacheCompatProvider) accountProvider).getUserLoader();
                if (LoginChecker.isLoggedIn()) {
                    checkVipAllowance(DensityUtils.getString(detailList, "article_id"), redirectData);
                } else {
                    view.showErrorCode(104);
                }
                return;
            }
            view.showRedirectDialog(redirectData, null, null, null);
        }
    }

}
