/*
 * Relays bottom action-bar callbacks to a detail fragment: each CommentBarActions event calls one
 * method on the owner, and the favourite toggle also reads the share item's screen position to
 * place its label text.
 */
package app.actionbar;

import app.seltelix.comment.CommentBarActions;

import com.privinia.core.utilebar.widget.SelteLixItemView;

public class ActionBarListener implements CommentBarActions {

  public final BaskDetailFragment owner;

  public ActionBarListener(BaskDetailFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onShareClicked(final SelteLixItemView newView) {
    owner.initViews();
  }

  @Override
  public void onFavoriteChanged(final boolean selected) {
    // getLocationOnScreen fills [x, y]; only x and the share item's width are passed on, anchoring
    // the label horizontally.
    int[] location = new int[2];
    BaskDetailFragment.getBottomBarFragment(owner).shareItem.getLocationOnScreen(location);
    owner.favFlag = selected ? 1 : 0;
    // A pending load calls onTabSelected once; the flag is then cleared, so the next toggle skips
    // that call.
    if (BaskDetailFragment.isLoadPending(owner)) {
      owner.onTabSelected(owner.favFlag);
    }
    BaskDetailFragment.setLoadPending(owner, false);
    owner.scrollToAnchor(selected ? "收藏" : "取消收藏", BaskDetailFragment.getBottomBarFragment(owner).shareItem,
        location[0],
        BaskDetailFragment.getBottomBarFragment(owner).shareItem.getWidth());
  }

  @Override
  public void onCommentClicked(final SelteLixItemView itemView) {
    owner.refreshHeader();
  }

  @Override
  public void onThumbUpChanged(final boolean selected) {
    owner.openCommentList(selected ? "赞" : "取消赞");
  }

  @Override
  public void onDetailClicked() {
    owner.bindData();
  }
}
