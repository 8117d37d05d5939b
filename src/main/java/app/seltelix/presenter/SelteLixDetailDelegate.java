/*
 * Wraps another ModelProvider so CommentBarPresenter receives comment bar state built from the
 * item presenter's data. getApiClient, getDelegate and getHandler pass straight through to the
 * wrapped provider.
 */
package app.seltelix.presenter;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.ModelProvider;
import product.detail.mvp.ViewParams;
import app.seltelix.comment.CommentBarView;

/**
 * Maps SelteLixItems to the comment bar state, passing only the favorite bean, name and link.
 */
public class SelteLixDetailDelegate implements ModelProvider {
    public final ModelProvider delegate;

    @Override
    public ViewParams getData() {
        // The wrapped provider must return SelteLixItems; a null result passes the cast but then
        // throws NullPointerException when the favorite bean is read below.
        SelteLixView.SelteLixItems item = (SelteLixView.SelteLixItems) delegate.getData();
        return new CommentBarView.CommentBarState(null, item.favoriteItem, null, item.name, item.link);
    }

    public SelteLixDetailDelegate(SelteLixItemPresenter presenter, ModelProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public FilterContracts getApiClient() {
        return delegate.getApiClient();
    }

    @Override
    public ActionDelegate getDelegate() {
        return delegate.getDelegate();
    }

    @Override
    public Object getHandler() {
        return delegate.getHandler();
    }
}
