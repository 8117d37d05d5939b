/*
 * Wraps a response whose Data carries a code, shop and seller ids, link fields and an open-ended
 * extend_data map. getData returns the nested Data itself. setData only replaces the isv_code
 * inside the existing Data and does not swap the whole object.
 */
package com.privinia.zzkit.bean;

import java.util.Map;

public class IsvcodeBean  extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * Takes a String and writes it into data.isv_code, so data must already be non-null, or this
     * line throws NullPointerException. For example, setData("x") on a bean that holds a Data
     * makes getData().getIsv_code() return "x".
     */
    public void setData(String isvCode) {
        data.setIsv_code(isvCode);
    }

    /**
     * Data is a non-static inner class, so each instance keeps a reference to its enclosing
     * IsvcodeBean and can only be created through one.
     */
    public  class Data {

        public String isv_code;
        /**
         * The map values are untyped Objects, so readers must check and cast each value they take
         * out.
         */
        public Map<String, Object> extend_data;
        public String taobao_id;
        public String sub_type;
        public String taobao_shopid;
        public String taobao_sellerid;

        public String pid;
        public String mopenbp9;
        public String mopenbp10;
        public String link ;
        public String link_type ;
        public String eleme_url;
        public String url;
        /**
         * use_url is the only int in Data and defaults to 0 when unset; every other field defaults
         * to null.
         */
        public int use_url;

        public String getEleme_url() {
            return eleme_url;
        }

        public String getUrl() {
            return url;
        }

        public int getUse_url() {
            return use_url;
        }

        public void setEleme_url(String eleme_url) {
            this.eleme_url = eleme_url;
        }

        public String getLink() {
            return link;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getMopenbp9() {
            return mopenbp9;
        }

        public void setMopenbp9(String mopenbp9) {
            this.mopenbp9 = mopenbp9;
        }

        public String getMopenbp10() {
            return mopenbp10;
        }

        public void setMopenbp10(String mopenbp10) {
            this.mopenbp10 = mopenbp10;
        }

        public String getIsv_code() {
            return isv_code;
        }

        public void setIsv_code(String isv_code) {
            this.isv_code = isv_code;
        }

        /**
         * Returns the map itself, so changes made through it change this Data.
         */
        public Map<String, Object> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(Map<String, Object> extend_data) {
            this.extend_data = extend_data;
        }

        public String getTaobao_id() {
            return taobao_id;
        }

        public void setTaobao_id(String taobao_id) {
            this.taobao_id = taobao_id;
        }

        public String getSub_type() {
            return sub_type;
        }

        public void setSub_type(String sub_type) {
            this.sub_type = sub_type;
        }

        public String getTaobao_shopid() {
            return taobao_shopid;
        }

        public String getTaobao_sellerid() {
            return taobao_sellerid;
        }

        public void setTaobao_shopid(String taobao_shopid) {
            this.taobao_shopid = taobao_shopid;
        }

        public void setTaobao_sellerid(String taobao_sellerid) {
            this.taobao_sellerid = taobao_sellerid;
        }
    }
}
