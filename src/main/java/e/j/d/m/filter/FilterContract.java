/*
 * Contract for the filter presenter: initializable with FilterView and its model, handles the
 * list's filter actions, and adds bind.
 */
package e.j.d.m.filter;

import com.privinia.core.module_wiki.widget.WikiSeriesThreeListView;

import app.presenter.Initializable;

public interface FilterContract extends Initializable<FilterView, FilterModelContract>,
        WikiSeriesThreeListView.FilterActionListener {
    void bind();
}
