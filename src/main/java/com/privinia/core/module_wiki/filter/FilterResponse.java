/*
 * Maps a filter response: a result url, a brand name and a list of FilterBean entries that a
 * filter list can show, select and deselect through the FilterItem interface.
 */
package com.privinia.core.module_wiki.filter;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import app.filter.ui.adapter.FilterItem;

import java.util.List;

@Keep
public class FilterResponse extends BaseBean {

    public FilterData data;

    @Keep
    public static class FilterData {
        public String url;
        public String brand_name;
        public List<FilterBean> list;
    }
    @Keep
    public static class FilterBean implements FilterItem {
        public String ID;
        public String title;
        public String parent_id;
        /**
         * Backs isSelected and setSelected and starts false for every parsed entry.
         */
        public boolean isSelect;

        @Override
        public String getShow_name() {
            return title;
        }

        /**
         * Returns null, so each entry reports no child items.
         */
        public List<? extends FilterItem> getChild() {
            return null;
        }

        @Override
        public boolean isSelected() {
            return isSelect;
        }

        @Override
        public void setSelected(boolean select) {
            isSelect = select;
        }
    }

}
