/*
 * Holds a video's play URL, its cover image URL and its size, with all four values kept as
 * Strings.
 */
package com.privinia.zzkit.bean;

public class VideoInfo {

    /**
     * high and width are Strings, so they must be parsed before any size or aspect-ratio
     * arithmetic, and a null or non-numeric value will make that parse fail.
     */
    public String high;
    public String image_url;
    public String play_url;
    public String width;

    public String getHigh() {
        return high;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getWidth() {
        return width;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
