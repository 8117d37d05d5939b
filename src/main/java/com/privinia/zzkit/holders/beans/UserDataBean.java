/*
 * A user's profile data: anonymous flag, avatar, level, official authentication description and
 * icon, referrals, id, follow state and redirect data, parsed from JSON into public fields.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

/**
 * 描述：用户的数据
 */
public class UserDataBean {
	/**
	 * An int taken straight from the JSON; this class does not check its values.
	 */
	public int anonymous;
	public String avatar;
	/**
	 * Null when the JSON lacks follow_data. When present, its getIs_follow and getFollow_status
	 * read the same field, so callers may use either.
	 */
	public FollowData follow_data;
	public String level;
	public String official_auth_desc;
	public String official_auth_icon;
	public RedirData redirect_data;
	public String referrals;
	public String privinia_id;
	public int getAnonymous() {
		return anonymous;
	}
	public String getAvatar() {
		return avatar;
	}

	public FollowData getFollow_data() {
		return follow_data;
	}
	public String getLevel() {
		return level;
	}
	public String getOfficial_auth_desc() {
		return official_auth_desc;
	}
	public String getOfficial_auth_icon() {
		return official_auth_icon;
	}
	public RedirData getRedirect_data() {
		return redirect_data;
	}
	public String getReferrals() {
		return referrals;
	}
	public String getPrivinia_id() {
		return privinia_id;
	}
	public void setAnonymous(int anonymous) {
		this.anonymous = anonymous;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setFollow_data(FollowData follow_data) {
		this.follow_data = follow_data;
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
	public void setRedirect_data(RedirData redirect_data) {
		this.redirect_data = redirect_data;
	}
	public void setReferrals(String referrals) {
		this.referrals = referrals;
	}
	public void setPrivinia_id(String privinia_id) {
		this.privinia_id = privinia_id;
	}
}
