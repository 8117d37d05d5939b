/*
 * Holds the account ids and tokens that an authorization hands back, as eight strings that travel
 * through a parcel. It implements Parcelable directly instead of extending SocialFeatureBaseBean.
 * The constructor reads the fields in the same order writeToParcel writes them, so a new field
 * must go in at the same place in both.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.share.sheet.parcel.SocialAuthResultBeanCreator;

/**
 * The tokens an authorization returns.
 */
public class SocialAuthResultBean implements Parcelable {
    public static final Creator<SocialAuthResultBean> CREATOR = new SocialAuthResultBeanCreator();
    public String uid;
    public String userId;
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    /**
     * Both expiry values are kept as strings; nothing here parses them.
     */
    public String expiresIn;
    public String expiresTime;

    public SocialAuthResultBean() {
    }

    /**
     * Any null string written comes back as null.
     */
    public SocialAuthResultBean(Parcel in) {
        uid = in.readString();
        userId = in.readString();
        openId = in.readString();
        unionId = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
        expiresIn = in.readString();
        expiresTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(userId);
        dest.writeString(openId);
        dest.writeString(unionId);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(expiresIn);
        dest.writeString(expiresTime);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * uid, userId, refreshToken, expiresIn and expiresTime have setters but no getters here, so
     * they are read through the public fields.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }
}
