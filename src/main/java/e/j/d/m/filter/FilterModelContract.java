/*
 * Filter model type; declares no members beyond ViewLifecycle's.
 */
package e.j.d.m.filter;

import app.lifecycle.ViewLifecycle;

public interface FilterModelContract extends ViewLifecycle {
}
