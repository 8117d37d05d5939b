/*
 * Series model type; declares no members beyond ViewLifecycle's.
 */
package e.j.d.m.series;

import app.lifecycle.ViewLifecycle;

public interface SeriesModelContract extends ViewLifecycle {
}
