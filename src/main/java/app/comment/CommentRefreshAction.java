package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;

import e.i.a.a.a.a.f_2;
import e.i.a.a.a.c.e_2;

public class CommentRefreshAction implements e_2 {
    public final CommentActivity activity;

    public CommentRefreshAction(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the next page whatever action object is passed in.
     */
    @Override
    public void a(f_2 action) {
        CommentActivity.loadNextPage(activity);
    }
}
