/*
 * Response model for a search call: the fields inherited from BaseBean plus a data object whose
 * rows list carries the feed items. @Keep on the outer and nested class keeps both classes and
 * their names through code shrinking.
 */
package com.privinia.client.bjxq.search.bean;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import java.util.List;

@Keep
public class SearchResultBean extends BaseBean {
    public SearchResultData data;

    @Keep
    public static class SearchResultData {
        /**
         * Can be null if the response carried no rows, since nothing here initialises it.
         */
        public List<FeedHolderBean> rows;

        public List<FeedHolderBean> getRows() {
            return this.rows;
        }

        public void setRows(List<FeedHolderBean> list) {
            this.rows = list;
        }
    }

    public SearchResultData getData() {
        return this.data;
    }

    public void setData(SearchResultData searchResultData) {
        this.data = searchResultData;
    }
}
