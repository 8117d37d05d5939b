/*
 * Error handler for the VIP allowance request; it ignores the throwable and calls showLoading then
 * showEmptyState, so any failure ends on the empty state.
 */
package app.detail.haojia;

import io.reactivex.functions.Consumer;

public class VipErrorConsumer implements Consumer {
    public final DetailPresenter2 presenter;


    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        presenter.view.showLoading();
        presenter.view.showEmptyState();
    }

    public VipErrorConsumer(DetailPresenter2 presenter) {
        this.presenter = presenter;
    }

}
