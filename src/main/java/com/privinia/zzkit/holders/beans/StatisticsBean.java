/*
 * Plain holder of five string statistics fields, filled by Gson through the public fields or by
 * the setters, and read through the getters.
 */
package com.privinia.zzkit.holders.beans;

/**
 * 数据解释类
 */
public class StatisticsBean {



    public String rank_id;
    public String article_type;
    public String zhuanlan_id;
    public String zhuanlan_name;
    public String zhuanlan_type;

    public String getArticle_type() {
        return article_type;
    }

    public String getRank_id() {
        return rank_id;
    }

    public String getZhuanlan_id() {
        return zhuanlan_id;
    }

    /**
     * zhuanlan_name has no setter, so it is set only by parsing or by writing the public field
     * directly.
     */
    public String getZhuanlan_name() {
        return zhuanlan_name;
    }

    public String getZhuanlan_type() {
        return zhuanlan_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public void setZhuanlan_id(String zhuanlan_id) {
        this.zhuanlan_id = zhuanlan_id;
    }

    public void setZhuanlan_type(String zhuanlan_type) {
        this.zhuanlan_type = zhuanlan_type;
    }
}
