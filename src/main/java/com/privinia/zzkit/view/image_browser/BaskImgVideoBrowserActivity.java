/*
 * Shows the images and videos passed in the launching Intent as a swipeable pager, with one
 * BaskImgVideoFragment per item, a page counter, and buttons for back, share, saving an image and
 * a tag/mute toggle. onCreate reads the extras, builds the adapter and registers two broadcast
 * receivers, which onDestroy unregisters. onPageSelected keeps currentIndex in step, and nearly
 * every action reads the item at currentIndex. The mute state is kept in one of two static flags,
 * chosen by isFromBaskList. The volume receiver and the tag button write it, updateTagButton reads
 * it, and changes reach the fragments through EventBus events.
 */
package com.privinia.zzkit.view.image_browser;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.BaseActivity;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.bean.BaskImageVideoFragmentEvent;
import com.privinia.zzkit.bean.BaskVideoEvent;
import com.yanzhenjie.permission.AndPermission;

import app.social.util.CommentTipUtil;
import app.login.listener.LoginChecker;
import app.base.GlobalFlags;
import share.dialog.ShareDialogHelper;
import app.bask.imagebrowser.BaskImgVideoFragment;
import app.kit.core.view.browser.NetworkChangeReceiver;
import app.bask.imagebrowser.OpenAppSettingsListener;
import permission.dialog.PermissionRationaleDialog;
import app.kit.core.alert.dialog.popup.PopupInfo;
import app.filter.channel.FeatureFlags;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.AccessController;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own click listener for the four header buttons and its own page-change
 * listener for the pager.
 */
public class BaskImgVideoBrowserActivity extends BaseActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public FragmentAdapter mAdapter;
    /**
     * Filled from the "content" extra; the adapter count, the counters, share, save and
     * updateTagButton all index it with currentIndex, so it must be non-null and currentIndex must
     * stay within its size.
     */
    public List<ImgPlatformBean> imageList;
    public ImageView backImg;
    public ImageView shareImg;
    public ImageView downImg;
    public TextView navText;
    public TextView navTextBaskList; //笔记
    public ImageView tagImg;

    public NetworkChangeReceiver networkChangeReceiver;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    public BaskImgVideoBrowserActivity.VolumeReceiver volumeReceiver; //自定义的音量接收器

    /**
     * Holds the pending save-image task so that a new save, or onDestroy, can dispose of the
     * previous one.
     */
    public Disposable disposable;

    /**
     * Static, so its value outlives one activity instance; onDestroy resets it to true so each
     * opening starts the same. It only drives the icon on image pages: true shows
     * ic_album_tag_disable.
     */
    public static boolean tagEnabled = true;
    public int currentIndex;//当前位置
    public int articlePostion; //传给各图片页的文章位置
    public String articleId;
    /**
     * Set by onPageScrollStateChanged; while true, a tap on the tag button is tracked but changes
     * nothing.
     */
    public boolean isPageScrolling; //页面是否在滚动中
    public String goodTitle;
    public String shareUrl;
    public boolean showShare;
    public int shareType;
    public String mPrice;
    public String mShareContent;
    /**
     * Picks which static flag holds the mute state (GlobalFlags.debugEnabled when true,
     * FeatureFlags.enableAutoSelect otherwise), hides the download button and swaps which counter
     * TextView is visible.
     */
    public boolean isFromBaskList;//是否来自笔记


    public AudioManager mAudioManager;

    /**
     * Mirrors system volume changes on the music stream into the mute flag and the tag icon, so
     * the hardware volume keys keep the button in step.
     */
    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //音量变化时同步静音状态和图标
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                // 发生变化的音频流类型
                int currentMusicVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                // Broadcasts for other stream types, or with the extra missing (read as -1), are
                // ignored.
                if (currentMusicVolume == AudioManager.STREAM_MUSIC) {
                    if (mAudioManager == null) return;
                    int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // Volume 0 counts as muted and any positive value as sound on; each branch
                    // also posts a BaskImageVideoFragmentEvent for currentIndex so the page at
                    // that index refreshes.
                    if (currentVolume == 0) {
                        if (isFromBaskList) {
                            GlobalFlags.debugEnabled = true; //静音状态
                        } else {
                            FeatureFlags.enableAutoSelect = true; //静音状态
                        }
                        tagImg.setImageResource(R$drawable.ic_album_mute); //静音状态
                        EventBus.getDefault().post(new BaskImageVideoFragmentEvent(currentIndex));
                    }
                    if (currentVolume > 0) {
                        if (isFromBaskList) {
                            GlobalFlags.debugEnabled = false; //有声状态
                        } else {
                            FeatureFlags.enableAutoSelect = false; //有声状态
                        }
                        tagImg.setImageResource(R$drawable.ic_album_voice); //有声状态
                        EventBus.getDefault().post(new BaskImageVideoFragmentEvent(currentIndex));
                    }
                }
            }
        }
    }

    /**
     * Runs once from onCreate and again from the network receiver on each connectivity broadcast,
     * showing the toast only when all conditions hold.
     */
    public final void updateWifiWarning() {
        //笔记图集进入时的非Wi-Fi流量提醒，只提醒一次
        if (isFromBaskList && imageList != null && !imageList.isEmpty()) {
            // Only the first item's is_video is checked, not the current page;
            // GlobalFlags.reportEnabled is static, so once set, later calls from any instance skip
            // the toast while it stays true.
            if (LoginChecker.isMobileNetwork(this) && !GlobalFlags.reportEnabled && imageList.get(0).getIs_video() == 1) {
                GlobalFlags.reportEnabled = true;
                CommentTipUtil.showToastText(this, "当前为非Wi-Fi环境，请注意流量消耗", 14);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      LoginChecker.initWindow(this);
      this.setContentView(R$layout.activity_bask_img_video_browser);

        this.viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        backImg = (ImageView) this.findViewById(R.id.iv_back);
        shareImg = (ImageView) this.findViewById(R.id.iv_share);
        downImg = (ImageView) this.findViewById(R.id.iv_download);
        tagImg = (ImageView) this.findViewById(R.id.iv_tag);
        navText = (TextView) this.findViewById(R.id.tv_nav);
        navTextBaskList = this.findViewById(R.id.tv_nav_bask_list);

        backImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        downImg.setOnClickListener(this);
        tagImg.setOnClickListener(this);
        // viewpager设置pagechange监听器
        this.viewPager.addOnPageChangeListener(this);

        // The method reference lets the receiver call updateWifiWarning on this instance each time
        // connectivity changes.
        networkChangeReceiver = new NetworkChangeReceiver( this::updateWifiWarning);
        // 注册广播接收者
        IntentFilter netintentFilter = new IntentFilter();
        netintentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(networkChangeReceiver, netintentFilter);


        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // 获取传递过来的intent对象
        Intent intent = this.getIntent();
        showShare = intent.getBooleanExtra("showshare", true); //是否显示分享按钮
        this.shareType = intent.getIntExtra("share_type", 1); //分享类型，默认值1
        this.shareUrl = intent.getStringExtra("shareUrl");
        mShareContent = intent.getStringExtra("share_content");
        this.goodTitle = intent.getStringExtra("goodtitle"); //分享使用
        mPrice = intent.getStringExtra("price"); //分享使用
        intent.getStringExtra("exposeId");
        articleId = intent.getStringExtra("article_id");
        this.articlePostion = intent.getIntExtra("article_index", 0); //默认存入0
        intent.getStringExtra("articleChannelId");
        isFromBaskList = intent.getBooleanExtra("isFromBaskList", false); //用作区分是否从列表进入的
        shareImg.setVisibility(showShare ? View.VISIBLE : View.GONE);
        if (isFromBaskList) {
            //从笔记列表进入
            downImg.setVisibility(View.GONE);
            navTextBaskList.setVisibility(View.VISIBLE);
            navText.setVisibility(View.GONE);
        }

        imageList = intent.getParcelableArrayListExtra("content");
        // 设置适配器
        mAdapter = new BaskImgVideoBrowserActivity.FragmentAdapter(getSupportFragmentManager());
        // Starting page; for example, index 2 in a list of 5 makes both counters read "3/5", since
        // they are one-based.
        this.currentIndex = intent.getIntExtra("index", 0);

        this.navText.setText(String.format("%d/%d", this.currentIndex + 1, this.imageList.size()));
        this.navTextBaskList.setText(String.format("%d/%d", this.currentIndex + 1, this.imageList.size()));

        this.viewPager.setAdapter(this.mAdapter);
        // The counters were filled directly above rather than left to onPageSelected, so the
        // starting page shows them at once.
        this.viewPager.setCurrentItem(this.currentIndex);

        updateWifiWarning();
        // Sets the initial icon and button visibility for the starting item before volume
        // broadcasts can start changing them.
        updateTagButton(); //更新标签/音量按钮图标
        IntentFilter volumeIntentFilter = new IntentFilter();
        volumeIntentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");  // 监听音量变化
        volumeReceiver = new BaskImgVideoBrowserActivity.VolumeReceiver();
        registerReceiver(volumeReceiver, volumeIntentFilter);
    }

    /**
     * Behavior 0 is the legacy mode of FragmentStatePagerAdapter; far-off pages are destroyed with
     * their state saved, so getItem can run again for the same position and must rebuild
     * everything from imageList.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm, 0);
        }

        @Override
        public int getCount() {
            return BaskImgVideoBrowserActivity.this.imageList.size();
        }

        // 得到每个item
        @Override
        public Fragment getItem(int position) {

            // Each page gets its item, the article id and position, its own position under "pos"
            // (the same kind of index the activity posts in BaskImageVideoFragmentEvent) and the
            // list flag.
            Fragment fragment = new BaskImgVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("photoInfo", BaskImgVideoBrowserActivity.this.imageList.get(position));
            bundle.putString("article_id", BaskImgVideoBrowserActivity.this.articleId);
            bundle.putInt("article_pos", BaskImgVideoBrowserActivity.this.articlePostion);
            bundle.putInt("pos", position);
            bundle.putBoolean("isFromBaskList", BaskImgVideoBrowserActivity.this.isFromBaskList);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches by view id; every path ends in SensorsDataAutoTrackHelper.trackViewOnClick,
        // either through the early return while scrolling or at the end.
        int id = v.getId();
        if (R.id.iv_back == id) {
            this.onBackPressed();
        } else if (R.id.iv_share == id) {
            // A null price becomes "" so that string concatenation does not put "null" into the
            // share title.
            if (mPrice == null) {
                mPrice = "";
            }
            // Type 1 builds the title from imgshar_above plus goodTitle and the price in brackets,
            // e.g. "Lamp" and "¥99" give "…【Lamp¥99】". Other types share share_content unchanged,
            // after a bounds check, and any exception there is caught and ignored.
            if (this.shareType == 1) {
                //分享
                ShareOnLineBean shareInfo = new ShareOnLineBean();
                // getShareImage prefers the video cover over the picture URL.
                shareInfo.setOther_pic_share(getShareImage(this.imageList.get(this.currentIndex)));
                shareInfo.setShare_title(getString(R$string.imgshar_above) + "【" + goodTitle + mPrice + "】");
                shareInfo.setArticle_url(shareUrl);
                shareInfo.setShare_title_separate(goodTitle);
                shareInfo.setShare_sub_title(getString(R$string.imgshar_above) + "【" + goodTitle + mPrice + "】");
                shareInfo.setOnlySharePic(true);
                ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheetFromActivity(this, shareInfo);
            } else {
                try {
                    //使用原始的share_content进行分享
                    if (this.imageList != null && this.imageList.size() > 0 && this.currentIndex < imageList.size()) {
                        ShareOnLineBean shareInfo = new ShareOnLineBean();
                        shareInfo.setOther_pic_share(getShareImage(this.imageList.get(this.currentIndex)));
                        shareInfo.setShare_title(mShareContent);
                        shareInfo.setArticle_url(shareUrl);
                        shareInfo.setShare_title_separate(mShareContent);
                        shareInfo.setOnlySharePic(true);
                        ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheetFromActivity(this, shareInfo);
                    }
                } catch (Exception e) {
                }
            }
        } else if (R.id.iv_download == id) {
            // Requests the storage permissions through AndPermission with a rationale dialog; on
            // grant the image is saved, on denial a dialog is shown.
            AndPermission.with(this).runtime().
                permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationaleDialog())
                .onGranted(granted -> {
                    // A null URL becomes "" so the background lambda captures a non-null final
                    // value.
                    String url = this.imageList.get(this.currentIndex).getPic_url_app();
                    final String picurl = url == null ? "" : url;
                    // Disposes of an unfinished earlier save, so only the latest result toasts;
                    // the new handle is kept for onDestroy.
                    if (this.disposable != null && !this.disposable.isDisposed()) {
                        this.disposable.dispose();
                    }
                    this.disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                        // saveImage runs only when AccessController.getContext() is non-null,
                        // otherwise false is emitted. The work runs on the io scheduler and the
                        // toast on the main thread; the file name part comes from getTimestamp.
                        Boolean callBack = (AccessController.getContext() == null)
                                ? false
                                : LoginChecker.saveImage(this, picurl, getTimestamp(), "");
                        emitter.onNext(callBack);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        CommentTipUtil.showToastText(this, res ? "已保存" : "保存失败!", 14);
                    });
                })
                .onDenied(deniedList -> {
                    // A single-button confirm dialog states that the media permission is needed;
                    // its button is wired to OpenAppSettingsListener built with this activity.
                    PopupInfo popupInfo = new PopupInfo(this);
                    List<String> buttons = Arrays.asList("去授权");
                    OpenAppSettingsListener settingsListener = new OpenAppSettingsListener(this);
                    ConfirmDialogView dialogView = new ConfirmDialogView(this, 0);
                    dialogView.setContent(null, "需要\"文件和媒体\"权限才可以保存图片哦～", null);
                    dialogView.setButtons(buttons);
                    dialogView.setPopupInfo(popupInfo);
                    dialogView.setListener(settingsListener);
                    dialogView.show();
                }).start();
        }else if ( R.id.iv_tag == id ) {
            //如果在滚动时，不能进行播放器音量的操作
            if( isPageScrolling ) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // On a video page the button flips the static mute flag chosen by isFromBaskList and
            // posts a BaskVideoEvent with "1" for muted and "0" for sound on. On an image page it
            // flips tagEnabled. updateTagButton then redraws the icon.
            if( this.imageList.get(this.currentIndex).getIs_video() == 1 ) { //视频图集
                if ( isFromBaskList ) {
                    boolean isEnable = !GlobalFlags.debugEnabled;
                    GlobalFlags.debugEnabled = isEnable;
                    EventBus.getDefault().post(new BaskVideoEvent(isEnable? "1":"0", null));
                } else {
                    boolean isEnable = !FeatureFlags.enableAutoSelect;
                    FeatureFlags.enableAutoSelect = isEnable; //保存当前状态
                    EventBus.getDefault().post(new BaskVideoEvent(isEnable? "1":"0", null));
                }

            } else {
                this.tagEnabled = !this.tagEnabled;
            }
            updateTagButton();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Current epoch milliseconds as a decimal string, used as the name argument when saving an
     * image.
     */
    public String getTimestamp() {
        return (System.currentTimeMillis() + "");
    }

    @Override
    public void onPageSelected(int index) {
        //动态展示图片页码
        this.currentIndex = index;
        this.navText.setText(String.format("%d/%d", this.currentIndex + 1, this.imageList.size()));
        this.navTextBaskList.setText(String.format("%d/%d", this.currentIndex + 1, this.imageList.size()));

        updateTagButton();


    }

    /**
     * Posts a refresh event for the current index. A video item hides download and shows the mute
     * or voice icon from the flag. An image item shows download unless opened from the list, picks
     * the icon from tagEnabled, and shows the button only when tag_info is a non-empty list.
     */
    public final void updateTagButton() {
        ImgPlatformBean bean = this.imageList.get(this.currentIndex);
        //通知当前页面刷新ui
        EventBus.getDefault().post(new BaskImageVideoFragmentEvent(currentIndex));
        if( bean.getIs_video() == 1 ) {  //视频 --》tag图标显示静音/有声状态
            downImg.setVisibility(View.GONE);
            tagImg.setVisibility(View.VISIBLE);
            if (isFromBaskList) {
                tagImg.setImageResource(GlobalFlags.debugEnabled ? R$drawable.ic_album_mute : R$drawable.ic_album_voice);
            } else {
                tagImg.setImageResource(FeatureFlags.enableAutoSelect  ? R$drawable.ic_album_mute : R$drawable.ic_album_voice);
            }
        } else {
            if (!isFromBaskList) {
                downImg.setVisibility(View.VISIBLE);
            }
            tagImg.setImageResource(this.tagEnabled ? R$drawable.ic_album_tag_disable : R$drawable.ic_album_tag_enable);
            if (bean.getTag_info() != null && bean.getTag_info().size() != 0) {
                tagImg.setVisibility(View.VISIBLE);
            } else {
                tagImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns video_image when it is non-empty, otherwise pic_url_app, which may itself be null.
     */
    public final String getShareImage(ImgPlatformBean listItem) {
        String shareImg = listItem.getPic_url_app();
        if (!TextUtils.isEmpty(listItem.getVideo_image())) {
            shareImg = listItem.getVideo_image();
        }
        return shareImg;
    }

    @Override
    public void onDestroy() {
        // Both receivers were registered in onCreate; the null checks cover the case where they
        // were never created.
        if (networkChangeReceiver != null) {
            this.unregisterReceiver(networkChangeReceiver);
        }
        if( volumeReceiver != null ){
            this.unregisterReceiver(volumeReceiver);
        }
        // Resets the static tag state and clears fullscreen, then disposes of any running save
        // before the base class tears down.
        this.tagEnabled = true;
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //记录页面是否在滚动
        isPageScrolling = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
