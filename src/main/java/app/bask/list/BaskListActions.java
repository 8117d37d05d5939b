/*
 * Empty marker interface that BaskListPresenter extends; it declares no actions of its own.
 */
package app.bask.list;

public interface BaskListActions {
}
