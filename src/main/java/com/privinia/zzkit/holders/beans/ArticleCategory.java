/*
 * An element of CommonHolderDao.getArticle_category(): a title, a subtitle and the RedirData to
 * follow. The fields are public, so direct access and the getters and setters read and write the
 * same values. Nothing is validated, so any of them may be null.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

public class ArticleCategory {
    /**
     * article_subtitle
     */
    public String article_subtitle;
    /**
     * article_title
     */
    public String article_title;
    /**
     * redirect_data
     */
    public RedirData redirect_data;

    public String getArticle_subtitle() {
        return article_subtitle;
    }

    public String getArticle_title() {
        return article_title;
    }

    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public void setArticle_subtitle(String article_subtitle) {
        this.article_subtitle = article_subtitle;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }
}
