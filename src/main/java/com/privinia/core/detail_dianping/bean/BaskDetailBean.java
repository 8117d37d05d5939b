/*
 * Gson model for article data, where the BaseBean subclass holds one DataBean that bundles article
 * fields with nested author (UserDataBean, AuthorRoleBean), video (VideoDataBean) and
 * subscription-tag (DingyueDataBean) objects. The type parameter T passes from BaskDetailBean
 * through DataBean into each DingyueDataBean's redirect_data, so the caller picks the redirect
 * type when parsing. Most classes rely on field names matching JSON keys, while DingyueDataBean
 * maps snake_case keys to camelCase fields with SerializedName. Every class is marked Keep so its
 * fields survive code shrinking and still match by name.
 */
package com.privinia.core.detail_dianping.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.privinia.zzkit.bean.BaseBean;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.zzkit.bean.ReportOtion;

import java.util.List;

/**
 * Top-level model; inherits the response fields of BaseBean and adds the data payload.
 */
@Keep
public class BaskDetailBean<T> extends BaseBean {


    /**
     * Stays null when the JSON has no data key, so check getData's result before using it.
     */
    public DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }


    /**
     * Holds the article itself; most scalar values, counts and flags included, are Strings, so
     * callers parse them.
     */
    @Keep
    public static class DataBean<T> {

        public String article_collection;//是否收藏
        public String article_hash_id;//文章的ID
        public String article_pic;
        public String article_status;
        public String article_type;
        public String article_url;
        public String article_channel_id;
        public String b_share_title;
        public String brand_ga;

        public String channel_id;
        public String comment_count;
        public String html5_content;//html代码
        public String configuration_type;
        public String description;
        public String article_id;
        public String is_outside_caiji;//是否外部采集 （0或者1）
        public String love_rating_count;
        public String mall_name_ga;
        public String main_tag;
        /**
         * The only int field in DataBean, so an absent or null key leaves it 0 rather than null.
         */
        public int is_full_screen;
        public String open_comment;
        public String share_pic;
        public String share_pic_title;
        public String share_sub_title;
        public String share_title;
        public String share_title_other;
        public String share_title_separate;
        public String share_wxapp_url;
        public String title;//当前页面的标题
        public String is_show_interaction;


        /**
         * List of image URLs as strings; null, not empty, when the key is missing.
         */
        public List<String> content_img_list;
        /**
         * Gson fills T with a concrete type only when the whole bean is parsed with a type token
         * naming it; parsed as a raw type, each redirect_data arrives in Gson's generic form, such
         * as a map for a JSON object.
         */
        public List<DingyueDataBean<T>> dingyue_data;
        /**
         * Parsed into ImgPlatformBean objects from the image_info key.
         */
        public List<ImgPlatformBean> image_info;
        /**
         * Element type is unspecified, so Gson builds generic values: maps for JSON objects,
         * strings, and Doubles for numbers.
         */
        public List<?> image_list;
        /**
         * Report choices; replaceable through setReport_option.
         */
        public List<ReportOtion> report_option;
        /**
         * Declared between the getters, but parsed like any other field.
         */
        public String article_category_ga;

        public String getArticle_category_ga() {
            return article_category_ga;
        }

        /**
         * Nested objects for the author and the video; each stays null when its key is absent.
         */
        public UserDataBean user_data;
        public VideoDataBean video_data;

        public String getArticle_channel_id() {
            return article_channel_id;
        }

        public String getArticle_collection() {
            return article_collection;
        }

        public String getArticle_hash_id() {
            return article_hash_id;
        }

        public String getArticle_pic() {
            return article_pic;
        }

        public String getArticle_status() {
            return article_status;
        }

        public String getArticle_type() {
            return article_type;
        }

        public String getArticle_url() {
            return article_url;
        }

        public String getB_share_title() {
            return b_share_title;
        }

        public String getBrand_ga() {
            return brand_ga;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getConfiguration_type() {
            return configuration_type;
        }

        public List<String> getContent_img_list() {
            return content_img_list;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<DingyueDataBean<T>> getDingyue_data() {
            return dingyue_data;
        }

        public String getHtml5_content() {
            return html5_content;
        }

        public List<ImgPlatformBean> getImage_info() {
            return image_info;
        }

        /**
         * Wildcard list, so read elements as Object and check their type before casting.
         */
        public List<?> getImage_list() {
            return image_list;
        }

        public String getIs_outside_caiji() {
            return is_outside_caiji;
        }

        public String getIs_show_interaction() {
            return is_show_interaction;
        }

        public String getLove_rating_count() {
            return love_rating_count;
        }

        public String getMain_tag() {
            return main_tag;
        }


        public String getMall_name_ga() {
            return mall_name_ga;
        }

        public String getOpen_comment() {
            return open_comment;
        }

        public List<ReportOtion> getReport_option() {
            return report_option;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public String getShare_pic_title() {
            return share_pic_title;
        }

        public String getShare_sub_title() {
            return share_sub_title;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_title_other() {
            return share_title_other;
        }

        public String getShare_title_separate() {
            return share_title_separate;
        }

        public String getShare_wxapp_url() {
            return share_wxapp_url;
        }

        public String getTitle() {
            return title;
        }

        public UserDataBean getUser_data() {
            return user_data;
        }

        public VideoDataBean getVideo_data() {
            return video_data;
        }

        /**
         * DataBean's only setters are for html5_content, is_show_interaction and report_option, so
         * these can be replaced after parsing; every field is public, so the rest can be assigned
         * directly.
         */
        public void setHtml5_content(String html5_content) {
            this.html5_content = html5_content;
        }

        public void setIs_show_interaction(String is_show_interaction) {
            this.is_show_interaction = is_show_interaction;
        }

        public void setReport_option(List<ReportOtion> report_option) {
            this.report_option = report_option;
        }

        /**
         * Returns 0 when the key was absent.
         */
        public int getIs_full_screen() {
            return is_full_screen;
        }

        public String getArticle_id() {
            return article_id;
        }
    }

    /**
     * Author profile for the article, read from the user_data key.
     */
    @Keep
    public static class UserDataBean {

        public String allow_follow;
        public String allow_skip_url;
        public String article_anonymous;
        public String article_count;
        public String avatar;
        public String description;
        public String fans_num;
        public String follow_count;
        public String follow_rule_type;
        public String is_deleted;
        public String is_locked;
        public String level;
        public String medal;
        public String nickname;
        public String user_privinia_id;
        /**
         * Nested object; null when the JSON has no author_role key.
         */
        public AuthorRoleBean author_role;

        public String getAllow_follow() {
            return allow_follow;
        }

        public String getAllow_skip_url() {
            return allow_skip_url;
        }

        public String getArticle_anonymous() {
            return article_anonymous;
        }

        public String getArticle_count() {
            return article_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDescription() {
            return description;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getFollow_rule_type() {
            return follow_rule_type;
        }

        public String getIs_deleted() {
            return is_deleted;
        }

        public String getIs_locked() {
            return is_locked;
        }

        public String getLevel() {
            return level;
        }

        public String getMedal() {
            return medal;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_privinia_id() {
            return user_privinia_id;
        }

        public AuthorRoleBean getAuthor_role() {
            return author_role;
        }
    }

    /**
     * Two strings read from the author_role object.
     */
    @Keep
    public static class AuthorRoleBean {
        public String official_auth_desc;
        public String official_auth_icon;

        public String getOfficial_auth_desc() {
            return official_auth_desc;
        }

        public String getOfficial_auth_icon() {
            return official_auth_icon;
        }
    }

    /**
     * Video details; dimensions and duration are Strings, so they need parsing before any
     * arithmetic.
     */
    @Keep
    public static class VideoDataBean {

        public String is_video;
        public String video_duration;
        public String video_height;
        public String video_id_tencent;
        public String video_id_youku;
        public String video_image;
        public String video_original;
        public String video_source;
        public String video_type;
        public String video_url;
        public String video_width;
        /**
         * Reuses ImgPlatformBean's tag type, so video tags and image tags share one shape.
         */
        public List<ImgPlatformBean.TagInfoBean> tag_info;

        public String getIs_video() {
            return is_video;
        }

        public List<ImgPlatformBean.TagInfoBean> getTag_info() {
            return tag_info;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVideo_height() {
            return video_height;
        }

        public String getVideo_id_tencent() {
            return video_id_tencent;
        }

        public String getVideo_id_youku() {
            return video_id_youku;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getVideo_original() {
            return video_original;
        }

        public String getVideo_source() {
            return video_source;
        }

        public String getVideo_type() {
            return video_type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_width() {
            return video_width;
        }

    }

    /**
     * Subscription tag entry; every field except redirect_data carries SerializedName, so renaming
     * those Java fields does not change the JSON key each reads.
     */
    @Keep
    public static class DingyueDataBean<T> {
        /**
         * For example, the JSON pair "tag_id": "12" sets tagId to "12".
         */
        @SerializedName("tag_id")
        public String tagId;

        @SerializedName("source_from")
        public String sourceFrom;

        @SerializedName("type")
        public String type;

        @SerializedName("wap_url")
        public String wapUrl;

        @SerializedName("keyword")
        public String keyword;

        @SerializedName("pic")
        public String pic;

        @SerializedName("allow_follow")
        public String allowFollow;

        @SerializedName("tag_type")
        public String tagType;

        @SerializedName("keyword_id")
        public String keywordId;

        @SerializedName("tag_name")
        public String tagName;


        @SerializedName("display")
        public String display;
        @SerializedName("display_title")
        public String displayTitle;
        @SerializedName("followed_num")
        public String followedNum;
        @SerializedName("article_num")
        public String articleNum;
        /**
         * Flags such as isZhifa and isHuati are Strings, so compare them as text, not as booleans.
         */
        @SerializedName("is_zhifa")
        public String isZhifa;
        @SerializedName("zhifa_weight")
        public String zhifaWeight;
        @SerializedName("is_huati")
        public String isHuati;
        @SerializedName("is_reward")
        public String isReward;
        /**
         * Has no SerializedName, so its key must stay redirect_data; its type is the T chosen for
         * the enclosing BaskDetailBean.
         */
        public T redirect_data;

        /**
         * Typed by T; after a raw parse, treating the result as a specific class fails with
         * ClassCastException where it is used.
         */
        public T getRedirect_data() {
            return redirect_data;
        }
    }

}
