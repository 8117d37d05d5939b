/*
 * Static worth-binding entry points that CommentBarFragment forwards showWorthStatus and
 * applyWorthAction to, passing itself as the view.
 */
package app.seltelix.comment;

import com.privinia.core.utilebar.items.WorthItem;

public final class CommentBarHelper {

    public static void bindWorthStatus(CommentBarView view, int status, String worth, String unworth, String ratio) {

    }

    public static void bindWorthAction(CommentBarView view, WorthItem.WorthStatus state) {

    }
}
