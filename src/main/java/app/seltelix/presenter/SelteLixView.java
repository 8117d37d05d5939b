/*
 * View contract for the item presenter. It extends the comment bar view with want and bought
 * setters and an alert. It also defines SelteLixItems, which carries three ItemBeans plus the name
 * and link held by ViewParams.
 */
package app.seltelix.presenter;

import com.privinia.core.utilebar.bean.ItemBean;

import product.detail.mvp.ViewParams;
import app.seltelix.comment.CommentBarView;

public interface SelteLixView extends CommentBarView {
    class SelteLixItems extends ViewParams {
        public final ItemBean wantItem;
        public final ItemBean boughtItem;
        public final ItemBean favoriteItem;

        public SelteLixItems(ItemBean wantItem, ItemBean boughtItem, ItemBean favoriteItem, String name, String link) {
            super(name, link);
            this.wantItem = wantItem;
            this.boughtItem = boughtItem;
            this.favoriteItem = favoriteItem;
        }
    }


    /**
     * The presenter passes isUserInput true only after a tap and false from refresh.
     */
    void setWantState(boolean want, String text, boolean isUserInput);

    void setBoughtState(boolean bought, String text, boolean isUserInput);

    void showAlert();
}
