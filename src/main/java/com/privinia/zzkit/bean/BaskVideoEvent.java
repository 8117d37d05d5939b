/*
 * Carries a video's muted state and duration as two strings, set together by the constructor and
 * changeable later through setters. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.privinia.zzkit.bean;

import androidx.annotation.Keep;

@Keep
public class BaskVideoEvent {
    public String muted;
    public String duration;

    public BaskVideoEvent(String muted, String duration) {
        this.muted = muted;
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public String getMuted() {
        return muted;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMuted(String muted) {
        this.muted = muted;
    }
}
