package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;

import e.i.a.a.a.a.f_2;
import e.i.a.a.a.c.g_2;

public class CommentDeleteAction implements g_2 {
    public final CommentActivity activity;

    public CommentDeleteAction(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Reloads the comments whatever action object is passed in.
     */
    @Override
    public void b(f_2 action) {
        CommentActivity.reloadComments(activity);
    }
}
