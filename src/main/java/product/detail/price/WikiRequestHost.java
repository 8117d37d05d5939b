/*
 * Callback contract a remind request reports to, plus WikiPresenterListener, which adds nothing to
 * PriceRemindFragment.RemindResultCallback.
 */
package product.detail.price;

/**
 * The price-remind page that a remind request reports back to: the request's result switches its
 * follow state and shows the target price.
 */
public interface WikiRequestHost {
    void updateFollowState(boolean follow, String targetPrice);

    interface WikiPresenterListener extends PriceRemindFragment.RemindResultCallback {
    }
}
