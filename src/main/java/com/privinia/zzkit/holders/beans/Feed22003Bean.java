/*
 * Adds only video_time, the clip length as a string, to the base feed fields.
 */
package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22003 (video card: the clip's length over the picture).
 */
public class Feed22003Bean extends FeedHolderBean {

    public String video_time;

    public String getVideo_time() {
        return video_time;
    }
}
