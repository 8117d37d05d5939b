/*
 * Data for a search guide bar: a title, a list of clickable tags and a list of typed conditions,
 * parsed from JSON into public fields.
 */
package com.privinia.zzkit.holders.beans;

import com.privinia.zzkit.bean.RedirData;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索引流引导栏组件
 */
public class HomeSearchGuideBean implements Serializable {

    public String article_title;//标题
    /**
     * Tag and Condition implement Serializable as well, because Java serialization of this bean
     * fails if any object reachable through these lists is not serializable.
     */
    public List<Tag> c_tag;
    public List<Condition> condition;

    public String getArticle_title() {
        return article_title;
    }

    public List<Tag> getC_tag() {
        return c_tag;
    }

    public List<Condition> getCondition() {
        return condition;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setC_tag(List<Tag> c_tag) {
        this.c_tag = c_tag;
    }

    public void setCondition(List<Condition> condition) {
        this.condition = condition;
    }

    /**
     * Each tag carries its own title and redirect data, so a click on it can be handled without
     * the outer bean.
     */
    public static class Tag implements Serializable {
        public String article_title;
        public RedirData redirect_data;//Tag点击后跳转的数据

        public String getArticle_title() {
            return article_title;
        }

        public RedirData getRedirect_data() {
            return redirect_data;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public void setRedirect_data(RedirData redirect_data) {
            this.redirect_data = redirect_data;
        }
    }

    /**
     * A condition pairs a c_type name with a c_value stored as a long, so values beyond int range
     * are kept intact.
     */
    public static class Condition implements Serializable {
        public String c_type;//条件名称类型
        public long c_value;//条件类型值
        public String getC_type() {
            return c_type;
        }
        public long getC_value() {
            return c_value;
        }
        public void setC_type(String c_type) {
            this.c_type = c_type;
        }

        public void setC_value(long c_value) {
            this.c_value = c_value;
        }
    }

}
