/*
 * Error handler for the newborn-zone request; it ignores the throwable and calls showLoading then
 * showEmptyState, so any failure ends on the empty state.
 */
package app.detail.haojia;

import io.reactivex.functions.Consumer;

public class FetchErrorConsumer implements Consumer {
    public final DetailPresenter2 presenter;


    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        presenter.view.showLoading();
        presenter.view.showEmptyState();
    }

    public FetchErrorConsumer(DetailPresenter2 presenter) {
        this.presenter = presenter;
    }
}
