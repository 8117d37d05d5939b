/*
 * Holds a user's public profile data, namely the avatar, level, referral and official-badge text,
 * plus a RedirData, each behind plain accessors with no checks.
 */
package com.privinia.zzkit.bean;

public class UserDataBean {
    public String avatar;
    /**
     * An int rather than a boolean; what its values mean is decided outside this class, so any
     * code that branches on it must use the same numbers.
     */
    public int anonymous;
    public String privinia_id;
    /**
     * level and referrals are Strings, so any numeric comparison needs parsing first.
     */
    public String level;
    public String referrals;
    public String official_auth_desc;
    public String official_auth_icon;
    /**
     * RedirData is Parcelable and Serializable, but this class implements neither, so a whole
     * UserDataBean cannot be put into an Intent or Bundle as it stands.
     */
    public RedirData redirect_data;

    public int getAnonymous() {
        return this.anonymous;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getLevel() {
        return this.level;
    }

    public String getOfficial_auth_desc() {
        return this.official_auth_desc;
    }

    public String getOfficial_auth_icon() {
        return this.official_auth_icon;
    }

    public RedirData getRedirect_data() {
        return this.redirect_data;
    }

    public String getReferrals() {
        return this.referrals;
    }

    public String getPrivinia_id() {
        return this.privinia_id;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOfficial_auth_desc(String official_auth_desc) {
        this.official_auth_desc = official_auth_desc;
    }

    public void setOfficial_auth_icon(String official_auth_icon) {
        this.official_auth_icon = official_auth_icon;
    }

    public void setRedirect_data(RedirData redirData) {
        this.redirect_data = redirData;
    }

    public void setReferrals(String referrals) {
        this.referrals = referrals;
    }

    public void setPrivinia_id(String privinia_id) {
        this.privinia_id = privinia_id;
    }
}
