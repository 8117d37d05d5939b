/*
 * Extends FeedHolderBean with the deal fields of a feed card. These are prices, discount,
 * highlight and price tags, a message with its display mode, hot-rank data and index, a follow
 * flag, comment strings, a pinned notice, search-guide data, picture-bottom text, a position, a
 * center-line flag and a raw promotion JSON string. Most fields are public and have getters and
 * setters. The nested PicBottomTextBean holds the text settings for the bottom of the picture.
 */
package com.privinia.zzkit.holders.beans;

/**
 * 海淘和发现好价数据类
 */
public class BaseHaojiaBean extends FeedHolderBean {
    public String ga_log_type;

    public String msg;
    /* 海淘好价的一些字段 */
    public String article_page_price;
    public String article_discount;
    /**
     * Kept as text, so there are two accessors: getIs_highlighted() returns the raw value, and
     * isIs_highlighted() turns it into a boolean.
     */
    public String is_highlighted;
    public String price_tag;
    /**
     * msg_type
     * 0: 一行显示, 本地默认这个
     * 1：多行显示, icon图文显示
     */
    public int msg_type;
    public HotRankBean hot_rank;
    /**
     * 热榜序列
     */
    public int rank_index;
    /**
     * 商品名称
     */
    public String screenName;
    /**
     * 赚得钱
     */
    public String better_comment;
    /**
     * 奖励金
     */
    public String better_comment_author;
    /**
     * 是否关注了这个好价
     */
    public boolean isHaojiaFollowed;
    /**
     * 置顶提示
     */
    public String feed_notice_msg;
    /**
     * 首页搜索的时候，搜索引导数据
     */
    public transient boolean home_search_guide_show;
    /**
     * 大家都在搜的搜索数据
     */
    public HomeSearchGuideBean search_guide;
    /**
     * 图片底部文字
     */
    public PicBottomTextBean pic_bottom_text;
    /**
     * 商品所处的位置
     */
    public int biPosition;

    /**
     * 首页feed流，是否显示中线
     */
    public boolean isShowZhiLine = false;

    /**
     * 促销标签的浮层 tag，包含：促销信息tag、剩余库存tag、到手价tag
     * 类型为json格式， 为了支持样式的改变，就不换为对应的实体对象了
     */
    public String promotion_float;

    /**
     * The field and the getter share the name isShowZhiLine. The field starts false, so a home
     * feed card shows no center line until it is set.
     */
    public boolean isShowZhiLine() {
        return isShowZhiLine;
    }

    public void setShowZhiLine(boolean zhiLine) {
        isShowZhiLine = zhiLine;
    }

    public boolean isHaojiaFollowed() {
        return isHaojiaFollowed;
    }

    public void setHaojiaFollowed(boolean haojiaFollowed) {
        isHaojiaFollowed = haojiaFollowed;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * rank_index and biPosition are ints that read 0 when unset, so a stored 0 cannot be told
     * apart from a missing value.
     */
    public int getRank_index() {
        return rank_index;
    }

    public void setRank_index(int rank_index) {
        this.rank_index = rank_index;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    /**
     * Returns 0 when unset, which the field's comment names as the local default one-line mode.
     */
    public int getMsg_type() {
        return msg_type;
    }

    public HotRankBean getHot_rank() {
        return hot_rank;
    }

    public void setHot_rank(HotRankBean hot_rank) {
    }

    public String getArticle_page_price() {
        return article_page_price;
    }

    public void setArticle_page_price(String article_page_price) {
        this.article_page_price = article_page_price;
    }

    public String getArticle_discount() {
        return article_discount;
    }

    public void setArticle_discount(String article_discount) {
        this.article_discount = article_discount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIs_highlighted() {
        return is_highlighted;
    }

    /**
     * True only for the exact text "1". So "1" gives true, while null, "0", "true" and " 1" all
     * give false. Calling equals on the literal keeps a null field from throwing.
     */
    public boolean isIs_highlighted() {
        return "1".equals(is_highlighted);
    }

    public void setIs_highlighted(String is_highlighted) {
        this.is_highlighted = is_highlighted;
    }

    public String getBetter_comment() {
        return better_comment;
    }

    public void setBetter_comment(String better_comment) {
        this.better_comment = better_comment;
    }

    public String getBetter_comment_author() {
        return better_comment_author;
    }

    public void setBetter_comment_author(String better_comment_author) {
        this.better_comment_author = better_comment_author;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public HomeSearchGuideBean getSearch_guide() {
        return search_guide;
    }

    public void setSearch_guide(HomeSearchGuideBean search_guide) {
    }

    /**
     * The field is transient, so Java serialization skips it, and a deserialized bean reads false
     * until this flag is set again.
     */
    public boolean isHome_search_guide_show() {
        return home_search_guide_show;
    }

    public void setHome_search_guide_show(boolean home_search_guide_show) {
        this.home_search_guide_show = home_search_guide_show;
    }

    public String getFeed_notice_msg() {
        return feed_notice_msg;
    }

    public void setFeed_notice_msg(String feed_notice_msg) {
        this.feed_notice_msg = feed_notice_msg;
    }

    public PicBottomTextBean getPic_bottom_text() {
        return pic_bottom_text;
    }

    public void setPic_bottom_text(PicBottomTextBean pic_bottom_text) {
    }

    public int getBiPosition() {
        return biPosition;
    }

    public void setBiPosition(int biPosition) {
        this.biPosition = biPosition;
    }

    public String getGa_log_type() {
        return ga_log_type;
    }

    public void setGa_log_type(String ga_log_type) {
        this.ga_log_type = ga_log_type;
    }

    /**
     * Declared among the methods, but it is an ordinary public field like the rest, with its own
     * accessors.
     */
    public String article_new_user_tag;

    public String getArticle_new_user_tag() {
        return article_new_user_tag;
    }

    public void setArticle_new_user_tag(String article_new_user_tag) {
        this.article_new_user_tag = article_new_user_tag;
    }

    /**
     * Text settings for the bottom of the picture. type and bg_color are both strings, so "1"
     * versus "2" is compared as text, and bg_color must be read in the format that type selects.
     */
    public static class PicBottomTextBean {
        //文字
        public String text;
        //纯色背景值：hex; 渐变色值：jsonText
        public String bg_color;
        //背景类型： 1 = 纯色背景   2 = 渐变色背景
        public String type;
        //透明度：0~1的浮点数
        public float bg_opacity;
        //字体颜色
        public String text_color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Defaults to 0f when unset. The setter stores any float, so 1.5f or -1f is kept unchanged
         * rather than clamped to the documented range.
         */
        public float getBg_opacity() {
            return bg_opacity;
        }

        public void setBg_opacity(float bg_opacity) {
            this.bg_opacity = bg_opacity;
        }

        /**
         * text_color, like bg_color, is a raw string that nothing here parses.
         */
        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }
    }
}
