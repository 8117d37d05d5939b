/*
 * Renders a post detail page in a web view and connects the page and the native UI in both
 * directions. showDetail is the entry point: it caches the bean, builds the web view client from
 * detailData, attaches the comment bar child fragment, sets header, follow and bottom visibility,
 * and then loads the HTML that getSourceTag extends with hidden inputs. The page calls back
 * through handleAction for coupons, the comment input, mute state and reading length.
 * pushNewComment and updateVoiceOrDuration send data the other way over the JS bridge. The fields
 * detailData, webViewClient, presenter2, shareDialog and favFlag are shared across these paths.
 * The EventBus registration in onViewCreated must stay paired with the unregister in
 * onDestroyView.
 */
package app.detail.bask;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.community.content.BaskCouponCodeDialog;
import com.privinia.client.android.community.content.BaskTipsDialog;
import com.privinia.core.compat.common.cache.DetailDataSaveBean;
import com.privinia.core.detail_dianping.R;
import com.privinia.core.detail_dianping.bean.BaskDetailBean;
import com.privinia.core.detail_js.DetailWebViewClientBean;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import com.privinia.zzkit.bean.BaskVideoEvent;
import com.privinia.zzkit.bean.RouterParams;

import app.base.UnionApplication;
import app.share.sheet.SocialManager;
import app.social.util.CommentTipUtil;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.data.UserActionRepository;
import app.actionbar.DianPingPresenter;
import app.filter.channel.ChannelUtils;
import app.filter.channel.FeatureFlags;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.jd.cart.Logger;
import app.login.listener.LoginChecker;
import login.model.LoginParams;
import app.qr.DetailQrWebViewClient;
import app.report.ui.ShequReportDialog;
import share.dialog.ShareDialogHelper;
import app.common.util.GsonUtils;
import e.j.i.device.DensityUtils;
import product.detail.mvp.ActionDelegate;
import app.seltelix.comment.CommentBarFragment;
import image.request.ImageRequest;
import web.util.WebViewUtils;
import web.bridge.JsBridge;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.client.base.service.CommentService;
import common.dialog.CommentInputDialog;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaskDetailFragment extends app.actionbar.BaskDetailFragment implements BaskDetailCallback {

    public Disposable disposable;
    /**
     * Both dialogs are created lazily on the first matching pick_up_coupon action and then reused,
     * so at most one instance of each exists per fragment.
     */
    public BaskCouponCodeDialog couponDialog;
    public BaskTipsDialog tipsDialog;

    /**
     * Recreated on every more-button click; onTabSelected and onLoginStateChanged update its
     * collect state only once it exists.
     */
    public ShequReportDialog shareDialog;

    public BaskDetailFragment() {
        new Handler();
    }

    @Override
    public String getSourceTag() {
        CacheCompatProvider.UserLoader userModel = presenter2.getUserLoader();
        StringBuilder htmlCode = new StringBuilder();
        // Builds four hidden inputs: the logged-in user id, the device id, and "1" or "0" for
        // whether social apps 1 and 3 are installed. The page can read each one by its id.
        htmlCode.append(String.format("<input type='hidden' id='user_privinia_id' value='%1$s'/><input type='hidden' id='device_id' value='%2$s'/><input type='hidden' id='J_has_wechat' value='%3$s'><input type='hidden' id='J_has_qq' value='%4$s'>", LoginChecker.getUserId()
                , DensityUtils.getDeviceId(UnionApplication.instance)
                , SocialManager.getInstance().isAppInstalled(getActivity(), 1) ? "1" : "0"
                , SocialManager.getInstance().isAppInstalled(getActivity(), 3) ? "1" : "0"));
        String html5Content = detailData.getHtml5_content();
        // The inputs are placed before every "</body>" occurrence, and content without that tag is
        // returned unchanged. The edited HTML is written back into detailData, so later reads of
        // html5_content already contain the inputs.
        if (html5Content.contains("</body>")) {
            html5Content = html5Content.replace("</body>", htmlCode.toString() + "</body>");
            detailData.setHtml5_content(html5Content);
        }
        return detailData.getHtml5_content();
    }

    @Override
    public void initViews() {

        // Opens the comment page only when both the data and the context are present; otherwise it
        // does nothing.
        if (detailData != null && context != null) {
            new CommentService().openCommentPage(getActivity(), detailData.getArticle_id(), detailData.getChannel_id(), "");
        }
    }

    @Override
    public void initBottomBar() {
    }

    @Override
    public void bindData() {
        // Because the constant comes first in the equals call, a null open_comment value leads to
        // the closed-comment toast instead of an exception.
        if ("open".equals(detailData.getOpen_comment())) {

            SendCommentParam param = new SendCommentParam(articleId, String.valueOf(80), detailData.getTitle(), "0", 0);
            // The reply source is FROM_PUSH when the page was opened from a push, otherwise
            // FROM_ARTICLE_REPLAY. The dialog hands the submitted fields to CommentPushListener,
            // which forwards them to pushNewComment.
            param.setReplay_from(fromPush
                    ? SendCommentParam.FROM_PUSH
                    : SendCommentParam.FROM_ARTICLE_REPLAY);
            CommentInputDialog.show(
                    getChildFragmentManager(),
                    param,
                    null,
                    new CommentPushListener(BaskDetailFragment.this));
            disposeSubscriptions();
        } else {
            CommentTipUtil.showToastText(getActivity(), getActivity().getResources().getString(com.privinia.client.android.community.R.string.detail_closecomment), 14.0F);
        }
    }

    public final void disposeSubscriptions() {
        // The null check covers the case where nothing is held. The field is not cleared, and
        // RxJava treats a second dispose on the same Disposable as a no-op.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void refreshContent() {
    }

    public ShareOnLineBean buildShareBean2() {
        // Returns null before data arrives. The pyq title is the separate title followed directly
        // by the description, so "Tea set" and " review" give "Tea set review"; a null part is
        // concatenated as the text "null".
        if (detailData == null) return null;
        ShareOnLineBean shareOnLineBean = new ShareOnLineBean();
        shareOnLineBean.setShare_pic(detailData.getShare_pic());
        shareOnLineBean.setShare_title(detailData.getShare_title());
        shareOnLineBean.setArticle_url(detailData.getArticle_url());
        shareOnLineBean.setOther_pic_share(shareOnLineBean.getShare_pic());
        shareOnLineBean.setShare_title_other(detailData.getShare_title_other());
        shareOnLineBean.setShare_title_separate(detailData.getShare_title_separate());
        shareOnLineBean.setShare_pyq_title(detailData.getShare_title_separate() + detailData.getDescription());
        shareOnLineBean.setDescription(detailData.getDescription());
        shareOnLineBean.setShare_wxapp_url(detailData.getShare_wxapp_url());
        return shareOnLineBean;
    }

    @Override
    public void onContentReady() {
        // Passes null so that updateVoiceOrDuration sends the current global mute flag to the
        // page.
        updateVoiceOrDuration(null);
    }


    public static String getJsonString(JsonObject jsonObject, String key){
        // Returns the value only when the key exists and holds non-empty text. A missing key, an
        // empty string, or a value Gson cannot read as a string (whose exception is caught) all
        // yield "". For example, {"code":"AB12"} gives "AB12" and {"code":""} gives "".
        if (jsonObject!=null&&jsonObject.has(key)){
            try {
                String value = jsonObject.get(key).getAsString();
                if (!TextUtils.isEmpty(value))return value;
            }catch (Exception ignored){}
        }
        return "";
    }

    @Override
    public void showDetail(BaskDetailBean.DataBean data) {
        detailData = data;
        // Null data shows the error state and stops before any caching or web view setup.
        if (detailData == null) {
            pageStatus.showError();
            return;
        }
        // Cache failures are swallowed, so rendering continues without a saved copy.
        try {
            // The cached entry is loaded, then replaced by a fresh one
            saveBean = DensityUtils.loadDetailData(dataSource, cacheKey);
            saveBean = new DetailDataSaveBean();
            saveBean.setTypegoodidmode(cacheKey);
            saveBean.setDetail_json(GsonUtils.toJson(detailData));
            DensityUtils.saveDetailData(dataSource, saveBean);

        } catch (Exception e) {

        }
        if (detailData != null) {
            DetailWebViewClientBean webViewClientBean = new DetailWebViewClientBean();
            // Precondition: channel_id must be numeric text, because parseInt throws otherwise and
            // nothing here catches the exception.
            webViewClientBean.setChannleId(Integer.parseInt(detailData.getChannel_id()));
            webViewClientBean.setFrom(GsonUtils.toJson(getExtraData()));
            webViewClientBean.setuHome(uHome);
            webViewClientBean.setArticle_content_img_list(detailData.getContent_img_list());
            webViewClientBean.setArticle_url(detailData.getArticle_url());
            webViewClientBean.setArticle_id(detailData.getArticle_id());
            webViewClientBean.setNeedPushPop(true);
            webViewClientBean.setShareOnLineBean(buildShareBean());
            List<ImgPlatformBean> object = detailData.getImage_info();
            // When image_info is present, the video entry below is inserted into that same list
            // held by detailData; a null list is replaced by an empty one.
            if (object == null)
                object = new ArrayList<>();
            // A video with a non-empty source becomes an is_video entry at index 0, so it comes
            // before every image; two images plus a video give [video, image, image].
            if (data.getVideo_data() != null && !TextUtils.isEmpty(data.getVideo_data().getVideo_source())) {
                ImgPlatformBean imgPlatformBean = new ImgPlatformBean();
                imgPlatformBean.setIs_video(1);
                imgPlatformBean.setVideo_url(data.getVideo_data().getVideo_source());
                imgPlatformBean.setVideo_image(data.getVideo_data().getVideo_image());
                imgPlatformBean.setTag_info(data.getVideo_data().getTag_info());
                imgPlatformBean.setWidth(data.getVideo_data().getVideo_width());
                imgPlatformBean.setHeight(data.getVideo_data().getVideo_height());
                object.add(0, imgPlatformBean);
            }
            webViewClientBean.setShaiwu_imge_list(object);
            // createWebViewFactory reads detailData, which is set above, so it must not be called
            // earlier in showDetail.
            webViewClient = new DetailQrWebViewClient(createWebViewFactory(), createWebConfig(), getContext(), webViewClientBean, webView, getExtraData(), this);
            webViewClient.setFunListener(this);
            webViewClient.setScrollListener(this);
            webView.setWebViewClient(webViewClient);
            webView.setfullsrceenFrame(fullscreenLayout);
            boolean isWebviewFullsreenSupport = false;
            // These checks read the presenter's detailData, not the data passed in; when the
            // presenter has no data, fullscreen is enabled.
            if (((DianPingPresenter) presenter).detailData != null) {
                int is_full_screen = ((DianPingPresenter) presenter).detailData.getIs_full_screen();
                BaskDetailBean.VideoDataBean videoDataBean = ((DianPingPresenter) presenter).detailData.getVideo_data();
                String videoType = "";
                if (videoDataBean != null) {
                    videoType = videoDataBean.getVideo_type();
                }

                // is_full_screen works as an API-level threshold. Fullscreen is turned off only
                // when the device SDK is below it and the video type matches that one string. SDK
                // 28 with threshold 29 turns it off for that type, while SDK 30 or any other type
                // leaves it on.
                if (Build.VERSION.SDK_INT < is_full_screen && "bilibili".equals(videoType)) {
                    isWebviewFullsreenSupport = false;
                } else {
                    isWebviewFullsreenSupport = true;
                }

            } else {
                isWebviewFullsreenSupport = true;
            }
            webView.setFullscreenSupport(isWebviewFullsreenSupport);
            ((DianPingPresenter) presenter).webViewClient = webViewClient;
        }
        initBottomBar();
        // Looking the bar up by tag first reuses one restored after recreation, and the isAdded
        // check keeps the same instance from being added twice.
        bottomBarFragment = (CommentBarFragment) getChildFragmentManager()
                .findFragmentByTag("bask_detail_bottom_bar");
        if (bottomBarFragment == null) {
            bottomBarFragment = new CommentBarFragment();
        }
        if (!bottomBarFragment.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.bottom_layout, bottomBarFragment, "bask_detail_bottom_bar");
            transaction.commit();
        }
        headerLayout.setVisibility(View.VISIBLE);

        // is_outside_caiji "1" or uHome == 1 hides both the bottom and follow bars. Otherwise the
        // bottom bar shows only when is_show_interaction is "1" and is_outside_caiji is "0".
        boolean isOutside = ((DianPingPresenter) presenter).detailData != null && TextUtils.equals(((DianPingPresenter) presenter).detailData.getIs_outside_caiji(), "1");
        if (isOutside || uHome == 1) {
            bottomLayout.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);

        } else {
            if (TextUtils.equals("1", data.getIs_show_interaction()) && TextUtils.equals("0", data.getIs_outside_caiji())) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }

        // Loading must come after the web view client is set, so page callbacks reach
        // webViewClient.
        webView.loadHtml(getSourceTag());

        // refreshContent is overridden empty in this class.
        refreshContent();

        if (data.getUser_data() != null) {
            avatarView.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            authIconView.setVisibility(View.VISIBLE);
            BaskDetailBean.UserDataBean userData = data.getUser_data();

            ImageRequest.ImageRequestBuilder avatarRequest = new ImageRequest.ImageRequestBuilder(avatarView);
            avatarRequest.placeholder = userData.getAvatar();
            avatarRequest.colorFilter = avatarRequest.borderWidth = R.drawable.loading_avatar_default;
            avatarRequest.resizeSquare(15);
            avatarRequest.into(avatarView);
            userNameView.setText(userData.getNickname());
            BaskDetailBean.AuthorRoleBean authorRoleBean = userData.getAuthor_role();
            // The auth icon is shown only when the role carries a non-empty official icon URL;
            // otherwise the view made visible above is hidden again.
            if (authorRoleBean != null && !TextUtils.isEmpty(authorRoleBean.getOfficial_auth_icon())) {
                ImageRequest.ImageRequestBuilder authIconRequest = new ImageRequest.ImageRequestBuilder(authIconView);
                authIconRequest.placeholder = authorRoleBean.getOfficial_auth_icon();
                authIconRequest.colorFilter = 0;
                authIconRequest.borderWidth = 0;
                authIconRequest.into(authIconView);
            } else {
                authIconView.setVisibility(View.GONE);
            }
            // Follow is also hidden for anonymous posts ("1") and when the author id is empty; in
            // all other cases it keeps the visibility it already had.
            if (TextUtils.equals(userData.getArticle_anonymous(), "1") || TextUtils.isEmpty(data.getUser_data().getUser_privinia_id())
                    || TextUtils.equals(getCurrentUserId(), data.getUser_data().getUser_privinia_id())) {
                // 如果用户是本人，那么关注功能不显示
                followLayout.setVisibility(View.GONE);
            }
        } else {
            avatarView.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            authIconView.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);
        }
        // attachToContainer is overridden empty here, so this call has no effect in this class.
        if (followLayout.getVisibility() == View.VISIBLE) {
            attachToContainer(followLayout);

        }
        bottomBarFragment.onResume();
    }

    @Override
    public void attachToContainer(ViewGroup container) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // The base handler runs first, and the tracking call at the end records every click,
        // including ones not matched below.
        super.onClick(v);

        if (v == moreButton) {
            // A new dialog is built on every click with the report options. Its collect state
            // comes from favFlag, and a report refreshes the bottom bar.
            shareDialog = new ShequReportDialog(getActivity(), detailData.getArticle_id(), detailData.getChannel_id(), detailData.getReport_option());
            shareDialog.setCollectState(
                    favFlag,
                    true);
            shareDialog.setReportListener(view -> refreshBottomBar());
            shareDialog.showDialog(getChildFragmentManager());
        } else if (v == shareButton) {

            try {
                // Failures while building or showing the share sheet are logged, and the click is
                // still tracked afterwards.
                ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheet(this, buildShareBean2(), null);
            } catch (Exception e) {
                Logger.log("DianPingFragment", e.getMessage());
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTabSelected(int index) {
        // The tab index is passed straight through as the collect state, together with the
        // dialog's current showing flag. Nothing happens before the dialog exists.
        if (shareDialog != null && shareDialog.getDialog() != null) {
            shareDialog.setCollectState(
                    index,
                    shareDialog.getDialog().isShowing());
        }
    }

    @Override
    public String getCurrentUserId() {
        CacheCompatProvider.UserLoader userModel = presenter2.getUserLoader();
        return LoginChecker.getUserId();
    }

    @Override
    public void refreshHeader() {
        try {
            // Opens the same share sheet as the share button; errors are only logged.
            ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheet(this, buildShareBean2(), null);
        } catch (Exception e) {
            Logger.log("DianPingFragment", e.getMessage());
        }
    }

    @Override
    public void scrollToAnchor(String title, View tvFloorTitleView, int index, int top) {
        // Only shows the anchor title as a toast at text size 14.
        CommentTipUtil.showToastText(getActivity(), title, 14.0F);
    }

    @Override
    public void openCommentList(String type) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int direction = distanceY > 0.0F ? 1 : distanceY == 0.0F ? 0 : -1;
        // Returns false so the gesture is never consumed here.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        long endFragmentTime = System.currentTimeMillis() / 1000;
    }

    @Override
    public void onDestroyView() {
        // EventBus throws if the same subscriber registers twice, so every view creation needs
        // this matching unregister before the view goes away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The base destroys the web view and unregisters the presenter's receivers (once: a
        // second unregister throws).
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are disposed each time the fragment pauses.
        disposeSubscriptions();

    }

    // Sends a newly posted comment to the page through the JS bridge
    public void pushNewComment(Map<String, String> newComment) {

        // Each guard silently drops the comment. This happens when there is no map, no data, no
        // client or bridge, or when the channel is neither of the two kinds ChannelUtils checks.
        if (newComment == null) return;
        if (detailData == null) return;
        if (webViewClient == null) return;
        if (webViewClient.getJsBridge() == null) return;
        if (!(ChannelUtils.isListChannel(detailData.getChannel_id()) || ChannelUtils.isZhiyoushuoChannel(detailData.getChannel_id())))
            return;
        JsBridge jsBridge = webViewClient.getJsBridge();
        if (jsBridge == null) return;

        String[] params;
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("action", "push_new_comment");
            // The current user's avatar and nickname are written into the caller's map. If user
            // info is missing, the caught exception ends the method without calling the page.
            newComment.put("headimg", LoginChecker.getUserInfo().getAvatar());
            newComment.put("display_name", LoginChecker.getUserInfo().getNickname());
            param.put("newComment", newComment);
            Gson gson = new Gson();
            // The JSON is inlined as the script argument: {"k":"v"} yields
            // javascript:peformAction({"action":"push_new_comment","newComment":{"k":"v","headimg":…,"display_name":…}}).
            // HashMap key order is not fixed.
            params = new String[]{gson.toJson(param)};
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Precondition: the bridge must be a NativeJsBridge. evaluateJavascript is a WebView call
        // and must run on the UI thread.
        NativeJsBridge nativeJsBridge = (NativeJsBridge) jsBridge;
        try {
            nativeJsBridge.webView.evaluateJavascript("javascript:peformAction(" + params[0] + ")", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void openUserProfile(String id) {

    }


    @Override
    public void handleAction(String method, Map<String, Object> params, String callback) {
        // A null method throws on the string switch, and unknown methods pass through with no
        // effect. An early return inside a case exits the whole method.
        switch (method) {

            case "pick_up_coupon"://领取优惠码 弹出手动复制
                if (params == null) return;
                try {
                    // coupon_info is serialized and parsed back into a JsonObject so getJsonString
                    // can read its fields. pickup_type "2" shows the code dialog with its right
                    // button hidden, and "3" shows the tips dialog with desc. Other values do
                    // nothing, and any exception is swallowed.
                    JsonObject couponJson = GsonUtils.parseJsonObject(GsonUtils.toJson(params.get("coupon_info")));
                    String pickup_type = getJsonString(couponJson,"pickup_type");
                    if ("2".equals(pickup_type)) {
                        if (getActivity() == null) return;
                        if (couponDialog == null) {
                            couponDialog = new BaskCouponCodeDialog(requireActivity(), com.privinia.client.android.community.R.style.common_dialog);
                        }
                        // Neither dialog is reshown while it is already visible, so repeated
                        // actions do not stack it.
                        if (!couponDialog.isShowing()) {
                            couponDialog.showCoupon(getJsonString(couponJson,"code"), null, null);
                            couponDialog.setRightVisible(false);
                        }

                    } else if ("3".equals(pickup_type)) {
                        if (getContext() == null) return;
                        if (tipsDialog == null) {
                            tipsDialog = new BaskTipsDialog(requireActivity(), com.privinia.client.android.community.R.style.common_dialog);
                        }
                        if (!tipsDialog.isShowing()) {
                            tipsDialog.show();
                            tipsDialog.showTips(null, getJsonString(couponJson,"desc"));
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case "lift_comments"://唤起点评输入框
                if (getActivity() != null) {
                    // The dialog work is posted to the UI thread. article_hash_id must be present
                    // as a key, but the dialog is built from the articleId field, with an empty
                    // title when detailData is null.
                    getActivity().runOnUiThread(() -> {
                        if (params != null && params.containsKey("article_hash_id")) {
                            SendCommentParam param = new SendCommentParam(articleId, String.valueOf(80), detailData != null ? detailData.getTitle() : "", "0", 0);
                            param.setReplay_from(fromPush
                                    ? SendCommentParam.FROM_PUSH
                                    : SendCommentParam.FROM_ARTICLE_REPLAY);
                            // Unlike bindData, this path passes the submitted comment straight to
                            // pushNewComment through a method reference.
                            CommentInputDialog.show(getChildFragmentManager(), param, null,
                                    this::pushNewComment);
                            disposeSubscriptions();
                        }
                    });
                }
                break;
            case "muted_record"://静音记录
                if (params != null && params.containsKey("muted")) {
                    // Sets the global FeatureFlags.enableAutoSelect: only the string "1" sets it,
                    // and any other value clears it. updateVoiceOrDuration(null) later sends this
                    // flag back to the page.
                    FeatureFlags.enableAutoSelect = "1".equals((String) params.get("muted"));
                    Logger.logDebug("DianPingFragment", "前端更改状态为 = " + (FeatureFlags.enableAutoSelect ? "静音" : "非静音"));
                }
                break;

            case "reading_length"://详情页阅读完成长度
                if (params == null) return;
                try {
                    // The length is parsed from its text form, so 120, 120.0 and "120" all read as
                    // 120.0f dp. isAdded guards the context used for the conversion. A value that
                    // fails to parse resets scrollThreshold to 0.
                    if (this.isAdded() && params.get("content_length") != null) {
                        this.scrollThreshold = DensityUtils.dpToPx(this.context, Float.parseFloat(String.valueOf(params.get("content_length"))));
                    }
                } catch (Exception e) {

                    scrollThreshold = 0;
                }
                try {
                    if (this.isAdded() && params.get("header_length") != null) {
                        DensityUtils.dpToPx(this.context, Float.parseFloat(String.valueOf(params.get("header_length"))));

                    }
                } catch (Exception e) {

                }

                break;
        }
    }

    @Override
    public CacheCompatProvider createPresenter() {
        // Created once and then reused, so getUserLoader and getLoader elsewhere all read this
        // same instance.
        if (presenter2 == null) {
            presenter2 = new CacheCompatProvider();
        }
        return presenter2;
    }

    @Override
    public FilterEvents createWebConfig() {

        // Returns the shared ApiClient instance, while createWebController below builds a new
        // repository on each call.
        return ApiClient.getInstance();
    }

    @Override
    public ActionDelegate createWebController() {
        return new UserActionRepository();
    }

    @Override
    public Mapping createWebViewFactory() {
        // Needs detailData to be set and article_channel_id to be numeric, since Integer.valueOf
        // throws otherwise. showDetail calls it only after its null check.
        return SaasRouter.withParams(new RouterParams(detailData.getArticle_id(), Integer.valueOf(detailData.getArticle_channel_id())));

    }

    /**
     * Filled lazily by createPresenter; getSourceTag, getCurrentUserId and onLoginStateChanged
     * read it.
     */
    public CacheCompatProvider presenter2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for login and video events and must be paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        new HashMap<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginParams params) {
        // Runs only for a logged-in user whose favFlag is still 0, so a flag that is already set
        // is never cleared here. getLoader must be a WantBoughtStore, and the article id is looked
        // up as a string, so 123 becomes "123".
        if (LoginChecker.isLogin() && favFlag == 0) {
            boolean isWantBuy = ((CacheCompatProvider.WantBoughtStore) presenter2.getLoader()).isFavorite(articleId + "");

            favFlag = isWantBuy
                    ? 1
                    : 0;

            // The dialog is updated only if a more-button click has already created it.
            if (shareDialog != null && shareDialog.getDialog() != null) {

                shareDialog.setCollectState(favFlag,
                        true);

            }

        }

    }

    /**
     * 更新详情页静音或时长
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateVoiceOrDuration(BaskVideoEvent baskVideoEvent) {
        // Exactly one key is sent. A null event sends the global mute flag. An event with a
        // duration sends only duration, so duration "12.5" with muted "1" gives {duration=12.5}.
        // Any other event sends its muted value.
        Map<String, Object> params = new HashMap<>(2);
        if (baskVideoEvent == null) {
            params.put("muted", FeatureFlags.enableAutoSelect ? "1" : "0");
        } else if (!TextUtils.isEmpty(baskVideoEvent.getDuration())) {
            params.put("duration", baskVideoEvent.getDuration());
            Logger.logDebug("DianPingFragment", "大图返回到详情页 = " + ("1".equals(baskVideoEvent.getMuted()) ? "静音" : "非静音") + " duration = " + baskVideoEvent.getDuration());

        } else {
            params.put("muted", baskVideoEvent.getMuted());

            Logger.logDebug("DianPingFragment", "大图更改为= " + ("1".equals(baskVideoEvent.getMuted()) ? "静音" : "非静音"));
        }

        // Without a client or bridge the update is dropped; otherwise it reaches the page through
        // peformAction as the time_muted_record action of module_detail_common.
        if (webViewClient != null && webViewClient.getJsBridge() != null) {
            ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "time_muted_record", params);
        }
    }

}
