/*
 * Holds one child link row, matching the sub_rows items of ArticleLinkBean: ids, link, store, a
 * time window, counts and redirect data, as public fields with accessors. Being Serializable, it
 * travels with its parent bean, provided its RedirData is serializable.
 */
package com.privinia.core.haojia.bean;

import com.privinia.zzkit.bean.RedirData;

import java.io.Serializable;

public class LinkData implements Serializable {
    public String id;
    /**
     * Keeps the parent row's id as a string, presumably matching the parent ArticleLinkBean id;
     * nothing here checks it.
     */
    public String parent_id;
    public String link;
    public String mall;
    /**
     * start_time and end_time stay as unparsed strings, so comparing them needs parsing elsewhere.
     */
    public String start_time;
    public String end_time;
    /**
     * pick_num and picked_num are plain ints that default to 0, so an unset count reads as zero.
     */
    public int pick_num;
    public int picked_num;
    public RedirData redirect_data;

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMall() {
        return mall;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getPick_num() {
        return pick_num;
    }

    public int getPicked_num() {
        return picked_num;
    }

    public RedirData getRedirect_data() {
        return redirect_data;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPick_num(int pick_num) {
        this.pick_num = pick_num;
    }

    public void setPicked_num(int picked_num) {
        this.picked_num = picked_num;
    }

    public void setRedirect_data(RedirData redirect_data) {
        this.redirect_data = redirect_data;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
