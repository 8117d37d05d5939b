/*
 * Mutable holder for one article_title; it is the element type of
 * CommonHolderDao.getArticle_brand().
 */
package com.privinia.zzkit.holders.beans;

public class ArticleBrand {
    /**
     * article_title
     */
    public String article_title;

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }
}
