/*
 * Shows top-level comments in a RecyclerView and handles the actions on each row. Pages of
 * comments are appended through addComments, or the public comments list is replaced directly by
 * the load callback, which also sets currentUserId to the article author's id. Each row holder
 * binds one comment, fills its own nested SubCommentAdapter with the replies, and routes taps.
 * Content and reply taps go to the listener, likes are toggled in place, and the more button opens
 * a dialog whose report and copy actions come back to the holder. Reports go to the server through
 * reportComment, and only the latest request is kept alive.
 */
package app.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.beans.CommentItemBean;
import com.privinia.zzkit.bean.BaseBean;

import comment.dialog2.CommentMoreDialog;
import emoji.cache.DynamicEmojiManager;
import app.common.util.ToastUtils;
import app.data.ApiClient;
import app.jd.cart.NetworkChecker;
import app.login.listener.LoginChecker;

import e.j.i.device.DensityUtils;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 评论列表的adapter
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the row events such as reply and content taps. It is also handed to every
     * SubCommentAdapter, and bind can reassign it.
     */
    public OnCommentActionListener listener;
    /**
     * Author id set by the load callback. Rows whose user id equals it get the author badge and
     * lose the ' (作者)' suffix from the nickname; when it is null or empty, no row gets the badge.
     */
    public String currentUserId;
    public String sourceType;
    public String sourceId;
    /**
     * Backing list for the rows, and its size is the item count. Callers that change it directly
     * must call a notify method themselves.
     */
    public List<CommentItemBean> comments = new LinkedList<>();
    /**
     * Subscription of the report request in flight, if any. It is disposed before a new report
     * starts, so a stale reply does not toast after a newer one.
     */
    public Disposable reportDisposable;
    /**
     * Used to show the more-actions dialog, so it must be set before a row's more button is
     * tapped.
     */
    public FragmentManager fragmentManager;

    public CommentAdapter(String sourceId, String sourceType, OnCommentActionListener lis,FragmentManager fum) {
        this.sourceId=sourceId;
        this.sourceType=sourceType;
        this.listener = lis;
        this.fragmentManager=fum;
    }

    /**
     * Appends a page and tells the RecyclerView only about the new range, so existing rows are not
     * rebound. Null or empty input changes nothing. Example: with 20 rows and 10 new comments,
     * positions 20 to 29 are reported as inserted.
     */
    public void addComments(List<CommentItemBean> otherComments) {
        if (otherComments != null && !otherComments.isEmpty()) {
            int before = comments.size();
            int increment = otherComments.size();
            comments.addAll(otherComments);
            notifyItemRangeInserted(before, increment);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // getItem returns null for a position outside the list, and in that case the holder keeps
        // what it showed before.
        CommentItemBean comment = getItem(position);
        if (comment != null) {
            viewHolder.bind(comment,sourceId,sourceType,listener);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * 举报评论
     */
    public void reportComment(Context context, String id, String type) {
        // Reporting needs a logged-in user. Otherwise a toast asks the user to log in and no
        // request is sent.
        if (!LoginChecker.isLogin()) {
            ToastUtils.showToastText(context, "请先登录");
            return;
        }
        // Cancels any earlier report so only the newest request can show a result.
        if (reportDisposable != null) {
            reportDisposable.dispose();
        }
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", id);
        map.put("type", type);
        // Posts comment_id and type, runs the request on the IO scheduler, and delivers the result
        // on the main thread because the callbacks show toasts.
        reportDisposable = ApiClient.getInstance().postObservable("https://union-api.app.example/v1/user/comment/report", map, BaseBean.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        BaseBean bean = (BaseBean) o;
                        if (bean != null) {
                            // An error_code of 0 means the report was accepted. Any other code
                            // shows the server's error_msg as it is.
                            if (bean.getError_code() == 0) {
                                ToastUtils.showNormalToast(context, context.getResources().getString(R.string.comment_report_success));
                            } else {
                                ToastUtils.showToastText(context, bean.getError_msg());
                            }
                        } else {
                            // A null response body is shown the same way as a network failure.
                            ToastUtils.showWarningToast(context, context.getResources().getString(R.string.toast_network_error));
                        }
                    }
                }, new ReportErrorConsumer(CommentAdapter.this, context));
    }

    /**
     * Bounds-checked lookup that returns null for an empty list, for a position below 0, or for a
     * position at or past the end. For example, it returns null for -1 when a holder has no
     * adapter position, so callers must handle null.
     */
    public CommentItemBean getItem(int position) {
        if (comments == null || comments.isEmpty() || position <= -1 || position >= comments.size()) {
            return null;
        }
        return comments.get(position);
    }

    /**
     * 点击留言事件的监听
     */
    public interface OnCommentActionListener {
        void onReply(CommentItemBean comment);

        void onApprove(CommentItemBean comment);

        void onSubCommentsLoaded(List<CommentItemBean> comments);

        void onContentClick(CommentItemBean comment);
    }

    /**
     * 评论列表的Holder
     */
    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CommentMoreDialog.ActionListener {
        /**
         * Row views are looked up once in the constructor and reused for every comment bound to
         * this holder.
         */
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView contentView;
        public TextView timeView;
        public TextView approveCountView;
        public View replyView;
        public ImageView approveIconView;
        public ImageView moreView;
        /**
         * Comment currently bound to this row; the click handlers act on it.
         */
        public CommentItemBean comment;
        public RecyclerView subCommentList;
        /**
         * Nested adapter for this row's replies. It is created once per holder and refilled on
         * each bind.
         */
        public SubCommentAdapter subAdapter;
        public TextView authorFlagView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_user_avatar);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            authorFlagView = itemView.findViewById(R.id.tv_comment_from_author_flag);
            contentView = itemView.findViewById(R.id.tv_comment_content);
            timeView = itemView.findViewById(R.id.tv_comment_time);
            approveCountView = itemView.findViewById(R.id.tv_approve_num);
            replyView = itemView.findViewById(R.id.tv_reply);
            approveIconView = itemView.findViewById(R.id.iv_approve);
            moreView = itemView.findViewById(R.id.iv_more);
            subCommentList = itemView.findViewById(R.id.subComment_list);
            // Shares the outer listener, so taps in the reply list reach the same handler.
            subAdapter = new SubCommentAdapter(listener);
            subCommentList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // With no item animator, reply rows change without animation.
            subCommentList.setItemAnimator(null);
            subCommentList.setAdapter(subAdapter);
            View bottomDivider = itemView.findViewById(R.id.v_bottom_divider);
            contentView.setOnClickListener(this);
            replyView.setOnClickListener(this);
            approveCountView.setOnClickListener(this);
            approveIconView.setOnClickListener(this);
            moreView.setOnClickListener(this);
            // Grows the content text by twice the user's font size level in dp, converted to
            // pixels, on top of the size set in the layout. For example, level 1 adds 2dp. This
            // runs once per holder, so rebinding does not keep enlarging the text.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentView.getTextSize() + DensityUtils.dpToPx(itemView.getContext(), NetworkChecker.getFontSizeType() * 2));
        }

        /**
         * Fills the row from the comment. Each condition sets the views in both of its branches,
         * because holders are recycled and would otherwise keep another comment's state.
         */
        public void bind(CommentItemBean comment, String sourceId, String sourceType, OnCommentActionListener listener) {
            this.comment = comment;
            // Reassigns the adapter-wide listener. onBindViewHolder passes the adapter's own
            // listener, so the value does not change there.
            CommentAdapter.this.listener = listener;
            if (comment != null) {
                String nick = comment.getDisplay_name();
                // Marks the author's own comments by showing the badge and removing a trailing '
                // (作者)' from the name, so the tag is not shown twice. Example: 'Name (作者)' becomes
                // 'Name'.
                if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(comment.getUser_privinia_id())) {
                    nick = nick.replaceFirst(" \\(作者\\)$", "");
                    authorFlagView.setVisibility(View.VISIBLE);
                } else {
                    authorFlagView.setVisibility(View.GONE);
                }
                nicknameView.setText(nick);
                Glide.with(avatarView).load(comment.getHeadimg()).placeholder(R.drawable.loading_avatar_default).error(R.drawable.loading_avatar_default).into(avatarView);
                // Hidden comments show placeholder text sized 12 plus twice the font level, for
                // example 16 at level 2, and lose the reply, like and more controls.
                if (comment.isHiddenContent()) {
                    contentView.setText(DensityUtils.getHiddenContentText(contentView.getContext(), 12 + NetworkChecker.getFontSizeType() * 2));
                    replyView.setVisibility(View.GONE);
                    approveCountView.setVisibility(View.GONE);
                    approveIconView.setVisibility(View.GONE);
                    moreView.setVisibility(View.GONE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                    approveCountView.setVisibility(View.VISIBLE);
                    approveIconView.setVisibility(View.VISIBLE);
                    moreView.setVisibility(View.VISIBLE);
                    // Visible content is parsed for emoji markup and rendered with 24dp emoji
                    // images.
                    contentView.setText(DynamicEmojiManager.getInstance().buildHtmlEmojiSpannable(contentView.getContext(), comment.getContent(), DensityUtils.dpToPx(contentView.getContext(), 24)));
                }
                timeView.setText(comment.getCreation_date());
                // A count of 0 shows the word for like instead of a number.
                approveCountView.setText(comment.getUp_num() == 0 ? "赞" : String.valueOf(comment.getUp_num()));
                // Uses the highlight color and filled icon when the current user has liked the
                // comment, and grey text with the normal icon otherwise.
                if (comment.isHadZan()) {
                    approveCountView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(approveCountView.getResources(), R.color.product_color, approveCountView.getContext().getTheme()));
                    approveIconView.setImageResource(R.drawable.icon_approve_up);
                } else {
                    approveCountView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(approveCountView.getResources(), R.color.color666, approveCountView.getContext().getTheme()));
                    approveIconView.setImageResource(R.drawable.icon_approve_normal);
                }
                // With no replies the list is only hidden. The nested adapter keeps its old data
                // until a comment with replies is bound.
                if (comment.getChild_list() == null || comment.getChild_list().isEmpty()) {
                    subCommentList.setVisibility(View.GONE);
                } else {
                    subCommentList.setVisibility(View.VISIBLE);
                    // Copies the article id, channel, parent comment and author id, so the reply
                    // rows can act for this thread and mark the author.
                    subAdapter.articleId = sourceId;
                    subAdapter.channelId = sourceType;
                    subAdapter.parentComment = comment;
                    subAdapter.currentUserId = CommentAdapter.this.currentUserId;
                    // Clears the nested list, refills it from the child list, and redraws the
                    // whole nested list.
                    subAdapter.comments.clear();
                    if (comment.getChild_list() != null) {
                        subAdapter.comments.addAll(comment.getChild_list());
                    }
                    subAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tapping the content or the reply link both go to onContentClick.
            if (v == contentView || v == replyView) {
                if (listener != null) {
                    listener.onContentClick(comment);
                }
            } else if (v == approveCountView || v == approveIconView) {
                //判断赞的用户状态是否发生改变
                if (DensityUtils.handleApprove(itemView.getContext(), comment)) {
                    // The like helper returns true when the liked state changed. The row is then
                    // rebound at the comment's current index in the list.
                    int position = comments.indexOf(comment);
                    CommentAdapter.this.notifyItemChanged(position);
                }
            } else if (v == moreView) {
                // Takes the comment at the holder's current position, which may be null if the
                // holder is detached. The dialog receives it under a fixed key and reports back to
                // this holder.
                CommentItemBean bean = getItem(getAdapterPosition());
                CommentMoreDialog dialog = new CommentMoreDialog();
                Bundle args = new Bundle();
                args.putParcelable("key_args_current_comment_bean", bean);
                dialog.setArguments(args);
                dialog.setListener(this);
                dialog.show(fragmentManager, "comment");
            }
            // Click tracking for analytics runs after every branch, including taps that do
            // nothing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void onReport(String type, String id) {
            // Report choices from the dialog go through the adapter's login check and request.
            reportComment(itemView.getContext(), id, type);
        }

        @Override
        public void onAction(int action, int index, CommentItemBean bean) {
            // Action 2 copies the comment text; other actions are ignored here.
            if (action == 2 && bean != null) {
                LoginChecker.copyText(itemView.getContext(), bean.getContent());
            }
        }
    }
}
