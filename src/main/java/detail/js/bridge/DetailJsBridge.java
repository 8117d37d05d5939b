/*
 * Routes named calls from the page's JS bridge to native actions on a detail screen: image
 * previews, a key-value store shared with the page, sharing, cart actions, login, price history,
 * comments and closing the page. handle switches on the call name and reads loosely typed
 * arguments from the value map. Replies go back through jsCallback cast to NativeJsBridge, tagged
 * with the calling session. Cart results arrive later through onCartResult, which relies on
 * cartSessionTag saved when the cart call came in. detailBean supplies the article's image lists
 * and share data, and unhandled names go to pageListener on the main thread.
 */
package detail.js.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.core.detail_js.DetailWebViewClientBean;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.bean.HaojiaPriceHistoryBean;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.saas.login.views.ProgressDialog;

import app.share.sheet.SocialManager;
import app.social.util.CommentTipUtil;
import app.client.base.service.CommentService;
import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.client.kit.callback.Marker;
import app.pricehistory.view.PriceHistoryDialog;
import app.data.ApiClient;
import app.data.SaasRouter;
import app.jd.cart.AddToCartAuthCallback;
import app.jd.cart.AddSkusAuthCallback;
import app.jd.cart.CartManager;
import app.jd.cart.Logger;
import app.filter.channel.ChannelUtils;
import app.client.module.content.state.VideoPlayState;
import app.jsbridge.callback.NativeEventListener;
import app.client.module.page.service.ServiceKeys;
import app.client.module.page.service.ServiceManager;
import app.router2.RouterService;
import app.router.navigator.impl.RouterNavigator;
import app.client.module.storage.H5Storage;
import app.login.listener.LoginChecker;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailJsBridge implements JsBridgeHandler, Marker {
    public FragmentActivity activity;
    public JsBridge jsCallback;
    public DetailWebViewClientBean detailBean;
    public NativeEventListener pageListener;
    /**
     * Session tag of the latest jd_shoppingcart call; only one is kept, and onCartResult replies
     * under it.
     */
    public String cartSessionTag;


    /**
     * Every branch returns 1, including unknown names and calls that were ignored because of
     * missing arguments.
     */
    @Override
    public int handle(String module, String name, Map<String, Object> value, String sessionTag) {

        switch (name){
            case "open_image":{
                if (value == null) {
                    return 1;
                }
                // When the page sends its own image list, the preview uses that list; otherwise
                // the article's image list from detailBean is used below.
                if (value.get("img_url") != null && value.get("comment_platform_img_list") != null){
                    List<String> platformImgList = (List<String>) value.get("comment_platform_img_list");
                    String imgUrl = String.valueOf(value.get("img_url"));
                    if (value.get("img_index") != null && platformImgList != null) {
                        // img_index may arrive as a JSON number, such as 2.0 (truncated to 2), or
                        // as a string, such as "2", which is parsed.
                        int imgIndex = value.get("img_index") instanceof Number ? ((Number) value.get("img_index")).intValue() : Integer.valueOf((String) value.get("img_index"));
                        // The index replaces img_url only when it is inside the list; for example,
                        // with 3 images an index of 3 keeps the img_url sent by the page.
                        if (platformImgList.size() > imgIndex) {
                            imgUrl = platformImgList.get(imgIndex);
                        }
                    }

                    // String.valueOf turns a missing key into the text "null", so none of these
                    // values is empty.
                    String detailType = String.valueOf(value.get("detail_type"));
                    String shareType = String.valueOf(value.get("share_type"));
                    String shareData = String.valueOf(value.get("share_data"));
                    // Recommendation pages send full share data as JSON; a parse failure is only
                    // logged and no preview opens.
                    if ("tuijian".equals(detailType) && !TextUtils.isEmpty(shareData)) {
                        try {
                            ShareOnLineBean shareOnLineBean = new Gson().fromJson((String) value.get("share_data"), ShareOnLineBean.class);
                            openImages(activity,imgUrl,platformImgList,shareOnLineBean);
                        } catch (Exception e) {
                            Logger.logObject(e.getMessage());
                        }
                    } else {
                        // share_hidden is handed to openImages as a String, where "1" hides
                        // sharing; a missing key becomes "null" and leaves sharing on.
                        String isHidden = String.valueOf(value.get("share_hidden"));
                        openImages(activity,imgUrl,platformImgList,isHidden);
                    }
                    return 1;
                }


                if (value.get("img_url") != null){
                    String imgUrl = String.valueOf(value.get("img_url"));

                    // No preview opens when there is no share data, or when getuHome() is 1.
                    if (detailBean == null || detailBean.getShareOnLineBean() == null || detailBean.getuHome() == 1) {
                        return 1;
                    }

                    ArrayList<String> mImageUrls = (ArrayList<String>) detailBean.getArticle_content_img_list();
                    // Fills an empty picture title from the share title; this changes the shared
                    // bean, so later previews see the filled title too.
                    if (TextUtils.isEmpty(detailBean.getShareOnLineBean().getShare_pic_title()) && !TextUtils.isEmpty(detailBean.getShareOnLineBean().getShare_title())) {
                        detailBean.getShareOnLineBean().setShare_pic_title(detailBean.getShareOnLineBean().getShare_title());
                    }
                    LoginChecker.openImagePreview(activity, mImageUrls, imgUrl, detailBean.getArticle_title(), detailBean.getArticle_url(), "", true, 2, detailBean.getShareOnLineBean().getShare_pic_title(), detailBean.getShareOnLineBean().getShare_title_other());
                    return 1;
                }
                return 1;
            }
            // Lets the page read ("take") or write ("storage") string values in H5Storage; only
            // reads get a reply.
            case "h5_sql":{
                if (value == null) {
                    return 1;
                }
                String name2 = (String) value.get("name");
                String value2 = (String) value.get("value");

                if ("take".equals(value.get("type"))) {
                    String val = "";
                    // new_red_packet is always answered with "1", whatever is stored.
                    if ("new_red_packet".equals(name2)) {
                        val = "1";
                    } else {
                        val = H5Storage.store.getString(name2, "");
                    }
                    if (jsCallback != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("type", "take");
                        params.put("name", name2);
                        params.put("value", val);
                        // An empty stored string gives error_code -1, the same as a key that was
                        // never stored.
                        if (TextUtils.isEmpty(val)) {
                            params.put("error_code", "-1");
                        } else {
                            params.put("error_code", "0");
                        }

                        ((NativeJsBridge) jsCallback).callbackJs(sessionTag, module, name, params);
                    }
                } else if ("storage".equals(value.get("type"))) {
                    // Writes send no reply; a null value2 is passed on as it is.
                    H5Storage.store.putString(name2, value2);
                }
                return 1;
            }
            // Keeps a button state per article id in the "js" cache; "storage" saves it, and
            // "take" replies only when a saved state exists.
            case "daily_product_zan":{
                if (value == null) {
                    return 1;
                }
                if (value.get("message") != null) {
                    ToastUtils.showToastText(activity, (String) value.get("message"));
                }

                if (value.get("type") != null && "storage".equals(value.get("type"))) {
                    if (value.get("btn_type") != null && value.get("article_id") != null) {
                        new MCacheImpl("js").putString((String) value.get("article_id"), (String) value.get("btn_type"));
                    }
                } else if (value.get("type") != null && "take".equals(value.get("type"))) {
                    if (value.get("article_id") != null) {
                        String btnType = new MCacheImpl("js").getString((String) value.get("article_id"), "");
                        if (!TextUtils.isEmpty(btnType) && jsCallback != null) {
                            // The request map itself is changed and echoed back, so the page
                            // receives its own keys plus btn_type.
                            value.put("btn_type", btnType);
                            ((NativeJsBridge) jsCallback).callbackJs(sessionTag, module, name, value);
                        }
                    }
                }
                return 1;
            }
            // Opens the bask image viewer at img_index; every failure in this branch is logged and
            // swallowed.
            case "open_image_shaiwu":{
                try {
                    if (value == null || value.get("img_index") == null) {
                        return 1;
                    }

                    // Parsing through Double accepts 2, 2.0, "2" and "2.0", and each of them
                    // becomes 2.
                    int imgIndex = (int) Double.parseDouble(value.get("img_index").toString());
                    int cd14 = 0;
                    if (value.containsKey("cd14")) {
                        cd14 = (int) Double.parseDouble(value.get("cd14").toString());
                    }

                    String state = "";
                    if (value.containsKey("muted")) {
                        // muted and duration must be strings if present; any other type fails the
                        // cast and ends up in the catch below.
                        state = (String) value.get("muted");
                    }

                    String duration = "";
                    if (value.containsKey("duration")) {
                        duration = (String) value.get("duration");
                    }

                    if (value.get("comment_platform_img_list") != null){
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonUtils.SafeTypeAdapterFactory()).create();
                        List<String> platformImgList = gson.fromJson(gson.toJson(value.get("comment_platform_img_list")),new TypeToken<List<String>>(){}.getType());
                        String detailType = String.valueOf(value.get("detail_type"));
                        String shareType = String.valueOf(value.get("share_type"));
                        String shareData = String.valueOf(value.get("share_data"));
                        return 1;
                    }
                    // The third argument carries the muted flag, which openBaskImages compares
                    // with "1", and cd14 goes into its detailType parameter.
                    openBaskImages(imgIndex, cd14, state, duration);
                    return 1;

                } catch (Exception e) {
                    Logger.logObject(e.getMessage());
                    return 1;
                }
            }

            // Maps share_type to a share scene on the detail bean's ShareOnLineBean; an unknown
            // type keeps whatever scene the bean already had.
            case "share":{
                if (value!=null&&value.get("share_type") != null){
                    String shareType = String.valueOf(value.get("share_type"));
                    if (detailBean == null || detailBean.getShareOnLineBean() == null ) {
                        return 1;
                    }
                    ShareOnLineBean shareOnLineBean = detailBean.getShareOnLineBean();
                    switch (shareType) {
                        case "weixin":
                            shareOnLineBean.setShareScene("wx_session");
                            break;
                        case "pengyouquan":
                            shareOnLineBean.setShareScene("wx_timeline");
                            break;
                        case "sina":
                            shareOnLineBean.setShareScene("wb");
                            break;
                        case "qq":
                            shareOnLineBean.setShareScene("qq_session");
                            break;

                    }
                    // The scene is set on the shared bean, so it stays set even if there is no
                    // activity to share from.
                    if (activity != null) {
                        ShareResultHandler callback = new ShareResultHandler(this);
                        ContentShareBaseBean shareBean = LoginChecker.toShareBean(shareOnLineBean);
                        SocialManager.getInstance().share(activity, shareBean, callback);
                    }

                }
                return 1;

            }

            case "jd_shoppingcart":{
                if (value == null) {
                    return 1;
                }
                // Stored before the asynchronous login check so that onCartResult can answer this
                // session later.
                this.cartSessionTag = sessionTag;
                String addcardType = "";
                if (value.get("type") != null) {
                    addcardType = String.valueOf(value.get("type"));
                }
                String skuId = "";
                String articleUrl = "";
                // A new CartManager is created for each call, bound to the current activity.
                CartManager cartHelper = new CartManager(activity);
                if (addcardType.equals("add_card")) {
                    if (value.get("sku_id") != null) {
                        skuId = String.valueOf(value.get("sku_id"));
                    }
                    if (value.get("article_url") != null) {
                        articleUrl = String.valueOf(value.get("article_url"));
                    }
                    // Both sku_id and article_url are needed; without them no cart call is made
                    // and no reply is sent.
                    if (!TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(articleUrl)) {
                        //jd加车和登录打通
                        KeplerApiManager.getWebViewService().checkLoginState(new AddToCartAuthCallback(cartHelper, skuId, articleUrl, this));
                    }
                } else if (addcardType.equals("jump_card")) {
                    // Opens the cart page with empty customer info; failures are only logged.
                    try {
                        cartHelper.attachParam = new KeplerAttachParameter();
                        cartHelper.attachParam.setCustomerInfo("");
                        KeplerApiManager.getWebViewService().openCartWebViewPage(cartHelper.attachParam);
                    } catch (Exception e) {
                        Logger.logInfo("APP_LOG", "KeplerApiManager-AddOk-openCartWebViewPage-Fail:Exp=" + e.toString());
                    }
                } else if ("add_card_batch".equals(addcardType)) {
                    // The batch values are passed on as the page sent them; sku_counts may be
                    // empty, but sku_ids and article_urls must not be.
                    String skuIds = "";
                    String skuCounts = "";
                    String articleUrls = "";
                    if (value.get("sku_ids") != null) {
                        skuIds = String.valueOf(value.get("sku_ids"));
                    }
                    if (value.get("sku_counts") != null) {
                        skuCounts = String.valueOf(value.get("sku_counts"));
                    }
                    if (value.get("article_urls") != null) {
                        articleUrls = String.valueOf(value.get("article_urls"));
                    }
                    if (!TextUtils.isEmpty(skuIds) && !TextUtils.isEmpty(articleUrls)) {
                        KeplerApiManager.getWebViewService().checkLoginState(new AddSkusAuthCallback(cartHelper, skuIds, skuCounts, articleUrls, this));
                    }
                }
                return 1;
            }


            case "close_page":{
                if (activity == null) {
                    return 1;
                }
                // finish() is skipped when there is no activity.
                activity.finish();
                return 1;
            }

            case "call_client_login":{
                // Runs the login check on the UI thread; once the user is logged in, the page gets
                // a refresh_page event and then redirect_data, if sent, is routed.
                activity.runOnUiThread(() -> LoginChecker.checkLogin(activity, () -> {
                    try {
                        if (pageListener!=null){
                            pageListener.onEvent("refresh_page",null,null);
                        }
                        if(value.get("redirect_data") != null){
                            // redirect_data arrives as a generic map, so it goes back through JSON
                            // to become a RedirData.
                            RedirData redirectData = GsonUtils.fromJson(GsonUtils.toJson(value.get("redirect_data")), RedirData.class);
                            SaasRouter.withParams(new RouterParams()).routeData(redirectData,activity);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                }));

                return 1;
            }

            case "price_curve":{
                String articleId = "";
                String articleTitle = "";
                String channelName = "";
                String cleanURL = "";
                if (value != null) {
                    // clean_url takes precedence; article_id and the fields next to it are read
                    // only when clean_url is absent.
                    if (value.containsKey("clean_url")) {
                        cleanURL = (String) value.get("clean_url");
                    } else if (value.containsKey("article_id")) {
                        articleId = (String) value.get("article_id");
                        articleTitle = (String) value.get("article_title");
                        channelName = (String) value.get("channel");
                        try {
                            Integer.parseInt(String.valueOf(value.get("channel_id")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (detailBean != null) {
                    // When the page sent neither key, the article id and title come from
                    // detailBean.
                    if (TextUtils.isEmpty(cleanURL) && TextUtils.isEmpty(articleId)) {
                        articleId = detailBean.getArticle_id();
                        int channelId = detailBean.getChannleId();
                        articleTitle = detailBean.getArticle_title();
                        ChannelUtils.getChannelName(channelId);
                    }
                }
                // Without an article id or a clean URL there is nothing to query, so no request is
                // sent.
                if (TextUtils.isEmpty(articleId) && TextUtils.isEmpty(cleanURL)) {
                    return 1;
                }
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("article_id", articleId);
                params.put("clean_url", cleanURL);
                // The progress dialog is dismissed in both the success and the error callback.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.show();
                // The request runs on the IO scheduler and its result is handled on the main
                // thread.
                ApiClient.getInstance().getObservable("https://api.example/v1/cms/youhui/haojia_price_history", params, HaojiaPriceHistoryBean.class)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(itemBean -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The history is shown only when the response succeeded and carries data with
                    // a non-null price history; otherwise a failure toast appears.
                    if (itemBean.isSuccess() && itemBean.getData() != null && itemBean.getData().getHaojia_price_history() != null) {
                        PriceHistoryDialog fragment = new PriceHistoryDialog();
                        if (dialog != null) {
                            fragment.showWithData(itemBean.getData().getHaojia_price_history(), activity.getSupportFragmentManager(), "price_curve");
                        }
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getResources().getString(R$string.price_line_fail_tips), 14);
                    }
                },throwable -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (activity != null) {
                        Logger.logInfo(activity.getClass().getSimpleName(), "达人发过文章 = " + throwable.getMessage());
                    }
                });
                return 1;
            }

            case "member_click":{
                try {
                    MCacheImpl mCache = new MCacheImpl("cache_compat");
                    String priviniaId = String.valueOf(value.get("user_privinia_id"));
                }catch (Exception e){e.printStackTrace();}

                return 1;
            }

            case "comments_more":{
                try {
                    String articleId = "";
                    String channelId = "";
                    String commentCd = "";
                    // Missing keys stay empty strings; a null value map or a missing service
                    // throws and is printed.
                    if (value.get("article_id") != null) {
                        articleId = String.valueOf(value.get("article_id"));
                    }
                    if (value.get("channel_id") != null) {
                        channelId = String.valueOf(value.get("channel_id"));
                    }
                    if (value.get("comment_id") != null) {
                        commentCd = String.valueOf(value.get("comment_id"));
                    }
                    // The comment page is opened through the service registered under
                    // ServiceKeys.Comment.
                    CommentService mCommentService = (CommentService) ServiceManager.of(ServiceKeys.Comment.class).get();
                    mCommentService.openCommentPage(activity, articleId, channelId, commentCd);
                }catch (Exception e) {
                    e.printStackTrace();
                }

                return 1;
            }

            case "password_changed":{
                // Logs out first, then navigates to the home route, then starts a login check
                // whose continuation does nothing.
                LoginChecker.logout();
                ((RouterNavigator) RouterService.getNavigator()).build("/base/home").postcard.navigation(activity);
                LoginChecker.checkLogin(activity, NoOpRunnable.INSTANCE);
                return 1;
            }

            default:
                // Unhandled names are passed to pageListener through ActionSubscriber on the main
                // thread; without a listener the call is dropped.
                if (pageListener!=null) {
                    io.reactivex.Observable.just(true).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionSubscriber(this,name,value,sessionTag));
                }
            return 1;
        }

    }


    /**
     * The JsBridge is kept as jsCallback and has to be a NativeJsBridge, because every reply casts
     * it.
     */
    public DetailJsBridge(FragmentActivity activity, DetailWebViewClientBean detailWebViewClientBean, JsBridge contentListener,NativeEventListener listener) {
        this.activity = activity;
        this.jsCallback = contentListener;
        this.detailBean = detailWebViewClientBean;
        this.pageListener = listener;
    }

    /**
     * A result code of 0 is reported to the page as success "1", and any other code as "0"; reason
     * is not sent.
     */
    public void onCartResult(int isSuccess, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("success", isSuccess == 0 ? "1" : "0");
        ((NativeJsBridge) jsCallback).callbackJs(cartSessionTag, "module_detail_common", "jd_shoppingcart", params);
    }


    /**
     * Needs a non-null detailBean with a non-empty bask image list, and getuHome() other than 1;
     * otherwise nothing opens.
     */
    public final void openBaskImages(int imgIndex,int detailType, String articleId, String duration) {
        if (detailBean.getShaiwu_imge_list() == null || detailBean.getShaiwu_imge_list().size() <= 0) {
            return;
        }
        if (detailBean.getuHome() == 1){
            return;
        }

        if (detailBean.getShareOnLineBean() != null) {

            if (TextUtils.isEmpty(detailBean.getShareOnLineBean().getShare_pic_title()) && !TextUtils.isEmpty(detailBean.getShareOnLineBean().getShare_title())) {
                detailBean.getShareOnLineBean().setShare_pic_title(detailBean.getShareOnLineBean().getShare_title());
            }

            // Copies the article URL onto the share bean so the preview shares the current
            // article.
            if (!TextUtils.isEmpty(detailBean.getArticle_url())) {
                detailBean.getShareOnLineBean().setArticle_url(detailBean.getArticle_url());
            }
        }
        // Hand the first video's progress and mute state over to the image viewer
        for (int i = 0; i < detailBean.getShaiwu_imge_list().size(); i++) {
            ImgPlatformBean imgPlatformBean = detailBean.getShaiwu_imge_list().get(i);
            // A null entry ends the whole method before the viewer opens.
            if (imgPlatformBean == null) {
                return;
            }
            // Only the first video gets the progress; an unparsable duration becomes 0, while
            // "12.5" becomes 12.5f.
            if (imgPlatformBean.isVideo()) {
                float durationValue = 0;
                try {
                    durationValue = Float.parseFloat(duration);
                } catch (Exception e) {
                    Logger.logDebug("BaskDetailFragment", e.getMessage());
                }

                imgPlatformBean.setDuration(durationValue);
                // The mute state is a static shared by all video views; it is true only when the
                // third argument is "1".
                VideoPlayState.muted = "1".equals(articleId);
                Logger.logInfo("BaskDetailFragment", "传给大图的状态是 = " + (VideoPlayState.muted ? "静音" : "非静音") + " 进度是 = " + durationValue);
                break;
            }
        }
        List<ImgPlatformBean> imgList = detailBean.getShaiwu_imge_list();
        Object shareObject = detailBean.getShareOnLineBean();
        String detailArticleId = detailBean != null ? detailBean.getArticle_id() : "";
        // The share object's type selects the viewer's share arguments: a String enables sharing
        // when it is "1", a ShareOnLineBean supplies the title and URL, and anything else opens
        // the viewer without share text.
        if (shareObject instanceof String) {
            LoginChecker.openBaskImagePreview(activity, imgList, imgIndex, detailArticleId, detailType, "", imgList.get(imgIndex).getPic_url_app(), "", "1".equals(shareObject), 2, "", "", false);
        } else if (shareObject instanceof ShareOnLineBean) {
            ShareOnLineBean shareOnLineBean = (ShareOnLineBean) shareObject;
            LoginChecker.openBaskImagePreview(activity, imgList, imgIndex, detailArticleId, detailType, shareOnLineBean.getShare_title(), shareOnLineBean.getArticle_url(), "", true, 2, shareOnLineBean.getShare_title(), shareOnLineBean.getShare_title_other(), false);
        } else {
            LoginChecker.openBaskImagePreview(activity, imgList, imgIndex, detailArticleId, detailType, "", "", "", true, 2, "", "", false);
        }

    }

    /**
     * A String share object is the share_hidden flag, where "1" disables sharing; a
     * ShareOnLineBean enables it with its title and URL; a null or any other type opens nothing.
     * mContext must be an Activity.
     */
    public void openImages(Context mContext, String imgUrl, List<String> shareImgUrlList, Object shareObject) {
        if (shareObject instanceof String) {
            String shareType = (String) shareObject;
            LoginChecker.openImagePreview((Activity) mContext, shareImgUrlList, imgUrl, "", imgUrl, "", !"1".equals(shareType), 2, "", "");
        }else if (shareObject instanceof ShareOnLineBean){
            ShareOnLineBean shareOnLineBean = (ShareOnLineBean) shareObject;
            LoginChecker.openImagePreview((Activity) mContext, shareImgUrlList, imgUrl, shareOnLineBean.getShare_title(), shareOnLineBean.getArticle_url(), "",true, 2, shareOnLineBean.getShare_title(), shareOnLineBean.getShare_title_other());
        }

    }

}
