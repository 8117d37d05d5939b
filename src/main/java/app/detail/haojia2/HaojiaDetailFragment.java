/*
 * Detail page fragment that shows the article in a DetailWebView and reacts to the page and the
 * user. The article JSON arrives through setArticleJson and feeds sharing, routing, reporting,
 * image browsing and coupon handling. JS actions come through handleJsAction, and promotion taps
 * go to ActivityClickHelper. Inline video is created in onSecondaryLoad inside the web view, moved
 * to the full-screen container by VideoPlayerCallback, paused and resumed with the lifecycle, and
 * torn down by closeVideo. onCreate registers for EventBus login events, and onDestroy unregisters
 * them and disposes the pending related-products request.
 */
package app.detail.haojia2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privinia.core.detail_haojia.R;
import com.privinia.core.detail_haojia.helper.ToolBarHelper;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;
import com.privinia.core.haojia.bean.ArticleLinkBean;
import com.privinia.core.haojia.bean.RelevantProductBean;
import com.privinia.core.haojia.dialog.CouponCodeDialog;
import com.privinia.core.haojia.dialog.TipsDialog;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import com.privinia.zzkit.bean.DetailActivtiyBean;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.bean.VideoInfo;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;
import com.privinia.zzkit.view.video.SuperPlayerView;

import comment.dialog2.ReplyCommentDialog;
import e.j.i.device.DensityUtils;

import app.base.UnionApplication;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.data.UserActionRepository;
import app.jd.cart.Logger;
import app.jd.cart.NetworkChecker;
import app.report.ui.ReportDialog;
import share.dialog.ShareDialogHelper;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import product.detail.mvp.ActionDelegate;
import dialog.selection.SelectionGuideDialog;
import detail.webbridge.WebViewRecycler;
import app.social.util.CommentTipUtil;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import login.model.LoginParams;
import app.login.listener.LoginChecker;
import app.common.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页
 */
public class HaojiaDetailFragment extends app.detail.haojia.HaojiaDetailFragment {
    /**
     * Read when building the comment dialog parameters for the lift_comments action.
     */
    public String articleId;
    /**
     * Article payload, set only through setArticleJson; many handlers return early while it is
     * null.
     */
    public JsonObject articleJson;
    /**
     * Last promotion entry picked, either from onActivityClicked or by a coupon_id match in the
     * pick_up_coupon JS action.
     */
    public DetailActivtiyBean mSelectedActivity;

    /**
     * Opens the share sheet from the activity with a bean built from articleJson, with no result
     * callback, unlike shareArticle.
     */
    @Override
    public void share() {
        ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheetFromActivity(getActivity(),
                LoginChecker.buildShareBean(articleJson));
    }

    /**
     * Starts inline playback of the article's video_info. It creates the player once, ties it to
     * the fragment lifecycle and the shared callback, and sizes it from the width and high
     * strings. It then plays the URL, puts the player into the web view if it has no parent, tells
     * the page through the JS bridge, and warns when on mobile data.
     */
    @Override
    public void onSecondaryLoad() {
        if (articleJson == null) return;
        VideoInfo videoInfo = GsonUtils.fromJsonObject(articleJson.get("video_info").getAsJsonObject(), VideoInfo.class);
        if (videoPlayer == null) {
            videoPlayer = new com.privinia.zzkit.view.video.SuperPlayerView(getContext());
            getLifecycle().addObserver(videoPlayer);
            videoPlayer.setPlayerViewCallback(playerCallback);
            // Both sizes are parsed before either setter runs, so with width "640" and high "" the
            // second parse throws and neither setVideoWidth nor setVideoHeight is called; the
            // error is only printed.
            try {
                int videoWidth = Integer.parseInt(videoInfo.getWidth());
                int videoHeight = Integer.parseInt(videoInfo.getHigh());
                videoPlayer.setVideoWidth(videoWidth);
                videoPlayer.setVideoHeight(videoHeight);
            } catch (Exception e) { e.printStackTrace(); }
        }

        // Params are rebuilt on every call at full width and the screen height measured in
        // onCreateView. VideoPlayerCallback later changes this same object in place when toggling
        // full screen.
        videoLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
        videoPlayer.playVideo(videoInfo.getPlay_url());
        // Adding only when unattached keeps a repeated call from adding the player twice. It also
        // leaves a player that currently sits in the full-screen container where it is.
        if (videoPlayer.getParent() == null) {
            webView.addView(videoPlayer, this.videoLayoutParams);
        }
        if (webViewClient != null) {
            ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_haojia", "play_video", null);
        }
        if (LoginChecker.isMobileNetwork(getActivity())) {
            // The toast is built from the application instance and its resources, not from the
            // activity.
            CommentTipUtil.showToastText(UnionApplication.instance, UnionApplication.instance.getResources().getString(com.privinia.core.haojia.R.string.video_net_mobile_work), 14.0F);
        }
    }

    /**
     * Converts the clicked JSON entry to a bean and remembers it as the selection. It then hands
     * the bean to the shared ActivityClickHelper, creating that helper on first use. A null
     * conversion is ignored and the previous selection is kept.
     */
    @Override
    public void onActivityClicked(int position, JsonObject jsonBean, int clickType) {
        DetailActivtiyBean activity = GsonUtils.fromJsonObject(jsonBean, DetailActivtiyBean.class);
        if (activity != null) {
            mSelectedActivity = activity;
            if (ActivityClickHelper.instance == null) {
                ActivityClickHelper.instance = new ActivityClickHelper();
            }
            ActivityClickHelper.instance.handleActivityClick(getContext(), articleJson,
                    mSelectedActivity, position, clickType);
        }
    }

    /**
     * Unlike share(), this uses the fragment-bound share sheet with a ShareCallback that shows a
     * toast on completion.
     */
    @Override
    public void shareArticle(String url) {
        ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheet(this,
                LoginChecker.buildShareBean(articleJson), new ShareCallback(this));
    }

    /**
     * Kept so collect-state changes from onCollectStateChanged and login events can reach the
     * report dialog after it opens.
     */
    public ReportDialog reportDialog;
    /**
     * Inflates the base detail layout, wires the toolbar and content views, and fills the frame
     * with a WebView. It then nests the whole base view inside a second layout's main_layout and
     * returns that outer view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_haojia_base, container, false);

        toolBarHelper = view.findViewById(R.id.toolbar_helper);
        ImageView ivShare = toolBarHelper.findViewById(R.id.iv_share);
        ImageView ivMore = toolBarHelper.findViewById(R.id.iv_more);

        // 沉浸状态栏：toolbar 顶部留出状态栏高度
        if (toolBarHelper.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp0 = (ConstraintLayout.LayoutParams) toolBarHelper.getLayoutParams();
            // The status bar height comes from the platform dimen resource. If the identifier
            // lookup returns 0, the top margin is set to 0.
            int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            lp0.topMargin = statusBarId > 0 ? context.getResources().getDimensionPixelSize(statusBarId) : 0;
        }

        toolBarHelper.setCallback(toolBarCallback);

        contentLayout = view.findViewById(R.id.frame_layout);
        errorLayout = view.findViewById(R.id.error_layout);
        gujiaView = view.findViewById(R.id.layout_gujia);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        ViewStub effectStub = view.findViewById(R.id.viewstub_discount_effect);
        // With caching on, a waiting pooled WebView is reused and a fresh one is queued for the
        // next page. Both are built on MutableContextWrapper so their base context can be switched
        // to this fragment's.
        if (isCacheEnabled()) {
            // 优先复用缓存的 WebView，并预先放入一个新的供下次使用
            WebViewRecycler recycler = WebViewRecycler.getInstance();
            Context baseContext = getContext();
            DetailWebView cachedWebView = recycler.pendingViews.poll();
            if (cachedWebView == null) {
                cachedWebView = new DetailWebView(new MutableContextWrapper(baseContext));
            } else {
                ((MutableContextWrapper) cachedWebView.getContext()).setBaseContext(baseContext);
            }
            cachedWebView.setmActivity(baseContext);
            webView = cachedWebView;
            WebViewRecycler.getInstance().recycle(new DetailWebView(new MutableContextWrapper(context)));
        } else {
            webView = new DetailWebView(context);
        }

        WebSettings webSettings = webView.getSettings();
        // LOAD_DEFAULT lets the WebView use its cache according to the response cache headers.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        contentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        initBottomBar();
        videoFrameLayout = view.findViewById(R.id.video_frame_layout); // 视频全屏容器
        // The base view becomes a child of main_layout in a second layout. The returned root is
        // therefore this outer view, not the one holding the toolbar.
        View parentView2 = inflater.inflate(com.privinia.core.haojia.R.layout.fragment_haojia_detail, container, false);
        ViewGroup parent = parentView2.findViewById(com.privinia.core.haojia.R.id.main_layout);
        parent.addView(view); // 添加基本内容进来

        // 拿屏幕高度处理播放视频全屏
        this.screenHeight = DensityUtils.getScreenHeight(getActivity());

        return parentView2;
    }

    /**
     * Unregisters from EventBus, pairing the registration in onCreate, so login events stop
     * reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A related-products answer that comes after the page has gone is dropped.
        if (relatedProductsRequest != null) {
            relatedProductsRequest.dispose();
        }
    }

    @Override
    public void handleJsAction(String action, Map<String, Object> actionParams, String callbackFn) {
        int i;
        switch (action) {
            case "open_image_haojia": i = 0; break;
            case "lift_comments": i = 1; break;
            case "pick_up_coupon": i = 2; break;
            case "show_dialog": i = 3; break;
            case "open_comment_module": i = 4; break;
            default: i = -1;
        }
        switch (i) {
            case 0:
                // Needs both img_list and current_pic_url. Both values are cast to String, so the
                // page has to send them as strings.
                if (articleJson != null && actionParams.get("img_list") != null && actionParams.get("current_pic_url") != null) {
                    String picListStr = (String) actionParams.get("img_list");
                    String picUrl = (String) actionParams.get("current_pic_url");
                    if (getActivity() != null && articleJson != null) {
                        Activity mActivity = getActivity();
                        String shareTitle = DensityUtils.getString(articleJson, "share_title");
                        String shareUrl = DensityUtils.getString(articleJson, "article_url");
                        String price = DensityUtils.getString(articleJson, "article_price");
                        String sharePicTitle = DensityUtils.getString(articleJson, "share_pic_title");
                        String shareOther = DensityUtils.getString(articleJson, "share_title_other");
                        String aitcleId = DensityUtils.getString(articleJson, "article_id");
                        String detail_channelId = DensityUtils.getString(articleJson, "article_channel_id");
                        // Offline, the image browser is not opened and a toast is shown instead.
                        if (NetworkChecker.isNetworkAvailable()) {
                            if (mActivity != null) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, ImageBrowserActivity.class);
                                if (!TextUtils.isEmpty(picListStr)) {
                                    // img_list is comma-separated: "a.jpg,b.jpg" becomes the list
                                    // [a.jpg, b.jpg] sent as imglist. An empty img_list sends no
                                    // imglist extra at all, only the current image.
                                    String[] picList = picListStr.split(",");
                                    if (picList.length > 0) {
                                        intent.putExtra("imglist", new ArrayList<>(Arrays.asList(picList)));
                                    }
                                }
                                intent.putExtra("image", picUrl);
                                intent.putExtra("goodtitle", shareTitle);
                                intent.putExtra("shareUrl", shareUrl);
                                intent.putExtra("price", price);
                                intent.putExtra("showshare", true);
                                intent.putExtra("share_content", sharePicTitle);
                                intent.putExtra("share_others", shareOther);
                                intent.putExtra("share_type", 2);
                                intent.putExtra("exposeId", "");
                                intent.putExtra("articleId", aitcleId);
                                intent.putExtra("articleChannelId", detail_channelId);

                                mActivity.startActivity(intent);
                            }
                        } else {
                            CommentTipUtil.showToastText(mActivity, mActivity.getResources().getString(com.privinia.zzkit.base.R$string.detail_noconnect_noshowimg), 14.0F);
                        }
                    }
                }
                break;
            case 1:
                if (getActivity() != null) {
                    //弹起全局评论弹窗
                    getActivity().runOnUiThread(() -> {
                                SendCommentParam param = new SendCommentParam(articleId,
                                        DensityUtils.getString(articleJson, "article_channel_id"),
                                        DensityUtils.getString(articleJson, "article_title"),
                                        "0", 0);
                        // fromPush selects FROM_PUSH or FROM_ARTICLE_REPLAY as the reply source.
                        param.setReplay_from(fromPush ? SendCommentParam.FROM_PUSH : SendCommentParam.FROM_ARTICLE_REPLAY);
                        ReplyCommentDialog.showReply(getChildFragmentManager(), null, param, null);
                    });
                }
                break;
            case 2:
                if (actionParams == null) return;
                // coupon_info arrives as a generic object, so it is serialized and reparsed to
                // read its fields as JSON. pickup_type "1" acts on the matching article coupon,
                // "2" shows the code dialog and "3" shows a description tip; any other value does
                // nothing.
                JsonObject coupon_info = GsonUtils.parseJsonObject(GsonUtils.toJson(actionParams.get("coupon_info")));
                String pickup_type1 = DensityUtils.getString(coupon_info, "pickup_type");
                if ("1".equals(pickup_type1)) {
                    if (articleJson == null) return;
                    JsonArray articleCoupons = articleJson.getAsJsonArray("article_coupon");
                    if (articleCoupons != null && articleCoupons.size() > 0) {
                        // 获取当前点击的优惠信息
                        String couponId = DensityUtils.getString(coupon_info, "coupon_id");
                        // Linear search of article_coupon by coupon_id; the first match becomes
                        // the selection. If no entry matches, the earlier selection stays in
                        // mSelectedActivity and is the one used below.
                        for (int k = 0; k < articleCoupons.size(); k++) {
                            DetailActivtiyBean clickedActivity = GsonUtils.fromJsonObject(articleCoupons.get(k).getAsJsonObject(), DetailActivtiyBean.class);
                            if (couponId.equals(clickedActivity.getId())) {
                                mSelectedActivity = clickedActivity;
                                break;
                            }
                        }

                        if (articleJson == null || getContext() == null || mSelectedActivity == null) return;

                        // Copies the subtitle and shows a toast like ActivityClickHelper does, but
                        // no clickType is checked here.
                        if (mSelectedActivity.getType() == 3) {
                            // copy to clipboard
                            ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData cd = ClipData.newPlainText("coupon", mSelectedActivity.getSubtitle());
                            manager.setPrimaryClip(cd);

                            CommentTipUtil.showToastText(getContext(), "优惠码复制成功！", 14.0F);
                            if ("2".equals(mSelectedActivity.getCoupon_type()) || "4".equals(mSelectedActivity.getCoupon_type())) {
                                // 此处不上报领取记录
                            }
                        } else if (mSelectedActivity.getRedirect_data() != null) {
                            if (getActivity() == null) return;
                            // createRouter builds the router from the current article id and
                            // channel id, the same parameters ActivityClickHelper uses for a
                            // redirect.
                            SaasRouter mRouter = (SaasRouter) createRouter();
                            mRouter.routeData(mSelectedActivity.getRedirect_data(), getActivity());
                        }
                    }
                } else if ("2".equals(pickup_type1)) {
                    if (getActivity() == null) return;
                    // Each dialog is created once and then reused. The isShowing check keeps a
                    // second tap from reopening a dialog that is already visible.
                    if (couponDialog == null)
                        couponDialog = new CouponCodeDialog(getActivity(), com.privinia.core.haojia.R.style.common_dialog);

                    if (!couponDialog.isShowing()) {
                        // The hint comes from getHintText, which this class returns as null.
                        couponDialog.showCoupon(DensityUtils.getString(coupon_info, "code"), null, new CouponCodeCallback(this), getHintText(getBottomBarTitle()));
                        couponDialog.setRightVisible(false);
                    }
                } else if ("3".equals(pickup_type1)) {
                    if (getActivity() == null) return;
                    if (tipsDialog == null)
                        tipsDialog = new TipsDialog(getActivity(), com.privinia.core.haojia.R.style.common_dialog);
                    if (!tipsDialog.isShowing()) {
                        tipsDialog.show();
                        // The content, taken from coupon_info's desc, is set after show().
                        tipsDialog.setTitleAndContent("", DensityUtils.getString(coupon_info, "desc"));
                    }
                }
                break;
            case 3:
                // show_dialog needs dialog_type and a loaded article. Only open_related_products
                // is handled; other dialog types do nothing.
                if (actionParams == null || actionParams.get("dialog_type") == null) return;
                if (articleJson == null) return;
                String dialog_type = String.valueOf(actionParams.get("dialog_type"));
                if ("open_related_products".equals(dialog_type)) { // 换型号同类
                    // The request id comes from goodId, sent as its decimal string, not from the
                    // articleId field.
                    int articleId = goodId;
                    // A transparent loading status covers the page until the request succeeds or
                    // fails.
                    showStatus(getResources().getColor(android.R.color.transparent));
                    Map<String, String> params = new HashMap<>();
                    params.put("article_id", String.valueOf(articleId));
                    // Subscribes with .b(...) and observes with .a(...). Both success and error
                    // call showContent so the loading state shown above is always cleared.
                    relatedProductsRequest = ApiClient.getInstance().getObservable("https://union-api.example/v1/cms/youhui_modul//youhui_relevant_article", params, RelevantProductBean.class)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(bean -> {
                                        // Clears the loading status first, then lists the returned
                                        // products in a selection guide dialog.
                                        showContent();
                                        SelectionGuideDialog dialog = new SelectionGuideDialog();
                                        dialog.showProducts(getChildFragmentManager(), bean.getData());
                                    }, throwable -> {
                                        // An error only clears the loading status; no dialog is
                                        // shown.
                                        showContent();
                                    });
                }
                break;
            case 4:
                if (articleJson == null) return;
                break;
        }
    }
    /**
     * Reused across pick_up_coupon actions with pickup_type "2".
     */
    public CouponCodeDialog couponDialog;
    /**
     * Only the latest related-products request is held. onDestroy disposes it so a late answer no
     * longer reaches the page.
     */
    public io.reactivex.disposables.Disposable relatedProductsRequest;
    /**
     * Reused across pick_up_coupon actions with pickup_type "3".
     */
    public TipsDialog tipsDialog;

    /**
     * Static accessors let VideoPlayerCallback read and change the player state. This method,
     * getFullscreenContainer, getVideoContainer and getPlayerParent all return the same
     * videoFrameLayout.
     */
    public static FrameLayout getVideoFrameLayout(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoFrameLayout;
    }

    public static void requestCloseVideo(HaojiaDetailFragment HaojiaDetailFragment, String behavior) {
        HaojiaDetailFragment.closeVideo(behavior);
    }

    public static ViewGroup.LayoutParams getVideoLayoutParams(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoLayoutParams;
    }

    /**
     * A close by the user reports behavior "0" to the page.
     */
    @Override
    public void closeVideoByUser() {
        closeVideo("0");
    }

    /**
     * Releases the player, removes it from the web view, and sends the behavior code to the page
     * as close_video. It then drops the reference so the next onSecondaryLoad builds a new player.
     * Nothing happens if the player or the web view is null.
     */
    public final void closeVideo(String action) {
        if (videoPlayer != null && webView != null) {
            videoPlayer.release();
            webView.removeView(videoPlayer);
            if (webViewClient != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("behavior", action);
                ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_haojia", "close_video", map);
            }
            videoPlayer = null;
        }
    }

    /**
     * Returns the value it stored, so a caller can use the result inline.
     */
    public static boolean setFullscreenFlag(HaojiaDetailFragment HaojiaDetailFragment, boolean yes) {
        HaojiaDetailFragment.fullscreen = yes;
        return yes;
    }

    public static SuperPlayerView getVideoPlayer(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoPlayer;
    }

    public static DetailWebView getWebView(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.webView;
    }

    public static FrameLayout getFullscreenContainer(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoFrameLayout;
    }

    public static FrameLayout getVideoContainer(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoFrameLayout;
    }

    public static FrameLayout getPlayerParent(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.videoFrameLayout;
    }

    public static int getScreenHeight(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.screenHeight;
    }

    public static DetailWebView getWebViewHost(HaojiaDetailFragment HaojiaDetailFragment) {
        return HaojiaDetailFragment.webView;
    }

    /**
     * Set only when onPauseVideo paused a playing player. onResumeVideo therefore resumes only a
     * pause made here, never one the user made.
     */
    public boolean pausedByLifecycle = false;
    public SuperPlayerView videoPlayer;

    /**
     * Measured in onCreateView; used as the inline video height.
     */
    public int screenHeight;

    /**
     * Shared player layout params. onSecondaryLoad creates them, and VideoPlayerCallback resizes
     * them in place when switching modes.
     */
    public ViewGroup.LayoutParams videoLayoutParams;

    /**
     * True while the player is full screen; onPauseVideo leaves a full-screen player running.
     */
    public boolean fullscreen = false;

    @Override
    public void onResumeVideo() {
        // Clears the flag after resuming, so a second onResumeVideo without a new pause does
        // nothing.
        if (videoPlayer != null && pausedByLifecycle) {
            videoPlayer.onResume();
            pausedByLifecycle = false;
        }
    }

    @Override
    public void onPauseVideo() {
        if (videoPlayer != null) {
            // Pauses only when the play state equals 1 and the player is not full screen. It
            // records that this pause came from the lifecycle.
            if (videoPlayer.getPlayState() == 1 && !fullscreen) {
                videoPlayer.onPause();
                pausedByLifecycle = true;
            }
        }
    }

    /**
     * One callback object per fragment, attached to each player that onSecondaryLoad creates.
     */
    public final SuperPlayerView.PlayerViewCallback playerCallback = new VideoPlayerCallback(this);

    @Override
    public ActionDelegate createUserAction() {
        return new UserActionRepository();
    }

    @Override
    public Object getExtraData() {
        return null;
    }

    @Override
    public FilterContracts createModuleProvider() {
        return new CacheCompatProvider();
    }

    @Override
    public String getPageTag() {
        return null;
    }

    @Override
    public FilterEvents createNetwork() {
        return new ApiClient();
    }

    /**
     * Built from articleJson on every call, so the router uses the article loaded at call time.
     */
    @Override
    public Mapping createRouter() {
        return SaasRouter.withParams(new RouterParams(DensityUtils.getString(articleJson, "article_id"), DensityUtils.getInt(articleJson, "article_channel_id")));
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    /**
     * Returning false makes onCreateView create a plain DetailWebView for each page.
     */
    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoadFailed() {
    }

    /**
     * Turns report_option into a list of report options through a JSON round trip typed by
     * ReportOptionListToken. It then opens a ReportDialog for the article with the current
     * favState. The dialog is kept in a field so later collect-state changes reach it.
     */
    @Override
    public void showReportDialog() {
        List list = (List) GsonUtils.fromJsonType(new Gson().toJson(articleJson.getAsJsonArray("report_option")), new ReportOptionListToken(this).getType());
        reportDialog = new ReportDialog(getActivity(), DensityUtils.getString(articleJson, "article_id"), list);
        reportDialog.setCollectState(favState, true);
        reportDialog.setReportListener(view -> markBottomShown());
        reportDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onHeaderShown() {
    }

    @Override
    public void onHeaderHidden() {
    }

    /**
     * 在 body 末尾追加底部占位和顶栏高度，页面不含 body 结束标签时返回空串
     */
    @Override
    public String injectHtml(String html, FragmentActivity activity) {
        // The hidden input holds the top bar height in dp: the status bar height in dp plus 56. A
        // 24 dp status bar gives the value 80. The placeholder div below it is 49px high, and
        // replace inserts both before every </body> occurrence.
        String topBarInput = "<input type='hidden' id='J_topbar_height' value='"
                + (DensityUtils.pxToDp(activity, DensityUtils.getStatusBarHeight(activity)) + 56) + "'>";
        if (html.contains("</body>")) {
            return html.replace("</body>",
                    "<div style=\"width: 100%; height: 49px; background: #f5f5f5;\"></div>" + topBarInput + "</body>");
        }
        return "";
    }

    @Override
    public JsonObject parseTopModule(JsonArray array) {
        return null;
    }

    @Override
    public String buildModuleHtml(JsonObject module, String moduleName, JsonObject data, String template) {
        return null;
    }

    @Override
    public void onModuleLoaded(JsonObject module, JsonObject data, String moduleName) {
    }

    @Override
    public void onJsCallback(String callback, JsonObject data) {
    }

    @Override
    public List<JsonObject> filterArticleLinks(JsonArray array) {
        // Re-serializing through ArticleLinkBean keeps only the fields the bean maps. Elements
        // that are not objects are skipped, and a null or empty array returns null rather than an
        // empty list.
        if (array != null && array.size() != 0) {
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < array.size(); k++) {
                JsonElement element = array.get(k);
                if (element.isJsonObject()) {
                    ArticleLinkBean bean = GsonUtils.fromJsonObject(element.getAsJsonObject(), ArticleLinkBean.class);
                    if ("weixin".equals(bean.getDirect_link_type())) {
                        Logger.logInfo("haojia_detail_fragment", "微信快捷下单不展示");
                    } else {
                        list.add(GsonUtils.parseJsonObject(GsonUtils.toJson(bean)));
                    }
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public void onToolbarStyleChanged(boolean dark) {
    }

    @Override
    public void onCollectStateChanged(int state) {
        // Passes the dialog's current showing state along with the new collect state.
        if (reportDialog != null && reportDialog.getDialog() != null) {
            reportDialog.setCollectState(state, reportDialog.getDialog().isShowing());
        }
    }

    @Override
    public void onArticleLoaded(JsonObject object) {
    }

    @Override
    public void setArticleJson(JsonObject object) {
        articleJson = object;
    }

    @Override
    public void onExtraDataLoaded(JsonObject object) {
    }

    @Override
    public void onPageError(String url) {
    }

    @Override
    public String rewriteUrl(String url) {
        return null;
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public String getHintText(String title) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the window dim amount to zero and registers for EventBus login events. The
        // isRegistered check keeps a repeated onCreate from registering twice.
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            getActivity().getWindow().setDimAmount(0.0F);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread only while not collected (favState 0) and logged in. It asks the
     * favorite store whether goodId is collected, then pushes the result to the report dialog. The
     * casts need dataSource to be a CacheCompatProvider whose loader is a WantBoughtStore, as
     * createModuleProvider supplies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginParams event) {
        if (LoginChecker.isLoggedIn() && favState == 0) {
            CacheCompatProvider.WantBoughtStore favoriteAction = (CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) dataSource).getLoader();
            String id = goodId + "";
            favState = favoriteAction.isFavorite(id) ? 1 : 0;
            if (reportDialog != null && reportDialog.getDialog() != null) {
                reportDialog.setCollectState(favState, true);
            }
        }
    }

    @Override
    public void onRetryClick() {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onMoreClick() {
    }
}
