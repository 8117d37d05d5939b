/*
 * Wraps a repository; setDelegate casts it to BaseRepository, so any other Repository type throws
 * ClassCastException.
 */
package product.detail.mvp;

public abstract class RepoHolder<Repo extends Repository> {
    public Repo repo;

    public void setDelegate(ActionDelegate delegate) {
        ((BaseRepository) repo).delegate = delegate;
    }

    public RepoHolder(Repo repo) {
        this.repo = repo;
    }
}
