/*
 * Models a list of per-mall price rows: prices as Strings, an int stock status, redirect
 * parameters and an optional nested PopBean of coupon and sale texts. Getters and setters only
 * read or assign the public fields, so both paths see the same value. @Keep stops code shrinking
 * from removing or renaming these members, which matters when they are bound by field name.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

@Keep
public class ProRealPriceBean {

    /**
     * Null until assigned; no code here substitutes an empty list.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row per mall. Prices stay text, so any numeric use needs parsing and a guard for empty
     * or non-numeric values.
     */
    @Keep
    public static class RowsBean {
        public String mall_id;
        public String mall_name;
        public String pro_price;
        public String pro_gtm_price;
        public String pro_vipprice;
        /**
         * Stored by reference: getRedirect_data returns the same map, so edits made through it
         * change this row.
         */
        public Map<String, String> redirect_data;
        /**
         * is_gfw and is_direct_link are flags held as Strings, so tests on them compare text.
         */
        public String is_gfw;
        public String gfw_note;
        public String article_url;
        public String logo_url;
        /**
         * The only primitive field here: it reads 0 when never set, whereas every String field
         * reads null.
         */
        public int stock_status;
        public String pro_mall_name;
        public String pro_mall_low_price;
        public String is_direct_link;
        /**
         * Null when the row carries no PopBean.
         */
        public PopBean pop;

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_gtm_price() {
            return pro_gtm_price;
        }

        public void setPro_gtm_price(String pro_gtm_price) {
            this.pro_gtm_price = pro_gtm_price;
        }

        public String getPro_vipprice() {
            return pro_vipprice;
        }

        public void setPro_vipprice(String pro_vipprice) {
            this.pro_vipprice = pro_vipprice;
        }

        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }

        public void setRedirect_data(Map<String, String> redirect_data) {
            this.redirect_data = redirect_data;
        }

        public String getIs_gfw() {
            return is_gfw;
        }

        public void setIs_gfw(String is_gfw) {
            this.is_gfw = is_gfw;
        }

        public String getGfw_note() {
            return gfw_note;
        }

        public void setGfw_note(String gfw_note) {
            this.gfw_note = gfw_note;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public int getStock_status() {
            return stock_status;
        }

        public void setStock_status(int stock_status) {
            this.stock_status = stock_status;
        }

        public String getPro_mall_name() {
            return pro_mall_name;
        }

        public void setPro_mall_name(String pro_mall_name) {
            this.pro_mall_name = pro_mall_name;
        }

        public String getPro_mall_low_price() {
            return pro_mall_low_price;
        }

        public void setPro_mall_low_price(String pro_mall_low_price) {
            this.pro_mall_low_price = pro_mall_low_price;
        }

        public String getIs_direct_link() {
            return is_direct_link;
        }

        public void setIs_direct_link(String is_direct_link) {
            this.is_direct_link = is_direct_link;
        }

        public PopBean getPop() {
            return pop;
        }

        public void setPop(PopBean pop) {
            this.pop = pop;
        }
    }

    /**
     * redirect_data has a getter but no setter, so it can only be assigned through the public
     * field.
     */
    @Keep
    public static class PopBean {
        public String advance_info;
        public String coupon_info;
        public String coupon_url;
        public String flash_sale;
        public String sale_info;
        /**
         * A String, so a yes/no test means comparing text rather than reading a boolean.
         */
        public String is_show_coupon;
        public Map<String,String> redirect_data;

        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }

        public String getAdvance_info() {
            return advance_info;
        }

        public void setAdvance_info(String advance_info) {
            this.advance_info = advance_info;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(String coupon_info) {
            this.coupon_info = coupon_info;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public String getFlash_sale() {
            return flash_sale;
        }

        public void setFlash_sale(String flash_sale) {
            this.flash_sale = flash_sale;
        }

        public String getSale_info() {
            return sale_info;
        }

        public void setSale_info(String sale_info) {
            this.sale_info = sale_info;
        }

        public String getIs_show_coupon() {
            return is_show_coupon;
        }

        public void setIs_show_coupon(String is_show_coupon) {
            this.is_show_coupon = is_show_coupon;
        }
    }
}
