package app.actionbar;

/**
 * Empty interface; BaskDetailFragment stores its presenter under this type.
 */
public interface BaskDetailPresenter {

}
