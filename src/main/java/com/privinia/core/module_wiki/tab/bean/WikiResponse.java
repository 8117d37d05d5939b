/*
 * Pairs a list of FilterBean filters with one WikiFeedListBean feed page.
 */
package com.privinia.core.module_wiki.tab.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.FilterBean;

import java.util.List;

@Keep
public class WikiResponse {
    public List<FilterBean> filter;
    public WikiFeedListBean list;
}
