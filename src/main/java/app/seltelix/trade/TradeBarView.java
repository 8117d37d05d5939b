/*
 * View contract for the deal bar and the state its host supplies. Presenters push favorite state,
 * comment count and worth status through it, and applyWorthAction carries a worth result from the
 * presenter's onWorthChanged.
 */
package app.seltelix.trade;

import product.detail.mvp.MessageView;
import product.detail.mvp.ViewParams;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.utilebar.items.WorthItem;

public  interface TradeBarView extends MessageView {
    void setCommentCount(String count);

    void setFavoriteState(boolean favorite, String count);

    void showWorthStatus(int status, String worth, String unworth, String ratio);

    void applyWorthAction(WorthItem.WorthStatus status);

    class TradeBarState extends ViewParams {
        public final ItemBean favorite;
        public final ItemBean comment;
        public final ItemBean worth;
        public final ItemBean unworth;
        /**
         * Argument order is unworth, worth, favorite, comment, then name and link for ViewParams;
         * CommentBarDelegate passes nulls for the first two.
         */
        public TradeBarState(ItemBean unworth, ItemBean worth, ItemBean favorite, ItemBean comment, String name, String link) {
            super(name, link);
            this.unworth = unworth;
            this.worth = worth;
            this.favorite = favorite;
            this.comment = comment;

        }
    }
}
