/*
 * Shows a paged, sortable list of comments for one article and channel inside a pull-to-refresh
 * layout with a status page, plus entry points for posting and replying. loadComments keeps a
 * single list request in flight and uses the last adapter item's comment id and sort value as the
 * cursor for later pages; the result goes to load and error consumers, which reach the page's
 * fields through the static accessors at the end. Comments with hidden content are gathered by
 * collectHiddenIds from lists it is given, including the adapter's sub-comment lists. When the
 * user is logged in, their content is fetched at once; otherwise the ids wait for a login event.
 * Fetched content is written into the adapter's beans, and the indices of the changed rows go to a
 * selection observer.
 */
package com.privinia.core.module_comment_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.dialog.CommentInputDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.core.module_comment_library.beans.CommentFilterBean;
import com.privinia.core.module_comment_library.beans.CommentItemBean;
import com.privinia.core.module_comment_library.beans.CommentListResponse;
import com.privinia.core.module_comment_library.beans.HiddenCommentContentResponse;
import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import com.privinia.core.module_comment_library.views.CommentHorFilterView;
import com.privinia.core.zzpage.PageStatusLayout;

import app.data.ApiClient;
import app.comment.CommentAdapter;
import app.comment.CommentDeleteAction;
import app.comment.CommentRefreshAction;
import app.comment.CommentErrorConsumer;
import app.comment.CommentInteractionHandler;
import app.comment.CommentLoadConsumer;
import app.comment.CommentSelectionObserver;
import comment.dialog2.CommentMoreDialog;
import comment.dialog2.ReplyCommentDialog;
import login.model.LoginParams;
import app.login.listener.LoginChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentActivity extends AppCompatActivity implements CommentHorFilterView.FilterCheckedListener,
        View.OnClickListener, CommentAdapter.OnCommentActionListener {

    /**
     * These empty defaults are overwritten in onCreate by the intent extras, and getStringExtra
     * gives null for a missing extra, so these fields can become null.
     */
    public String articleId = "";
    public String channelId = "";
    public String anchorId = "";

    /**
     * Sent as the "order" parameter of the list request; onFilterChecked replaces it with the
     * chosen filter's type.
     */
    public String order = "hot";

    public RecyclerView commentList;
    public CommentAdapter adapter;
    public ZZRefreshLayout refreshLayout;
    public PageStatusLayout pageStatusLayout;

    public CommentUserBean commentUser;

    public TextView tvCommentNum;

    /**
     * Holds only the latest list request; loadComments disposes it before starting another.
     */
    public Disposable requestDisposable;
    /**
     * Disposed in onDestroy.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Ids of hidden comments collected while logged out; onLoginStateChanged fetches them once a
     * login event arrives.
     */
    public final List<String> mHiddenCommentIds = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        // Extras are read before the adapter is built, because the adapter takes the article and
        // channel ids as they stand at that point.
        if (getIntent() != null) {
            articleId = getIntent().getStringExtra("key_intent_data_article_id");
            channelId = getIntent().getStringExtra("key_intent_data_channel_id");
            anchorId = getIntent().getStringExtra("key_intent_data_anchor_id");
        }

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        // The navigation listener is set only when an action bar exists; tapping it finishes the
        // page.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // 评论列表 RecyclerView
        FrameLayout container = findViewById(R.id.fl_container_comments);
        refreshLayout = findViewById(R.id.layout_refresh);
        refreshLayout.setRefreshEnabled(true);
        // Both the load-more and the refresh listener receive this page, which they can call back
        // into through the static accessors.
        refreshLayout.setOnLoadMoreListener(new CommentRefreshAction(this));
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more is switched off, then on again for pulling up; the load consumers end it when
        // the last page has come.
        refreshLayout.setLoadMoreEnabled(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setPreloadIndex(0);
        refreshLayout.setOnRefreshListener(new CommentDeleteAction(this));
        refreshLayout.setEnableRefresh(true);

        commentList = findViewById(R.id.list_comment);
        commentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With no item animator, rows refreshed after hidden content arrives redraw at once
        // instead of animating.
        commentList.setItemAnimator(null);
        commentList.setHasFixedSize(true);

        adapter = new CommentAdapter(articleId, channelId, this, getSupportFragmentManager());
        commentList.setAdapter(adapter);

        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(refreshLayout.getContext());
        builder.attach(refreshLayout);
        // The status page's button retries by loading the first page.
        PageStatusLayout.setOnButtonClickListener(builder.layout, () -> loadComments("", ""));
        pageStatusLayout = builder.layout;

        tvCommentNum = findViewById(R.id.tv_comment_num);

        // Tapping the input bar opens the top-level comment dialog in onClick.
        findViewById(R.id.cl_container_input).setOnClickListener(this);

        CommentHorFilterView commentFilterVew = findViewById(R.id.comment_filter);
        commentFilterVew.setOnFilterCheckedChanged(this);

        // The first page is requested before registering for events; onDestroy undoes the
        // registration.
        loadComments("", "");
        EventBus.getDefault().register(this);
    }

    /**
     * Empty cursor values make loadComments treat the request as the first page and restart the
     * refresh indicator.
     */
    public void reloadComments(){
        this.loadComments("","");
    }

    /**
     * Builds the cursor from the last comment in the adapter. If that comment has id "c9" and
     * sort_v2 "s9", the request carries comment_id=c9 and sort_v2=s9.
     */
    public void loadNextPage(){
        String commentId = "";
        String sortV2 = "";
        if (adapter == null){
            this.loadComments(commentId, sortV2);
            return;
        }

        // With no adapter or an empty list the cursor stays empty, so the first page is requested
        // again.
        CommentItemBean lastItem = null;
        if (adapter.comments != null && !adapter.comments.isEmpty()){
            List<CommentItemBean> comments = adapter.comments;
            lastItem = comments.get(comments.size() - 1);
        }
        if (lastItem != null) {
            commentId = lastItem.getComment_id();
            sortV2 = lastItem.getSort_v2();
        }
        this.loadComments(commentId, sortV2);
    }

    @Override
    public void onFilterChecked(CommentFilterBean bean) {
        // Changing the filter resets paging and reloads from the first page with the new order.
        order = bean.getType();
        reloadComments();
    }

    @Override
    public void onReply(CommentItemBean bean) {
        // The comment bean travels in the dialog's arguments, and the dialog's listener is handed
        // this page.
        CommentMoreDialog dialog = new CommentMoreDialog();
        Bundle args = new Bundle();
        args.putParcelable("key_args_current_comment_bean", bean);
        dialog.setArguments(args);
        dialog.setListener(new CommentInteractionHandler(this));
        dialog.show(getSupportFragmentManager(), "comment");
    }

    @Override
    public void onApprove(CommentItemBean bean) {
        if (commentList != null) {
            // indexOf relies on the bean's equals to find the row, which is then scrolled into
            // view.
            int pos = adapter.comments.indexOf(bean);
            commentList.scrollToPosition(pos);
        }
    }

    @Override
    public void onContentClick(CommentItemBean bean) {
        // The reply dialog shows the target comment's display name. The param carries that
        // comment's id as parent and 1 as its last argument, where the input bar passes "0" and 0.
        CommentUserBean user = new CommentUserBean();
        user.mAuthorName = bean.getDisplay_name();
        SendCommentParam param = new SendCommentParam(articleId, channelId, bean.getComment_id(), 1);
        // The first page is reloaded once a reply is posted, so the new reply comes from the
        // server list.
        ReplyCommentDialog.showReply(getSupportFragmentManager(), user, param, posted -> reloadComments());
    }

    public final void fetchHiddenContent(List<String> commentIds) {
        // A null or empty id list sends no request.
        if (commentIds == null || commentIds.isEmpty()) {
            return;
        }
        // The ids are joined with commas, so ["a","b","c"] becomes "a,b,c".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < commentIds.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(commentIds.get(i));
        }

        Map<String, String> params = new HashMap<>();
        params.put("comment_ids", sb.toString());

        // The response is unwrapped on the main thread, and matching also runs there because it
        // changes the adapter's beans. Only the resulting row indices reach the observer.
        ApiClient.getInstance().getObservable("https://union-api.deals.example/v1/user/user_comment/hidden_comment", params, HiddenCommentContentResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HiddenCommentContentResponse, List<HiddenCommentContentResponse.HiddenCommentContentBean>>() {
                    @Override
                    public List<HiddenCommentContentResponse.HiddenCommentContentBean> apply(HiddenCommentContentResponse response) throws Exception {
                        // Unwraps the response to its list of fetched comments.
                        return response.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<HiddenCommentContentResponse.HiddenCommentContentBean>, Set<Integer>>() {
                    @Override
                    public Set<Integer> apply(List<HiddenCommentContentResponse.HiddenCommentContentBean> list) throws Exception {
                        // Adapter beans are changed in place on the main thread; the observer is
                        // handed only the indices of the rows that changed.
                        List<CommentItemBean> target = adapter.comments;
                        Set<Integer> set = new HashSet<>();
                        // A top-level row counts as changed if its own bean or any of its children
                        // matched; a match only in row 2's second child yields {2}.
                        for (int i = 0; i < target.size(); i++) {
                            boolean hasChange = false;
                            CommentItemBean commentItemBean = target.get(i);
                            if (applyHiddenContent(list, commentItemBean)) {
                                hasChange = true;
                            }
                            // A null child list skips the loop, and an empty response list ends it
                            // at once, since nothing can match.
                            for (int j = 0; commentItemBean.getChild_list() != null && j < commentItemBean.getChild_list().size(); j++) {
                                if (list.isEmpty()) {
                                    break;
                                }
                                if (applyHiddenContent(list, commentItemBean.getChild_list().get(j))) {
                                    hasChange = true;
                                }
                            }
                            if (hasChange) {
                                // The observer receives row indices, not comment ids; the set
                                // keeps each row once.
                                set.add(i);
                            }
                        }
                        return set;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentSelectionObserver(this));
    }

    /**
     * 匹配评论进行更新
     */
    public final boolean applyHiddenContent(List<HiddenCommentContentResponse.HiddenCommentContentBean> list, CommentItemBean commentItemBean) {
        // Scans the fetched list and stops at the first matching comment id. On a match the bean's
        // content_hidden is set to "0" and its content is replaced with the fetched text. Returns
        // false when no entry matches, leaving the bean unchanged.
        boolean hasChange = false;
        for (HiddenCommentContentResponse.HiddenCommentContentBean hiddenCommentContentBean : list) {
            if (commentItemBean.getComment_id().equals(hiddenCommentContentBean.getComment_id())) {
                commentItemBean.setContent_hidden("0");
                commentItemBean.setContent(hiddenCommentContentBean.getContent());
                hasChange = true;
                break;
            }
        }
        return hasChange;
    }

    @Override
    public void onSubCommentsLoaded(List<CommentItemBean> list) {
        // Sub-comments loaded by the adapter go through the same hidden-id handling as a loaded
        // page.
        collectHiddenIds(list);
    }


    public final void loadComments(String commentId, String sortV2) {
        // Disposing the previous request keeps a late response for an earlier page or order from
        // reaching the consumers after a new request starts.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }

        // Only a request with both cursor values empty counts as the first page; loadNextPage
        // fills both from the last item.
        boolean isFirstPage = TextUtils.isEmpty(commentId) && TextUtils.isEmpty(sortV2);

        if (isFirstPage) {
            // The refresh indicator is started only for the first page.
            refreshLayout.startRefresh();
        }

        Map<String, String> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("channel_id", channelId);
        params.put("order", order);
        params.put("comment_id", commentId);
        params.put("root_id", "");
        params.put("sort_v2", sortV2);

        // Page size and project id go into the URL query, while the other values go in the params
        // map.
        final String QUERY_LIMIT = "20";
        final String PROJECT_ID = "4";
        String url = "https://union-api.deals.example/v1/user/comment/list" + "?limit=" + QUERY_LIMIT + "&project_id=" + PROJECT_ID;

        // Both consumers get isFirstPage together with the outcome of this request.
        requestDisposable =
                ApiClient.getInstance().getObservable(url, params, CommentListResponse.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommentLoadConsumer(this, isFirstPage),
                                new CommentErrorConsumer(this, isFirstPage));
    }

    /**
     * 收集隐藏评论id
     */
    public final void collectHiddenIds(List<CommentItemBean> list) {
        // A null list collects nothing and triggers no request.
        if (list == null) {
            return;
        }
        List<String> commentIds = new ArrayList<>();
        // Scans one level of children; a parent and its children are each collected when their
        // content is hidden.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHiddenContent()) {
                commentIds.add(list.get(i).getComment_id());
            }
            if (list.get(i).getChild_list() != null && !list.get(i).getChild_list().isEmpty()) {
                for (int j = 0; j < list.get(i).getChild_list().size(); j++) {
                    if (list.get(i).getChild_list().get(j).isHiddenContent()) {
                        commentIds.add(list.get(i).getChild_list().get(j).getComment_id());
                    }
                }
            }
        }
        // When logged in, the ids from this list are fetched now; otherwise they are added to the
        // pending list for onLoginStateChanged.
        if (LoginChecker.isLoggedIn()) {
            fetchHiddenContent(commentIds);
        } else {
            mHiddenCommentIds.addAll(commentIds);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Opens the top-level comment dialog with parent "0" and 0. commentUser stays null until
        // setCommentUser is called, and the first page is reloaded after a post.
        if (v.getId() == R.id.cl_container_input) {
            SendCommentParam param = new SendCommentParam(articleId, channelId, "0", 0);
            CommentInputDialog.show(getSupportFragmentManager(), param, commentUser, posted -> reloadComments());
        }
        // The click is reported to the analytics helper for every click, whether or not the id
        // matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super so that no further login events reach the destroyed
        // page.
        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChanged(LoginParams params) {
        if (LoginChecker.isLoggedIn()) {
            fetchHiddenContent(mHiddenCommentIds);
        }
    }
    // What the list's consumers and tasks (app.comment) read and change on the page.

    public static CommentAdapter getAdapter(CommentActivity activity) { return activity.adapter; }

    /**
     * The static accessors below give the consumers direct access to the page's fields.
     */
    public static RecyclerView getCommentList(CommentActivity activity) { return activity.commentList; }

    public static ZZRefreshLayout getRefreshLayout(CommentActivity activity) { return activity.refreshLayout; }

    public static PageStatusLayout getPageStatusLayout(CommentActivity activity) { return activity.pageStatusLayout; }

    public static TextView getTvCommentNum(CommentActivity activity) { return activity.tvCommentNum; }

    /**
     * Sets the user passed to the input dialog in onClick.
     */
    public static void setCommentUser(CommentActivity activity, CommentUserBean user) { activity.commentUser = user; }

    public static String getAnchorId(CommentActivity activity) { return activity.anchorId; }

    /**
     * Replaces the anchor id that onCreate first read from the intent.
     */
    public static void setAnchorId(CommentActivity activity, String anchorId) { activity.anchorId = anchorId; }

    /**
     * Returns the page's own list, so callers that change it change the ids still pending.
     */
    public static List<String> getHiddenCommentIds(CommentActivity activity) { return activity.mHiddenCommentIds; }

    /**
     * Routes a loaded list into hidden-id collection, which fetches now or defers depending on
     * login state.
     */
    public static void handleComments(CommentActivity activity, List<CommentItemBean> comments) { activity.collectHiddenIds(comments); }

    public static void reloadComments(CommentActivity activity) { activity.reloadComments(); }

    /**
     * Requests the page that follows the adapter's last comment.
     */
    public static void loadNextPage(CommentActivity activity) { activity.loadNextPage(); }
}
