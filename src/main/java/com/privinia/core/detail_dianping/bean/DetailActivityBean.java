/*
 * Serializable model for an activity or coupon entry, with a nested CouponInfo holding coupon
 * status and point, silver and gold amounts. Every field is public and paired with a getter and
 * setter except do_pickup, which has only a getter; the class adds no logic beyond them. Because
 * it implements Serializable, an instance can travel through Java serialization, for example in an
 * Intent extra, provided its redirect_data of type T and coupon_info can be serialized too.
 */
package com.privinia.core.detail_dianping.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keep stops shrinking from renaming these fields, so names used by reflection-based parsing and
 * serialization stay as declared.
 */
@Keep
public class DetailActivityBean<T> implements Serializable {

    /**
     * act_type and type_name are Strings while type is an int; the class does not tie them
     * together.
     */
    public String act_type;
    public String id;
    public String title;
    public String subtitle;
    /**
     * type and do_pickup are ints, so an unset value reads as 0, not null.
     */
    public int type;
    public String link;
    public String privinia_id;
    public String intensity;
    public String type_name;
    public String dom_id;
    public String pic_url;
    public String target_coupon;
    public String article_mall_id;
    /**
     * Times are held as Strings; nothing here parses or compares them.
     */
    public String start_time;
    public String end_time;
    /**
     * is_delete is a String flag, so compare it as text.
     */
    public String is_delete;
    public String coupon_type;
    public String create_time;
    public String last_update_time;
    public String coupon_tab_status_title;
    /**
     * Null until set or parsed, so getCoupon_info can return null.
     */
    public CouponInfo coupon_info;
    public int do_pickup;
    /**
     * Holds a value of the caller's type T; Java serialization throws NotSerializableException if
     * the object here is not Serializable.
     */
    public T redirect_data;

    public T getRedirect_data() {
        return redirect_data;
    }

    /**
     * Replaces the redirect payload; the generic type is erased at runtime, so no type check
     * happens here.
     */
    public void setRedirect_data(T redirect_data) {
        this.redirect_data = redirect_data;
    }

    /**
     * Only getter without a setter; write the public field to change it.
     */
    public int getDo_pickup() {
        return do_pickup;
    }

    public String getAct_type() {
        return act_type;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPrivinia_id() {
        return privinia_id;
    }

    public void setPrivinia_id(String privinia_id) {
        this.privinia_id = privinia_id;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDom_id() {
        return dom_id;
    }

    public void setDom_id(String dom_id) {
        this.dom_id = dom_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTarget_coupon() {
        return target_coupon;
    }

    public void setTarget_coupon(String target_coupon) {
        this.target_coupon = target_coupon;
    }

    public String getArticle_mall_id() {
        return article_mall_id;
    }

    public void setArticle_mall_id(String article_mall_id) {
        this.article_mall_id = article_mall_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
    }

    public String getCoupon_tab_status_title() {
        return coupon_tab_status_title;
    }

    public void setCoupon_tab_status_title(String coupon_tab_status_title) {
        this.coupon_tab_status_title = coupon_tab_status_title;
    }

    /**
     * Returns the stored object itself, so edits through it change this bean.
     */
    public CouponInfo getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its DetailActivityBean, so
     * serializing a CouponInfo also writes that outer object, and creating one needs an outer
     * instance (outer.new CouponInfo()).
     */
    @Keep
    public class CouponInfo implements Serializable {

        public String coupon_id;
        public String coupon_status_title;
        public String coupon_status;
        public String coupon_check_type;
        public String coupon_check_jigsaw;
        public String joint_title;
        /**
         * The only camelCase field name here; name-based key matching must use scoreContent as
         * spelled.
         */
        public String scoreContent;
        public String joint_status;
        public String start_time_title;
        /**
         * Three int amounts; a missing value and a real zero both read as 0, so they cannot be
         * told apart.
         */
        public int points;
        public int silver;
        public int gold;
        /**
         * Independent of the outer bean's coupon_type; setting one leaves the other unchanged.
         */
        public String coupon_type;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_status_title() {
            return coupon_status_title;
        }

        public void setCoupon_status_title(String coupon_status_title) {
            this.coupon_status_title = coupon_status_title;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(String coupon_status) {
            this.coupon_status = coupon_status;
        }

        public String getCoupon_check_type() {
            return coupon_check_type;
        }

        public void setCoupon_check_type(String coupon_check_type) {
            this.coupon_check_type = coupon_check_type;
        }

        public String getCoupon_check_jigsaw() {
            return coupon_check_jigsaw;
        }

        public void setCoupon_check_jigsaw(String coupon_check_jigsaw) {
            this.coupon_check_jigsaw = coupon_check_jigsaw;
        }

        public String getJoint_title() {
            return joint_title;
        }

        public void setJoint_title(String joint_title) {
            this.joint_title = joint_title;
        }

        public String getScoreContent() {
            return scoreContent;
        }

        public void setScoreContent(String scoreContent) {
            this.scoreContent = scoreContent;
        }

        public String getJoint_status() {
            return joint_status;
        }

        public void setJoint_status(String joint_status) {
            this.joint_status = joint_status;
        }

        public String getStart_time_title() {
            return start_time_title;
        }

        public void setStart_time_title(String start_time_title) {
            this.start_time_title = start_time_title;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getSilver() {
            return silver;
        }

        public void setSilver(int silver) {
            this.silver = silver;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        /**
         * Setters store values as given, with no validation or trimming.
         */
        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }
    }
}
