/*
 * Extends the tag row type with an image URL and a resource id, so a sticker can be used wherever
 * a BaskTagBean.RowsBean is expected, such as the tag list in PhotoInfo.
 */
package com.privinia.zzkit.bean;

public class StickerBean extends BaskTagBean.RowsBean {
    public String imgUrl;
    public int resId;

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getResId() {
        return this.resId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
