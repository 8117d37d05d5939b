package app.seltelix.ui;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.ModelProvider;
import product.detail.mvp.ViewParams;
import app.seltelix.presenter.SelteLixView;

/**
 * Adapts a provider of SelteLixDetails into one that yields plain SelteLixItems for the item
 * presenter.
 */
public class SelteLixDelegate implements ModelProvider {
    public final ModelProvider delegate;

    @Override
    public ViewParams getData() {
        // Casts, so the wrapped provider must return SelteLixDetails or null; any other type throws
        // ClassCastException.
        SelteLixContract.SelteLixDetails details = (SelteLixContract.SelteLixDetails) delegate.getData();
        return details == null ? null : new SelteLixView.SelteLixItems(
                details.wantItem, details.boughtItem, details.favoriteItem, details.name, details.link);
    }

    /**
     * The presenter argument is not kept.
     */
    public SelteLixDelegate(SelteLixPresenter presenter, ModelProvider delegate) {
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
