/*
 * Extends FeedHolderBean with an article pool type, a message with its render mode, a topic name
 * and a home-page flag, each a public field.
 */
package com.privinia.zzkit.holders.beans;

public class ArticleFeedBean extends FeedHolderBean {

    public String article_pool_type;

    /**
     * 横线下面的msg
     */
    public String msg;
    /**
     * msg是否需要渲染
     */
    public int msg_type;

    public String topic_name;

    /**
     * 是否使用于首页
     */
    public boolean isUseInHome = false;

    public String getArticle_pool_type() {
        return article_pool_type;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public boolean isUseInHome() {
        return isUseInHome;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    /**
     * Writes isUseInHome. That field starts false, so a bean never passed through here reads as
     * not for the home page.
     */
    public void setUseInHome(boolean useInHome) {
        isUseInHome = useInHome;
    }
}
