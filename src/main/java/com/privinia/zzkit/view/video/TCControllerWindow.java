/*
 * Draws the playback controls over SuperPlayerView: pause or play, mute, fullscreen, back, a
 * draggable seek bar, a thin bottom bar and the time labels. SuperPlayerView pushes data in
 * through updatePlayState, updateProgress in seconds, and showControls or hideControls. Going the
 * other way, clicks cast callback to PlayerStateHandler and reach the player through its
 * playerView field and SuperPlayerView's static accessors. The mirrored playState decides what the
 * pause button does, screenMode (1 window, 2 fullscreen) decides the top group's visibility and
 * the fullscreen button's action, and both seek bars use a fixed 0 to 100 scale.
 */
package com.privinia.zzkit.view.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.library.LoadingView;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$drawable;

import app.core.common.base.util.TimeUtil;
import app.detail.haojia2.VideoPlayerCallback;
import app.jd.cart.Logger;
import video.player.PlayerEventListener;
import video.player.PlayerStateHandler;
import video.player.PlayerStateListener;

public class TCControllerWindow extends RelativeLayout implements PlayerEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Stays -1 until the first updatePlayState; in that state the pause button matches no case and
     * does nothing.
     */
    public int playState = -1;
    public boolean muted = false;
    public int screenMode = 1;
    public Group topGroup;
    public Group bottomGroup;
    public ImageView fullscreenButton;
    public ImageView pauseButton;
    public TextView durationText;
    public ImageView noVoiceButton;
    public ImageView backButton;
    public TextView currentTimeText;
    public SeekBar progressSeekBar;
    public PlayerStateListener callback;
    /**
     * Starts true, so the first touch-up hides the controls.
     */
    public boolean controlsVisible = true;
    public LoadingView liveLoading;
    public long currentPosition;
    public long duration;
    public boolean isSeeking;
    /**
     * Time of the last handled click, used for the 300 ms debounce in onClick.
     */
    public long lastClickTime;
    public SeekBar bottomSeekBar;

    public TCControllerWindow(Context context) {
        super(context);
        this.initView(context);
    }

    public TCControllerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public TCControllerWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Inflated straight into this view. Only progressSeekBar gets the change listener, so
     * bottomSeekBar only displays progress.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R$layout.haojia_video_controller_window, this);
        this.topGroup = findViewById(R.id.group_top);
        this.bottomGroup = findViewById(R.id.group_bottom);
        this.pauseButton = findViewById(R.id.iv_pause);
        this.currentTimeText = findViewById(R.id.tv_current);
        this.noVoiceButton = findViewById(R.id.iv_no_voice);
        this.durationText = findViewById(R.id.tv_duration);
        this.liveLoading = findViewById(R.id.pb_live);
        this.backButton = findViewById(R.id.iv_back);
        this.progressSeekBar = findViewById(R.id.seekbar_progress);
        this.bottomSeekBar = findViewById(R.id.bottom_seek_bar);
        this.bottomSeekBar.setProgress(0);
        this.bottomSeekBar.setMax(100);
        this.progressSeekBar.setProgress(0);
        this.progressSeekBar.setMax(100);
        this.fullscreenButton = findViewById(R.id.iv_fullscreen);
        this.noVoiceButton.setOnClickListener(this);
        this.pauseButton.setOnClickListener(this);
        this.fullscreenButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.progressSeekBar.setOnSeekBarChangeListener(this);
    }

    public void setCallback(PlayerStateListener callback) {
        this.callback = callback;
    }

    /**
     * States other than 1 to 4 leave the icons as they are but are still stored.
     */
    public void updatePlayState(int state) {
        switch (state) {
            case 1:
                this.pauseButton.setImageResource(R$drawable.haojia_video_pause);
                this.setViewVisible(this.liveLoading, false);
                break;
            case 2:
            case 4:
                this.pauseButton.setImageResource(R$drawable.haojia_video_play);
                this.setViewVisible(this.liveLoading, false);
                break;
            case 3:
                this.pauseButton.setImageResource(R$drawable.haojia_video_pause);
                this.setViewVisible(this.liveLoading, true);
                break;
        }

        this.playState = state;
    }

    public void updateProgress(long progress, long duration) {
        this.currentPosition = progress;
        this.duration = duration;
        // Negative inputs are clamped to 0 before any use.
        if (this.currentPosition < 0L) {
            this.currentPosition = 0L;
        }

        if (this.duration < 0L) {
            this.duration = 0L;
        }

        this.currentTimeText.setText(TimeUtil.formatTime(this.currentPosition));
        float percentProgress;

        // Example: 30 of 120 s gives 0.25, and round(0.25 * 100) = 25 on both bars. A zero
        // duration gives 1.0 unless the position is also 0.
        if (this.duration > 0L) {
            percentProgress = (float) this.currentPosition / (float) this.duration;
        } else {
            percentProgress = 1.0F;
        }

        if (this.currentPosition == 0L) {
            percentProgress = 0.0F;
        }

        // A position past the duration, e.g. 130 of 120 s (1.083), skips the bars and the duration
        // label, while the current time label above is still updated.
        if (!(percentProgress < 0.0F) && !(percentProgress > 1.0F)) {
            int progressValue = Math.round(percentProgress * (float) this.progressSeekBar.getMax());
            // While the user drags the seek bar, incoming progress does not move it.
            if (!this.isSeeking) {
                this.progressSeekBar.setProgress(progressValue);
                this.bottomSeekBar.setProgress(progressValue);
            }

            this.durationText.setText(TimeUtil.formatTime(this.duration));
        }

    }

    /**
     * Both are called by SuperPlayerView and have empty bodies.
     */
    public void reset() {
    }

    public void refresh() {
    }

    public final void setViewVisible(View view, boolean visible) {
        // 0 is VISIBLE and 8 is GONE.
        view.setVisibility(visible ? 0 : 8);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Logger.logDebug("TCControllerWindow", "当前模式：" + (this.screenMode == 1 ? "窗口" : "全屏"));
        // ignore clicks within 300 ms of the previous one
        if (System.currentTimeMillis() - this.lastClickTime < 300L) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        this.lastClickTime = System.currentTimeMillis();
        int id = view.getId();
        if (id == R.id.iv_no_voice) {
            // The mute flag flips only when a callback is set; it is passed to the player and to
            // the fragment callback.
            if (this.callback != null) {
                this.muted = !this.muted;
                ImageView ic_voice = this.noVoiceButton;
                Drawable drawable;
                if (this.muted) {
                    drawable = this.getContext().getResources().getDrawable(R$drawable.haojia_video_no_voice);
                } else {
                    drawable = this.getContext().getResources().getDrawable(R$drawable.haojia_video_have_voice);
                }

                ic_voice.setImageDrawable(drawable);
                // 静音
                PlayerStateHandler handler = ((PlayerStateHandler) this.callback);
                if(SuperPlayerView.getVodPlayerOf(handler.playerView) != null) {
                    SuperPlayerView.getVodPlayerOf(handler.playerView).setMute(muted);
                }
                if(SuperPlayerView.getPlayerViewCallbackOf(handler.playerView) != null) {
                    VideoPlayerCallback callback = (VideoPlayerCallback) SuperPlayerView.getPlayerViewCallbackOf(handler.playerView);
                    callback.onPlayStateChanged(muted);
                }

            }
        } else if (id == R.id.iv_fullscreen) {
            if (this.callback != null) {
                // Entering fullscreen sends 2 to the handler; leaving goes through exitFullScreen,
                // which sends 1.
                if (this.screenMode == 1) {
                    this.fullscreenButton.setImageDrawable(this.getContext().getResources().getDrawable(R$drawable.haojia_video_small_window));
                    PlayerStateHandler handler = ((PlayerStateHandler) this.callback);
                    handler.onStateChanged(2);
                    this.screenMode = 2;
                } else {
                    this.exitFullScreen();
                }
            }
        } else if (id == R.id.iv_pause) {
            // In states 1 and 3 the player is paused and state 2 is set through SuperPlayerView,
            // which calls updatePlayState here. In states 2 and 4 the handler resumes playback.
            switch (this.playState) {
                case 1:
                case 3:
                    if (this.callback != null) {
                        PlayerStateHandler handler = ((PlayerStateHandler) this.callback);
                        if(SuperPlayerView.getVodPlayerOf(handler.playerView) != null) {
                            SuperPlayerView.getVodPlayerOf(handler.playerView).pause();
                        }
                        SuperPlayerView.setPlayStateOf(handler.playerView, 2);
                    }
                    break;
                case 2:
                case 4:
                    if (this.callback != null) {
                        ((PlayerStateHandler) this.callback).onResume();
                    }
            }
        } else if (id == R.id.iv_back) {
            // The back button calls exitFullScreen in both window and fullscreen mode.
            this.exitFullScreen();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void exitFullScreen() {

        // The icon is reset even without a callback, but screenMode changes only when a callback
        // exists.
        if (this.fullscreenButton != null) {
            this.fullscreenButton.setImageDrawable(this.getContext().getResources().getDrawable(R$drawable.haojia_video_full_screen));
        }

        if (this.callback != null) {
            PlayerStateHandler handler = ((PlayerStateHandler) this.callback);
            handler.onStateChanged(1);
            this.screenMode = 1;
        }

    }

    public void setTopGroupVisible(boolean visible) {
        if (visible) {
            this.topGroup.setVisibility(VISIBLE);
        } else {
            this.topGroup.setVisibility(GONE);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Blocks updateProgress from moving the bars until the drag ends.
        this.isSeeking = true;
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.isSeeking = false;
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        if (progress >= 0 && progress <= max) {
            // duration is in seconds, so for a 120 s video with progress 25 of 100 this seeks to
            // 30; playback then resumes.
            int seekTo = (int) ((float) this.duration * ((float) progress / (float) max));
            if (this.callback != null) {
                PlayerStateHandler handler = ((PlayerStateHandler) this.callback);
                if(SuperPlayerView.getVodPlayerOf(handler.playerView) != null) {
                    SuperPlayerView.getVodPlayerOf(handler.playerView).seek(seekTo);
                }
                ((PlayerStateHandler) this.callback).onResume();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public void showControls() {
        this.controlsVisible = true;
        // The top group appears only in fullscreen. The thin bar is made INVISIBLE, so it keeps
        // its layout space.
        if (this.screenMode == 1) {
            this.topGroup.setVisibility(GONE);
        } else {
            this.topGroup.setVisibility(VISIBLE);
        }

        this.bottomGroup.setVisibility(VISIBLE);
        this.bottomSeekBar.setVisibility(INVISIBLE);
    }

    public void hideControls() {
        this.controlsVisible = false;
        if (this.topGroup != null) {
            this.topGroup.setVisibility(GONE);
        }

        if (this.bottomGroup != null) {
            this.bottomGroup.setVisibility(GONE);
        }

        // Unlike the groups, bottomSeekBar is used without a null check.
        this.bottomSeekBar.setVisibility(VISIBLE);
    }

    public boolean isControlsVisible() {
        return this.controlsVisible;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so none reaches views behind the overlay; SuperPlayerView's
        // dispatchTouchEvent still sees it first.
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Changes only the flag, not any view's visibility, which changes how the next touch-up
     * toggles.
     */
    public void setShowUI(boolean showUI) {this.controlsVisible = showUI;}
}
