/*
 * Declares no fields of its own, so its parcel is its parent's mode and scene pair; here it can be
 * built only from a parcel.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialAuthGotWXCodeBeanCreator;

/**
 * A WeChat authorization that wants the code only, no token exchange.
 */
public class SocialAuthGotWXCodeBean extends SocialAuthReqBean {
    public static final Creator<SocialAuthGotWXCodeBean> CREATOR = new SocialAuthGotWXCodeBeanCreator();

    public SocialAuthGotWXCodeBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
