/*
 * Shows one long article: it fetches the article JSON, falls back to a locally saved copy, draws
 * the banner header, author row and HTML body in a DetailWebView, and hosts a comment bar for
 * like, favorite and comment actions. onCreate reads the article id and favorite state,
 * onActivityCreated builds the save key and calls loadData, and loadData arms an 8-second failure
 * timer and requests the detail. onArticleLoaded either merges fresh counts into the saved copy
 * and re-renders through loadFromCache, or takes the new data, renders it with buildUi and saves
 * it. The inherited args object is the shared state that most methods read. Page events come back
 * through onEvent and resize, and onStop saves the scroll position. Subclasses decide how header
 * taps, extra page HTML and favorite state display are handled.
 */
package app.detail.longarticle;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.common.cache.DetailDataSaveBean;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;
import com.privinia.core.detail_long_article.HeaderView;
import com.privinia.core.detail_long_article.R;
import com.privinia.core.utilebar.bean.ItemBean;

import image.request.ImageRequest;
import web.util.WebViewUtils;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.filter.core.FilterContracts;
import app.jsbridge.callback.NativeEventListener;
import app.jsbridge.callback.SizeListener;
import app.detail.sheet.ContentBottomSheetFragment;
import app.detail.sheet.PositionSelectListener;
import app.login.listener.LoginChecker;
import app.seltelix.comment.CommentBarActions;
import app.seltelix.comment.CommentBarFragment;
import app.seltelix.comment.CommentBarView;
import app.data.ApiClient;
import app.common.util.ToastUtils;
import e.j.i.device.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @description 长文详情页 - 抽象基类
 */
public abstract class AbstractLongArticleFragment extends BaseDetailFragment implements View.OnClickListener, NativeEventListener, SizeListener, PositionSelectListener, CommentBarFragment.CommentBarHost, CommentBarActions, DetailWebViewClient.OnWebviewClientFunListener {
        /**
         * Replaced with a new client on each buildUi call; performPraise does nothing while it is
         * null.
         */
        public DetailWebViewClient webViewClient;
        public DetailWebView webView;
        public String articleId;
        /**
         * Banner height in pixels, taken from screen width in onViewCreated;
         * onConfigurationChanged compares its new height against this value.
         */
        public int bannerHeight = 0;
        /**
         * View fields are bound in onViewCreated. loadData, loadFromCache and onArticleLoaded set
         * loadingView and loadFailedLayout directly, so the views must exist before those run.
         */
        public View loadingView;
        public TextView nicknameView;
        public ImageView avatarView;
        public LinearLayout userLayout;
        public ImageView authIconView;
        public TextView indexView;
        public HeaderView headerView;
        public RelativeLayout loadFailedLayout;
        /**
         * Created on the first tap of the index view and reused after that.
         */
        public ContentBottomSheetFragment bottomSheet;
        public View dnbView;
        /**
         * Looked up by tag "long_detail" or created in updateInteractionVisibility, and stays null
         * when the article hides interaction. markFavRefresh calls it directly, so it needs the
         * bar to be shown.
         */
        public CommentBarFragment dnbFragment;
        /**
         * Holds the 8-second timeout subscription. It is disposed on reload, on the
         * webview_load_finished event, and in onDestroy.
         */
        public Disposable disposable;
        /**
         * Key for the saved article record, built in onActivityCreated; for article id 42 it is
         * "article42day".
         */
        public String DetailDataSave_key;
        /**
         * Saved record for this article; onStop writes the read position back only when it is
         * non-null.
         */
        public DetailDataSaveBean dataSave;
        /**
         * Last scrollY reported by resize, stored into the saved JSON in onStop.
         */
        public int readPosition;
        /**
         * Set by markFavRefresh so that the next onFavoriteChanged also calls applyFavState; every
         * favorite change clears it again.
         */
        public boolean FavWording;
        /**
         * 1 when favorited, 0 otherwise; seeded from the "fav" argument and the local store, then
         * updated by onFavoriteChanged.
         */
        public int love_status;

        /**
         * Called with the current args when the banner header is tapped; taps before args exist
         * are ignored.
         */
        public abstract void onHeaderClicked(JsonObject json);

        /**
         * Markup returned here is inserted just before "</body>" of html5_content, but only on the
         * fresh-data path of onArticleLoaded. An empty or null result leaves the content as it is.
         */
        public abstract String getExtraHtml(JsonObject json);

        /**
         * Receives 1 or 0, only for the favorite change that follows markFavRefresh.
         */
        public abstract void applyFavState(int status);

    /**
     * Inflated by onCreateView; the layout must contain every id that onViewCreated looks up.
     */
    public int getLayoutId() {
        return R.layout.fragment_detail_long;
    }

    /**
     * 收藏特殊处理
     *  1：点击的时候将刷新置位
     *  2：之后收藏成功回调
     */
    public void markFavRefresh() {
        // The flag is raised before the click so that the onFavoriteChanged callback caused by
        // this click applies the state.
        FavWording = true;
        dnbFragment.clickFavorite();
    }

    /**
     * Posted to the UI thread from onEvent on a "storage" praise event; the null check covers
     * articles without a comment bar.
     */
    public void refreshDnbFragment() {
        if (dnbFragment != null) {
            dnbFragment.clickThumbUp();
        }
    }

    @Override
    public void onFavoriteChanged(boolean like) {
        // The 1/0 value is recorded on every change; applyFavState runs only for changes started
        // through markFavRefresh.
        love_status = like ? 1 : 0;
        if (FavWording) {
            applyFavState(love_status);
        }
        FavWording = false;
    }

    @Override
    public void onThumbUpChanged(boolean like) {
        // Any like toggle from the comment bar pushes the current stored like state to the web
        // page.
        performPraise();
    }

    /**
     * Request query for the detail endpoint; it holds only article_id, which is the given value
     * even when that is null.
     */
    public Map<String, String> buildParams(String articleId) {
        Map<String, String> detailParams = new HashMap<>();
        detailParams.put("article_id", articleId);
        return detailParams;
    }

    /**
     * Rebuilds the page from the saved record: it parses detail_json into args, renders it, and
     * shows the comment bar if needed. A missing record or any exception, such as JSON that is not
     * an object, shows the load-failed page instead.
     */
    public void loadFromCache() {
        try {
            dataSave = DensityUtils.loadDetailData(pageCompat, DetailDataSave_key);
            if (dataSave != null) {
                args = JsonParser.parseString(dataSave.getDetail_json()).getAsJsonObject();
                buildUi();
                if (args == null) {
                    loadingView.setVisibility(View.GONE);
                    loadFailedLayout.setVisibility(View.VISIBLE);
                } else {
                    updateInteractionVisibility();
                }
            } else {
                loadingView.setVisibility(View.GONE);
                loadFailedLayout.setVisibility(View.VISIBLE);
            }
            // Runs on every path that does not throw, so the spinner is hidden whether or not the
            // record existed.
            loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            loadingView.setVisibility(View.GONE);
            loadFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "" when pageCompat is null; otherwise the id comes from LoginChecker.
     */
    public String getUserId() {
        if (pageCompat != null) {
            pageCompat.getUserLoader();
            pageCompat.getUserLoader();
            return LoginChecker.getUserId();
        }
        return "";
    }

    /**
     * Returns false when pageCompat is null; otherwise the state comes from LoginChecker.
     */
    public boolean isLoggedIn() {
        if (pageCompat != null) {
            pageCompat.getUserLoader();
            pageCompat.getUserLoader();
            return LoginChecker.isLoggedIn();
        }
        return false;
    }

    /**
     * Answers the page's praise_click under module_detail_common. zan_status is "1" or "0" from
     * the local like store, error_code is always "0", and favorite_count is the args value as a
     * string, for example 12 becomes "12". It silently does nothing if the client, its bridge or
     * pageCompat is missing.
     */
    public final void performPraise() {
        if (webViewClient != null && webViewClient.getJsBridge() != null) {
            if (pageCompat != null) {
                Map<String, Object> ret = new HashMap<>();
                boolean isFav = ((CacheCompatProvider.WantBoughtStore) pageCompat.getLoader()).isLiked(articleId);
                ret.put("zan_status", isFav ? "1" : "0");
                ret.put("error_code", "0");
                ret.put("favorite_count", String.valueOf(DensityUtils.getInt(this.args, "favorite_count")));
                ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "praise_click", ret);
            }
        }
    }

    public void showLoadFailed() {
        if (this.loadFailedLayout != null) {
            this.loadFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the comment bar only when is_show_interaction is "1". In that case the web view gets a
     * 50dp bottom margin so its content ends above the bar; otherwise the margin is 0. The tag
     * lookup and the isAdded check keep repeated calls from adding a second bar.
     */
    public void updateInteractionVisibility() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        String showInteraction = DensityUtils.getString(args, "is_show_interaction");
        if ("1".equals(showInteraction)) {
            dnbView.setVisibility(View.VISIBLE);
            layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 50);
            dnbFragment = (CommentBarFragment) getChildFragmentManager().findFragmentByTag("long_detail");
            if (dnbFragment == null) {
                dnbFragment = new CommentBarFragment();
            }
            if (!dnbFragment.isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.dnb_view, dnbFragment, "long_detail");
                transaction.commit();
            }
        } else {
            dnbView.setVisibility(View.GONE);
            layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 0);
        }
        // Setting the params back is what applies the changed margin.
        webView.setLayoutParams(layoutParams);
    }

    /**
     * Handles the detail response. A null response or a detached activity falls back to the saved
     * copy. A non-zero error_code shows error_msg and closes the activity. Otherwise, "data"
     * either marks the saved copy as current (cache == 1) or carries the full article.
     */
    public void onArticleLoaded(JsonObject response) {
        JsonObject data;
        String extraHtml;
        String htmlContent;
        String newContent;
        if (response == null || getActivity() == null) {
            loadFromCache();
        } else {
            int err = DensityUtils.getInt(response, "error_code");
            if (err != 0) {
                ToastUtils.showToastText(getActivity(), DensityUtils.getString(response, "error_msg"));
                getActivity().finish();
            } else {
                data = response.get("data").getAsJsonObject();
                if (data != null) {
                    // With cache == 1 the saved JSON is reused, with only the last date and counts
                    // refreshed. If no record is saved, nothing is rendered on this path apart
                    // from hiding the spinner.
                    if (DensityUtils.getInt(data, "cache") == 1) {
                        dataSave = DensityUtils.loadDetailData(pageCompat, DetailDataSave_key);
                        if (dataSave != null) {
                            dataSave.setLast_date(DensityUtils.getString(data, "article_update_time"));
                            args = JsonParser.parseString(dataSave.getDetail_json()).getAsJsonObject();
                            if (args != null) {
                                int favorite_count = DensityUtils.getInt(data, "article_favorite");
                                // A count of 0 is treated as absent, so the saved count is kept;
                                // for example, a saved 15 with a server 0 stays 15.
                                if (favorite_count != 0) {
                                    args.addProperty("article_favorite", favorite_count);
                                }
                                int comment_count = DensityUtils.getInt(data, "article_comment");
                                if (comment_count != 0) {
                                    args.addProperty("article_comment", comment_count);
                                }
                                int collection_count = DensityUtils.getInt(data, "article_collection");
                                if (collection_count != 0) {
                                    args.addProperty("article_collection", collection_count);
                                }
                                // The merged JSON is written back before loadFromCache, because
                                // loadFromCache re-reads the record from storage.
                                dataSave.setDetail_json(args.toString());
                                DensityUtils.updateDetailData(pageCompat, dataSave);
                                loadFromCache();
                            }
                        }
                    } else {
                        // Fresh path: the response data becomes args directly.
                        args = data;
                        extraHtml = getExtraHtml(args);
                        htmlContent = DensityUtils.getString(args, "html5_content");
                        // Example: with extra "<div>x</div>", the content "<p>a</p></body>"
                        // becomes "<p>a</p><div>x</div></body>". String.replace changes every
                        // "</body>" it finds.
                        if (!TextUtils.isEmpty(extraHtml) && htmlContent.contains("</body>")) {
                            newContent = htmlContent.replace("</body>", extraHtml + "</body>");
                            args.addProperty("html5_content", newContent);
                        }
                        // The comment bar is set up before buildUi renders the page.
                        updateInteractionVisibility();
                        dataSave = DensityUtils.loadDetailData(pageCompat, DetailDataSave_key);
                        // Carries the previous readPosition into the new data, so a re-download
                        // keeps the saved scroll position.
                        if (dataSave != null && args != null && !TextUtils.isEmpty(dataSave.getDetail_json())) {
                            JsonObject beanArgs = JsonParser.parseString(dataSave.getDetail_json()).getAsJsonObject();
                            int position = DensityUtils.getInt(beanArgs, "readPosition");
                            args.addProperty("readPosition", position);
                        }
                        buildUi();
                        // A new record replaces the saved one under the same key, and its
                        // detail_json includes the restored readPosition.
                        dataSave = new DetailDataSaveBean();
                        dataSave.setLast_date(DensityUtils.getString(args, "article_update_time"));
                        dataSave.setTypegoodidmode(DetailDataSave_key);
                        dataSave.setDetail_json(args.toString());
                        DensityUtils.saveDetailData(pageCompat, dataSave);
                    }
                } else {
                    loadFailedLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // Reached on every branch, including after finish on an error code.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Cancels any earlier timer, then arms a new one that shows the failure page after 8 seconds
     * unless webview_load_finished disposes it first. The request runs on the IO scheduler with
     * results on the main thread, and any error falls back to loadFromCache.
     */
    public final void loadData() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 8秒后仍未加载完成则显示加载失败页
        disposable = Observable.just(true).delay(8, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
            if (loadFailedLayout != null) {
                loadFailedLayout.setVisibility(View.VISIBLE);
            }
        });
        loadingView.setVisibility(View.VISIBLE);
        loadFailedLayout.setVisibility(View.GONE);
        Map<String, String> params = buildParams(this.articleId);
        // With no scrollCompat it returns with the spinner visible, so only the armed timer later
        // shows the failure page.
        if (scrollCompat == null) {
            return;
        }
        ((ApiClient) scrollCompat)
                .getObservable("https://api.example/v1/cms/shequ/article_detail" ,
                params, JsonObject.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> onArticleLoaded(response) ,
                        error -> loadFromCache());
    }


    /**
     * 构建页面UI
     * 回调监听设置以及作者信息
     */
    public final void buildUi() {
        // Without args there is nothing to render, and the existing web client is kept.
        if (args == null) {
            return;
        }
        if (headerView != null) {
            headerView.setData(DensityUtils.getString(args, "article_pic"));
        }
        // The index entry is hidden only when both navigation and product_data are present.
        if (DensityUtils.hasKey(args, "navigation") && DensityUtils.hasKey(args, "product_data")) {
            indexView.setVisibility(View.GONE);
        } else {
            indexView.setVisibility(View.VISIBLE);
        }
        // Ids, share fields and the content image list handed to the web client for page-side
        // features.
        JsonObject detailBean = new JsonObject();
        detailBean.addProperty("channleId", DensityUtils.getString(args, "channel_id"));
        detailBean.addProperty("article_title", DensityUtils.getString(args, "article_title"));
        detailBean.addProperty("article_url", DensityUtils.getString(args, "article_url"));
        detailBean.addProperty("article_id", DensityUtils.getString(args, "article_id"));
        detailBean.addProperty("isNeedPushPop", false);
        JsonObject shareOnLineBean = new JsonObject();
        shareOnLineBean.addProperty("share_pic", DensityUtils.getString(args, "share_pic"));
        shareOnLineBean.addProperty("share_title", DensityUtils.getString(args, "share_title"));
        shareOnLineBean.addProperty("article_url", DensityUtils.getString(args, "article_url"));
        shareOnLineBean.addProperty("other_pic_share", DensityUtils.getString(args, "article_pic"));
        shareOnLineBean.addProperty("share_title_other", DensityUtils.getString(args, "share_title_other"));
        shareOnLineBean.addProperty("share_title_separate", DensityUtils.getString(args, "share_title_separate"));
        shareOnLineBean.addProperty("share_sub_title", DensityUtils.getString(args, "share_sub_title"));
        shareOnLineBean.addProperty("description", DensityUtils.getString(args, "description"));
        shareOnLineBean.addProperty("share_wxapp_url", DensityUtils.getString(args, "share_wxapp_url"));
        detailBean.add("shareOnLineBean", shareOnLineBean);
        detailBean.add("article_content_img_list", args.get("content_img_list"));
        // A new client is made on every render. The fragment is passed both as the function
        // listener and as the last argument.
        webViewClient = new ReadPositionProvider(this, lifecycleCompat, scrollCompat, getActivity(), detailBean, webView, null , this);
        webViewClient.setFunListener(this);
        webView.setWebViewClient(webViewClient);
        // Author row; when user_data is missing, the else branch hides all author views.
        if (args.has("user_data") && args.get("user_data").getAsJsonObject() != null) {
            JsonObject citeObject = args.get("user_data").getAsJsonObject();
            userLayout.setClickable(true);
            nicknameView.setText(DensityUtils.getString(citeObject, "nickname"));
            // Records that the placeholder avatar was applied, so the remote avatar is not loaded
            // over it.
            boolean annoymous = false;
            if (args != null) {
                // Both branches mask the author exactly when article_anonymous is "1", so login
                // state does not change the result.
                if (isLoggedIn()  && args.get("user_data") != null) {
                    String authorUserId = DensityUtils.getNestedString(args, new String[]{"user_data", "user_privinia_id"});
                    // The author is masked for any viewer when article_anonymous is "1".
                    if ((getUserId().equals(authorUserId) ||  "1".equals(DensityUtils.getNestedString(args, new String[]{"article_anonymous"})))
                            && "1".equals(DensityUtils.getNestedString(args, new String[]{"article_anonymous"}))) {
                        avatarView.setImageResource(R.drawable.default_avatar_circle);
                        nicknameView.setText("匿名用户");
                        annoymous = true;
                        userLayout.setClickable(false);
                    }
                } else if ("1".equals(DensityUtils.getNestedString(args, new String[]{"article_anonymous"}))) {
                    avatarView.setImageResource(R.drawable.default_avatar_circle);
                    nicknameView.setText("匿名用户");
                    annoymous = true;
                    userLayout.setClickable(false);
                }
            }
            if (!annoymous) {
                // The avatar URL from user_data goes into the builder's placeholder field and is
                // loaded into avatarView.
                ImageRequest.ImageRequestBuilder avatarLoader = new ImageRequest.ImageRequestBuilder(avatarView);
                avatarLoader.placeholder = DensityUtils.getString(citeObject, "avatar");
                avatarLoader.scaleType = 3;
                avatarLoader.colorFilter = avatarLoader.borderWidth = com.privinia.core.compat.R.drawable.loading_avatar_default;
                avatarLoader.into(avatarView);
            }
            // The auth icon is shown first and hidden again when author_role has no
            // official_auth_icon URL.
            authIconView.setVisibility(View.VISIBLE);
            String authIconDrawable = DensityUtils.getNestedString(citeObject, new String[]{"author_role", "official_auth_icon"});
            if (!TextUtils.isEmpty(authIconDrawable)) {
                ImageRequest.ImageRequestBuilder authIconLoader = new ImageRequest.ImageRequestBuilder(authIconView);
                authIconLoader.placeholder = authIconDrawable;
                authIconLoader.colorFilter = authIconLoader.borderWidth = com.privinia.core.compat.R.drawable.loading_image_default;
                authIconLoader.into(authIconView);
            } else {
                authIconView.setVisibility(View.GONE);
            }
        } else {
            avatarView.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
            userLayout.setClickable(false);
            authIconView.setVisibility(View.GONE);
        }
        // The HTML is loaded last, after the new client is attached, so that client receives the
        // page callbacks.
        webView.loadHtmlWithDelay(DensityUtils.getString(args, "html5_content"), headerView, 0);
    }

    /**
     * Binds views and listeners and sizes the banner. The fragment itself is set as the root
     * view's touch listener.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnTouchListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        headerView = new HeaderView(getContext());
        if (getActivity() != null) {
            // The banner keeps a 153:360 ratio to screen width; for a 1080px screen this gives
            // 1080 * 153 / 360 = 459px.
            int homeLongBannerHeigh = (int) (DensityUtils.getScreenWidth(getActivity()) * 153f / 360f);
            if (headerView != null) {
                headerView.setArticleLongBannerHeigh(homeLongBannerHeigh);
            }
            bannerHeight = homeLongBannerHeigh;
        }
        webView = view.findViewById(R.id.webview);
        ImageView rightMoreView = view.findViewById(R.id.iv_more);
        ImageView shareView = view.findViewById(R.id.iv_share);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadingView = view.findViewById(R.id.view_loading);
        nicknameView = view.findViewById(R.id.tv_nickname_t);
        avatarView = view.findViewById(R.id.iv_avatar_t);
        userLayout = view.findViewById(R.id.ll_user_t);
        authIconView = view.findViewById(R.id.iv_auth_icon);
        indexView = view.findViewById(R.id.tv_article_index);
        loadFailedLayout = view.findViewById(R.id.ry_loadfailed_page);
        dnbView = view.findViewById(R.id.dnb_view);
        // The retry button reruns the whole load, including a new timeout.
        view.findViewById(R.id.btn_loadfailed_reload).setOnClickListener(v -> {
            loadData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.toolbar_line).setVisibility(View.VISIBLE);
        if (headerView != null) {
            // Header taps are tracked either way but reach onHeaderClicked only once args is
            // loaded.
            headerView.setOnClickListener(v -> {
                if (args == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    onHeaderClicked(args);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        userLayout.setOnClickListener(this);
        rightMoreView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        indexView.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //通过detail加载生成key
        DetailDataSave_key = "article" + articleId + "day";
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            articleId = getArguments().getString("articleId");
            love_status = getArguments().getInt("fav");
        }
        if (love_status == 0) {
            boolean likeFav = ((CacheCompatProvider.WantBoughtStore) pageCompat.getLoader()).isFavorite(articleId + "");
            love_status = likeFav ? 1 : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.ll_user_t) {
            if (pageCompat != null) {
                pageCompat.getUserLoader();
                DensityUtils.getNestedString(args, new String[]{"user_data", "user_privinia_id"});
                pageCompat.getUserLoader();
            }
        } else if (v.getId() == R.id.tv_article_index) {
            // The sheet is built once, and this fragment receives its position picks through
            // onPositionSelected. Each tap reloads its content from the current args.
            if (bottomSheet == null) {
                bottomSheet = new ContentBottomSheetFragment();
                bottomSheet.setListener(this);
                bottomSheet.setCallback(lifecycleCompat);
            }
            bottomSheet.loadContent(getActivity(), getFragmentManager(), args);
        }
        // Every click on these views is reported to the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the last scroll position into the stored JSON; the next fresh load copies it back
        // in onArticleLoaded.
        if (args != null && dataSave != null) {
            args.addProperty("readPosition", readPosition);
            dataSave.setDetail_json(args.toString());
            DensityUtils.updateDetailData(pageCompat, dataSave);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the banner height for the new width. bannerHeight is not updated here, so the
        // comparison is always against the onViewCreated height.
        int homeLongBannerHeigh = (int) (DensityUtils.getScreenWidth(getActivity()) * 153f / 360f);
        if (getActivity() == null) {
            return;
        }
        if (headerView == null) {
            return;
        }
        if (webView == null) {
            return;
        }
        // On a change, the page's top margin moves by the new height minus the current header
        // height, in dp. For example, 900 - 459 = 441px is converted with pxToDp. Otherwise the
        // margin is reset to 0.
        if (homeLongBannerHeigh != bannerHeight) {
            webView.evaluateJavascript("javascript:window.funcForNative('adjustMarginTop' , " + DensityUtils.pxToDp(getActivity(), homeLongBannerHeigh - headerView.getHeight()) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            webView.evaluateJavascript("javascript:window.funcForNative('adjustMarginTop' , 0)", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
        headerView.setArticleLongBannerHeigh(homeLongBannerHeigh);
    }

    @Override
    public void onEvent(String eventType, Map<String, Object> data, String id) {
        // Events sent by the web page; UI work is posted with runOnUiThread, and unknown types are
        // ignored.
        switch (eventType) {
            // Routes the article's redirect_data once args is loaded.
            case "direct_link":
                if (args != null) {
                    ((SaasRouter) lifecycleCompat).routeData(DensityUtils.getJsonObject(args, "redirect_data"), getActivity());
                }
                return;
            // The type "take" answers the page with the current like state, and "storage" makes
            // the comment bar toggle its like.
            case "praise_click":
                if (data != null && data.get("type") != null) {
                    if ("take".equals(data.get("type"))) {
                        performPraise();
                    } else if ("storage".equals(data.get("type"))) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(this::refreshDnbFragment);
                        }
                    }
                }
                return;
            // The page finished loading, so the 8-second failure timer is cancelled.
            case "webview_load_finished":
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                return;
            case "webview_load_failed":
                if (getActivity() != null) {
                    getActivity().runOnUiThread(this::showLoadFailed);
                }
                return;
        }
    }

    @Override
    public void resize(int scrollY, int oldScrollY) {
        if (headerView != null) {
            if (headerView != null) {
                if (headerView.getScrollView() != null) {
                    headerView.getScrollView().setTranslationY(scrollY * 0.3f);
                }
            }
        }
        readPosition = scrollY;
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
    }

    @Override
    public void onPositionSelected(int position) {
        if (webView != null) {
            String js = "javascript:fixedNav(" + position + ",'android')";
            webView.loadUrl(js);
            SensorsDataAutoTrackHelper.loadUrl2(webView, js);
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public CommentBarView.CommentBarState getData() {
        // Like and favorite flags come from the local store, while the counts come from args.
        boolean praiseState = ((CacheCompatProvider.WantBoughtStore) pageCompat.getLoader()).isLiked(articleId);
        boolean collectStatus = ((CacheCompatProvider.WantBoughtStore) pageCompat.getLoader()).isFavorite(articleId);
        // Counts are passed as strings as stored; a missing key yields whatever
        // DensityUtils.getString returns.
        ItemBean praiseData = new ItemBean(DensityUtils.getString(args, "favorite_count"), praiseState);
        ItemBean favoriteData = new ItemBean(DensityUtils.getString(args, "collection_count"), collectStatus);
        ItemBean commentData = new ItemBean(DensityUtils.getString(args, "comment_count"), false);
        return new CommentBarView.CommentBarState(praiseData, favoriteData, commentData, articleId, DensityUtils.getString(args, "channel_id"));
    }

    @Override
    public FilterContracts getApiClient() {
        return pageCompat;
    }

    @Override
    public CommentBarActions getHandler() {
        return this;
    }
}
