/*
 * Shows the replies under one parent comment in a RecyclerView: rows of type 0 bind a reply
 * through CommentHolder, and one trailing row of type 1 (MoreHolder) expands, pages in or
 * collapses the list. The parent's collapsed flag, its child total and the size of comments
 * together decide the row count and where that trailing row sits. Clicking the trailing row does
 * one of three things: it clears the collapsed flag, requests the next page keyed on the last
 * loaded reply, or posts a delayed collapse task. Loaded pages come back on the main thread
 * through onSubCommentsLoaded, which appends them and rebinds the trailing row.
 */
package app.comment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.beans.CommentItemBean;
import com.privinia.core.module_comment_library.beans.CommentListResponse;

import emoji.cache.DynamicEmojiManager;
import app.jd.cart.NetworkChecker;
import app.data.ApiClient;
import com.bumptech.glide.Glide;
import e.j.i.device.DensityUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SubCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives taps from the reply rows and each page of replies loaded by onSubCommentsLoaded.
     */
    public CommentAdapter.OnCommentActionListener listener;
    /**
     * Sent as article_id, together with channelId as channel_id, with each page request.
     */
    public String articleId;
    public String channelId;
    /**
     * Replies currently listed, in display order; paging appends to its end, and the last entry is
     * the cursor for the next request.
     */
    public List<CommentItemBean> comments = new LinkedList<>();
    /**
     * Starts as an empty bean so getItemCount and getItemViewType can read its collapsed flag and
     * child total before a real parent is set.
     */
    public CommentItemBean parentComment = new CommentItemBean();
    /**
     * Subscription of the page request in flight, kept so a later click can dispose it before
     * starting another.
     */
    public Disposable disposable;
    /**
     * Compared with each reply's user id to decide whether its nickname gets the author flag.
     */
    public String currentUserId;

    public SubCommentAdapter(CommentAdapter.OnCommentActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 falls back to a reply row.
        if (viewType == 0) {
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_sub_comment, parent, false));
        }
        if (1 == viewType) {
            return new MoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_more_sub_comment, parent, false));
        }
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_sub_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentHolder) {
            // Position is range-checked because collapsed mode binds positions 0 and 1 as replies
            // whatever comments holds; an out-of-range position leaves the holder as it was.
            CommentItemBean comment = comments != null && (!comments.isEmpty()) && position > -1 && position < comments.size() ? comments.get(position) : null;
            if (comment != null) {
                ((CommentHolder)holder).bind(comment);
            }
        } else if (holder instanceof MoreHolder) {
            ((MoreHolder)holder).updateView();
        }
    }

    // view type 1 is the expand/collapse row
    @Override
    public int getItemViewType(int position) {
        // Collapsed mode always puts the trailing row at position 2, after two replies; otherwise
        // it sits just past the last reply, a position that exists only when getItemCount added
        // it.
        if (parentComment.isCollapsedSubComment()) {
            return position == 2 ? 1 : 0;
        }
        return position == comments.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // collapsed: two sub comments plus the expand row
        if (parentComment.isCollapsedSubComment()) {
            return 3;
        }
        // More replies exist than are loaded, so the trailing row offers to load them; e.g. a
        // total of 12 with 5 loaded gives 6 rows.
        if (parentComment.getChild_total() > comments.size()) {
            return comments.size() + 1;
        }
        // Everything is loaded but more than two replies show, so the trailing row offers to
        // collapse; with two or fewer there is no trailing row.
        if (comments.size() > 2) {
            return comments.size() + 1;
        }
        return comments.size();
    }

    /**
     * Runs on the main thread with the parent that was shown when the request started, which may
     * differ from the current parentComment.
     */
    public void onSubCommentsLoaded(CommentItemBean currentCommentItem, CommentListResponse response) {
        if (response == null || !response.isSuccess() || response.getData() == null
                || response.getData().getRows() == null || response.getData().getRows().isEmpty()) {
            // On failure or an empty page the trailing row is rebound so updateView replaces its
            // loading text.
            notifyItemChanged(getItemCount() - 1);
            return;
        }
        List<CommentItemBean> rows = response.getData().getRows();
        // The page is kept on the captured parent even if this adapter now shows another one.
        currentCommentItem.getChild_list().addAll(rows);
        // The rows go into this list only while it still shows that parent; a holder reused for
        // another comment meanwhile shows them when the parent is bound again.
        if (rows != null && (!rows.isEmpty()) && currentCommentItem == parentComment) {
            int currentSize = comments.size();
            int insertCounts = rows.size();
            comments.addAll(rows);
            // Example: 5 replies loaded of 30; 20 rows insert at positions 5 to 24, the trailing
            // row moves to 25 and is rebound to read 还有5条回复.
            notifyItemRangeInserted(currentSize, insertCounts);
            notifyItemChanged(getItemCount() - 1);
        }
        if (listener != null) {
            // The listener gets the page even when it was not added to this list.
            listener.onSubCommentsLoaded(rows);
        }
    }

    /**
     * The error is not reported; only the trailing row is rebound to drop the loading text.
     */
    public void onLoadError(Throwable ignore) {
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Binds one reply: author flags, avatar, HTML content, like state and, above level 2, the
     * receiver name.
     */
    class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView contentView;
        public TextView timeView;
        public TextView fromAuthorFlag;
        public TextView receiverAuthorFlag;
        public TextView receiverNameView;
        public TextView approveNumView;
        public View replyView;
        public ImageView approveIcon;
        public ImageView moreIcon;
        public View receiverContainer;
        public CommentItemBean comment;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_user_avatar);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            contentView = itemView.findViewById(R.id.tv_comment_content);
            timeView = itemView.findViewById(R.id.tv_comment_time);
            fromAuthorFlag = itemView.findViewById(R.id.tv_comment_from_author_flag);
            receiverAuthorFlag = itemView.findViewById(R.id.tv_comment_recevie_author_flag);
            receiverNameView = itemView.findViewById(R.id.tv_receive_nickname);
            approveNumView = itemView.findViewById(R.id.tv_approve_num);
            replyView = itemView.findViewById(R.id.tv_reply);
            approveIcon = itemView.findViewById(R.id.iv_approve);
            moreIcon = itemView.findViewById(R.id.iv_more);
            receiverContainer = itemView.findViewById(R.id.v_container_receiver);

            contentView.setOnClickListener(this);
            replyView.setOnClickListener(this);
            approveNumView.setOnClickListener(this);
            approveIcon.setOnClickListener(this);
            moreIcon.setOnClickListener(this);

            // The enlargement adds getFontSizeType() times 2 dp to the layout's size once per
            // holder; recycled holders keep it, so bind never scales again.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,  contentView.getTextSize() + DensityUtils.dpToPx(itemView.getContext(),
                    (float) (NetworkChecker.getFontSizeType() * 2)));
        }

        public void bind(CommentItemBean comment) {
            // Stored before the null check so click handling refers to the reply last bound.
            this.comment = comment;
            if (comment == null) {
                return;
            }
            String nickName = comment.getDisplay_name();
            // When the reply's user id matches currentUserId, a trailing " (作者)" suffix is removed
            // from the name and the separate flag is shown instead.
            if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(comment.getUser_privinia_id())) {
                nickName = nickName.replaceFirst(" \\(作者\\)$", "");
                fromAuthorFlag.setVisibility(View.VISIBLE);
            } else {
                fromAuthorFlag.setVisibility(View.GONE);
            }
            nicknameView.setText(nickName);
            Glide.with(avatarView).load(comment.getHeadimg()).placeholder(R.drawable.loading_avatar_default).error(R.drawable.loading_avatar_default).into(avatarView);
            // Hidden replies lose their reply and like controls; the placeholder size follows the
            // same font setting, 12 plus twice the font size type.
            if (comment.isHiddenContent()) {
                replyView.setVisibility(View.GONE);
                approveNumView.setVisibility(View.GONE);
                approveIcon.setVisibility(View.GONE);
                contentView.setText(DensityUtils.getHiddenContentText(contentView.getContext(), (NetworkChecker.getFontSizeType() * 2 + 12)));
            } else {
                replyView.setVisibility(View.VISIBLE);
                approveNumView.setVisibility(View.VISIBLE);
                approveIcon.setVisibility(View.VISIBLE);
                // The HTML is rendered with emoji spans at 24dp.
                contentView.setText(DynamicEmojiManager.getInstance().buildHtmlEmojiSpannable(contentView.getContext(), comment.getContent(), DensityUtils.dpToPx(contentView.getContext(), 24.0F)));
            }
            timeView.setText(comment.getCreation_date());
            // A zero count shows the label 赞 instead of 0.
            approveNumView.setText( comment.getUp_num() == 0 ? "赞" : String.valueOf(comment.getUp_num()));
            if (comment.isHadZan()) {
                approveNumView.setTextColor(ResourcesCompat.getColor(approveNumView.getResources(), R.color.product_color, approveNumView.getContext().getTheme()));
                approveIcon.setImageResource(R.drawable.icon_approve_up);
            } else {
                approveNumView.setTextColor(ResourcesCompat.getColor(approveNumView.getResources(), R.color.color666, approveNumView.getContext().getTheme()));
                approveIcon.setImageResource(R.drawable.icon_approve_normal);
            }
            // Levels above 2 show the receiver name; levels 1 and 2 hide the receiver row.
            if (comment.getComment_level() > 2) {
                receiverContainer.setVisibility(View.VISIBLE);
                String receiveName = comment.getReceive_name();
                // The flag shows whenever the suffix appears anywhere in the name, while
                // replaceFirst removes it only at the very end.
                if (receiveName.contains(" (作者)")) {
                    receiveName = receiveName.replaceFirst(" \\(作者\\)$", "");
                    receiverAuthorFlag.setVisibility(View.VISIBLE);
                } else {
                    receiverAuthorFlag.setVisibility(View.GONE);
                }
                receiverNameView.setText(receiveName);
            } else {
                receiverContainer.setVisibility(View.GONE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Content and reply taps both go to onContentClick with the bound reply.
            if (v == contentView || v == replyView) {
                if (listener != null) {
                    listener.onContentClick(comment);
                }
            } else if (v == approveNumView || v == approveIcon) {
                // indexOf finds the row by the stored reply, so it is rebound at its current
                // position only when handleApprove reports a change.
                if (DensityUtils.handleApprove(itemView.getContext(), comment)) {
                    notifyItemChanged(comments.indexOf(comment));
                }
            } else if (v == moreIcon) {
                listener.onReply(comment);
            }
            // Click tracking runs for every tapped view, whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Trailing row whose text and arrow reflect collapsed, partly loaded or fully expanded state,
     * and whose tap moves between them.
     */
    class MoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Public reference to the enclosing adapter, reachable by whatever receives this holder,
         * such as the task posted in onClick.
         */
        public final SubCommentAdapter adapter = SubCommentAdapter.this;
        public TextView moreText;
        public View flagView;
        public MoreHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_more_sub_comment);
            flagView = itemView.findViewById(R.id.v_more_sub_comment_flag);
            itemView.setOnClickListener(this);
        }

        public void updateView() {
            if (parentComment.isCollapsedSubComment()) {
                int totalCount = parentComment.getChild_total();
                // Collapsed mode shows two replies, so the remainder is the total minus 2; e.g. a
                // total of 7 reads 还有5条回复.
                int collapsedCount = 2;
                String tip = "还有" + (totalCount - collapsedCount) + "条回复";
                moreText.setText(tip);
                flagView.setBackgroundResource(R.drawable.icon_arrow_down_27_line_666666);
            } else {
                int currentListCount = comments.size();
                int totalCount = parentComment.getChild_total();
                String tip;
                // If neither branch applies the text is left as it was; getItemCount adds no
                // trailing row in that case.
                if (totalCount > currentListCount) {
                    tip = "还有" + (totalCount - currentListCount) + "条回复";
                    moreText.setText(tip);
                    flagView.setBackgroundResource(R.drawable.icon_arrow_down_27_line_666666);
                } else if (currentListCount > 2) {
                    moreText.setText("收起所有回复");
                    flagView.setBackgroundResource(R.drawable.icon_arrow_up_27_line_666666);
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Expanding only clears the flag; everything is rebound because the row count changes
            // from 3 to what comments and the total give.
            if (parentComment.isCollapsedSubComment()) {
                parentComment.setCollapsedSubComment(false);
                notifyDataSetChanged();
            } else {
                if (parentComment.getChild_total() > comments.size()) {
                    // The loading text stays until onSubCommentsLoaded or onLoadError rebinds this
                    // row.
                    moreText.setText("加载中...");
                    // The last loaded reply is the paging cursor: its id and sort_v2 are sent
                    // along with the parent id as root_id.
                    CommentItemBean deputyComment = comments != null && !comments.isEmpty() ? comments.get(comments.size() - 1) : null ;
                    if (deputyComment != null) {
                        // Captured now so the result lands on this parent even if the adapter is
                        // rebound to another parent before it returns.
                        CommentItemBean currentCommentItem = parentComment;
                        // A pending request is disposed so only the newest result is applied.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        Map<String, String> args = new HashMap<>();
                        args.put("article_id", articleId);
                        args.put("channel_id", channelId);
                        args.put("order", "old");
                        args.put("comment_id", deputyComment.getComment_id());
                        args.put("root_id", currentCommentItem.getComment_id());
                        args.put("sort_v2", deputyComment.getSort_v2());
                        // Network work runs on the io scheduler and results arrive on the main
                        // thread, where adapter notifications are made.
                        disposable = ApiClient.getInstance().getObservable("https://union-api.example/v1/user/comment/list?limit=20&project_id=4", args, CommentListResponse.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(o -> onSubCommentsLoaded(currentCommentItem, o), e -> onLoadError(e));
                    }
                } else {
                    // Everything is loaded, so this tap collapses: the listener is called first,
                    // then the collapse task runs 200 ms later.
                    if (listener != null) {
                        listener.onApprove(parentComment);
                    }
                    v.postDelayed(new CollapseSubCommentTask(this), 200L);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
