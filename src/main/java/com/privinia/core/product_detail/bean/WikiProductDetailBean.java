/*
 * Holds the response for a product detail page as plain public data. The top-level object has one
 * data field. Its DetailDataBean carries product ids and type, article text, prices and counts as
 * strings, share texts and images, and an HTML body. It also points to nested objects for the
 * mall, the brand, opinion cards and categories. The nested types only store values through public
 * fields and accessors, with no checks or derived results, so every reference is null and every
 * int is 0 until set. Redirect targets appear as String-to-String maps in MallInfoBean and
 * BrandBean, each with both a getter and a setter.
 */
package com.privinia.core.product_detail.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import java.util.List;
import java.util.Map;

@Keep
public class WikiProductDetailBean extends BaseBean {

    /**
     * Null until assigned; a getter chain such as getData().getMall_info().getRows() needs a null
     * check at each step.
     */
    public DetailDataBean data;

    public DetailDataBean getData() {
        return data;
    }

    public void setData(DetailDataBean data) {
        this.data = data;
    }
    @Keep
    public static class DetailDataBean {
        /**
         * Prices, counts and flags in this bean are all kept as Strings, so any arithmetic or
         * comparison needs parsing first, and that parse must handle null or non-numeric text.
         */
        public String article_price;
        public String share_reward;
        /**
         * A String rather than an int or boolean, so checks on it compare text, and a missing
         * value stays null.
         */
        public String is_show_interaction;
        public String focus_pic;

        /**
         * Nests further: mall_info holds a redirect map and one RowsBeanX object.
         */
        public MallInfoBean mall_info;
        /**
         * pro_id and pro_hash_id are separate fields; nothing here derives one from the other or
         * keeps them in step.
         */
        public String pro_id;

        /**
         * Each entry holds only a type string and a title string.
         */
        public List<WikiCardOpinionBean> wiki_card_opinion;
        /**
         * The only int in DetailDataBean; it reads 0 when never set, so 0 cannot be told apart
         * from an absent value.
         */
        public int pro_type;
        public String article_title;
        public String article_channel_id;
        public String article_url;
        public String article_unworthy;
        public String pro_hash_id;
        public String article_worthy;
        public String share_pic;
        public String share_pic_title;
        /**
         * Holds the markup as one String; this class neither parses nor checks it.
         */
        public String html5_content;
        public String article_channel_name;
        public String article_collection;
        /**
         * A BrandBean with a logo URL, a title and its own redirect map.
         */
        public BrandBean article_brand;
        public String share_sub_title;
        public String share_title;
        public String article_comment;

        /**
         * Null until set; an empty list and a missing list are different cases for callers.
         */
        public List<CategoryBean> category_list;

        public String getArticle_price() {
            return article_price;
        }

        public void setArticle_price(String article_price) {
            this.article_price = article_price;
        }

        public String getShare_reward() {
            return share_reward;
        }

        public void setShare_reward(String share_reward) {
            this.share_reward = share_reward;
        }

        public String getIs_show_interaction() {
            return is_show_interaction;
        }

        public void setIs_show_interaction(String is_show_interaction) {
            this.is_show_interaction = is_show_interaction;
        }

        public String getFocus_pic() {
            return focus_pic;
        }

        public void setFocus_pic(String focus_pic) {
            this.focus_pic = focus_pic;
        }

        public MallInfoBean getMall_info() {
            return mall_info;
        }

        public void setMall_info(MallInfoBean mall_info) {
            this.mall_info = mall_info;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        /**
         * Returns the stored list itself, so edits made through it also change this bean's data.
         */
        public List<WikiCardOpinionBean> getWiki_card_opinion() {
            return wiki_card_opinion;
        }

        public void setWiki_card_opinion(List<WikiCardOpinionBean> wiki_card_opinion) {
            this.wiki_card_opinion = wiki_card_opinion;
        }

        public int getPro_type() {
            return pro_type;
        }

        public void setPro_type(int pro_type) {
            this.pro_type = pro_type;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_channel_id() {
            return article_channel_id;
        }

        public void setArticle_channel_id(String article_channel_id) {
            this.article_channel_id = article_channel_id;
        }

        public String getArticle_url() {
            return article_url;
        }

        public void setArticle_url(String article_url) {
            this.article_url = article_url;
        }

        public String getArticle_unworthy() {
            return article_unworthy;
        }

        public void setArticle_unworthy(String article_unworthy) {
            this.article_unworthy = article_unworthy;
        }

        public String getPro_hash_id() {
            return pro_hash_id;
        }

        public void setPro_hash_id(String pro_hash_id) {
            this.pro_hash_id = pro_hash_id;
        }

        public String getArticle_worthy() {
            return article_worthy;
        }

        public void setArticle_worthy(String article_worthy) {
            this.article_worthy = article_worthy;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }

        public String getShare_pic_title() {
            return share_pic_title;
        }

        public void setShare_pic_title(String share_pic_title) {
            this.share_pic_title = share_pic_title;
        }

        public String getHtml5_content() {
            return html5_content;
        }

        public void setHtml5_content(String html5_content) {
            this.html5_content = html5_content;
        }

        public String getArticle_channel_name() {
            return article_channel_name;
        }

        public void setArticle_channel_name(String article_channel_name) {
            this.article_channel_name = article_channel_name;
        }

        public String getArticle_collection() {
            return article_collection;
        }

        public void setArticle_collection(String article_collection) {
            this.article_collection = article_collection;
        }

        public BrandBean getArticle_brand() {
            return article_brand;
        }

        public void setArticle_brand(BrandBean article_brand) {
            this.article_brand = article_brand;
        }

        public String getShare_sub_title() {
            return share_sub_title;
        }

        public void setShare_sub_title(String share_sub_title) {
            this.share_sub_title = share_sub_title;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getArticle_comment() {
            return article_comment;
        }

        public void setArticle_comment(String article_comment) {
            this.article_comment = article_comment;
        }

        public List<CategoryBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryBean> category_list) {
            this.category_list = category_list;
        }
    }
    @Keep
    public static class MallInfoBean {
        /**
         * Keys and values are both Strings; any typed value must be parsed by the caller.
         */
        public Map<String,String> redirect_data;
        /**
         * Despite the plural name, rows is one RowsBeanX object, not a list.
         */
        public RowsBeanX rows;

        public Map<String,String> getRedirect_data() {
            return redirect_data;
        }

        public void setRedirect_data(Map<String,String> redirect_data) {
            this.redirect_data = redirect_data;
        }

        public RowsBeanX getRows() {
            return rows;
        }

        public void setRows(RowsBeanX rows) {
            this.rows = rows;
        }
        @Keep
        public static class RowsBeanX {
            public String article_name;
            /**
             * follow_num is a String, so counting or sorting by it needs parsing first.
             */
            public String follow_num;
            public String article_id;
            /**
             * The accessors follow this field's exact spelling, getArtilce_pic and setArtilce_pic,
             * so a rename must change all three together, along with any code that maps by field
             * name.
             */
            public String artilce_pic;
            public String article_content;

            public String getArticle_name() {
                return article_name;
            }

            public void setArticle_name(String article_name) {
                this.article_name = article_name;
            }

            public String getFollow_num() {
                return follow_num;
            }

            public void setFollow_num(String follow_num) {
                this.follow_num = follow_num;
            }

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getArtilce_pic() {
                return artilce_pic;
            }

            public void setArtilce_pic(String artilce_pic) {
                this.artilce_pic = artilce_pic;
            }

            public String getArticle_content() {
                return article_content;
            }

            public void setArticle_content(String article_content) {
                this.article_content = article_content;
            }
        }
    }

    @Keep
    public static class WikiCardOpinionBean {
        /**
         * Both fields are free text; no set of allowed type values is defined here.
         */
        public String type;
        public String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Stores one category as a title and an id, both Strings.
     */
    @Keep
    public static class CategoryBean {
        public String title;
        public String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    @Keep
    public static class BrandBean {
        public String article_logo_url;
        public String article_title;
        /**
         * Unlike ProductBean and SKUIdsBean in the attribute response, this type has a setter for
         * redirect_data.
         */
        public Map<String,String> redirect_data;

        public String getArticle_logo_url() {
            return article_logo_url;
        }

        public void setArticle_logo_url(String article_logo_url) {
            this.article_logo_url = article_logo_url;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public Map<String,String> getRedirect_data() {
            return redirect_data;
        }

        public void setRedirect_data(Map<String,String> redirect_data) {
            this.redirect_data = redirect_data;
        }
    }
}
