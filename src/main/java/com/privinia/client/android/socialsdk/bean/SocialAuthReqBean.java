/*
 * Carries mode and scene through a parcel, written and read in that order after the base's empty
 * part. The int constructor sets only mode and leaves scene at 0, and there is no no-argument
 * constructor.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialAuthReqBeanCreator;

/**
 * An authorization request; mode 1 WeChat, 2 Weibo, 3 QQ.
 */
public class SocialAuthReqBean extends SocialFeatureBaseBean {
    public static final Creator<SocialAuthReqBean> CREATOR = new SocialAuthReqBeanCreator();
    public int mode;
    public int scene;

    public SocialAuthReqBean(int mode) {
        this.mode = mode;
    }

    public SocialAuthReqBean(Parcel in) {
        super(in);
        mode = in.readInt();
        scene = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mode);
        dest.writeInt(scene);
    }

    public int getMode() {
        return mode;
    }

    public int getScene() {
        return scene;
    }
}
