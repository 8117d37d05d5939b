/*
 * RxJava observer that receives a set of row positions and clears the activity's hidden comment id
 * set. Unless the activity is finishing or destroyed, it then redraws each given row. Positions at
 * or past the adapter's item count are skipped. Errors and completion are ignored.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.Set;

public class CommentSelectionObserver implements Observer {
    public final CommentActivity activity;

    public CommentSelectionObserver(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Set<Integer> integers = (Set<Integer>) o;
        CommentActivity.getHiddenCommentIds(activity).clear();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        for (int position : integers) {
            if (position < CommentActivity.getAdapter(activity).getItemCount()){
                CommentActivity.getAdapter(activity).notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
