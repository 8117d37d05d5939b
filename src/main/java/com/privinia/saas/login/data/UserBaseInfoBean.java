/*
 * Carries four string fields across a Parcel. writeToParcel writes them in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.privinia.saas.login.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account of the logged-in user, stored as JSON and handed back to the login's caller.
 */
public class UserBaseInfoBean implements Parcelable {
    public String privinia_id;
    public String nickname;
    public String avatar;
    public String mobile;

    public UserBaseInfoBean() {
    }

    /**
     * Must read in exactly the order that writeToParcel writes. A new field has to be added at the
     * same place in both, or the values shift into the wrong fields.
     */
    protected UserBaseInfoBean(Parcel in) {
        privinia_id = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        mobile = in.readString();
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(privinia_id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<UserBaseInfoBean> CREATOR = new Creator<UserBaseInfoBean>() {
        @Override
        public UserBaseInfoBean createFromParcel(Parcel in) {
            return new UserBaseInfoBean(in);
        }

        @Override
        public UserBaseInfoBean[] newArray(int size) {
            return new UserBaseInfoBean[size];
        }
    };
}
