/*
 * Entry of a hot-search ranking: a title to show and the redirect data to follow when the entry is
 * chosen.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

/**
 * 搜索引流-热搜排行榜
 */
public class HotRankBean {
    public String article_title;//入口名称
    public RedirData redirect_data;//跳转链接

    public String getArticle_title() {
        return article_title;
    }

    /**
     * Null when the JSON has no redirect_data.
     */
    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }
}
