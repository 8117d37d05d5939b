/*
 * Describes one tag shown with an article. It holds text and picture, price, product and count
 * strings, colors for the decorations beside the title, a begin and end color pair, a cell type,
 * two int flags, a model type, a unit, extra info and a RedirData to follow. Every field is public
 * with a plain getter and setter, and no setter validates or converts its value. Instances are the
 * elements of CommonHolderDao.getArticle_tag().
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

public class ArticleTag {
    /**
     * article_pic
     */
    public String article_pic;
    /**
     * article_price
     */
    public String article_price;
    /**
     * 标题右侧metro标签背景色
     */
    public String article_price_color;
    /**
     * article_product
     */
    public String article_product;
    /**
     * article_product_num
     */
    public String article_product_num;
    /**
     * article_silver
     */
    public String article_silver;
    /**
     * 标题右侧点点点背景色
     */
    public String article_silver_color;
    /**
     * article_subtitle
     */
    public String article_subtitle;
    /**
     * 标题右侧tag字体颜色
     */
    public String article_subtitle_color;
    /**
     * article_title
     */
    public String article_title;
    /**
     * begin_color
     */
    public String begin_color;
    /**
     * 标签类型：1、纯文字；2、图标+文字；3、视频；4、二合一模块(标签+标签)；5、三合一模块(标签+标签+标签)
     */
    public String cell_type;
    /**
     * end_color
     */
    public String end_color;
    /**
     * info
     */
    public String info;
    /**
     * 图标/标签是否在列表中隐藏 0、否；1、是
     */
    public int is_hidden;
    /**
     * 标签是否高亮 0、否；1、是
     */
    public int is_highlighted;
    /**
     * model_type
     */
    public String model_type;
    /**
     * redirect_data
     */
    public RedirData redirect_data;
    /**
     * unit
     */
    public String unit;

    public String getArticle_pic() {
        return article_pic;
    }

    public String getArticle_price() {
        return article_price;
    }

    /**
     * Colors are kept as raw strings; nothing here parses them, so a malformed value is stored as
     * given.
     */
    public String getArticle_price_color() {
        return article_price_color;
    }

    public String getArticle_product() {
        return article_product;
    }

    public String getArticle_product_num() {
        return article_product_num;
    }

    public String getArticle_silver() {
        return article_silver;
    }

    public String getArticle_silver_color() {
        return article_silver_color;
    }

    public String getArticle_subtitle() {
        return article_subtitle;
    }

    public String getArticle_subtitle_color() {
        return article_subtitle_color;
    }

    public String getArticle_title() {
        return article_title;
    }

    /**
     * begin_color and end_color are independent strings; nothing here requires both to be set
     * together.
     */
    public String getBegin_color() {
        return begin_color;
    }

    /**
     * cell_type is a String even though its documented values are numbers, so a check for video
     * compares text, as in "3".equals(getCell_type()). Passing an Integer 3 to equals would not
     * match.
     */
    public String getCell_type() {
        return cell_type;
    }

    public String getEnd_color() {
        return end_color;
    }

    public String getInfo() {
        return info;
    }

    /**
     * An int, so a tag whose value was never set reads 0, which the field's own scale treats as
     * not hidden.
     */
    public int getIs_hidden() {
        return is_hidden;
    }

    /**
     * Also reads 0 when unset, which means not highlighted. Values other than 0 and 1 are stored
     * unchanged.
     */
    public int getIs_highlighted() {
        return is_highlighted;
    }

    public String getModel_type() {
        return model_type;
    }

    /**
     * May be null when the tag carries no redirect; nothing here supplies a default.
     */
    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public String getUnit() {
        return unit;
    }

    public void setArticle_pic(String article_pic) {
        this.article_pic = article_pic;
    }

    public void setArticle_price(String article_price) {
        this.article_price = article_price;
    }

    public void setArticle_price_color(String article_price_color) {
        this.article_price_color = article_price_color;
    }

    public void setArticle_product(String article_product) {
        this.article_product = article_product;
    }

    public void setArticle_product_num(String article_product_num) {
        this.article_product_num = article_product_num;
    }

    public void setArticle_silver(String article_silver) {
        this.article_silver = article_silver;
    }

    public void setArticle_silver_color(String article_silver_color) {
        this.article_silver_color = article_silver_color;
    }

    public void setArticle_subtitle(String article_subtitle) {
        this.article_subtitle = article_subtitle;
    }

    public void setArticle_subtitle_color(String article_subtitle_color) {
        this.article_subtitle_color = article_subtitle_color;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setBegin_color(String begin_color) {
        this.begin_color = begin_color;
    }

    /**
     * Stores the text as given, so "03" or "3 " with a trailing space would not equal "3".
     */
    public void setCell_type(String cell_type) {
        this.cell_type = cell_type;
    }

    public void setEnd_color(String end_color) {
        this.end_color = end_color;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Accepts any int. A value such as 2 is kept as is, outside the documented 0 or 1.
     */
    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setIs_highlighted(int is_highlighted) {
        this.is_highlighted = is_highlighted;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
