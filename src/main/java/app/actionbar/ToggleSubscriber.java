package app.actionbar;

import h.b.d.c_2;

/**
 * 收到事件时通知页面状态对象。
 */
public class ToggleSubscriber implements c_2 {

  public final BaskDetailFragment owner;

  public ToggleSubscriber(BaskDetailFragment owner) {
    this.owner = owner;
  }

  @Override
  public void accept(final Object o) {
    // The cast throws if a non-Boolean event is delivered.
    Boolean value = (Boolean) o;
    if (BaskDetailFragment.getPageStatus(owner) != null) {
      BaskDetailFragment.getPageStatus(owner).refresh();
    }
  }
}
