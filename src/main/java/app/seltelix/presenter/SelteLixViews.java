/*
 * Static entry points that SelteLixFragment forwards its worth-status, worth-action, comment-count
 * and thumb-up calls to, passing itself as the view.
 */
package app.seltelix.presenter;

import com.privinia.core.utilebar.items.WorthItem;

public final class SelteLixViews {

    public static void showWorthStatus(SelteLixView view, int selected, String jingzuan, String worthy, String unworthy) {
    }

    public static void applyWorthAction(SelteLixView view, WorthItem.WorthStatus status) {
    }

    public static void setCommentCount(SelteLixView view, String text) {
    }

    public static void setThumbUpState(SelteLixView view, boolean liked, String text) {
    }
}
