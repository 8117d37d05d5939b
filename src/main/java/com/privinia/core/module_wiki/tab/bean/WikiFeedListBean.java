/*
 * Holds one page of feed rows as FeedHolderBean items alongside status and count values, all kept
 * as Strings; every field is null until assigned.
 */
package com.privinia.core.module_wiki.tab.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

import java.util.List;

@Keep
public class WikiFeedListBean {
    public String source;
    public String past_num;
    public String updated_num;
    public String is_new_user;
    public String list_style;
    public String is_new_active;
    public String start_rule;
    public String inte_version;
    /**
     * Null until assigned; nothing here turns an absent list into an empty one.
     */
    public List<FeedHolderBean> rows;
}
