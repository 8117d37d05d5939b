/*
 * Hosts one long article page by plugging a cache provider, the ApiClient singleton, a router
 * built from the article and channel ids, and a user-action repository into the shared
 * long-article base. Taps on the bar items, header image, more and share buttons open comment,
 * share, image-preview or report UI, reading ids and options from args. Favourite state reaches
 * the report dialog from applyFavState, when the dialog is created, and from EventBus login
 * events. Login events arrive only between the registration in onCreate and the unregistration in
 * onDestroy. Web events coming through onEvent drive praising, redirects, load-failure display and
 * disposal of the pending disposable.
 */
package app.detail.seltelix;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import e.j.i.device.DensityUtils;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.community.R;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import com.privinia.core.utilebar.widget.SelteLixItemView;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.zzkit.bean.ReportOtion;
import com.privinia.zzkit.bean.RouterParams;

import app.detail.longarticle.AbstractLongArticleFragment;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.data.UserActionRepository;
import app.common.util.GsonUtils;
import app.login.listener.LoginChecker;
import login.model.LoginParams;
import app.report.ui.ReportDialog;
import app.report.ui.ShequReportDialog;
import app.social.util.CommentTipUtil;
import share.dialog.ShareDialogHelper;
import app.client.base.service.CommentService;
import common.dialog.CommentInputDialog;
import web.util.WebViewUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class ArticleFragment extends AbstractLongArticleFragment {
    /**
     * Created anew on each tap of the more button and null before the first one, so every reader
     * checks it and its underlying Dialog first.
     */
    public ShequReportDialog reportDialog;
    public HashMap _$_findViewCache;

    public ArticleFragment() { }

    /**
     * The id travels in the arguments bundle under articleId, so it is still there when the
     * fragment is recreated.
     */
    public static final ArticleFragment newInstance(String articleId) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("articleId", articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CacheCompatProvider createPageCompat() {
        return new CacheCompatProvider();
    }

    @Override
    public ApiClient createScrollCompat() {
        return ApiClient.getInstance();
    }

    @Override
    public SaasRouter<Object, Object> createLifecycleCompat() {
        // Redirect events in onEvent route through this router, which is keyed by the article id
        // and by the channel_id read from args.
        SaasRouter<Object, Object> router = SaasRouter.<Object, Object>withParams(new RouterParams(this.articleId, DensityUtils.getString(this.args, "channel_id")));
        return router;
    }

    @Override
    public UserActionRepository getDelegate() {
        return new UserActionRepository();
    }

    @Override
    public String getExtraHtml(JsonObject json) {
        return "";
    }

    @Override
    public void applyFavState(int favState) {
        // Reaches the dialog only once it and its Dialog exist, and passes whether that Dialog is
        // currently showing as the second argument.
        ShequReportDialog reportDialog = this.reportDialog;
        if (reportDialog != null) {
            if (reportDialog.getDialog() != null) {
                ShequReportDialog reportDialog2 = this.reportDialog;
                Dialog dialog = reportDialog2.getDialog();
                if (dialog != null) {
                    ShequReportDialog reportDialog3 = this.reportDialog;
                    reportDialog3.setCollectState(favState, dialog.isShowing());
                }
            }
        }
    }

    @Override
    public void onShareClicked(SelteLixItemView view) {
        // Opens the comment page for this article and the channel_id from args.
        new CommentService().openCommentPage(this.getActivity(), this.articleId,
                DensityUtils.getString(this.args, "channel_id"), "");
    }

    @Override
    public void onCommentClicked(SelteLixItemView view) {
        // Shows the share sheet built from args, and ShareCompletionCallback toasts when sharing
        // succeeds.
        ShareDialogHelper.Holder.INSTANCE.shareHelper
                .showShareSheet(this, LoginChecker.buildShareBean(this.args), new ShareCompletionCallback(this));
    }

    @Override
    public void onHeaderClicked(JsonObject img) {
        // A missing header object is ignored, so no preview opens.
        if (img == null) return;
        FragmentActivity activity = getActivity();
        // The preview gets a one-item list, so only article_pic is shown while the share fields
        // travel along for sharing from the preview.
        List<String> imgList = Collections.singletonList(DensityUtils.getString(img, "article_pic"));
        String articlePic = DensityUtils.getString(img, "article_pic");
        String shareTitle = DensityUtils.getString(img, "share_title");
        String articleUrl = DensityUtils.getString(img, "article_url");
        String sharePicTitle = DensityUtils.getString(img, "share_pic_title");
        String shareTitleOther = DensityUtils.getString(img, "share_title_other");
        LoginChecker.openImagePreview(activity, imgList, articlePic, shareTitle, articleUrl, "", true, 2, sharePicTitle, shareTitleOther);
    }

    @Override
    public void onDetailClicked() {
        String openComment = DensityUtils.getString(args, "open_comment");
        // Writing a comment is possible only when args carry open_comment equal to open. Any other
        // value, or none, falls through to the closed-comment toast.
        if ("open".equals(openComment)) {
            SendCommentParam param = new SendCommentParam(this.articleId, DensityUtils.getString(args, "channel_id"), DensityUtils.getString(args, "article_title"), "", 0);
            CommentInputDialog.show(getFragmentManager(), param, null, null);
            return;
        }
        Context context = getContext();
        // Stays null when the fragment has no context, so in that case the toast call gets null
        // text.
        String toast = null;
        Context tipContext = getContext();
        if (tipContext != null) {
            Resources resources = tipContext.getResources();
            if (resources != null) {
                toast = resources.getString(R.string.detail_closecomment);
            }
        }
        CommentTipUtil.showToastText(context, toast, 14f);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_more) {
            Gson gson = new Gson();
            // report_option is serialised back to JSON and parsed through ReportOptionListType to
            // get a typed list of ReportOtion for the dialog.
            JsonArray samples = args.getAsJsonArray("report_option");
            Object report = GsonUtils.fromJsonType(gson.toJson(samples), new ReportOptionListType().getType());
            reportDialog = new ShequReportDialog(getActivity(), DensityUtils.getString(args, "article_id"), DensityUtils.getString(args, "channel_id"), (List<ReportOtion>) report);
            ShequReportDialog dialog = reportDialog;
            // Seeds the new dialog with the current love_status before it is shown.
            dialog.setCollectState(love_status, true);
            ShequReportDialog dialog1 = reportDialog;
            // When the dialog's callback fires, refreshAfterReport asks the base class to refresh
            // the favourite state.
            dialog1.setReportListener(new ReportDismissListener(this));
            ShequReportDialog dialogDlg = reportDialog;
            dialogDlg.showDialog(getChildFragmentManager());
        } else if (view.getId() == R.id.iv_share) {
            ShareDialogHelper.Holder.INSTANCE.shareHelper
                    .showShareSheet(this, LoginChecker.buildShareBean(this.args), new ShareFeedbackCallback(this));
        }

        // Runs after both branches, so every click is tracked, including clicks that only the
        // superclass handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the base class's web view and disposable, then drops the EventBus registration
        // made in onCreate so the destroyed fragment stops receiving login events.
        if (this.webView != null) WebViewUtils.destroyWebView(this.webView);
        if (this.disposable != null) this.disposable.dispose();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so that views of the torn-down layout are no longer held.
        clearCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a repeated onCreate on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onLoginStateChanged(LoginParams event) {
        // Favourite state is restored from local storage only after a login and only while it is
        // still 0, so a favourite already known is never reset.
        if (LoginChecker.isLoggedIn()) {
            if (this.love_status == 0) {
                CacheCompatProvider cacheProvider = this.pageCompat;
                SharedPreferences preferences = new MCacheImpl("compat_seltelix");
                String key = this.articleId;
                // The key is the user id, then _fav_, then the article id. For user 42 and article
                // 7 that is 42_fav_7, and a missing key counts as not favourited.
                this.love_status = preferences.getBoolean(LoginChecker.getUserId() + "_fav_" + key, false) ? 1 : 0;
                if (this.reportDialog != null) {
                    if (this.reportDialog.getDialog() != null) {
                        ReportDialog dialog = reportDialog;
                        dialog.setCollectState(love_status, true);
                    }
                }
            }
        }
    }

    @Override
    public void onEvent(String type, Map<String, Object> params, String link) {
        // Map the web event name to the branch handling it
        int i;
        // lift_comments has no case here, so it lands in the default -1 branch and is handled
        // after the second switch.
        switch (type) {
            case "webview_load_failed":
                i = 2;
                break;
            case "direct_link":
                i = 1;
                break;
            case "webview_load_finished":
                i = 3;
                break;
            case "praise_click":
                i = 0;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                if (params != null) {
                    Object paramType = params.get("type");
                    if (paramType != null) {

                        // take triggers a praise. storage refreshes on the UI thread and is
                        // skipped when the fragment has no activity.
                        if ("take".equals(paramType)) {
                            this.performPraise();
                        } else if ("storage".equals(paramType) && this.getActivity() != null) {
                            getActivity().runOnUiThread(this::refreshDnbFragment);
                        }

                    }
                }
                break;
            case 1:
                // Routes the redirect_data object from args through the router created in
                // createLifecycleCompat.
                if (this.args != null) {
                    ((SaasRouter) this.lifecycleCompat).routeData(DensityUtils.getJsonObject(args, "redirect_data"), getActivity());
                }
                break;
            case 2:
                FragmentActivity failedActivity = getActivity();
                // The load-failure UI is posted to the activity's UI thread, and nothing happens
                // if the fragment has no activity.
                if (failedActivity != null) failedActivity.runOnUiThread(this::showLoadFailed);
                break;
            case 3:
                // A finished load disposes the disposable if it is still active.
                if (this.disposable != null && !this.disposable.isDisposed()) {
                    this.disposable.dispose();
                }
                break;
            default:
                break;
        }
        // Checked apart from both switches, so lift_comments runs the same open-or-toast logic as
        // onDetailClicked.
        if ("lift_comments".equals(type)) onDetailClicked();
    }

    // Invoked by the report dialog's view callback
    public static final void refreshAfterReport(ArticleFragment fragment) {
        // Static entry point used by ReportDismissListener, and it only delegates to
        // markFavRefresh.
        fragment.markFavRefresh();
    }

    public void clearCache() {
        // Does nothing when the cache map is null.
        if (_$_findViewCache != null) _$_findViewCache.clear();
    }
}
