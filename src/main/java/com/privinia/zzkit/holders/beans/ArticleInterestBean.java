/*
 * Holds the not-interested options for an article: a flag, a dislike style name, a title and a
 * list of Interest entries, each with a plain getter and setter.
 */
package com.privinia.zzkit.holders.beans;

import java.util.List;

public class ArticleInterestBean {
    /**
     * is_not_interest
     */
    public int is_not_interest;

    /**
     * new_dislike_style
     */
    public String new_dislike_style;

    /**
     * not_interest
     */
    public List<Interest> not_interest;
    /**
     * not_interest_title
     */
    public String not_interest_title;

    /**
     * An int flag that reads 0 until it is set or parsed.
     */
    public int getIs_not_interest() {
        return is_not_interest;
    }

    public String getNew_dislike_style() {
        return new_dislike_style;
    }

    public String getNot_interest_title() {
        return not_interest_title;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean. It is null
     * until set.
     */
    public List<Interest> getNot_interest() {
        return not_interest;
    }

    public void setIs_not_interest(int is_not_interest) {
        this.is_not_interest = is_not_interest;
    }

    public void setNew_dislike_style(String new_dislike_style) {
        this.new_dislike_style = new_dislike_style;
    }

    public void setNot_interest_title(String not_interest_title) {
        this.not_interest_title = not_interest_title;
    }

    public void setNot_interest(List<Interest> not_interest) {
        this.not_interest = not_interest;
    }
}
