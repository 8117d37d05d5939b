/*
 * Follow state of a user, filled by Gson through its public fields and read through FollowInfo.
 * Is-follow and follow status are one value: getIs_follow, setIs_follow, getFollow_status and
 * setFollow_status all use follow_status.
 */
package com.privinia.zzkit.holders.beans;

public class FollowData implements FollowInfo {
    public int allow_show_follow;

    public int getAllow_show_follow() {
        return allow_show_follow;
    }

    public void setAllow_show_follow(int allow_show_follow) {
        this.allow_show_follow = allow_show_follow;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int follow_status;
    public String keyword_id;
    public String keyword;
    public String type;
    public int follow_num;
    /**
     * This setter, like setKeyword_id, setKeyword, setType and setFollow_num, changes no field, so
     * those values change only through parsing or direct field writes.
     */
    @Override
    public void setScreenName(String screenname) {

    }

    @Override
    public String getScreenName() {
        // Always null, since no screen name is stored.
        return null;
    }

    @Override
    public String getKeyword_id() {
        return keyword_id;
    }

    @Override
    public void setKeyword_id(String keyword_id) {

    }

    @Override
    public void setKeyword(String keyword) {

    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getIs_follow() {
        return follow_status;
    }

    @Override
    public void setIs_follow(int is_follow) {
        this.follow_status=is_follow;
    }

    @Override
    public int getIs_reward() {

            // Always 0, with no field behind it.
            return 0;

    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {

    }

    @Override
    public int getFollow_num() {
        return follow_num;
    }

    @Override
    public void setFollow_num(int follow_num) {

    }
}
