/*
 * Passes a remind result, the follow flag and target price, straight to the owning
 * WikiRequestHost's updateFollowState.
 */
package product.detail.price;

public final class WikiPresenterBinder implements WikiRequestHost.WikiPresenterListener {

    private final WikiRequestHost owner;

    public WikiPresenterBinder(WikiRequestHost owner) {
        this.owner = owner;
    }

    @Override
    public void onRemindResult(boolean follow, String targetPrice) {
        owner.updateFollowState(follow, targetPrice);
    }
}
