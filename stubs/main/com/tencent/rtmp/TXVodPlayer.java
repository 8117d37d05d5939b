// Stand-in for com.tencent.rtmp.TXVodPlayer of the Tencent LiteAV player (not served; a video
// renderer). It decodes nothing: it keeps the play state (playing, paused, stopped, position,
// mute) and reports the SDK's events to its listener on the main thread: prepared and begin on
// start, progress once a second while playing (position in ms; duration 0, as nothing is
// decoded), begin again on resume.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ITXVodPlayListener listener;
    public TXVodPlayConfig config;
    public TXCloudVideoView playerView;
    public String url;
    public boolean autoPlay = true;
    public boolean playing;
    public boolean mute;
    public boolean hardwareDecode;
    public int renderMode;
    public long positionMs;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            // The position only grows by a second each tick and never meets an end, so
            // PLAY_EVT_PLAY_END is never reported here, unlike the SDK's player, which reports it
            // when the media runs out.
            positionMs += 1000;
            Bundle param = new Bundle();
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, 0);
            report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            handler.postDelayed(this, 1000);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** 0 when the play starts, -1 without a URL, as the SDK answers. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        positionMs = 0;
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay) begin();
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (url != null && !playing) begin();
    }

    public void seek(int seconds) {
        positionMs = seconds * 1000L;
    }

    public void seek(float seconds) {
        positionMs = (long) (seconds * 1000);
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        url = null;
        positionMs = 0;
        return 0;
    }

    void begin() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.postDelayed(tick, 1000);
    }

    void report(int event, Bundle param) {
        ITXVodPlayListener l = listener;
        handler.post(() -> {
            if (l != null && l == listener) l.onPlayEvent(this, event, param);
        });
    }
}
