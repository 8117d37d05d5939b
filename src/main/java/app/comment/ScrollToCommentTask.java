/*
 * Runnable posted after the first comment page loads. It scrolls the list so that the anchor
 * comment named by the activity sits at the top, or to the first row when there is no anchor.
 */
package app.comment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.module_comment_library.CommentActivity;
import com.privinia.core.module_comment_library.beans.CommentItemBean;

import java.util.List;

/**滚动到指定评论的Task*/
public class ScrollToCommentTask implements Runnable {
    public final CommentLoadConsumer owner;

    public ScrollToCommentTask(CommentLoadConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try{
        //滚动到指定评论
        int scrollIndex = 0;
        // Searches only the loaded top-level comments. When the anchor is not among them, the
        // index stays 0 and the list goes to the top.
        if (!TextUtils.isEmpty(CommentActivity.getAnchorId(owner.activity))) {
            List<CommentItemBean> comments = CommentActivity.getAdapter(owner.activity).comments;
            for (int i = 0; i < comments.size(); i++) {
                CommentItemBean item = comments.get(i);
                if (TextUtils.equals(CommentActivity.getAnchorId(owner.activity), item.getComment_id())) {
                    scrollIndex = i;
                    // The anchor is cleared once found, so later refreshes do not jump back to it.
                    CommentActivity.setAnchorId(owner.activity, "");
                    break;
                }
            }
        }
        // An offset of 0 puts the row flush with the list's top edge. Any other layout manager is
        // left as it is.
        RecyclerView.LayoutManager manager = CommentActivity.getCommentList(owner.activity).getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(scrollIndex, 0);
        }
        }catch(Exception e){}
    }
}
