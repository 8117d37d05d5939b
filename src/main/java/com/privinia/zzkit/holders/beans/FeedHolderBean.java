/*
 * Holds every field shared by the feed cards as public fields named exactly as the JSON keys, and
 * exposes each through the CommonHolderDao getters so holders can read any card type through that
 * one interface. Card-specific beans extend it and add only their own fields. Nothing here
 * validates or supplies defaults: a field the parsed row leaves unset stays null, or 0 for the
 * ints, so callers check strings, lists and nested beans before use. The only setter is
 * setCell_type; everything else is written by assigning the public fields directly.
 */
package com.privinia.zzkit.holders.beans;

import com.google.gson.annotations.JsonAdapter;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.zzkit.bean.RedirData;

import java.util.List;

/**
 * One feed row as the server sends it; Gson fills the fields by their JSON names, and cell_type
 * picks the card that shows it (FeedTypeAdapter parses the row as that card's bean).
 */
@JsonAdapter(FeedTypeAdapter.class)
public class FeedHolderBean implements CommonHolderDao {
    /**
     * region, share_data, redirect_data and the other nested beans can each be null on their own,
     * regardless of which string fields are filled.
     */
    public RegionBean region;
    public ShareOnLineBean share_data;
    public String article_format_date;
    public String article_date;
    public String info;
    public String promotion_type;
    public String promotion_id;
    public String promotion_name;
    public String from_type;
    public String source_from;
    public int article_channel_id;
    /**
     * time_sort and the two date fields stay strings exactly as sent; nothing here parses or
     * compares them.
     */
    public String time_sort;
    public String article_pic;
    public String article_title;
    public String article_subtitle;
    public RedirData redirect_data;
    /**
     * The list fields hold the parsed lists themselves, and their getters hand them out uncopied,
     * so a caller that edits one edits the row.
     */
    public List<ArticleCategory> article_category;
    public List<ArticleBrand> article_brand;
    public List<ArticleTag> article_tag;
    public String model_type;
    public String article_channel_name;
    public String article_type_name;
    public String article_price;
    public String article_channel_color;
    public int article_type_id;
    public String article_channel_type;
    /**
     * An int, not a boolean; getArticle_top returns the raw number.
     */
    public int article_top;
    public String article_hash_id;
    public String article_id;
    public String article_url;
    /**
     * cell_type selects the card; because setCell_type can overwrite the parsed value, the card
     * chosen follows whatever value was written last.
     */
    public int cell_type;
    public List<ArticleMall> article_mall;
    public ArticleInteractionBean article_interaction;
    public String article_subtitle_color;
    public ArticleInterestBean article_interest;
    public List<String> article_pic_list;
    public UserDataBean user_data;
    /**
     * is_jsf and is_jdz are returned as raw ints; no meaning is given to their values here.
     */
    public int is_jsf;
    public int is_jdz;

    @Override
    public RegionBean getRegion() {
        return region;
    }

    @Override
    public ShareOnLineBean getShare_data() {
        return share_data;
    }

    @Override
    public String getArticle_format_date() {
        return article_format_date;
    }

    @Override
    public String getArticle_date() {
        return article_date;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public String getPromotion_type() {
        return promotion_type;
    }

    @Override
    public String getPromotion_id() {
        return promotion_id;
    }

    @Override
    public String getPromotion_name() {
        return promotion_name;
    }

    @Override
    public String getFrom_type() {
        return from_type;
    }

    @Override
    public String getSource_from() {
        return source_from;
    }

    @Override
    public int getArticle_channel_id() {
        return article_channel_id;
    }

    @Override
    public String getTime_sort() {
        return time_sort;
    }

    @Override
    public String getArticle_pic() {
        return article_pic;
    }

    @Override
    public String getArticle_title() {
        return article_title;
    }

    @Override
    public String getArticle_subtitle() {
        return article_subtitle;
    }

    @Override
    public RedirData getRedirect_data() {
        return redirect_data;
    }

    @Override
    public List<ArticleCategory> getArticle_category() {
        return article_category;
    }

    @Override
    public List<ArticleBrand> getArticle_brand() {
        return article_brand;
    }

    @Override
    public List<ArticleTag> getArticle_tag() {
        return article_tag;
    }

    @Override
    public String getModel_type() {
        return model_type;
    }

    @Override
    public String getArticle_channel_name() {
        return article_channel_name;
    }

    @Override
    public String getArticle_type_name() {
        return article_type_name;
    }

    @Override
    public String getArticle_price() {
        return article_price;
    }

    @Override
    public String getArticle_channel_color() {
        return article_channel_color;
    }

    @Override
    public int getArticle_type_id() {
        return article_type_id;
    }

    @Override
    public String getArticle_channel_type() {
        return article_channel_type;
    }

    /** The corner marker over a card's picture (e.g. 广告), if any. */
    public String top_left_corner_marker;

    public String getTop_left_corner_marker() {
        return top_left_corner_marker;
    }

    @Override
    public int getArticle_top() {
        return article_top;
    }

    @Override
    public String getArticle_hash_id() {
        return article_hash_id;
    }

    @Override
    public String getArticle_id() {
        return article_id;
    }

    @Override
    public String getArticle_url() {
        return article_url;
    }

    @Override
    public int getCell_type() {
        return cell_type;
    }

    @Override
    public List<ArticleMall> getArticle_mall() {
        return article_mall;
    }

    @Override
    public ArticleInteractionBean getArticle_interaction() {
        return article_interaction;
    }

    @Override
    public String getArticle_subtitle_color() {
        return article_subtitle_color;
    }

    @Override
    public ArticleInterestBean getArticle_interest() {
        return article_interest;
    }

    @Override
    public List<String> getArticle_pic_list() {
        return article_pic_list;
    }

    @Override
    public UserDataBean getUser_data() {
        return user_data;
    }

    @Override
    public int getIs_jsf() {
        return is_jsf;
    }

    @Override
    public int getIs_jdz() {
        return is_jdz;
    }

    /**
     * Overwrites the type the row was parsed with; getCell_type reads the same field, so every
     * later lookup sees the new value.
     */
    public void setCell_type(int cell_type) {
        this.cell_type = cell_type;
    }

    /**
     * Reads the same field as getArticle_channel_id, so the two names always agree.
     */
    public int getArticleChannelId() {
        return article_channel_id;
    }

    /**
     * Same field as getArticle_id, under a second name.
     */
    public String getArticleId() {
        return article_id;
    }
}
