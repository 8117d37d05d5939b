/*
 * Wraps a series reply: Data holds the result url, next_level_count and the series list. Each
 * WikiSeriesBean also acts as a FilterItem, so a filter list can show and select it directly.
 */
package com.privinia.core.module_wiki.series;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.BaseBean;

import app.filter.ui.adapter.FilterItem;

import java.util.List;

/**
 * A brand's series relations (series_relat): the series under a parent series id, how many
 * levels lie below them, and the result page url.
 */
@Keep
public class WikiSeriesResponse extends BaseBean {

    public Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        public String url;
        /**
         * A plain int, so it is 0 unless the reply sets it.
         */
        public int next_level_count;
        public List<WikiSeriesBean> list;

        public String getUrl() {
            return url;
        }

        public int getNext_level_count() {
            return next_level_count;
        }

        public List<WikiSeriesBean> getList() {
            return list;
        }
    }

    @Keep
    public static class WikiSeriesBean implements FilterItem {
        public String id;
        public String name;
        /**
         * Selection is local state, false until setSelected runs, and apart from id and name.
         */
        public boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The filter shows the series name itself, so setName also changes what the filter
         * displays.
         */
        @Override
        public String getShow_name() {
            return name;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
