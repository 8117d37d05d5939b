/*
 * Feed bean that adds one int flag, is_video, with its getter and setter, to FeedHolderBean; the
 * flag stays 0 until set.
 */
package com.privinia.zzkit.bean;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

public class Feed29003Bean extends FeedHolderBean {

    /**
     * 是否为视频，1-是 0-否
     */
    public int is_video;

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }
}
