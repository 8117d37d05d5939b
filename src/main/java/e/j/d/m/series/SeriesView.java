/*
 * Callbacks the series presenter uses: empty state, top-level list, sub-series list tagged by
 * level, and a toast.
 */
package e.j.d.m.series;

import com.privinia.core.module_wiki.series.WikiSeriesResponse;

import app.view.ViewContract;

import java.util.List;

public interface SeriesView extends ViewContract<SeriesContract> {
    void showEmpty2();

    void showSeriesList(List<WikiSeriesResponse.WikiSeriesBean> list);

    void showToast(String content);

    void showSubSeries(String level, List<WikiSeriesResponse.WikiSeriesBean> list);
}
