/*
 * Bask feed bean that reads and writes its praise count through the article interaction object
 * returned by getArticle_interaction, parses that count to an int on demand, and returns the id
 * held in its user data.
 */
package com.privinia.zzkit.bean;

import android.text.TextUtils;

import com.privinia.zzkit.holders.beans.ArticleInteractionBean;

public class Feed28001Bean extends BaseBaskBean {

    /** Set once the user's own praise is counted in the rating, so no later bind counts it again. */
    public transient boolean praiseCounted;

    /**
     * 文章点赞数
     * @return
     */
    public String getPraiseNum(){
        // "0" is used only when there is no interaction object. An interaction object with no
        // rating returns that null or empty rating instead.
        String   praiseNum = "0";
        ArticleInteractionBean articleInteractionBean = getArticle_interaction();
        if (articleInteractionBean != null){
            praiseNum = articleInteractionBean.getArticle_rating();
        }
        return praiseNum;
    }

    /**
     * 设置点赞数量
     * @param praiseNum
     */
    public void setPraiseNum(String praiseNum){
        ArticleInteractionBean articleInteractionBean = getArticle_interaction();
        // With no interaction object, the new count is dropped and nothing changes.
        if (articleInteractionBean != null){
            articleInteractionBean.setArticle_rating(praiseNum);
        }
    }

    public String getZdmId(){
        // Returns "" when there is no user data. Otherwise it returns whatever id the user data
        // holds, which can be null.
        String privinia_id = "";
        if (getUser_data() != null){
            privinia_id = getUser_data().getPrivinia_id();
        }
        return privinia_id;
    }


    /**
     *获取喜欢数量（点赞总人数）
     */
    public int getPraiseNumber() {
        // There are three outcomes: null or empty text gives 0, numeric text such as "15" gives
        // 15, and unparseable text such as "1.2k" falls through to -1. Callers can therefore tell
        // a bad value from zero.
        String dataStr = getPraiseNum();
        if (TextUtils.isEmpty(dataStr)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(dataStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }
}
