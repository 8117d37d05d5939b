/*
 * Drives a SuperPlayerView through resume and play-mode changes by using its static accessors.
 * onResume restarts or resumes playback depending on the stored play state and then sets that
 * state to 1. onStateChanged switches between window mode (1) and fullscreen mode (2). It tells
 * the VideoPlayerCallback the target mode and whether the video is wide, adjusts the hosting
 * activity's window flags, shows or hides the controls, and records the new mode. The view's
 * callback is cast to VideoPlayerCallback without a check, so it must be of that type.
 */
package video.player;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.privinia.zzkit.view.video.SuperPlayerView;

import app.detail.haojia2.VideoPlayerCallback;

public class PlayerStateHandler implements
        PlayerStateListener {
    public final SuperPlayerView playerView;

    public PlayerStateHandler(SuperPlayerView playerView) {
        this.playerView = playerView;
    }



    public void onResume() {
        // In play state 4 only a live player is restarted, by calling startVodPlayOf with its
        // stored URL; other player types in that state are left alone.
        if (SuperPlayerView.getPlayStateOf(playerView) == 4) {
            if (SuperPlayerView.getPlayerTypeOf(playerView) == SuperPlayerView.PlayerType.PLAYER_TYPE_LIVE) {
                SuperPlayerView.startVodPlayOf(playerView, SuperPlayerView.getPlayUrlOf(playerView));    //重启直播
            }
        } else if (SuperPlayerView.getPlayStateOf(playerView) == 2) {
            if (SuperPlayerView.getVodPlayerOf(playerView) != null) {
                SuperPlayerView.getVodPlayerOf(playerView).resume();
            }
        }
        // The play state becomes 1 in every case, even when neither branch ran.
        SuperPlayerView.setPlayStateOf(playerView, 1);
    }


    public void onStateChanged(int state) {
        // Asking for the current mode returns early, so callbacks and window flags are not applied
        // twice.
        if (SuperPlayerView.getPlayModeOf(playerView) == state) {
            return ;
        }
        if (state == 2) { // 全屏播放
            // The wide and non-wide branches differ only in the second callback argument; the
            // first argument is true for fullscreen.
            if (SuperPlayerView.isWideVideoOf(playerView)) {
                if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).onFullscreenChanged(true, true);
                }
            } else {
                if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).onFullscreenChanged(true, false);
                }
            }
            // Controls are hidden when entering fullscreen and shown again when returning to
            // window mode.
            if (SuperPlayerView.getControllerWindowOf(playerView) != null) {
                SuperPlayerView.getControllerWindowOf(playerView).hideControls();
            }
            // Fullscreen drops the flag for drawing system bar backgrounds and sets
            // FLAG_FULLSCREEN; this is skipped when the fragment has no activity.
            if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                if(((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity() != null){

                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        } else if (state == 1) { // 窗口播放
            if (SuperPlayerView.isWideVideoOf(playerView)) {
                if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).onFullscreenChanged(false, true);
                }
            } else {
                if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).onFullscreenChanged(false, false);
                }
            }
            // Window mode clears FLAG_FULLSCREEN and then applies the edge-to-edge styling; this
            // is skipped when the fragment is detached.
            if (SuperPlayerView.getPlayerViewCallbackOf(playerView) != null) {
                if(((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity() != null){
                    // 全面屏显示方式
                    ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setStyleFullscreenPort();
                }
            }
            if (SuperPlayerView.getControllerWindowOf(playerView) != null) {
                SuperPlayerView.getControllerWindowOf(playerView).showControls();
            }
        }
        // A state other than 1 or 2 skips both branches but is still stored as the mode.
        SuperPlayerView.setPlayModeOf(playerView, state);
    }
    /**
     * 设置全面屏显示方式
     */
    private void setStyleFullscreenPort() {

        // Only called from the window-mode branch after the callback and activity were checked;
        // the window is checked again here before use.
        Activity activity = ((VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(playerView)).fragment.getActivity();
        if (activity == null || activity.getWindow() == null) return;

        // 内容延伸到状态栏下方，状态栏透明
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // This restores the system bar background drawing that fullscreen cleared, and removing
        // translucent status lets the color set below take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Color 0 is fully transparent ARGB, so content shows through the status bar.
        activity.getWindow().setStatusBarColor(0);
    }



}
