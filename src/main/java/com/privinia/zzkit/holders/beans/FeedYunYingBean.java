/*
 * Holds the fields of an operation-tagged product card on top of the common feed bean, and exposes
 * the ad-related ones through AdAnalyticsInfo. The fields are public so Gson can fill them by name
 * from the feed JSON, and the getters and setters only read and write them. Of all the getters,
 * only getLink derives its value, taking it from redirect_data, which comes from a supertype.
 */
package com.privinia.zzkit.holders.beans;

import java.util.List;

/**
 * 描述：运营标签的商品的数据解释类
 */
public class FeedYunYingBean extends FeedHolderBean implements AdAnalyticsInfo {


    public String ad_style;
    /**
     * Its dates are kept as the raw strings from the JSON, so comparing begin, end and current
     * dates means parsing them first.
     */
    public static class OperationInfo{

        public String begin_date;
        public String end_date;
        public String id;
        public String current_date;

        public String getBegin_date() {
            return begin_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getId() {
            return id;
        }

        public String getCurrent_date() {
            return current_date;
        }


    }


    public String ad_banner_id;
    public String template;
    public String type;
    public String gtm_tag;
    public String zdm_template;
    public String left_tag;
    /**
     * Defaults to 0 when the JSON has no abs_position, because it is a primitive int.
     */
    public int abs_position;
    public String article_channel;
    public String screenName;
    public String logo_url;
    public String ad_campaign_name;
    public String ad_campaign_id;
    /**
     * Null when the key is absent, so code iterating the list must check for null first.
     */
    public List<String> impression_tracking_url;


    /**
     * getAd_style, getAd_banner_id, getAd_campaign_name, getAd_campaign_id and getLink satisfy
     * AdAnalyticsInfo, so analytics code can read them through that interface without depending on
     * this class.
     */
    @Override
    public String getAd_style() {
        return ad_style;
    }

    public void setAd_style(String ad_style) {
        this.ad_style = ad_style;
    }



    @Override
    public String getAd_banner_id() {
        return ad_banner_id;
    }

    public String getTemplate() {
        return template;
    }

    public String getType() {
        return type;
    }

    public String getGtm_tag() {
        return gtm_tag;
    }

    public String getZdm_template() {
        return zdm_template;
    }

    public String getLeft_tag() {
        return left_tag;
    }

    public int getAbs_position() {
        return abs_position;
    }

    public String getArticle_channel() {
        return article_channel;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getLogo_url() {
        return logo_url;
    }

    @Override
    public String getAd_campaign_name() {
        return ad_campaign_name;
    }

    @Override
    public String getAd_campaign_id() {
        return ad_campaign_id;
    }

    // The ad's target address is the link of its redirect_data.
    @Override
    public String getLink() {
        return redirect_data == null ? null : redirect_data.getLink();
    }

    public List<String> getImpression_tracking_url() {
        return impression_tracking_url;
    }

    public void setAd_banner_id(String ad_banner_id) {
        this.ad_banner_id = ad_banner_id;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGtm_tag(String gtm_tag) {
        this.gtm_tag = gtm_tag;
    }

    public void setZdm_template(String zdm_template) {
        this.zdm_template = zdm_template;
    }

    public void setLeft_tag(String left_tag) {
        this.left_tag = left_tag;
    }

    public void setAbs_position(int abs_position) {
        this.abs_position = abs_position;
    }

    public void setArticle_channel(String article_channel) {
        this.article_channel = article_channel;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setAd_campaign_name(String ad_campaign_name) {
        this.ad_campaign_name = ad_campaign_name;
    }

    public void setAd_campaign_id(String ad_campaign_id) {
        this.ad_campaign_id = ad_campaign_id;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * bean.
     */
    public void setImpression_tracking_url(List<String> impression_tracking_url) {
        this.impression_tracking_url = impression_tracking_url;
    }
}
