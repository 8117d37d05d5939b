/*
 * Trade bar view plus a thumb-up setter, and the state a comment-bar host supplies: favorite,
 * thumb-up and comment items with name and link.
 */
package app.seltelix.comment;

import product.detail.mvp.ViewParams;
import app.seltelix.trade.TradeBarView;
import com.privinia.core.utilebar.bean.ItemBean;

public  interface CommentBarView extends TradeBarView {




    void setThumbUpState(boolean thumbUp, String count);

    class CommentBarState extends ViewParams {
        public final ItemBean favorite;
        public final ItemBean thumbUp;
        public final ItemBean comment;

        /**
         * Argument order is thumbUp, favorite, comment, unlike the field order.
         */
        public CommentBarState(ItemBean thumbUp,ItemBean favorite, ItemBean comment, String name, String link) {
            super(name, link);
            this.thumbUp = thumbUp;
            this.favorite = favorite;
            this.comment = comment;

        }
    }
}
