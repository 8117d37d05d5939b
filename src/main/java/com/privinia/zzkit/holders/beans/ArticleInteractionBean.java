/*
 * Counts and scores for an article's interactions: collections, comments, rating, worthy and
 * unworthy votes with their rate, author score, discussion and hot counts, plus a hide-comment
 * flag. Every count is a String, so it is shown or parsed exactly as received, and nothing here
 * checks that it is numeric. Each public field has a plain getter and setter.
 */
package com.privinia.zzkit.holders.beans;

public class ArticleInteractionBean {
    /**
     * article_collection
     */
    public String article_collection;
    /**
     * article_comment
     */
    public String article_comment;
    /**
     * article_rating
     */
    public String article_rating;
    /**
     * 不值人数
     */
    public String article_unworthy;
    /**
     * 值得人数
     */
    public String article_worthy;
    /**
     * 值得率
     */
    public String article_worthy_rates;
    /**
     * author_score
     */
    public String author_score;
    /**
     * discuss_num
     */
    public String discuss_num;
    /**
     * hot_count
     */
    public String hot_count;

    /**
     * is_hide_comment
     */
    public int is_hide_comment;

    public String getArticle_collection() {
        return article_collection;
    }

    public String getArticle_comment() {
        return article_comment;
    }

    public String getArticle_rating() {
        return article_rating;
    }

    public String getArticle_unworthy() {
        return article_unworthy;
    }

    public String getArticle_worthy() {
        return article_worthy;
    }

    /**
     * Returned as stored. It is not computed from article_worthy and article_unworthy, so setting
     * either of those leaves the rate unchanged.
     */
    public String getArticle_worthy_rates() {
        return article_worthy_rates;
    }

    public String getAuthor_score() {
        return author_score;
    }

    public String getDiscuss_num() {
        return discuss_num;
    }

    public String getHot_count() {
        return hot_count;
    }

    /**
     * An int flag that reads 0 until set, while the String counts read null until set.
     */
    public int getIs_hide_comment() {
        return is_hide_comment;
    }

    public void setArticle_collection(String article_collection) {
        this.article_collection = article_collection;
    }

    public void setArticle_comment(String article_comment) {
        this.article_comment = article_comment;
    }

    public void setArticle_rating(String article_rating) {
        this.article_rating = article_rating;
    }

    public void setArticle_unworthy(String article_unworthy) {
        this.article_unworthy = article_unworthy;
    }

    public void setArticle_worthy(String article_worthy) {
        this.article_worthy = article_worthy;
    }

    public void setArticle_worthy_rates(String article_worthy_rates) {
        this.article_worthy_rates = article_worthy_rates;
    }

    public void setAuthor_score(String author_score) {
        this.author_score = author_score;
    }

    public void setDiscuss_num(String discuss_num) {
        this.discuss_num = discuss_num;
    }

    public void setHot_count(String hot_count) {
        this.hot_count = hot_count;
    }

    /**
     * Any int is stored; nothing limits the value to 0 or 1.
     */
    public void setIs_hide_comment(int is_hide_comment) {
        this.is_hide_comment = is_hide_comment;
    }
}
