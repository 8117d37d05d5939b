/*
 * Wraps a related-products reply: data holds rows of Feed12025Bean. getList returns the rows list
 * itself, not a copy.
 */
package com.privinia.core.haojia.bean;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.holders.beans.Feed12025Bean;

import java.util.List;

/**
 * Reply to youhui_relevant_article: the related products of a deal, as 12025 feed cards.
 */
public class RelevantProductBean extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<Feed12025Bean> rows;

        public List<Feed12025Bean> getList() {
            return rows;
        }
    }
}
