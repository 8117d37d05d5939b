/*
 * Starts the comment activity by class name, with the article, channel and anchor comment ids as
 * string extras.
 */
package app.client.base.service;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens an article's comment page, scrolled to one comment when its id is given.
 */
public class CommentService {
    public void openCommentPage(Activity activity, String articleId, String channelId, String commentId) {
        // The activity is named by a string, so an absent class fails only when startActivity
        // runs.
        Intent intent = new Intent().setClassName(activity, "com.privinia.core.module_comment_library.CommentActivity");
        intent.putExtra("key_intent_data_article_id", articleId).putExtra("key_intent_data_channel_id", channelId);
        activity.startActivity(intent.putExtra("key_intent_data_anchor_id", commentId));
    }
}
