/*
 * Hosts a Tencent TXVodPlayer inside a RelativeLayout, with a TXCloudVideoView for the picture and
 * a TCControllerWindow overlay for the controls, and follows the host's lifecycle through
 * LifecycleObserver annotations. playVideo builds the player from PlayerConfig on its first call
 * and then hands the URL to startVodPlay. Player events come back through onPlayEvent, which maps
 * them to integer play states. setPlayState mirrors each state into the controller and, for state
 * 4, asks the detail fragment to close the video. One Handler schedules hideControlsTask, and
 * onDestroy tears down the view, handler, player, receiver and network callback; the static
 * accessors give the video.player helper classes access to the fields.
 */
package com.privinia.zzkit.view.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.detail.haojia2.HaojiaDetailFragment;
import app.detail.haojia2.VideoPlayerCallback;
import app.jd.cart.Logger;
import video.player.HidePlayerTask;
import video.player.NetworkChangeCallback;
import video.player.PlayerConfig;
import video.player.PlayerStateHandler;
import video.player.PlayerStateListener;

import java.io.File;

public class SuperPlayerView extends RelativeLayout implements ITXVodPlayListener, LifecycleObserver {
    public Context context;

    /**
     * Read only in initView, where 2 shows the controller's top group and 1 hides it; since the
     * field is still 1 when the constructor calls initView, the top group starts hidden.
     */
    public int playMode = 1;
    /**
     * State codes as the controller draws them: 1 shows the pause icon, 2 and 4 the play icon, and
     * 3 the pause icon plus the loading spinner; 4 also triggers the close request in
     * setPlayState.
     */
    public int playState = 1;
    public PlayerType playerType = PlayerType.PLAYER_TYPE_NULL;
    public ViewGroup rootView;
    public TCControllerWindow controllerWindow;
    public PlayerViewCallback playerViewCallback;
    public TXCloudVideoView cloudVideoView;
    public TXVodPlayer vodPlayer;
    public TXVodPlayConfig vodPlayConfig;
    public String playUrl;
    public boolean isWideVideo = false;
    public int videoWidth;
    public int videoHeight;
    /**
     * Passed to the controller in initView; both this class and the controller cast it back to
     * PlayerStateHandler, so a replacement must keep that type.
     */
    public PlayerStateListener controlListener = new PlayerStateHandler(this);
    public BroadcastStateReceiver stateReceiver;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Posted with a 3000 ms delay after event 2013 and on touch-up; removed and nulled together
     * with handler in onDestroy.
     */
    public Runnable hideControlsTask = new HidePlayerTask(this);
    public Handler handler = new Handler();
    private ConnectivityManager.NetworkCallback networkCallback;

    public SuperPlayerView(Context context) {
        super(context);
        this.initView(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Static accessors used by the helper classes, which reach this view's fields only through
     * them.
     */
    public static int getPlayModeOf(SuperPlayerView view) {
        return view.playMode;
    }

    public static int setPlayModeOf(SuperPlayerView view, int mode) {
        view.playMode = mode;
        return mode;
    }

    public static void startVodPlayOf(SuperPlayerView view, String url) {
        view.startVodPlay(url);
    }

    public static void setPlayStateOf(SuperPlayerView view, int state) {
        view.setPlayState(state);
    }

    public static boolean isWideVideoOf(SuperPlayerView view) {
        return view.isWideVideo;
    }

    public static PlayerViewCallback getPlayerViewCallbackOf(SuperPlayerView view) {
        return view.playerViewCallback;
    }

    public static TCControllerWindow getControllerWindowOf(SuperPlayerView view) {
        return view.controllerWindow;
    }

    public static TXVodPlayer getVodPlayerOf(SuperPlayerView view) {
        return view.vodPlayer;
    }

    public static int getPlayStateOf(SuperPlayerView view) {
        return view.playState;
    }

    public static PlayerType getPlayerTypeOf(SuperPlayerView view) {
        return view.playerType;
    }

    public static String getPlayUrlOf(SuperPlayerView view) {
        return view.playUrl;
    }

    public int getPlayMode() {
        return this.playMode;
    }

    public int getPlayState() {
        return this.playState;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // From state 4 playback restarts only when playerType is PLAYER_TYPE_LIVE; from state 2
        // the existing player resumes. Every path ends by setting state 1.
        if(this.playState == 4) {
            if(this.playerType == PlayerType.PLAYER_TYPE_LIVE) {
                this.startVodPlay(this.playUrl);
            }
        } else if(this.playState == 2 && this.vodPlayer != null) {
            this.vodPlayer.resume();
        }

        this.setPlayState(1);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Without a player the state is left unchanged, so the controller keeps its current icon.
        if(this.vodPlayer != null) {
            this.vodPlayer.pause();
            this.setPlayState(2);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Teardown order: the video surface first, then the pending hide task is removed before
        // handler is dropped, then stopPlay detaches this view as the vod listener before the
        // receiver and network callback are unregistered.
        if(this.cloudVideoView != null) {
            this.cloudVideoView.removeAllViews();
            this.cloudVideoView.onDestroy();
        }

        if(this.handler != null && this.hideControlsTask != null) {
            this.handler.removeCallbacks(this.hideControlsTask);
            this.hideControlsTask = null;
            this.handler = null;
        }

        this.stopPlay();
        if(this.localBroadcastManager != null && this.stateReceiver != null) {
            this.localBroadcastManager.unregisterReceiver(this.stateReceiver);
            this.stateReceiver = null;
            this.localBroadcastManager = null;
        }

        if(this.networkCallback != null) {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager conManager = (ConnectivityManager)this.context.getSystemService("connectivity");
            if(conManager != null) {
                conManager.unregisterNetworkCallback(this.networkCallback);
            }
            this.networkCallback = null;
        }

    }

    /**
     * Runs release when the view is garbage collected; any Exception or Error is logged at level 4
     * and not rethrown.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();

        try {
            this.release();
        } catch (Exception exception) {
            TXCLog.log(4, "SuperPlayerView", Log.getStackTraceString(exception));
        } catch (Error error) {
            TXCLog.log(4, "SuperPlayerView", Log.getStackTraceString(error));
        }

    }

    public final void initView(Context context) {
        this.getLayoutParams();
        this.context = context;
        // Inflated without a parent and then added with addView, so the layout's root becomes this
        // view's only direct child.
        this.rootView = (ViewGroup)LayoutInflater.from(context).inflate(R$layout.super_vod_player_view, (ViewGroup)null);
        this.cloudVideoView = (TXCloudVideoView)this.rootView.findViewById(R.id.cloud_video_view);
        // The controller comes from the inflated layout and receives controlListener, which routes
        // its button actions back to this view.
        this.controllerWindow = (TCControllerWindow)this.rootView.findViewById(R.id.controller_small);
        LayoutParams vodControllerSmallParams = new LayoutParams(-1, -1);
        this.controllerWindow.setCallback(this.controlListener);
        if(this.playMode == 2) {
            this.controllerWindow.setTopGroupVisible(true);
        } else if(this.playMode == 1) {
            this.controllerWindow.setTopGroupVisible(false);
        }

        this.addView(this.rootView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Registers a NetworkChangeCallback for a default NetworkRequest; onDestroy unregisters it
        // with the same stored reference.
        ConnectivityManager conManager = (ConnectivityManager)this.context.getSystemService("connectivity");
        if(conManager != null) {
            this.networkCallback = new NetworkChangeCallback(this);
            conManager.requestNetwork((new NetworkRequest.Builder()).build(), this.networkCallback);
        }

    }

    /**
     * Width and height must be set through the setters first. 1920x1080 gives 1920*9 == 1080*16 ==
     * 17280, so it counts as wide; 640x480 gives 640*3 == 480*4 == 1920, also wide; 1080x1920
     * matches neither ratio, and any zero side gives false.
     */
    public void playVideo(String url) {
        // 16:9 or 4:3 video
        if(this.videoWidth != 0 && this.videoHeight != 0 && (this.videoWidth * 9 == this.videoHeight * 16 || this.videoWidth * 3 == this.videoHeight * 4)) {
            this.isWideVideo = true;
        } else {
            this.isWideVideo = false;
        }

        // Stops any current playback first. The player and its config are built only on the first
        // call and reused afterwards.
        this.stopPlay();
        Context context = this.getContext();
        if(this.vodPlayer == null) {
            this.vodPlayer = new TXVodPlayer(context);
            PlayerConfig config = PlayerConfig.getInstance();
            this.vodPlayConfig = new TXVodPlayConfig();
            File sdcardDir = context.getExternalFilesDir((String)null);
            // getExternalFilesDir returns null when external storage is unavailable, and then no
            // cache folder is set.
            if(sdcardDir != null) {
                this.vodPlayConfig.setCacheFolderPath(sdcardDir.getPath() + "/haojia_video");
            }

            // Each setting is copied from the PlayerConfig field of the matching name in the lines
            // below.
            this.vodPlayConfig.setMaxCacheItems(config.maxRetries);
            this.vodPlayer.setConfig(this.vodPlayConfig);
            this.vodPlayer.setRenderMode(config.mode);
            this.vodPlayer.setVodListener(this);
            this.vodPlayer.enableHardwareDecode(config.autoPlay);
            this.vodPlayer.setPlayerView(this.cloudVideoView);
        }

        this.startVodPlay(url);
    }

    public void release() {
        this.stopPlay();
        if(this.controllerWindow != null) {
            this.controllerWindow.refresh();
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Event 2005 carries the progress values handled below, so it is left out of the log.
        if(event != 2005) {
            String showMsgStr = param.getString("EVT_MSG");
            TXCLog.log(1, "SuperPlayerView", "TXVodPlayer onPlayEvent event: " + event + ", " + showMsgStr);
        }

        switch(event) {
            case 2004:
                this.setPlayState(1);
                break;
            case 2005:
                int progress1 = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");
                // Integer division turns milliseconds into whole seconds, e.g. 12345 ms becomes
                // 12; the controller and the seek code both work in these seconds.
                long curProgress = (long)(progress1 / 1000);
                long maxProgress = (long)(duration / 1000);
                this.controllerWindow.updateProgress(curProgress, maxProgress);
                break;
            case 2006:
                this.setPlayState(4);
                break;
            // Sets state 3 and then falls into default, whose break ends the switch.
            case 2007:
                this.setPlayState(3);
            default:
                break;
            // Resets the controller, marks state 1 and hides the controls 3 s later.
            case 2013:
            	this.controllerWindow.reset();
                this.setPlayState(1);
                this.handler.postDelayed(this.hideControlsTask, 3000L);
                break;
            case 2014:
                Logger.logDebug("qige_test", "PLAY_EVT_VOD_LOADING_END");
                break;
        }

        // negative events are errors
        if(event < 0) {
            this.vodPlayer.stopPlay(true);
            this.setPlayState(2);
            Toast.makeText(this.context, param.getString("EVT_MSG"), 0).show();
        }

    }

    public final void startVodPlay(String url) {
        // A null or empty URL is ignored. The URL is stored even when no player exists yet, while
        // state and type change only when startPlay returns 0.
        if(url != null && !"".equals(url)) {
            this.playUrl = url;
            if(this.vodPlayer != null) {
                this.vodPlayer.setAutoPlay(true);
                // The listener is attached again because stopPlay clears it.
                this.vodPlayer.setVodListener(this);
                int result = this.vodPlayer.startPlay(url);
                if(result == 0) {
                    // Assigned directly, so the controller is not told; its icon changes only on a
                    // later setPlayState call.
                    this.playState = 1;
                    this.playerType = PlayerType.PLAYER_TYPE_VOD;
                    TXCLog.log(4, "SuperPlayerView", "playVodURL mCurrentPlayState:" + this.playState);
                }
            }
        }

    }

    public final void stopPlay() {
        if(this.vodPlayer != null) {
            this.vodPlayer.setVodListener((ITXVodPlayListener)null);
            this.vodPlayer.stopPlay(false);
        }

        // Set directly without updating the controller, and set whether or not a player exists.
        this.playState = 2;
        TXCLog.log(4, "SuperPlayerView", "stopPlay mCurrentPlayState:" + this.playState);
    }

    public final void setPlayState(int state) {
        this.playState = state;
        // controllerWindow is set in initView, so it is available from construction on.
        this.controllerWindow.updatePlayState(state);
        if(state == 4 && this.playerViewCallback != null) {
            // Requires the callback to be a VideoPlayerCallback; state 1 sent to the handler is
            // the same call the controller uses to leave fullscreen.
            HaojiaDetailFragment.requestCloseVideo(((VideoPlayerCallback)this.playerViewCallback).fragment, "1");
            if(this.controlListener != null) {
                ((PlayerStateHandler)this.controlListener).onStateChanged(1);
            }
        }

    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP. Visible controls are hidden at once; otherwise they are shown and
        // any pending hide is removed before a new 3 s hide is posted, so only one is queued. The
        // event is always passed on.
        if(event.getAction() == 1 && this.controllerWindow != null) {
            if(this.controllerWindow.isControlsVisible()) {
                this.controllerWindow.hideControls();
            } else {
                this.handler.removeCallbacks(this.hideControlsTask);
                this.controllerWindow.showControls();
                this.handler.postDelayed(this.hideControlsTask, 3000L);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Has an empty onReceive; onDestroy unregisters it only when both it and the broadcast manager
     * have been set.
     */
    class BroadcastStateReceiver extends BroadcastReceiver {
        BroadcastStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public static enum PlayerType {
        PLAYER_TYPE_NULL,
        PLAYER_TYPE_VOD,
        PLAYER_TYPE_LIVE;

        private PlayerType() {
        }
    }

    /**
     * The detail fragment's VideoPlayerCallback is cast from this type, and the controller calls
     * onPlayStateChanged with the mute flag.
     */
    public interface PlayerViewCallback {
        void onFullscreenChanged(boolean isFullscreen, boolean isUserToggled);

        void onPlayStateChanged(boolean isPlaying);
    }
}
