/*
 * The root of the social request beans. Its parcel part is empty, so subclasses call super and
 * then write their own fields, and an instance of this class alone round-trips with no data.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.share.sheet.parcel.SocialFeatureBaseBeanCreator;

/**
 * Base of every request an intermediate social activity takes as its "key_intent_social_bean" extra.
 */
public class SocialFeatureBaseBean implements Parcelable {
    public static final Creator<SocialFeatureBaseBean> CREATOR = new SocialFeatureBaseBeanCreator();

    public SocialFeatureBaseBean() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    public SocialFeatureBaseBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
