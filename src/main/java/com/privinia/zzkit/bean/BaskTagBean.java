/*
 * Response model extending BaseBean whose data holds five section fields, brand, guess, baike,
 * history and keyword, each with a title and a rows list of the shared RowsBean type. RowsBean is
 * the only Serializable type here. It combines wiki, category, product, price and redirect fields
 * with a direction value read for layout.
 */
package com.privinia.zzkit.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BaskTagBean extends BaseBean {

    /**
     * Payload of the response; getData returns null while it is unset.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Besides the sections, it carries keyword, tab and placeholder, which have no accessors and
     * are read as public fields.
     */
    public static class DataBean {
        public BrandDataBean    brand_data;
        public String           keyword;
        public String           tab;
        /**
         * An int here, while each section keeps its own total as a String.
         */
        public int              total;
        public GuessDataBean    guess_data;
        public BaikeDataBean    baike_data;
        public HistoryDataBean  history_data;
        public KeywordDataBean  keyword_data;
        public String           placeholder;

        public BrandDataBean getBrand_data() {
            return brand_data;
        }

        public void setBrand_data(BrandDataBean brand_data) {
            this.brand_data = brand_data;
        }

        public GuessDataBean getGuess_data() {
            return guess_data;
        }

        public void setGuess_data(GuessDataBean guess_data) {
            this.guess_data = guess_data;
        }

        public BaikeDataBean getBaike_data() {
            return baike_data;
        }

        public void setBaike_data(BaikeDataBean baike_data) {
            this.baike_data = baike_data;
        }

        public HistoryDataBean getHistory_data() {
            return history_data;
        }

        public void setHistory_data(HistoryDataBean history_data) {
            this.history_data = history_data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public KeywordDataBean getKeyword_data() {
            return keyword_data;
        }

        public void setKeyword_data(KeywordDataBean keyword_data) {
            this.keyword_data = keyword_data;
        }

    }

    /**
     * Brand section: a title, a total kept as text, and rows.
     */
    public static class BrandDataBean {
        public String        title;
        public String        total;
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Same title, total and rows as the other sections, plus a timesort string.
     */
    public static class GuessDataBean {
        public String        title;
        public String        total;
        public String timesort;
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTimesort() {
            return timesort;
        }

        public void setTimesort(String timesort) {
            this.timesort = timesort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Same shape as BrandDataBean: title, text total and rows.
     */
    public static class BaikeDataBean {
        public String        title;
        public String        total;
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Same shape as BrandDataBean: title, text total and rows.
     */
    public static class HistoryDataBean {
        public String        title;
        public String        total;
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }

    /**
     * Unlike the other sections, it has no total field.
     */
    public static class KeywordDataBean {
        public String        title;
        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry in any section's rows. Java serialization of a row succeeds only if every non-null
     * field it holds, including the RedirData and the lists, is serializable too.
     */
    public static class RowsBean implements Serializable {
        public String       wiki_id;
        public List<String> category;
        public List<String> category_name;
        public float        y;
        public float        x;
        /**
         * Read by isShowLeftLayout, where only the value 1 counts.
         */
        public int          direction;
        public String       url;

        public String product_title;
        public String product_id;
        public String product_hash_id;
        public String haojia_id;
        public String product_pic_url;
        /**
         * A field of its own; getPro_discount_price_custom reads price_custom, not this field.
         */
        public String pro_discount_price;
        public String price_custom;
        public String data_type;
        public int    is_wiki;

        /**
         * Starts true for each new row and changes only through setCategoryValid.
         */
        public boolean isCategoryValid = true;

        public RedirData redirectDataBean;

        public List<String> getCategory() {
            return category;
        }

        public void setCategory(List<String> category) {
            this.category = category;
        }

        public boolean isCategoryValid() {
            return isCategoryValid;
        }

        public void setCategoryValid(boolean categoryValid) {
            isCategoryValid = categoryValid;
        }

        /**
         * True only when direction is 1; 0, 2 or any other value gives false.
         */
        public boolean isShowLeftLayout() {
            return direction == 1;
        }

        public int getIs_wiki() {
            return is_wiki;
        }

        public void setIs_wiki(int is_wiki) {
            this.is_wiki = is_wiki;
        }

        public String getWiki_id() {
            return wiki_id;
        }

        public void setWiki_id(String wiki_id) {
            this.wiki_id = wiki_id;
        }

        public List<String> getCategory_name() {
            return category_name;
        }

        public void setCategory_name(List<String> category_name) {
            this.category_name = category_name;
        }

        /**
         * Never returns null: a null or empty data_type comes back as an empty string.
         */
        public String getData_type() {
            return TextUtils.isEmpty(data_type) ? "" : data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getProduct_hash_id() {
            return product_hash_id;
        }

        public void setProduct_hash_id(String product_hash_id) {
            this.product_hash_id = product_hash_id;
        }

        public String getPro_discount_price() {
            return pro_discount_price;
        }

        public void setPro_discount_price(String pro_discount_price) {
            this.pro_discount_price = pro_discount_price;
        }

        public String getProduct_pic_url() {
            return product_pic_url;
        }

        public void setProduct_pic_url(String product_pic_url) {
            this.product_pic_url = product_pic_url;
        }

        public String getHaojia_id() {
            return haojia_id;
        }

        public void setHaojia_id(String haojia_id) {
            this.haojia_id = haojia_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * price_custom backs two accessor pairs, so this and getPro_discount_price_custom return
         * the same value.
         */
        public String getPrice_custom() {
            return price_custom;
        }

        public void setPrice_custom(String price_custom) {
            this.price_custom = price_custom;
        }

        public String getPro_discount_price_custom() {
            return price_custom;
        }

        /**
         * Writes the same field as setPrice_custom, so whichever of the two runs last wins.
         */
        public void setPro_discount_price_custom(String price_custom) {
            this.price_custom = price_custom;
        }

        public RedirData getRedirectDataBean() {
            return redirectDataBean;
        }

        public void setRedirectDataBean(RedirData redirectDataBean) {
            this.redirectDataBean = redirectDataBean;
        }
    }
}
