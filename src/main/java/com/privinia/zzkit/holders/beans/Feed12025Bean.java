/*
 * Adds the author's nickname and the collection count to the base feed row, both kept as the
 * strings the server sends.
 */
package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 12025 (picture card with the author and the collection count).
 */
public class Feed12025Bean extends FeedHolderBean {

    public String article_collection;
    public String nickname;

    public String getArticle_collection() {
        return article_collection;
    }

    public String getNickname() {
        return nickname;
    }
}
