/*
 * Presenter contract that ties BaskListView to BaskListModel through Initializable and
 * BaskListActions, with no methods of its own.
 */
package app.bask.list;

import app.presenter.Initializable;

public interface BaskListPresenter extends Initializable<BaskListView, BaskListModel>, BaskListActions {
}
