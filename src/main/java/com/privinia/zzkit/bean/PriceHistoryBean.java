/*
 * Carries a price-history response: summary prices, a list of PriceHistory series, related
 * articles and a MoreInfo block, with the last two pointing to RedirData. All prices and dates are
 * Strings, so nothing here parses, validates or compares them, and callers must parse before doing
 * any arithmetic. The nested classes are static and independent of any outer instance. None of
 * these classes implements Serializable or Parcelable, unlike the RedirData they hold.
 */
package com.privinia.zzkit.bean;

import java.util.List;

/**
 * Each getter returns the stored reference itself, so lists such as price_history and
 * about_article can be changed in place by whoever reads them.
 */
public class PriceHistoryBean {
    public String module_name;
    public String frequent_price;
    public String price_avg;
    public String price_min;
    public String price_min_date;
    public String url;
    public String title;
    public String price_currency;
    public String price_prefix;
    /**
     * Stays null until set, because no empty list is created here, so code that iterates it must
     * check for null first.
     */
    public List<PriceHistory> price_history;
    public List<AboutArticle> about_article;
    public String wiki_hash_id;
    /**
     * The field is spelled all in lowercase as moreinfo, while its accessors are getMoreinfo and
     * setMoreinfo; anything that maps fields by name must use this exact spelling.
     */
    public MoreInfo moreinfo;

    public List<AboutArticle> getAbout_article() {
        return this.about_article;
    }

    public String getFrequent_price() {
        return this.frequent_price;
    }

    public String getModule_name() {
        return this.module_name;
    }

    public MoreInfo getMoreinfo() {
        return this.moreinfo;
    }

    public String getPrice_avg() {
        return this.price_avg;
    }

    public String getPrice_currency() {
        return this.price_currency;
    }

    public List<PriceHistory> getPrice_history() {
        return this.price_history;
    }

    public String getPrice_min() {
        return this.price_min;
    }

    public String getPrice_min_date() {
        return this.price_min_date;
    }

    public String getPrice_prefix() {
        return this.price_prefix;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getWiki_hash_id() {
        return this.wiki_hash_id;
    }

    public void setAbout_article(List<AboutArticle> about_article) {
        this.about_article = about_article;
    }

    public void setFrequent_price(String frequent_price) {
        this.frequent_price = frequent_price;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setMoreinfo(MoreInfo moreInfo) {
        this.moreinfo = moreInfo;
    }

    public void setPrice_avg(String price_avg) {
        this.price_avg = price_avg;
    }

    public void setPrice_currency(String price_currency) {
        this.price_currency = price_currency;
    }

    public void setPrice_history(List<PriceHistory> price_history) {
        this.price_history = price_history;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public void setPrice_min_date(String price_min_date) {
        this.price_min_date = price_min_date;
    }

    public void setPrice_prefix(String price_prefix) {
        this.price_prefix = price_prefix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWiki_hash_id(String wiki_hash_id) {
        this.wiki_hash_id = wiki_hash_id;
    }

    /**
     * A title paired with a RedirData. The nested RedirData is Parcelable but MoreInfo is not, so
     * passing a MoreInfo through a Parcel means writing its parts separately.
     */
    public static class MoreInfo {
        public RedirData redirect_data;
        public String title;

        public RedirData getRedirect_data() {
            return this.redirect_data;
        }

        public String getTitle() {
            return this.title;
        }

        public void setRedirect_data(RedirData redirData) {
            this.redirect_data = redirData;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds two pairs of channel fields side by side: channel with channel_id, and
     * article_channel_type with article_channel_id. Each is set on its own and nothing here
     * derives one from another, unlike RouterParams, which fills in its channel name from the id
     * when asked.
     */
    public static class AboutArticle {
        /**
         * Stored as an already formatted string; no date parsing happens here.
         */
        public String article_format_date;
        public String article_id;
        public RedirData redirect_data;
        public String article_title;

        public String article_channel_type;
        public int article_channel_id;

        public String channel;
        public int channel_id;
        public String article_sub_title;

        public int getArticle_channel_id() {
            return this.article_channel_id;
        }

        public String getArticle_channel_type() {
            return this.article_channel_type;
        }

        public String getArticle_format_date() {
            return this.article_format_date;
        }

        public String getArticle_id() {
            return this.article_id;
        }

        public String getArticle_sub_title() {
            return this.article_sub_title;
        }

        public String getArticle_title() {
            return this.article_title;
        }

        public String getChannel() {
            return this.channel;
        }

        public int getChannel_id() {
            return this.channel_id;
        }

        public RedirData getRedirect_data() {
            return this.redirect_data;
        }

        public void setArticle_channel_id(int article_channel_id) {
            this.article_channel_id = article_channel_id;
        }

        public void setArticle_channel_type(String article_channel_type) {
            this.article_channel_type = article_channel_type;
        }

        public void setArticle_format_date(String article_format_date) {
            this.article_format_date = article_format_date;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setArticle_sub_title(String article_sub_title) {
            this.article_sub_title = article_sub_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public void setRedirect_data(RedirData redirData) {
            this.redirect_data = redirData;
        }
    }

    /**
     * Each list field is a separate List<String> with no length check between them. Code that
     * reads date_list and price_list at the same index must therefore guard against lists of
     * different sizes. price_max and price_min are kept as given, not computed from price_list.
     */
    public static class PriceHistory {
        public List<String> data_list;
        public List<String> date_list;
        /**
         * A String rather than a boolean, so any test against it is a string comparison whose
         * accepted values are decided outside this class.
         */
        public String is_default;
        public List<String> price_list;
        public String price_max;
        public String price_min;
        public List<String> spot_list;
        public String title;

        public List<String> getData_list() {
            return this.data_list;
        }

        public List<String> getDate_list() {
            return this.date_list;
        }

        public String getIs_default() {
            return this.is_default;
        }

        public List<String> getPrice_list() {
            return this.price_list;
        }

        public String getPrice_max() {
            return this.price_max;
        }

        public String getPrice_min() {
            return this.price_min;
        }

        public List<String> getSpot_list() {
            return this.spot_list;
        }

        public String getTitle() {
            return this.title;
        }

        public void setData_list(List<String> data_list) {
            this.data_list = data_list;
        }

        public void setDate_list(List<String> date_list) {
            this.date_list = date_list;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setPrice_list(List<String> price_list) {
            this.price_list = price_list;
        }

        public void setPrice_max(String price_max) {
            this.price_max = price_max;
        }

        public void setPrice_min(String price_min) {
            this.price_min = price_min;
        }

        public void setSpot_list(List<String> spot_list) {
            this.spot_list = spot_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
