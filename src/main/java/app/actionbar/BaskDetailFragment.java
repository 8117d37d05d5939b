/*
 * Hosts the detail page for one article. onAttach builds the data source, the web config and a
 * DianPingPresenter. onCreate reads the arguments, builds the cache key and starts an eight-second
 * load timeout. onViewCreated binds the views and asks the presenter to load the detail.
 * showDetail caches the data as JSON, wires a DetailQrWebViewClient with the article, image and
 * share data, adds the comment bar child fragment, sets what the header, bottom bar and follow
 * view show, and loads the HTML. onDetailLoaded replays showDetail from that cache entry, and a
 * web "load finished" event cancels the timeout and reveals the content.
 */
package app.actionbar;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.common.cache.DetailDataSaveBean;
import com.privinia.core.detail_dianping.R;
import com.privinia.core.detail_dianping.bean.BaskDetailBean;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;
import com.privinia.core.detail_js.DetailWebViewClientBean;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.zzpage.PageStatusLayout;

import image.request.ImageRequest;
import web.util.WebViewUtils;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.common.util.GsonUtils;
import app.jd.cart.Logger;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.filter.channel.FeatureFlags;
import app.qr.DetailQrWebViewClient;
import app.jsbridge.callback.NativeEventListener;
import app.jsbridge.callback.SizeListener;
import product.detail.mvp.ActionDelegate;
import app.seltelix.comment.CommentBarActions;
import app.seltelix.comment.CommentBarFragment;
import app.seltelix.comment.CommentBarView;
import app.data.CacheCompatProvider;
import e.j.i.device.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaskDetailFragment extends Fragment implements BaskDetailCallback,
        GestureDetector.OnGestureListener, View.OnClickListener,
        NativeEventListener, SizeListener, CommentBarFragment.CommentBarHost,
        DetailWebViewClient.OnWebviewClientFunListener {
    /**
     * 详情数据
     */
    public BaskDetailBean.DataBean detailData;
    /**
     * 正文展示的webview
     */
    public DetailWebView webView;
    /**
     * Current scroll offset, raised to maxScrollOffset by resize whenever it is at or below
     * scrollThreshold.
     */
    public float scrollOffset = 0.0f;
    /**
     * Largest width reported to resize so far; it only grows.
     */
    public float maxScrollOffset = 0.0f;
    public float scrollThreshold = 0.0f;
    /**
     * Read from the "uhome" argument; a value of 1 hides the bottom bar and the follow view in
     * showDetail.
     */
    public int uHome = 0;
    //是否是推送
    public boolean fromPush = false;
    //主持者
    public BaskDetailPresenter presenter = null;
    //上下文
    public Context context;
    //底部栏的布局
    public FrameLayout bottomLayout;
    //头像
    public ImageView avatarView;
    //用户名称
    public TextView userNameView;
    //头部
    public ConstraintLayout headerLayout;
    //文章id
    public String articleId;
    //详情缓存
    public DetailDataSaveBean saveBean;
    /**
     * 分享按钮
     */
    public ImageView shareButton;
    /**
     * 更多按键
     */
    public ImageView moreButton;
    //进来的时候的点击类型
    public int intentType;
    //缓存key
    public String cacheKey;
    //收藏的标志  0未收藏，1收藏
    public int favFlag;
    //数据接口
    public CacheCompatProvider dataSource;
    /**
     * Set by refreshBottomBar before it triggers a favorite click, and read or changed through the
     * static accessors below.
     */
    public boolean isLoadPending = false;
    //加载超时的任务
    public io.reactivex.disposables.Disposable timeoutDisposable;
    /**
     * Built by createWebConfig in onAttach and handed to the presenter there; showDetail calls
     * createWebConfig again for the web view client.
     */
    public FilterEvents configProvider;
    //全屏展示的布局
    public FrameLayout fullscreenLayout;
    //页面状态布局
    public PageStatusLayout pageStatus;
    //网页的回调
    public DetailWebViewClient webViewClient;
    //绑定底部按钮的底部碎片
    public CommentBarFragment bottomBarFragment;
    //认证标志
    public ImageView authIconView;
    //关注布局
    public FrameLayout followLayout;

    /**
     * Its result is stored as dataSource in onAttach, before onCreate reads favorites from its
     * loader, so it must not return null.
     */
    public abstract CacheCompatProvider createPresenter();

    /**
     * Called both in onAttach and again in showDetail, so it must tolerate being called more than
     * once.
     */
    public abstract FilterEvents createWebConfig();

    public abstract Mapping createWebViewFactory();

    public abstract ActionDelegate createWebController();

    /**
     * 显示详情
     * @param dataBean
     */
    @Override
    public void showDetail(BaskDetailBean.DataBean dataBean) {
        // The field is assigned before the null check, so a null result also clears any earlier
        // detail data.
        this.detailData = dataBean;
        if (detailData == null) {
            pageStatus.showNetError();
            return;
        }
        // Writes the detail as JSON under cacheKey so onDetailLoaded can rebuild it later; any
        // exception here is swallowed so a cache failure does not stop the page from showing.
        try {
            saveBean = DensityUtils.loadDetailData(dataSource, cacheKey);
            saveBean = new DetailDataSaveBean();
            saveBean.setTypegoodidmode(cacheKey);
            saveBean.setDetail_json(GsonUtils.toJson(detailData));
            DensityUtils.saveDetailData(dataSource, saveBean);
        } catch (Exception e) {
        }
        //在这里配置一些初始化的内容
        if (detailData != null) {
            DetailWebViewClientBean webViewClientBean = new DetailWebViewClientBean();
            // channel_id must be a decimal integer string: parseInt throws NumberFormatException
            // otherwise, and that is not caught here.
            webViewClientBean.setChannleId(Integer.parseInt(detailData.getChannel_id()));
            webViewClientBean.setFrom(GsonUtils.toJson(getExtraData()));
            webViewClientBean.setuHome(uHome);
            webViewClientBean.setArticle_content_img_list(detailData.getContent_img_list());
            webViewClientBean.setArticle_url(detailData.getArticle_url());
            webViewClientBean.setArticle_id(detailData.getArticle_id());
            webViewClientBean.setNeedPushPop(true);
            webViewClientBean.setShareOnLineBean(buildShareBean());
            // A null image list becomes an empty one so the video node can still be inserted.
            List<ImgPlatformBean> imgPlatformBeans = detailData.getImage_info();
            if (imgPlatformBeans == null) {
                imgPlatformBeans = new ArrayList<>();
            }
            // A video counts only when video_data exists and has a non-empty source.
            if (detailData.getVideo_data() != null && !TextUtils.isEmpty(detailData.getVideo_data().getVideo_source())) {
                //当存在视频的时候需要插入视频对应的节点
                ImgPlatformBean videoNode = new ImgPlatformBean();
                videoNode.setIs_video(1);
                videoNode.setVideo_url(detailData.getVideo_data().getVideo_source());
                videoNode.setVideo_image(detailData.getVideo_data().getVideo_image());
                videoNode.setTag_info(detailData.getVideo_data().getTag_info());
                videoNode.setWidth(detailData.getVideo_data().getVideo_width());
                videoNode.setHeight(detailData.getVideo_data().getVideo_height());
                // Inserting at index 0 puts the video node ahead of every image in the list sent
                // to the web page.
                imgPlatformBeans.add(0, videoNode);
            }
            webViewClientBean.setShaiwu_imge_list(imgPlatformBeans);
            // The fragment itself is passed as the host and is also registered below as function
            // and scroll listener, so its onEvent, onPageFinished and resize receive the page's
            // callbacks.
            webViewClient = new DetailQrWebViewClient(createWebViewFactory(), createWebConfig(), getContext(),
                    webViewClientBean, webView, getExtraData(), this);
            webViewClient.setFunListener(this);
            webViewClient.setScrollListener(this);
            webView.setWebViewClient(webViewClient);
            //初始化全屏播放的界面
            webView.setfullsrceenFrame(fullscreenLayout);
            // The presenter is always created as a DianPingPresenter in onAttach, which makes this
            // cast hold.
            DianPingPresenter dianPingPresenter = (DianPingPresenter) presenter;
            BaskDetailBean.DataBean presenterData = dianPingPresenter.detailData;
            boolean fullscreenSupport;
            if (presenterData != null) {
                int isFullScreen = presenterData.getIs_full_screen();
                BaskDetailBean.VideoDataBean videoData = dianPingPresenter.detailData.getVideo_data();
                String videoType = videoData == null ? "" : videoData.getVideo_type();
                // Full-screen support is turned off only when the SDK level is below the
                // presenter's is_full_screen value and the video type is exactly "bilibili"; every
                // other case, including missing video data, keeps it on.
                fullscreenSupport = !(Build.VERSION.SDK_INT < isFullScreen && "bilibili".equals(videoType));
            } else {
                fullscreenSupport = true;
            }
            webView.setFullscreenSupport(fullscreenSupport);
            // Shares the client with the presenter so both work on the same bridge.
            dianPingPresenter.webViewClient = webViewClient;
        }
        initBottomBar();
        //初始化收藏评论对应的布局
        bottomBarFragment = (CommentBarFragment) getChildFragmentManager().findFragmentByTag("bask_detail_bottom_bar");
        if (bottomBarFragment == null) {
            bottomBarFragment = new CommentBarFragment();
        }
        if (!bottomBarFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.bottom_layout, bottomBarFragment, "bask_detail_bottom_bar");
            // commit only schedules the add, so the child may not be attached yet when this method
            // returns.
            fragmentTransaction.commit();
        }
        //顶部数据展示初始化
        headerLayout.setVisibility(View.VISIBLE);
        //外部采集的内容或 uhome 为 1 时隐藏底部栏和关注
        BaskDetailBean.DataBean presenterDetail = ((DianPingPresenter) presenter).detailData;
        // Uses the presenter's copy of the detail for the outside-collected check and the uHome
        // argument. The bottom bar appears only when neither hides it and the passed data has
        // is_show_interaction "1" and is_outside_caiji "0". For example uHome 0, interaction "1"
        // and outside "0" shows it, while uHome 1 always hides it together with the follow view.
        if (!(presenterDetail != null && TextUtils.equals(presenterDetail.getIs_outside_caiji(), "1")) && uHome != 1) {
            //判断是否需要展示下方的关注评论
            if (TextUtils.equals("1", dataBean.getIs_show_interaction()) && TextUtils.equals("0", dataBean.getIs_outside_caiji())) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);
        }
        // Loads the HTML only after the web view client is set above, so the page's callbacks
        // reach this fragment.
        webView.loadHtml(getSourceTag());
        //初始化展示的内容
        refreshContent();
        if (dataBean.getUser_data() != null) {
            //用户信息的展示
            avatarView.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            authIconView.setVisibility(View.VISIBLE);
            BaskDetailBean.UserDataBean userDataBean = dataBean.getUser_data();
            ImageRequest.ImageRequestBuilder imgBuilder = new ImageRequest.ImageRequestBuilder(avatarView);
            imgBuilder.placeholder = userDataBean.getAvatar();
            // Both builder fields receive the default avatar drawable id in one chained
            // assignment.
            imgBuilder.colorFilter = imgBuilder.borderWidth = R.drawable.loading_avatar_default;
            imgBuilder.resizeSquare(15);
            imgBuilder.into(avatarView);

            userNameView.setText(userDataBean.getNickname());
            //认证信息
            BaskDetailBean.AuthorRoleBean authorRole = userDataBean.getAuthor_role();
            // The badge is loaded only when the author role carries a non-empty icon; otherwise
            // the badge view is hidden.
            if (authorRole != null && !TextUtils.isEmpty(authorRole.getOfficial_auth_icon())) {
                ImageRequest.ImageRequestBuilder imgBuilderAuth = new ImageRequest.ImageRequestBuilder(authIconView);
                imgBuilderAuth.placeholder = authorRole.getOfficial_auth_icon();
                imgBuilderAuth.colorFilter = 0;
                imgBuilderAuth.borderWidth = 0;
                imgBuilderAuth.into(authIconView);
            } else {
                authIconView.setVisibility(View.GONE);
            }
            // A post counts as anonymous when article_anonymous is "1" or the author id is empty.
            boolean isAnonymous = TextUtils.equals(userDataBean.getArticle_anonymous(), "1") || TextUtils.isEmpty(dataBean.getUser_data().getUser_privinia_id());
            //匿名或自己的文章不展示关注
            if (isAnonymous || TextUtils.equals(getCurrentUserId(), dataBean.getUser_data().getUser_privinia_id())) {
                followLayout.setVisibility(View.GONE);
            }
        } else {
            avatarView.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            authIconView.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);
        }
        // The follow view is attached only when no earlier branch hid it.
        if (followLayout.getVisibility() == View.VISIBLE) {
            attachToContainer(followLayout);
        }
        // Calls the child's onResume directly so the comment bar refreshes its state from the
        // now-loaded detail.
        bottomBarFragment.onResume();
    }

    //获取扩展的数据
    public Object getExtraData() {
        // Default extra data is null; it is serialized into the client bean and passed to the web
        // view client, so subclasses can override it.
        return null;
    }

    public abstract void initBottomBar();

    public abstract void attachToContainer(ViewGroup followLayout);

    public abstract void refreshContent();

    public abstract String getSourceTag();

    public abstract String getCurrentUserId();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() == null) {
            return;
        }
        // Each branch clears the opposite flag before adding its own, so FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN are never set together; other orientations leave the window
        // unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                // 退出全屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            break;
            case Configuration.ORIENTATION_LANDSCAPE: {
                // 设置全屏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
        }
        // Unregisters the receivers set up through registerReceivers in onCreate; each one is
        // skipped when it or the presenter's context is null.
        if (presenter != null) {
            DianPingPresenter dianPingPresenter = (DianPingPresenter) presenter;
            //注销广播接收器
            if (dianPingPresenter.context != null && dianPingPresenter.networkReceiver != null) {
                dianPingPresenter.context.unregisterReceiver(dianPingPresenter.networkReceiver);
            }
            if (dianPingPresenter.context != null && dianPingPresenter.volumeReceiver != null) {
                dianPingPresenter.context.unregisterReceiver(dianPingPresenter.volumeReceiver);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds every view that showDetail later dereferences, so loading must not start before
        // this method.
        webView = view.findViewById(R.id.webview);
        //取消视频播放需要的用户手势
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        moreButton = view.findViewById(R.id.iv_more);
        shareButton = view.findViewById(R.id.iv_share);
        avatarView = view.findViewById(R.id.iv_user_avatar);
        userNameView = view.findViewById(R.id.tv_user_name);
        authIconView = view.findViewById(R.id.iv_auth_icon);
        headerLayout = view.findViewById(R.id.layout_header);
        followLayout = view.findViewById(R.id.frame_follow);
        fullscreenLayout = view.findViewById(R.id.fm_fullsrceen);
        View contentView = view.findViewById(R.id.view_content);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        builder.attach(contentView);
        //重试时重新加载详情
        PageStatusLayout.OnButtonClickListener retryListener = () -> {
            pageStatus.showLoading(getResources().getColor(R.color.white));
            startTimeout();
            ((DianPingPresenter) presenter).loadDetail(articleId, uHome);
        };
        PageStatusLayout.setOnButtonClickListener(builder.layout, retryListener);
        // pageStatus must be assigned before setPageBackgroundWhite, which calls showLoading on
        // it.
        pageStatus = builder.layout;
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        userNameView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webView.post(() -> webView.getHeight());
        setPageBackgroundWhite();
        ((DianPingPresenter) presenter).loadDetail(articleId, uHome);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public abstract void initViews();

    public abstract void bindData();

    public static PageStatusLayout getPageStatus(BaskDetailFragment fragment) {
        return fragment.pageStatus;
    }

    /**
     * Returns the value it stored, so callers can set and test the flag in one expression.
     */
    public static boolean setLoadPending(BaskDetailFragment fragment, boolean loadPending) {
        fragment.isLoadPending = loadPending;
        return loadPending;
    }

    public static CommentBarFragment getBottomBarFragment(BaskDetailFragment fragment) {
        return fragment.bottomBarFragment;
    }

    public static boolean isLoadPending(BaskDetailFragment fragment) {
        return fragment.isLoadPending;
    }

    @Override
    public CommentBarActions getHandler() {
        // Builds a new ActionBarListener on every call.
        return new ActionBarListener(this);
    }

    @Override
    public void resize(int width, int height) {
        // Example: starting from 0 offsets and a 0 threshold, resize(720, 1280) raises
        // maxScrollOffset to 720 and then sets scrollOffset to 720; a later width of 600 changes
        // neither.
        if (maxScrollOffset < width) {
            maxScrollOffset = width;
        }
        if (scrollOffset <= scrollThreshold) {
            scrollOffset = maxScrollOffset + 0.0f;
        }
    }

    @Override
    public void onDetailLoaded(BaskDetailBean response) {
        // An error_code of 1 closes the hosting activity instead of showing anything.
        if (response != null && response.getError_code() == 1) {
            requireActivity().finish();
            return;
        }
        // Rebuilds the detail from the JSON that showDetail cached under cacheKey. A missing entry
        // or JSON that parses to null shows the network error state.
        DetailDataSaveBean dataSaveBean = DensityUtils.loadDetailData(dataSource, cacheKey);
        if (dataSaveBean != null) {
            BaskDetailBean.DataBean datasObj = GsonUtils.fromJson(dataSaveBean.getDetail_json(), BaskDetailBean.DataBean.class);
            this.detailData = datasObj;
            if (detailData == null) {
                pageStatus.showNetError();
                return;
            }
            showDetail(this.detailData);
        } else {
            pageStatus.showNetError();
        }
    }

    @Override
    public void onEvent(String action, Map<String, Object> params, String callbackId) {
        switch (action) {
            case "show_videos_toast":
                // The value is cast to String, so a non-string "is_videos_toast" throws
                // ClassCastException; only the exact value "1" turns the debug flag on.
                if (params != null && params.containsKey("is_videos_toast") && TextUtils.equals((String) params.get("is_videos_toast"), "1")) {
                    FeatureFlags.enableDebugLog = true;
                }
                break;
            case "webview_load_finished":
                // The page reporting it has finished loading cancels the pending eight-second
                // timeout before the content is shown.
                if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                    timeoutDisposable.dispose();
                }
                if (pageStatus != null) {
                    pageStatus.showContent();
                }
                break;
            default:
                // Any other action goes to the subclass.
                handleAction(action, params, callbackId);
                break;
        }
    }

    @Override
    public FilterContracts getApiClient() {
        return dataSource;
    }

    public abstract void handleAction(String action, Map<String, Object> params, String callbackId);

    @Override
    public CommentBarView.CommentBarState getData() {
        FilterContracts.Loader wantStore = dataSource.getLoader();

        // The liked state comes from the local store keyed by articleId, while the favorite state
        // comes from favFlag, where 1 means favorited.
        boolean bLoveSelected = ((CacheCompatProvider.WantBoughtStore) wantStore).isLiked(articleId);
        boolean bCollectSelected = 1 == favFlag;

        // With no detail yet, all three counts show "0".
        ItemBean itemBeanLove = new ItemBean(detailData == null ? "0" : detailData.getLove_rating_count(), bLoveSelected);
        ItemBean itemBeanFav = new ItemBean(detailData == null ? "0" : detailData.getArticle_collection(), bCollectSelected);
        ItemBean itemBeanComment = new ItemBean(detailData == null ? "0" : detailData.getComment_count(), false);

        // String.valueOf turns a null articleId into the text "null".
        return new CommentBarView.CommentBarState(itemBeanLove, itemBeanFav, itemBeanComment,
                String.valueOf(articleId), "80");
    }

    public abstract void onTabSelected(int id);

    @Override
    public ActionDelegate getDelegate() {
        return createWebController();
    }

    public abstract void scrollToAnchor(String userComment, View view, int anchorX, int anchorWidth);

    public abstract void openCommentList(String channelId);

    public abstract void openUserProfile(String userPriviniaId);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so the presenter and dataSource built here already exist
        // when onCreate uses them.
        this.context = context;
        //初始化各项数据的一些操作类
        this.configProvider = createWebConfig();
        this.dataSource = createPresenter();
        presenter = new DianPingPresenter(this.context, this, configProvider, dataSource);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every path, including the early returns for anonymous and outside-collected posts,
        // records the click exactly once.
        if (id == R.id.iv_back) {
            requireActivity().finish();
        } else if (id == R.id.tv_user_name) {
            if (detailData != null && detailData.getUser_data() != null) {
                if (getActivity() != null) {
                    if (TextUtils.equals(detailData.getUser_data().getArticle_anonymous(), "1") ||
                            TextUtils.isEmpty(detailData.getUser_data().getUser_privinia_id())) {
                        //匿名用户
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (TextUtils.equals(detailData.getIs_outside_caiji(), "1")) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //主页跳转
                    openUserProfile(detailData.getUser_data().getUser_privinia_id());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Logger.log("DianPingFragment", "全局默认的静音状态是 = " + (FeatureFlags.enableAutoSelect ? "静音" : "非静音"));
        if (getArguments() != null) {
            articleId = getArguments().getString("article_id");
            fromPush = getArguments().getBoolean("from_push", false);
            // Missing arguments fall back to 0 for uhome, intent type and fav, and to false for
            // from_push.
            uHome = getArguments().getInt("uhome", 0);
            intentType = getArguments().getInt("intent_type", 0);
            favFlag = getArguments().getInt("fav", 0);
        }
        // For example, articleId "123" gives "zhiyoushuo123day"; a missing id gives
        // "zhiyoushuonullday".
        cacheKey = "zhiyoushuo" + articleId + "day";
        ((DianPingPresenter) presenter).registerReceivers();
        // The timeout starts here, before any view exists, and is cancelled when the page reports
        // webview_load_finished.
        startTimeout();
        //获取本地配置的是否收藏
        if (favFlag == 0) {
            FilterContracts.Loader wantStore = dataSource.getLoader();
            favFlag = ((CacheCompatProvider.WantBoughtStore) wantStore).isFavorite(articleId + "") ? 1 : 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_bask, container, false);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (webView == null) {
            return;
        }
        // An intent type of 1 asks the page through the JS bridge to scroll to its comment module;
        // any failure is only logged.
        if (intentType == 1) {
            //滚动到评论模块
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("scroll_type", "scroll_to_comment");
                if (webViewClient != null && webViewClient.getJsBridge() != null) {
                    ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "scroll_to_module", params);
                }
            } catch (Exception e) {
                Logger.log("DianPingFragment", e.getMessage());
            }
        }
        Logger.log("DianPingFragment", "页面加载完成通知前端 = " + (FeatureFlags.enableAutoSelect ? "静音" : "非静音"));
        // Runs the subclass hook and then the presenter's network report after every finished page
        // load, whatever the intent type.
        onContentReady();
        ((DianPingPresenter) presenter).reportNetworkStatus();
    }

    public abstract void onContentReady();

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public void setPageBackgroundWhite() {
        // Uses the loading state with a white background as the initial page state.
        pageStatus.showLoading(getResources().getColor(R.color.white));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void refreshBottomBar() {
        // The flag is set before the favorite click so that code reacting to the click can see it
        // is pending.
        isLoadPending = true;
        bottomBarFragment.clickFavorite();
    }

    public abstract void refreshHeader();

    //8秒后触发加载超时的处理
    public final void startTimeout() {
        // Cancels any earlier timer so that only one timeout is ever pending.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        // Emits once after eight seconds and delivers the event on the Android main thread to a
        // ToggleSubscriber built for this fragment.
        timeoutDisposable = io.reactivex.Observable.just(true)
                .delay(8L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ToggleSubscriber(this));
    }

    public ShareOnLineBean buildShareBean() {
        // Returns null until detail data exists; showDetail calls it only after assigning
        // detailData.
        if (detailData == null) {
            return null;
        }
        ShareOnLineBean bean = new ShareOnLineBean();
        bean.setShare_pic(detailData.getShare_pic());
        bean.setShare_title(detailData.getShare_title());
        bean.setArticle_url(detailData.getArticle_url());
        // The alternate share picture copies the main share picture.
        bean.setOther_pic_share(bean.getShare_pic());
        bean.setShare_title_other(detailData.getShare_title_other());
        bean.setShare_title_separate(detailData.getShare_title_separate());
        // The moments title joins the separate title and the description; for example "Title" and
        // "Text" give "TitleText", and a null part appears as "null".
        bean.setShare_pyq_title(detailData.getShare_title_separate() + detailData.getDescription());
        bean.setDescription(detailData.getDescription());
        bean.setShare_wxapp_url(detailData.getShare_wxapp_url());
        return bean;
    }
}
