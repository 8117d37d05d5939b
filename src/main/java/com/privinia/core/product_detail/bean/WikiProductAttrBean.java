/*
 * Holds the response of a product attribute lookup as plain public data. The top-level object has
 * one data field. Its DataBean groups the current product, a list of attribute groups that each
 * list their values, a list of SKU entries and a list of SKU id entries. Every nested type is a
 * static class with public fields and matching accessors, and none of them computes or checks
 * anything, so unset references stay null and unset ints stay 0. Callers walk from getData() down
 * to these lists and must guard each level for null.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import java.util.List;
import java.util.Map;

@Keep
public class WikiProductAttrBean extends BaseBean {

    /**
     * Null until assigned, so any read of nested values through getData() must check it first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    @Keep
    public static class DataBean {

        /**
         * The product being shown, using the same ProductBean type as each entry in skus.
         */
        public ProductBean product;

        /**
         * Attribute groups; each AttrsBean carries its own list of AttrValueBean choices.
         */
        public List<AttrsBean> attrs;

        /**
         * Each SKU uses the full ProductBean shape, so it has its own id, name, picture, prices
         * and is_select value.
         */
        public List<ProductBean> skus;

        public List<SKUIdsBean> sku_ids;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this DataBean.
         */
        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public List<ProductBean> getSkus() {
            return skus;
        }

        public void setSkus(List<ProductBean> skus) {
            this.skus = skus;
        }

        public List<SKUIdsBean> getSku_ids() {
            return sku_ids;
        }

        public void setSku_ids(List<SKUIdsBean> sku_ids) {
            this.sku_ids = sku_ids;
        }
    }
    @Keep
    public static class ProductBean {
        public String hash_id;
        public String pro_id;
        public Map<String, String> redirect_data;
        public String pro_name;
        public String pro_pic;
        public String pro_price_note;
        public int pro_type;
        /**
         * Holds a single String, unlike AttrsBean.attr_values, which is a List<AttrValueBean>; the
         * shared name does not mean a shared type.
         */
        public String attr_values;
        /**
         * An int that reads 0 when never set; AttrValueBean has a field with the same name and
         * type.
         */
        public int is_select;
        public String pro_discount_price;
        public String article_url;
        public String article_price;

        public String getHash_id() {
            return hash_id;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        /**
         * ProductBean has no setter for redirect_data, so code that fills it must assign the
         * public field directly.
         */
        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_pic() {
            return pro_pic;
        }

        public void setPro_pic(String pro_pic) {
            this.pro_pic = pro_pic;
        }

        public String getPro_price_note() {
            return pro_price_note;
        }

        public void setPro_price_note(String pro_price_note) {
            this.pro_price_note = pro_price_note;
        }

        public int getPro_type() {
            return pro_type;
        }

        public void setPro_type(int pro_type) {
            this.pro_type = pro_type;
        }

        public String getAttr_values() {
            return attr_values;
        }

        public void setAttr_values(String attr_values) {
            this.attr_values = attr_values;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public String getPro_discount_price() {
            return pro_discount_price;
        }

        public void setPro_discount_price(String pro_discount_price) {
            this.pro_discount_price = pro_discount_price;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public String getArticle_price() {
            return article_price;
        }

        public void setArticle_price(String article_price) {
            this.article_price = article_price;
        }
    }
    @Keep
    public static class AttrsBean {
        public String attribute_name;
        public String attribute_id;

        /**
         * Null until set; an empty list and a missing list reach callers as different cases.
         */
        public List<AttrValueBean> attr_values;

        public String getAttribute_name() {
            return attribute_name;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public String getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(String attribute_id) {
            this.attribute_id = attribute_id;
        }

        public List<AttrValueBean> getAttr_values() {
            return attr_values;
        }

        public void setAttr_values(List<AttrValueBean> attr_values) {
            this.attr_values = attr_values;
        }
    }
    @Keep
    public static class AttrValueBean {
        public String attr_value_name;
        public String attr_value_id;
        /**
         * Both is_disabled and is_select are ints that default to 0 when not set, so an unset
         * value reads the same as an explicit 0.
         */
        public int is_disabled;
        public int is_select;

        public String getAttr_value_name() {
            return attr_value_name;
        }

        public void setAttr_value_name(String attr_value_name) {
            this.attr_value_name = attr_value_name;
        }

        public String getAttr_value_id() {
            return attr_value_id;
        }

        public void setAttr_value_id(String attr_value_id) {
            this.attr_value_id = attr_value_id;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }
    }
    @Keep
    public static class SKUIdsBean {
        public String hash_id;
        public String sku_id;
        /**
         * Like ProductBean, this type exposes redirect_data only through a getter and the public
         * field, with no setter.
         */
        public Map<String,String> redirect_data;

        public String getHash_id() {
            return hash_id;
        }

        public void setHash_id(String hash_id) {
            this.hash_id = hash_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public Map<String, String> getRedirect_data() {
            return redirect_data;
        }
    }
}
