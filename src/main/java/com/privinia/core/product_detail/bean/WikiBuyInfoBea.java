/*
 * Nests one DataBean under a BaseBean subclass, and DataBean gathers the other sections: a
 * ProRealPriceBean of mall prices, two WikiProductAttrBean.ProductBean values (product, and
 * dingyue inside HistoryPriceBean), price logs with per-series histories, a HaojiaBean list with a
 * MoreUrlBean, tab entries and shops. Each nested class is a @Keep holder of public fields whose
 * getters and setters only read or assign them, so values stay null (false for the one boolean)
 * until filled. Reading a deep value such as data.history_price.price_logs.price_min needs a null
 * check at every step.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import java.util.List;
import java.util.Map;

@Keep
public class WikiBuyInfoBea extends BaseBean {

    /**
     * The single field this class adds to BaseBean; all sections below sit under it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is an independent section, and any one of them may be null on its own.
     */
    @Keep
    public static class DataBean {

        /**
         * Reuses ProRealPriceBean, so its rows carry the same mall price fields as elsewhere.
         */
        public ProRealPriceBean pro_real_price;
        /**
         * Same ProductBean type as HistoryPriceBean.dingyue, so a change to that class affects
         * both places.
         */
        public WikiProductAttrBean.ProductBean product;
        public HistoryPriceBean history_price;
        public HaojiaBean haojia;
        /**
         * Each TabDataBean pairs a tab_type with a title, kept in list order.
         */
        public List<TabDataBean> tab_data;
        public List<ShopBean> shop;

        public ProRealPriceBean getPro_real_price() {
            return pro_real_price;
        }

        public void setPro_real_price(ProRealPriceBean pro_real_price) {
            this.pro_real_price = pro_real_price;
        }

        public WikiProductAttrBean.ProductBean getProduct() {
            return product;
        }

        public void setProduct(WikiProductAttrBean.ProductBean product) {
            this.product = product;
        }

        public HistoryPriceBean getHistory_price() {
            return history_price;
        }

        public void setHistory_price(HistoryPriceBean history_price) {
            this.history_price = history_price;
        }

        public HaojiaBean getHaojia() {
            return haojia;
        }

        public void setHaojia(HaojiaBean haojia) {
            this.haojia = haojia;
        }

        public List<TabDataBean> getTab_data() {
            return tab_data;
        }

        public void setTab_data(List<TabDataBean> tab_data) {
            this.tab_data = tab_data;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public void setShop(List<ShopBean> shop) {
            this.shop = shop;
        }
    }

    /**
     * Has a getter but no setter; assigning redirect_data means writing the public field.
     */
    @Keep
    public static class MoreUrlBean {

        public Map<String,String> redirect_data;

        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }

    }

    /**
     * Counts, prices and dates are Strings, and article_tag_is_highlighted is the only boolean. As
     * with MoreUrlBean, redirect_data has no setter.
     */
    @Keep
    public static class HaoJiaItemBean {
        public String article_channel;
        public String article_channel_name;
        public String article_collection;
        public String article_comment;
        /**
         * A date held as text; no parsing or format check happens in this class.
         */
        public String article_format_date;
        public String article_id;
        public String article_mall;
        public String article_pic;
        public String article_price;
        public String article_price_color;
        /**
         * Primitive, so an absent value and an explicit false both read false.
         */
        public boolean article_tag_is_highlighted;
        public String article_title;
        public String article_worthy_rates;
        /**
         * Null until set; nothing converts it to an empty list.
         */
        public List<String> article_tags;
        public Map<String,String> redirect_data;

        public String getArticle_channel() {
            return article_channel;
        }

        public void setArticle_channel(String article_channel) {
            this.article_channel = article_channel;
        }

        public String getArticle_channel_name() {
            return article_channel_name;
        }

        public void setArticle_channel_name(String article_channel_name) {
            this.article_channel_name = article_channel_name;
        }

        public String getArticle_collection() {
            return article_collection;
        }

        public void setArticle_collection(String article_collection) {
            this.article_collection = article_collection;
        }

        public String getArticle_comment() {
            return article_comment;
        }

        public void setArticle_comment(String article_comment) {
            this.article_comment = article_comment;
        }

        public String getArticle_format_date() {
            return article_format_date;
        }

        public void setArticle_format_date(String article_format_date) {
            this.article_format_date = article_format_date;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getArticle_mall() {
            return article_mall;
        }

        public void setArticle_mall(String article_mall) {
            this.article_mall = article_mall;
        }

        public String getArticle_pic() {
            return article_pic;
        }

        public void setArticle_pic(String article_pic) {
            this.article_pic = article_pic;
        }

        public String getArticle_price() {
            return article_price;
        }

        public void setArticle_price(String article_price) {
            this.article_price = article_price;
        }

        public String getArticle_price_color() {
            return article_price_color;
        }

        public void setArticle_price_color(String article_price_color) {
            this.article_price_color = article_price_color;
        }

        public boolean getArticle_tag_is_highlighted() {
            return article_tag_is_highlighted;
        }

        public void setArticle_tag_is_highlighted(boolean article_tag_is_highlighted) {
            this.article_tag_is_highlighted = article_tag_is_highlighted;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_worthy_rates() {
            return article_worthy_rates;
        }

        public void setArticle_worthy_rates(String article_worthy_rates) {
            this.article_worthy_rates = article_worthy_rates;
        }

        public List<String> getArticle_tags() {
            return article_tags;
        }

        public void setArticle_tags(List<String> article_tags) {
            this.article_tags = article_tags;
        }

        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }

    }

    /**
     * Pairs the HaoJiaItemBean list with one MoreUrlBean; either may be null independently.
     */
    @Keep
    public static class HaojiaBean {

        public MoreUrlBean more_url;
        public List<HaoJiaItemBean> list;

        public MoreUrlBean getMore_url() {
            return more_url;
        }

        public void setMore_url(MoreUrlBean more_url) {
            this.more_url = more_url;
        }

        public List<HaoJiaItemBean> getList() {
            return list;
        }

        public void setList(List<HaoJiaItemBean> list) {
            this.list = list;
        }
    }

    /**
     * Pairs a ProductBean under the name dingyue with the price logs.
     */
    @Keep
    public static class HistoryPriceBean {

        public WikiProductAttrBean.ProductBean dingyue;
        public PriceLogsBean price_logs;

        public WikiProductAttrBean.ProductBean getDingyue() {
            return dingyue;
        }

        public void setDingyue(WikiProductAttrBean.ProductBean dingyue) {
            this.dingyue = dingyue;
        }

        public PriceLogsBean getPrice_logs() {
            return price_logs;
        }

        public void setPrice_logs(PriceLogsBean price_logs) {
            this.price_logs = price_logs;
        }
    }

    /**
     * Summary values (price_avg, price_min and price_min_date) as Strings plus one PriceHistory
     * per series; the accessors are declared out of field order but map one to one.
     */
    @Keep
    public static class PriceLogsBean {

        public String price_avg;
        /**
         * A date held as text; nothing here parses or checks its format.
         */
        public String price_min_date;
        public String price_min;
        public List<PriceHistory> price_history;

        public String getPrice_avg() {
            return price_avg;
        }

        public String getPrice_min_date() {
            return price_min_date;
        }

        public void setPrice_min_date(String price_min_date) {
            this.price_min_date = price_min_date;
        }

        public void setPrice_avg(String price_avg) {
            this.price_avg = price_avg;
        }

        public List<PriceHistory> getPrice_history() {
            return price_history;
        }

        public void setPrice_history(List<PriceHistory> price_history) {
            this.price_history = price_history;
        }

        public String getPrice_min() {
            return price_min;
        }

        public void setPrice_min(String price_min) {
            this.price_min = price_min;
        }

    }

    /**
     * The four lists are independent, with no size check between them, so code that walks them by
     * index must stop at the shortest. price_max and price_min are text: compared as strings, "9"
     * sorts after "10", so a numeric comparison needs parsing first.
     */
    @Keep
    public static class PriceHistory {
        public List<String> data_list;
        public List<String> date_list;
        public List<String> price_list;
        public List<String> spot_list;
        public String title;
        /**
         * A String flag, so tests on it compare text.
         */
        public String is_default;
        /**
         * These bounds belong to this one series and are separate from PriceLogsBean's own
         * price_min.
         */
        public String price_max;
        public String price_min;

        public List<String> getData_list() {
            return data_list;
        }

        public void setData_list(List<String> data_list) {
            this.data_list = data_list;
        }

        public List<String> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<String> date_list) {
            this.date_list = date_list;
        }

        public List<String> getPrice_list() {
            return price_list;
        }

        public void setPrice_list(List<String> price_list) {
            this.price_list = price_list;
        }

        public List<String> getSpot_list() {
            return spot_list;
        }

        public void setSpot_list(List<String> spot_list) {
            this.spot_list = spot_list;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getPrice_max() {
            return price_max;
        }

        public void setPrice_max(String price_max) {
            this.price_max = price_max;
        }

        public String getPrice_min() {
            return price_min;
        }

        public void setPrice_min(String price_min) {
            this.price_min = price_min;
        }
    }

    /**
     * shop_tels and shops_tel, like shop_name and shops_address, are separate fields; nothing here
     * keeps the two phone fields in step.
     */
    @Keep
    public static class ShopBean {

        public String shop_hours;
        public String shop_name;
        public String shop_services;
        public String shop_tels;
        public String shop_types;
        public String shops_address;
        public String shops_tel;

        public String getShop_hours() {
            return shop_hours;
        }

        public void setShop_hours(String shop_hours) {
            this.shop_hours = shop_hours;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_services() {
            return shop_services;
        }

        public void setShop_services(String shop_services) {
            this.shop_services = shop_services;
        }

        public String getShop_tels() {
            return shop_tels;
        }

        public void setShop_tels(String shop_tels) {
            this.shop_tels = shop_tels;
        }

        public String getShop_types() {
            return shop_types;
        }

        public void setShop_types(String shop_types) {
            this.shop_types = shop_types;
        }

        public String getShops_address() {
            return shops_address;
        }

        public void setShops_address(String shops_address) {
            this.shops_address = shops_address;
        }

        public String getShops_tel() {
            return shops_tel;
        }

        public void setShops_tel(String shops_tel) {
            this.shops_tel = shops_tel;
        }
    }

    /**
     * tab_type and title are plain Strings with no fixed set of values checked here.
     */
    @Keep
    public static class TabDataBean {

        public String tab_type;
        public String title;

        public String getTab_type() {
            return tab_type;
        }

        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
