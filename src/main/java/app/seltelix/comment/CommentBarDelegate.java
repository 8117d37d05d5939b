/*
 * Lets a TradeBarPresenter read a comment-bar provider: the delegate, api client and handler pass
 * straight through, and getData repackages the comment state as a trade-bar state.
 */
package app.seltelix.comment;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.ModelProvider;
import product.detail.mvp.ViewParams;
import app.seltelix.trade.TradeBarView;

public class CommentBarDelegate implements ModelProvider {
    public final ModelProvider delegate;

    public CommentBarDelegate(CommentBarPresenter presenter, ModelProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public ActionDelegate getDelegate() {
        return delegate.getDelegate();
    }

    @Override
    public ViewParams getData() {
        // The wrapped provider's data must be a CommentBarState, or this cast throws.
        CommentBarView.CommentBarState data = (CommentBarView.CommentBarState) delegate.getData();
        // Worth and unworth are set to null and thumbUp is dropped; favorite, comment, name and
        // link carry over.
        return new TradeBarView.TradeBarState(null ,null, data.favorite, data.comment, data.name, data.link);
    }

    @Override
    public FilterContracts getApiClient() {
        return delegate.getApiClient();
    }

    @Override
    public Object getHandler() {
        return delegate.getHandler();
    }
}
