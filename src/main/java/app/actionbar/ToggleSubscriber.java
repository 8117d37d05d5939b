/*
 * RxJava consumer that, on each event, asks the owner fragment's page status to show its
 * network-error state, doing nothing when no page status exists.
 */
package app.actionbar;

import io.reactivex.functions.Consumer;

/**
 * 收到事件时通知页面状态对象。
 */
public class ToggleSubscriber implements Consumer {

  public final BaskDetailFragment owner;

  public ToggleSubscriber(BaskDetailFragment owner) {
    this.owner = owner;
  }

  @Override
  public void accept(final Object o) {
    Boolean value = (Boolean) o;
    if (BaskDetailFragment.getPageStatus(owner) != null) {
      BaskDetailFragment.getPageStatus(owner).showNetError();
    }
  }
}
