/*
 * Base repository holding a replaceable action delegate and the API client fixed at construction.
 */
package product.detail.mvp;

import app.filter.core.FilterContracts;

public abstract class BaseRepository implements Repository {
    /**
     * Not final, so RepoHolder.setDelegate can replace it.
     */
    public ActionDelegate delegate;
    public final FilterContracts apiClient;

    public BaseRepository(ActionDelegate delegate, FilterContracts mi) {
        this.delegate = delegate;
        this.apiClient = mi;
    }
}
