/*
 * Handler callbacks the comment bar fires for share, comment and detail clicks and for favorite
 * and thumb-up toggles.
 */
package app.seltelix.comment;

import com.privinia.core.utilebar.widget.SelteLixItemView;

public interface CommentBarActions {

    void onShareClicked(SelteLixItemView view);

    void onCommentClicked(SelteLixItemView view);

    void onDetailClicked();

    void onFavoriteChanged(boolean isChecked);
    void onThumbUpChanged(boolean checked);
}
