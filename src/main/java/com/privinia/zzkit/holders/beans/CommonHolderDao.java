/*
 * Read-only contract for an article feed cell. On top of the cell type it adds the article's
 * identity, titles, pictures, dates, channel and type data, promotion and source fields, redirect,
 * and nested category, brand, tag and mall lists. It also adds interaction, interest, share,
 * region and user beans. It declares no setters, so each implementer decides how values are
 * stored.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.zzkit.bean.RedirData;

import java.util.List;

public interface CommonHolderDao extends BaseHolderDao {

    /**
     * 区域信息
     */
    RegionBean getRegion();

    /**
     * 文章分享内容
     */
    ShareOnLineBean getShare_data();

    /**
     * 文章发布日期获取（PHP）
     */
    String getArticle_format_date();

    /**
     * 文章发布日期获取
     */
    String getArticle_date();

    /**
     * 连载期数
     */
    String getInfo();

    /**
     * 商家推广标记
     */
    String getPromotion_type();

    String getPromotion_id();

    String getPromotion_name();

    /**
     * 新来源
     */
    String getFrom_type();

    String getSource_from();

    int getArticle_channel_id();


    String getTime_sort();

    String getArticle_pic();

    String getArticle_title();

    String getArticle_subtitle();

    RedirData getRedirect_data();

    /**
     * 有价分类 左字段
     */
    List<ArticleCategory> getArticle_category();

    /**
     * 有价分类 右字段
     */
    List<ArticleBrand> getArticle_brand();

    List<ArticleTag> getArticle_tag();

    String getModel_type();

    String getArticle_channel_name();

    String getArticle_type_name();

    String getArticle_price();

    String getArticle_channel_color();

    /**
     * Type and channel ids are ints while their names and colors are strings, so an implementer
     * with no id must still return a number rather than null.
     */
    int getArticle_type_id();


    String getArticle_channel_type();

    /**
     * 是否置顶
     */
    int getArticle_top();

    String getArticle_hash_id();

    String getArticle_id();

    String getArticle_url();

    /**
     * Redeclares BaseHolderDao's method unchanged, so the content type codes documented there
     * apply here.
     */
    @Override
    int getCell_type();

    List<ArticleMall> getArticle_mall();

    ArticleInteractionBean getArticle_interaction();

    String getArticle_subtitle_color();

    ArticleInterestBean getArticle_interest();

    List<String> getArticle_pic_list();

    UserDataBean getUser_data();

    /**
     * 是否精选文章
     */
    int getIs_jsf();

    /**
     * 是否精选
     */
    int getIs_jdz();
}
