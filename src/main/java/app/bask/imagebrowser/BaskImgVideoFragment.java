/*
 * Shows one page of the bask browser: either a still picture loaded by Glide or a video played by
 * a TXVodPlayer on a TXCloudVideoView, with optional product tags laid over it. Lifecycle and
 * visibility callbacks drive the player. onViewCreated builds and starts it, setUserVisibleHint
 * resumes or restarts it, onPause and leaving the page pause it, and onDestroy stops it. Player
 * events update playProgress (seconds watched), the time bar and the loading and cover views, and
 * playback starts again from zero when it ends. EventBus carries the page position in and the
 * final progress out, and tag taps route to their redirect data, asking for confirmation first for
 * outside purchase links.
 */
package app.bask.imagebrowser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.library.LoadingView;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.BaskImageVideoFragmentEvent;
import com.privinia.zzkit.bean.BaskTagBean;
import com.privinia.zzkit.bean.BaskVideoEvent;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.view.image_browser.BaskImgVideoBrowserActivity;
import com.privinia.zzkit.widget.AbsBaskTagView;
import com.privinia.zzkit.widget.BaskTimeBar;
import com.privinia.zzkit.widget.TagContainerLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import video.player.PlayerConfig;
import app.base.BaseFragment;
import app.filter.channel.FeatureFlags;
import app.net.adapter.SafeTypeAdapterFactory;
import app.social.util.CommentTipUtil;
import app.data.SaasRouter;

import java.io.File;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 晒物大图中视频Fragment
 */
public class BaskImgVideoFragment extends BaseFragment implements ITXVodPlayListener, View.OnClickListener, PhotoViewAttacher.OnPhotoTapListener, AbsBaskTagView.OnTagClickListener {

    /**
     * Parcelable argument describing the page; isVideo() chooses the video or picture path, and
     * its tag list feeds refreshTags.
     */
    public ImgPlatformBean photoInfo;
    public ImageView picView;
    public TXCloudVideoView videoView;
    public BaskTimeBar timeBar;
    /**
     * Page index from the "pos" argument, compared with the position carried by
     * BaskImageVideoFragmentEvent.
     */
    public int position;
    public Context context;
    public LoadingView loadingView;
    public Group videoGroup;
    public ImageView playButton;
    public ImageView coverView;
    public TagContainerLayout tagLayout;
    /**
     * Watched position in seconds, saved across recreation under "tag_progress". It is seeded from
     * photoInfo.getDuration(), only raised by progress events, and zeroed by a restart or when a
     * bask-list page is shown again.
     */
    public float playProgress;
    /**
     * Set by the end and network-disconnect events and cleared only by startPlayback; while it is
     * true, progress events are ignored and the resume paths restart instead.
     */
    public boolean playEnded = false;
    /**
     * From the isFromBaskList argument; such pages take their mute state from enableRecycling and
     * always rewind to zero when shown again.
     */
    public boolean fromBaskList;
    public TXVodPlayer player;

    /**
     * Bound to the looper of the thread that creates the fragment and used only for the delayed
     * tag hide, so clearing its callbacks cancels that hide.
     */
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.item_bask_img_video, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the player and resolving its cache folder in onViewCreated.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives events from here until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            photoInfo = getArguments().getParcelable("photoInfo");
            getArguments().getString("article_id");
            getArguments().getInt("article_pos");
            position = getArguments().getInt("pos");
            fromBaskList = getArguments().getBoolean("isFromBaskList");
        }
        // Requires a photoInfo argument; the duration seeds the progress that the first play-begin
        // event seeks to.
        playProgress = photoInfo.getDuration();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        /*
         * 恢复资源回收时的video 进度
         * */
        if (savedInstanceState != null && savedInstanceState.containsKey("tag_progress")) {
            // Replaces the seed from onCreate with the value stored by onSaveInstanceState, so a
            // recreated page resumes where it was.
            playProgress = savedInstanceState.getFloat("tag_progress");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("tag_progress", playProgress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        picView = view.findViewById(R.id.iv_pic);
        videoView = view.findViewById(R.id.video_view);
        timeBar = view.findViewById(R.id.time_bar);
        loadingView = view.findViewById(R.id.progress_loading);
        videoGroup = view.findViewById(R.id.group_video);
        playButton = view.findViewById(R.id.iv_player);
        coverView = view.findViewById(R.id.iv_cover);
        tagLayout = view.findViewById(R.id.tcl_tag);
        // Start state: video controls hidden, spinner showing and play button hidden until
        // playback or a pause changes them.
        videoGroup.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(this);
        picView.setOnClickListener(this);
        videoView.setOnClickListener(this);
        // Only still pictures take taps on picView; for videos the tap goes to the video surface
        // instead.
        picView.setEnabled(!photoInfo.isVideo());

        if (photoInfo != null && photoInfo.isVideo()) {
            // A player is built only once per fragment instance.
            if (player == null) {
                player = new TXVodPlayer(context);
                PlayerConfig config = PlayerConfig.getInstance();
                TXVodPlayConfig playConfig = new TXVodPlayConfig();
                playConfig.setHeaders(Collections.singletonMap("referer", "http://shop.example"));
                File externalFilesDir = context.getExternalFilesDir(null);
                // The cache folder is set only when external storage is available; otherwise no
                // folder is given.
                if (externalFilesDir != null) {
                    playConfig.setCacheFolderPath(externalFilesDir.getPath() + File.separator + "haojia_video");
                }
                // Cache item count, render mode and hardware decoding are taken from the shared
                // PlayerConfig instance.
                playConfig.setMaxCacheItems(config.maxRetries);
                player.setConfig(playConfig);
                player.setRenderMode(config.mode);
                player.enableHardwareDecode(config.autoPlay);
                videoGroup.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                player.setPlayerView(videoView);

                // The same origin-based mute choice is applied again by receiveShowStatus.
                if (fromBaskList) {
                    player.setMute(FeatureFlags.enableRecycling);
                } else {
                    player.setMute(FeatureFlags.enableAutoSelect);
                }
                player.setVodListener(this);
                videoView.setOnClickListener(this);
                // The tag layer is hidden when the photo has no tags, whether the list is null or
                // empty.
                if (photoInfo.getTag_info() == null || photoInfo.getTag_info().size() == 0) {
                    tagLayout.setVisibility(View.GONE);
                } else {
                    tagLayout.setVisibility(View.VISIBLE);
                }
                // restart is false, so playProgress is kept and the first play-begin event seeks
                // to it.
                startPlayback(false);
            }
        }

        if (photoInfo != null && !photoInfo.isVideo()) {
            // Loading is posted so it runs after the view is attached; any exception from starting
            // the Glide request is printed and swallowed.
            picView.post(() -> {
                try {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(BaskImgVideoFragment.this)
                            .load(photoInfo.getPic_url_app())
                            .listener(new PlaceholderLoadListener(this));
                    requestBuilder.into(picView);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (player != null) {
                // Partway and not finished means resume; nothing watched yet or already ended
                // means start over through startPlayback.
                if (playProgress > 0 && !playEnded) {
                    // Bask-list pages always rewind and clear the bar before resuming, e.g. 7.5 s
                    // watched becomes 0.
                    if (fromBaskList) {
                        playProgress = 0;
                        player.seek(0);
                        if (timeBar != null) {
                            timeBar.setProgress(0.0);
                        }
                    } else {
                        player.seek(playProgress);
                    }
                    if (player != null) {
                        player.resume();
                        playButton.setVisibility(View.GONE);
                    }
                } else {
                    startPlayback(false);
                }
                // Each time the page becomes visible with a player, the tags show for five seconds
                // when enabled.
                showTagsTemporarily();
            } else {
                pausePlayer();
            }
        } else {
            // Leaving the page pauses playback and cancels any pending tag hide.
            pausePlayer();
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            pausePlayer();
        }
        // After a pause, video pages show the play button so a tap can resume them; picture pages
        // keep it hidden.
        if (photoInfo != null && photoInfo.isVideo()) {
            if (playButton != null) playButton.setVisibility(View.VISIBLE);
        } else {
            if (playButton != null) playButton.setVisibility(View.GONE);
        }
        if (videoView != null) {
            videoView.onPause();
        }
        // Drops the pending tag hide so it cannot fire while paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // Before unregistering, video pages publish the mute flag as "1" or "0" and the watched
        // seconds as a string, e.g. 12.5 becomes "12.5".
        if (photoInfo != null && photoInfo.isVideo()) {
            EventBus.getDefault().post(new BaskVideoEvent(FeatureFlags.enableAutoSelect ? "1" : "0",
                    String.valueOf(playProgress)));
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        try {
            if (player != null) {
                // Teardown runs after super.onDestroy; any exception from the player or the view
                // is printed and swallowed.
                player.stopPlay(true);

                if (videoView != null) {
                    videoView.onDestroy();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && !playEnded) {
            // Once playback reports progress, the cover and the spinner are hidden.
            coverView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
            int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            // Example: duration 20000 ms and progress 5000 ms give 5.0 s; if playProgress was 3.0
            // it becomes 5.0, and the bar shows 5.0*1000/20000 = 0.25. Clamping keeps the reported
            // position at most the duration.
            progress = Math.min(progress, duration);
            float videoProgress = progress / 1000f;
            playProgress = Math.max(playProgress, videoProgress);
            timeBar.setProgress(playProgress * 1000f / duration);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // The bar is filled, then startPlayback(true) zeroes the progress and plays again,
            // which also clears playEnded.
            playEnded = true;
            timeBar.setProgress(1.0);
            startPlayback(true);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            // A network disconnect leaves the page ended with the play button showing, so a tap
            // restarts through startPlayback.
            playEnded = true;
            playButton.setVisibility(View.VISIBLE);
            CommentTipUtil.showToastText(getContext(), "播放器出错了，请重新加载", 14);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // Only the first begin event seeks to the saved progress. Nothing in this class clears
            // seekDone, so later begins, such as after a replay, do not seek.
            if (seekDone) {
                return;
            }
            player.seek(playProgress);
            seekDone = true;

            // Hands the fragment to a VideoLayoutListener registered for the video surface's
            // global layout passes.
            videoView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutListener(this));
        }
    }

    public boolean seekDone = false;

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.iv_player) {
            if (player != null) {
                // Same resume-or-restart rule as setUserVisibleHint, without the rewind for
                // bask-list pages.
                if (playProgress > 0 && !playEnded) {
                    if (player != null) {
                        player.resume();
                        playButton.setVisibility(View.GONE);
                    }
                } else {
                    startPlayback(false);
                }
            }
        } else if (view.getId() == R.id.iv_pic) {
            // Tapping the picture or the video surface triggers the activity's back handling.
            if (getActivity() != null)
                getActivity().onBackPressed();
        } else if (view.getId() == R.id.video_view) {
            if (getActivity() != null)
                getActivity().onBackPressed();
        }
        // Every click, whatever its view, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    public final void startPlayback(boolean restart) {
        // restart true zeroes playProgress first. Playback starts only with a player and a
        // non-empty video URL, and only then are the play button hidden and playEnded cleared.
        if (restart) {
            playProgress = 0;
        }
        if (player != null && photoInfo != null && !TextUtils.isEmpty(photoInfo.getVideo_url())) {
            player.startPlay(photoInfo.getVideo_url());
            playButton.setVisibility(View.GONE);
            playEnded = false;
        }
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {

    }

    /**
     * 晒物发生浏览变化时会发送此消息
     *
     * @param event data
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveShowStatus(BaskImageVideoFragmentEvent event) {
        if (photoInfo == null) {
            return;
        }
        // Only the page at the event's position reacts. It applies the mute flag for its origin
        // again and shows its tags, or makes them INVISIBLE (keeping their layout space), per the
        // activity-wide tagEnabled switch.
        if (event.getPos() == position) {
            if (photoInfo.isVideo()) {
                if (player != null) {
                    player.setMute(fromBaskList ? FeatureFlags.enableRecycling : FeatureFlags.enableAutoSelect);
                }
            }
            tagLayout.setVisibility(BaskImgVideoBrowserActivity.tagEnabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置晒物tag点
     */
    public static TXCloudVideoView getVideoView(BaskImgVideoFragment page) {
        // Like the other static accessors below, this only reads the field, so it returns null
        // before onViewCreated has run.
        return page.videoView;
    }

    public static TagContainerLayout getTagLayout(BaskImgVideoFragment page) {
        return page.tagLayout;
    }

    public static LoadingView getLoadingView(BaskImgVideoFragment page) {
        return page.loadingView;
    }

    public static ImageView getPicView(BaskImgVideoFragment page) {
        return page.picView;
    }

    public static void refreshTags(BaskImgVideoFragment page) {
        page.refreshTags();
    }

    public static void showTagsBriefly(BaskImgVideoFragment page) {
        page.showTagsTemporarily();
    }

    public void refreshTags() {
        // 移除所有Tag视图
        if (tagLayout != null) {
            // The layer is rebuilt from scratch on each call, so repeated calls do not duplicate
            // tags.
            tagLayout.removeAllViews();
            if (photoInfo.getTag_info() != null && photoInfo.getTag_info().size() > 0) {
                for (ImgPlatformBean.TagInfoBean tagInfoBean : photoInfo.getTag_info()) {
                    BaskTagBean.RowsBean rowsBean = new BaskTagBean.RowsBean();
                    rowsBean.setData_type(String.valueOf(tagInfoBean.getData_type()));
                    // Coordinates arrive as a JSON string. If parsing fails, fromJson returns null
                    // and the tag keeps the bean's default direction and position; a non-numeric x
                    // or y makes Float.parseFloat throw out of this method.
                    ImgPlatformBean.Coordinate coordinate = fromJson(tagInfoBean.getCoordinate(), ImgPlatformBean.Coordinate.class);
                    if (coordinate != null) {
                        rowsBean.setDirection(coordinate.getDirection());
                        rowsBean.setX(Float.parseFloat(coordinate.getX()));
                        rowsBean.setY(Float.parseFloat(coordinate.getY()));
                    }
                    // Redirect data is parsed only when present and non-empty; without it a tap on
                    // the tag does nothing unless its type is "3".
                    if (tagInfoBean.getUrl() != null && !TextUtils.isEmpty(tagInfoBean.getUrl().getRedirect_data()))
                        rowsBean.setRedirectDataBean(fromJson(tagInfoBean.getUrl().getRedirect_data(), RedirData.class));
                    rowsBean.setPro_discount_price_custom(tagInfoBean.getPrice_custom());
                    rowsBean.setProduct_pic_url(tagInfoBean.getProduct_pic_url());
                    rowsBean.setProduct_title(tagInfoBean.getProduct_title());
                    rowsBean.setIs_wiki(tagInfoBean.getIs_wiki());
                    // Each tag is placed at its x and y with this fragment as its click listener,
                    // and is told whether the page is a video.
                    tagLayout.addTag(rowsBean, rowsBean.getX(), rowsBean.getY(), this, photoInfo.isVideo());
                }
            }
            tagLayout.setVisibility(BaskImgVideoBrowserActivity.tagEnabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final <T> T fromJson(String json, Class<T> type) {
        // A new Gson with SafeTypeAdapterFactory is built on each call; any parse error is printed
        // and yields null, and Gson also returns null for a null json string.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new SafeTypeAdapterFactory()).create();
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 短暂显示晒物Tag点
     */
    public final void showTagsTemporarily() {
        // With tags enabled they appear now, and a hide 5000 ms later sets them GONE; onPause or
        // leaving the page cancels that hide.
        if (BaskImgVideoBrowserActivity.tagEnabled) {
            if (tagLayout != null) tagLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                if (tagLayout != null) tagLayout.setVisibility(View.GONE);
            }, 5000L);
        }
    }

    @Override
    public void onTagClick(BaskTagBean.RowsBean bean) {
        if (bean == null || getActivity() == null) {
            return;
        }
        // Type "3" tags only show a toast and never route.
        if ("3".equals(bean.getData_type())) {
            CommentTipUtil.showToastText(getContext(), "自定义标签不可点击哦~", 14);
            return;
        }
        if (bean.getRedirectDataBean() != null) {
            // Types "0" and "1" with is_wiki 0 ask first and route only from the right-hand "打开"
            // button; the left button has no listener. All other tags route at once.
            if ("0".equals(bean.getData_type()) && bean.getIs_wiki() == 0) {
                buildConfirmDialog(getActivity(), "即将跳转站外购买链接",
                        "取消",
                        null,
                        "打开",
                        result -> routeTo(bean.getRedirectDataBean())).onDialogShown();
            } else if ("1".equals(bean.getData_type()) && bean.getIs_wiki() == 0) {
                buildConfirmDialog(getActivity(), "即将跳转站外购买链接",
                        "取消",
                        null,
                        "打开",
                        result -> routeTo(bean.getRedirectDataBean())).onDialogShown();
            } else {
                routeTo(bean.getRedirectDataBean());
            }
        }
    }

    /**
     * 构建居中显示内容的确认弹窗
     */
    public static BaseDialog buildConfirmDialog(Context context, String content, String leftText, UrlCallback leftListener,
                                                String rightText, PathCallback rightListener) {
        // Gravity 17 is Gravity.CENTER. A null left listener makes that button only dismiss.
        // Callers such as onTagClick call onDialogShown to display the returned dialog.
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setStyle(1).setContent(content).setContentGravity(17).setLeftButtonWithText(leftText, leftListener)
                .setRightButton(rightText, rightListener).initDialog();
        return dialog;
    }

    /**
     * 路由跳转
     *
     * @param bean 路由
     */
    public final void routeTo(RedirData bean) {
        // Routing uses fresh default RouterParams with this fragment as the source.
        SaasRouter.withParams(new RouterParams()).routeFromFragment(bean, this);
    }
}
