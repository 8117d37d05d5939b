/*
 * Stacks two seek bars vertically and gives each a listener object built with this view. The
 * static handlers turn a 0 to 100 progress into a music-stream volume or a window brightness.
 */
package com.privinia.library.superplayer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.player.ui.listener.VodMoreProgressListener;
import app.player.ui.listener.VodMoreSecondaryListener;

/**
 * The player's "more" panel: the sound volume and the screen brightness, 0 to 100 each.
 */
public class VodMoreView extends LinearLayout {
    public final SeekBar volumeBar;
    public final SeekBar brightnessBar;

    public VodMoreView(Context context) {
        this(context, null);
    }

    public VodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        volumeBar = new SeekBar(context);
        brightnessBar = new SeekBar(context);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Example: volume 7 of 15 gives 700 / 15 = 46. A stream max of 0 is raised to 1.
        volumeBar.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / Math.max(1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)));
        volumeBar.setOnSeekBarChangeListener(new VodMoreProgressListener(this));
        brightnessBar.setOnSeekBarChangeListener(new VodMoreSecondaryListener(this));
        addView(volumeBar);
        addView(brightnessBar);
    }

    public static void onProgressChanged(VodMoreView view, int progress) {
        AudioManager audio = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Scales back with integer division: 46 * 15 / 100 = 6. Flag 0 changes the volume without
        // showing the system volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, progress * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }

    public static void onSecondaryProgressChanged(VodMoreView view, int progress) {
        // Brightness is a window attribute, so only an Activity context can change it; any other
        // context returns here.
        if (!(view.getContext() instanceof Activity)) return;
        WindowManager.LayoutParams params = ((Activity) view.getContext()).getWindow().getAttributes();
        // Progress 50 gives 0.5, and progress 0 gives 0.01 rather than 0.
        params.screenBrightness = Math.max(0.01f, progress / 100f);
        ((Activity) view.getContext()).getWindow().setAttributes(params);
    }
}
