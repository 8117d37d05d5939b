/*
 * Model contract for the bask list; it adds no methods to ViewLifecycle.
 */
package app.bask.list;

import app.lifecycle.ViewLifecycle;

public interface BaskListModel extends ViewLifecycle {
}
