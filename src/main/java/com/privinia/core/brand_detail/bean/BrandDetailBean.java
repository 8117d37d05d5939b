/*
 * Response model for the brand detail request. It extends BaseBean from the zzkit bean package and
 * holds its payload in data, a nested BrandDataBean. That bean carries the brand's titles, product
 * and series counts, country, keyword, type, HTML content, logo and background images, follow and
 * push flags, gift text, and share data, each with plain getters and setters. Field names are
 * snake_case, and @Keep stops code shrinking from renaming or removing these classes and their
 * members, so anything that maps the fields by name keeps working.
 */
package com.privinia.core.brand_detail.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;

@Keep
public class BrandDetailBean extends BaseBean {
    /**
     * Stays null until set. Callers must check it before reading brand fields.
     */
    public BrandDataBean data;

    public BrandDataBean getData() {
        return data;
    }

    public void setData(BrandDataBean data) {
        this.data = data;
    }

    @Keep
    public static class BrandDataBean {

        public String id;
        public String title;
        public String cn_title;
        public String en_title;
        /**
         * The product and series counts are ints and default to 0 when not set.
         */
        public int products_num;
        public int series_num;
        public String country;
        public String keyword;
        public String keyword_id;
        public String type;
        public String type_cn;
        public String html5_content;
        public String logo;
        /**
         * The follow count is stored as a String, while the follow state below is an int, so each
         * must match the type of its incoming value.
         */
        public String follow_num;
        public int follow_status;
        public String article_channel_id;
        public String article_channel_name;
        /**
         * The push and high flags here are Strings, but is_push_ai and is_push_high_or_api are
         * ints and is_applied is a boolean. Code that compares these flags must use the matching
         * type for each one.
         */
        public String is_push;
        public String is_high;
        public String bg_img;

        public String gift_follow_title;
        public String gift_pic;

        /**
         * A nested object that stays null when no share data has been set.
         */
        public ShareOnLineBean share_data;

        public int is_push_ai;
        public int is_push_high_or_api;
        public boolean is_applied;

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        /**
         * The boolean getter is named with an "is" prefix on the field name is_applied, which
         * gives isIs_applied.
         */
        public boolean isIs_applied() {
            return is_applied;
        }

        public void setIs_applied(boolean is_applied) {
            this.is_applied = is_applied;
        }

        public int getIs_push_ai() {
            return is_push_ai;
        }

        public void setIs_push_ai(int is_push_ai) {
            this.is_push_ai = is_push_ai;
        }

        public int getIs_push_high_or_api() {
            return is_push_high_or_api;
        }

        public void setIs_push_high_or_api(int is_push_high_or_api) {
            this.is_push_high_or_api = is_push_high_or_api;
        }

        public ShareOnLineBean getShare_data() {
            return share_data;
        }

        public void setShare_data(ShareOnLineBean share_data) {
            this.share_data = share_data;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getArticle_channel_id() {
            return article_channel_id;
        }

        public void setArticle_channel_id(String article_channel_id) {
            this.article_channel_id = article_channel_id;
        }

        public String getArticle_channel_name() {
            return article_channel_name;
        }

        public void setArticle_channel_name(String article_channel_name) {
            this.article_channel_name = article_channel_name;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public String getGift_follow_title() {
            return gift_follow_title;
        }

        public void setGift_follow_title(String gift_follow_title) {
            this.gift_follow_title = gift_follow_title;
        }

        public String getGift_pic() {
            return gift_pic;
        }

        public void setGift_pic(String gift_pic) {
            this.gift_pic = gift_pic;
        }

        public String getIs_high() {
            return is_high;
        }

        public void setIs_high(String is_high) {
            this.is_high = is_high;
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

        public String getCn_title() {
            return cn_title;
        }

        public void setCn_title(String cn_title) {
            this.cn_title = cn_title;
        }

        public String getEn_title() {
            return en_title;
        }

        public void setEn_title(String en_title) {
            this.en_title = en_title;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getType_cn() {
            return type_cn;
        }

        public void setType_cn(String type_cn) {
            this.type_cn = type_cn;
        }

        public int getFollow_num() {
            return 0;
        }

        /**
         * Returns the stored follow count string unchanged, without parsing it.
         */
        public String getFollow_num_Str() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public String getKeyword_id() {
            return keyword_id;
        }

        public void setKeyword_id(String keyword_id) {
            this.keyword_id = keyword_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getProducts_num() {
            return products_num;
        }

        public void setProducts_num(int products_num) {
            this.products_num = products_num;
        }

        public int getSeries_num() {
            return series_num;
        }

        public void setSeries_num(int series_num) {
            this.series_num = series_num;
        }

        public String getHtml5_content() {
            return html5_content;
        }

        public void setHtml5_content(String html5_content) {
            this.html5_content = html5_content;
        }

        /**
         * This writes follow_status, the same field as setFollow_status, so whichever of the two
         * runs last decides the value.
         */
        public void setIs_follow(int is_follow) {
            this.follow_status = is_follow;
        }
    }
}
