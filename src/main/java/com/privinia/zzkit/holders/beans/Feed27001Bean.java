/*
 * Adds three price-line strings to the base row; each getter returns its field as parsed, null
 * when nothing was ever assigned to it.
 */
package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 27001 (product card with its price line).
 */
public class Feed27001Bean extends FeedHolderBean {

    public String article_max_num_text;
    public String article_str_price;
    public String article_pro_type;

    public String getArticle_max_num_text() {
        return article_max_num_text;
    }

    public String getArticle_str_price() {
        return article_str_price;
    }

    public String getArticle_pro_type() {
        return article_pro_type;
    }
}
