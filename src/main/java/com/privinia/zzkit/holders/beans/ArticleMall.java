/*
 * An element of CommonHolderDao.getArticle_mall(): a picture, a title and a RedirData, in public
 * fields with plain accessors. Nothing is checked on set, so any field may be null, and callers
 * must handle a missing picture or redirect themselves.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

public class ArticleMall {
    /**
     * article_pic
     */
    public String article_pic;
    /**
     * article_title
     */
    public String article_title;
    /**
     * redirect_data
     */
    public RedirData redirect_data;

    public String getArticle_pic() {
        return article_pic;
    }

    public String getArticle_title() {
        return article_title;
    }

    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public void setArticle_pic(String article_pic) {
        this.article_pic = article_pic;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }
}
