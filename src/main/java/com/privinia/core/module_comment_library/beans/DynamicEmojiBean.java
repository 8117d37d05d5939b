/*
 * Holds one entry of five strings, from group_name to zip_name, as a plain holder with no
 * Parcelable support. DynamicEmojiData carries these in its list.
 */
package com.privinia.core.module_comment_library.beans;

public class DynamicEmojiBean {
    public String group_name;
    public String hash_id;
    public String tab_emoji_name;
    /**
     * Kept as a String, unlike the int levelLimit in ActualEmojiGroupBean, so any numeric
     * comparison needs the caller to parse it first.
     */
    public String vip_level;
    public String zip_name;

    public String getGroup_name() {
        return group_name;
    }

    public String getHash_id() {
        return hash_id;
    }

    public String getTab_emoji_name() {
        return tab_emoji_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getZip_name() {
        return zip_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public void setTab_emoji_name(String tab_emoji_name) {
        this.tab_emoji_name = tab_emoji_name;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setZip_name(String zip_name) {
        this.zip_name = zip_name;
    }
}
