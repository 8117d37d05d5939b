/*
 * Series presenter contract tying SeriesView to SeriesModelContract; adds no members.
 */
package e.j.d.m.series;

import app.presenter.Initializable;

public interface SeriesContract extends Initializable<SeriesView, SeriesModelContract> {
}
