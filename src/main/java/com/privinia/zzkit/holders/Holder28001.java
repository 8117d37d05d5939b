/*
 * Shows one feed card built from a `Feed28001Bean`: author, date, author star score, title, a
 * content body that collapses to two lines, tag labels, a nine-grid of images, up to three comment
 * previews, and a praise count. The constructor looks up all views once and wires the praise,
 * expand and tracking clicks. `bindItem` refills every view on each bind. The praise count is
 * shared state between the bean (`praiseNum`, `praiseCounted`) and `PraiseManager`'s local praise
 * record; `bindItem` and the praise tap each add the local praise to the count at most once per
 * bean. `onAction` handles the comment clicks routed in by `Holder28001$ZDMActionBinding`.
 */
package com.privinia.zzkit.holders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import e.j.i.device.DensityUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.common.widget.tagflow.FlowLayout;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.BaseBaskBean;
import com.privinia.zzkit.bean.Feed28001Bean;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.beans.ArticleInteractionBean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.UserDataBean;
import com.privinia.zzkit.view.BaskStarView;
import com.privinia.zzkit.view.UserVipIconView;
import com.privinia.zzkit.view.gridview.NineGridView;

import app.services.ServiceProviderImpl;
import app.social.util.CommentTipUtil;
import app.ninegrid.NineGridImageBean;
import holders.Feed28001ImageGrid;
import app.data.SaasRouter;
import app.jd.cart.ImageLoader;
import app.jd.cart.NetworkChecker;
import app.jd.cart.PraiseManager;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;
import app.jsbridge.registry.BridgeService;
import app.jsbridge.registry.ServiceRegistry;
import emoji.cache.DynamicEmojiManager;
import app.common.util.ToastUtils;
import app.login.listener.LoginChecker;

import java.util.ArrayList;
import java.util.List;

public class Holder28001 extends ActionViewHolder<FeedHolderBean, String> {
    /**
     * `onAction` casts this to `Activity` for routing, so the holder has to be inflated under an
     * Activity context.
     */
    public final Context context;
    public final ImageView userIcon;
    public final ImageView userSymbol;
    public final TextView userName;
    public final UserVipIconView userLevel;
    public final TextView date;
    public final BaskStarView starView;
    public final TextView title;
    public final FlowLayout labels;
    public final TextView content;
    public final TextView openContent;
    public final NineGridView nineGrid;
    public final TextView mCommentNum;
    public final ImageView mCommentIcon;
    public final TextView praiseNum;
    public final ImageView praiseIcon;
    public final ViewGroup mCommentContainer;
    public final TextView commentTotal;
    public final View commentTotalSpace;
    public final TextView firstComment;
    public final TextView secondComment;
    public final TextView thirdComment;
    public final TextView firstCommentAuthor;
    public final TextView secondCommentAuthor;
    public final TextView thirdCommentAuthor;
    public final View firstCommentContainer;
    public final View secondCommentContainer;
    public final View thirdCommentContainer;
    /**
     * Holds the local praised or not-praised record keyed by article hash id; both the praise tap
     * and `bindItem` consult it.
     */
    public final PraiseManager praiseHelper;

    /**
     * Fetched once per holder. Each emoji/HTML text call casts it to `ServiceProviderImpl` and its
     * service to `DynamicEmojiManager`, so a registry entry of another type fails with
     * `ClassCastException`.
     */
    public final BridgeService.SingletonService rendererService;

    @Override
    public void onAction(ActionEvent<FeedHolderBean, String> actionEvent) {
        // The event's position field is read as the action code here.
        int actionId = actionEvent.position;
        // Code `-424742686` is accepted and does nothing.
        if (actionId != -424742686) {
            if (actionId != -27999 && actionId != -27998) {
                // 评论数、评论图标、评论区的点击：跳转文章
                if (actionId == -677721559 || actionId == -852975688 || actionId == -1828625305) {
                    // Both the router params and the redirect data come from the clicked item, not
                    // from the holder's current bean.
                    SaasRouter.withParams(new RouterParams(actionEvent.item.getArticle_id(), actionEvent.item.getArticleChannelId()))
                            .routeData(actionEvent.item.getRedirect_data(), (Activity) context);
                }
            } else {
                // Codes `-27999` and `-27998` only record the event source in the inherited `from`
                // field.
                from = actionEvent.source;
            }
        }
    }

    public Holder28001(ViewGroup parent) {
        // Every view lookup below runs once per holder, so each bind reuses the cached references.
        super(parent, R$layout.holder_28001);
        context = parent.getContext();
        userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
        userSymbol = (ImageView) itemView.findViewById(R.id.user_symbol);
        userName = (TextView) itemView.findViewById(R.id.user_name);
        userLevel = (UserVipIconView) itemView.findViewById(R.id.user_level);
        date = (TextView) itemView.findViewById(R.id.date);
        starView = (BaskStarView) itemView.findViewById(R.id.star_view);
        starView.setStarDimens(13, 5);
        starView.setLabelTextSize(11);
        title = (TextView) itemView.findViewById(R.id.title);
        labels = (FlowLayout) itemView.findViewById(R.id.labels);
        content = (TextView) itemView.findViewById(R.id.content);
        openContent = (TextView) itemView.findViewById(R.id.open_content);
        nineGrid = (NineGridView) itemView.findViewById(R.id.nine_grid);
        mCommentNum = (TextView) itemView.findViewById(R.id.comment_num);
        mCommentIcon = (ImageView) itemView.findViewById(R.id.comment_icon);
        praiseNum = (TextView) itemView.findViewById(R.id.praise_num);
        praiseIcon = (ImageView) itemView.findViewById(R.id.praise_icon);
        mCommentContainer = (ViewGroup) itemView.findViewById(R.id.comment_container);
        commentTotal = (TextView) itemView.findViewById(R.id.comment_total);
        commentTotalSpace = itemView.findViewById(R.id.comment_total_space);
        firstComment = (TextView) itemView.findViewById(R.id.first_comment);
        secondComment = (TextView) itemView.findViewById(R.id.second_comment);
        thirdComment = (TextView) itemView.findViewById(R.id.third_comment);
        firstCommentAuthor = (TextView) itemView.findViewById(R.id.first_comment_author);
        secondCommentAuthor = (TextView) itemView.findViewById(R.id.second_comment_author);
        thirdCommentAuthor = (TextView) itemView.findViewById(R.id.third_comment_author);
        firstCommentContainer = itemView.findViewById(R.id.first_comment_container);
        secondCommentContainer = itemView.findViewById(R.id.second_comment_container);
        thirdCommentContainer = itemView.findViewById(R.id.third_comment_container);

        praiseHelper = new PraiseManager(context);
        praiseIcon.setOnClickListener(v -> {
            // Offline, neither the bean nor `PraiseManager` changes; only a toast is shown.
            if (NetworkChecker.isNetworkAvailable()) {
                FeedHolderBean item = getItemDataSource();
                if (item instanceof Feed28001Bean) {
                    Feed28001Bean bean = (Feed28001Bean) item;
                    String articleHashCode = bean.getArticle_hash_id();
                    int articleChannelId = bean.getArticleChannelId();
                    boolean isPraised = praiseHelper.isPraised(articleHashCode);
                    String praiseString = bean.getPraiseNum();
                    // A count of -1 or lower means the stored display string is kept unchanged;
                    // otherwise the number is re-rendered.
                    int praiseNumber = bean.getPraiseNumber();

                    if (isPraised) {
                        // A praised article can be un-praised only when logged in; otherwise the
                        // tap just shows a toast.
                        if (!LoginChecker.isLoggedIn()) {
                            CommentTipUtil.showToastText(context, "您已经赞过了", 14.0f);
                        } else {
                            praiseHelper.cancelPraise(articleHashCode, String.valueOf(articleChannelId));
                            // Example: count 5 becomes "4", and count 0 stays "0" because
                            // `Math.max` clamps it.
                            bean.setPraiseNum(praiseNumber > -1 ? (Math.max(praiseNumber - 1, 0) + "") : praiseString);
                            // `updatePraiseState` reads the count back from the bean, so
                            // `setPraiseNum` must run first.
                            updatePraiseState(false);
                            ToastUtils.showToastText(context, "已取消");
                        }
                    } else {
                        praiseHelper.praise(articleHashCode, String.valueOf(articleChannelId));
                        // Example: count 5 becomes "6". Setting `praiseCounted` stops the next
                        // `bindItem` from adding this praise a second time.
                        bean.setPraiseNum(praiseNumber > -1 ? (praiseNumber + 1 + "") : praiseString);
                        bean.praiseCounted = true;
                        updatePraiseState(true);
                        ToastUtils.showToastText(context, "赞成功");
                    }
                }
            } else {
                CommentTipUtil.showToastText(itemView.getContext(), "网络不太稳定，请稍后重试", 14.0f);
            }
            // Tracking runs on every path, including the offline one.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        openContent.setOnClickListener(v -> {
            // Expanding hides the button and lifts the line limit. Only the next `bindItem`
            // collapses the content again.
            setContentExpanded(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // These three views only report the click; no navigation is attached.
        userIcon.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        userName.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        userLevel.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        rendererService = ServiceRegistry.get(BridgeService.SingletonService.class);
    }

    @Override
    public void bindItem(FeedHolderBean databean) {
        // For any other bean type the method returns before touching a view.
        if (!(databean instanceof Feed28001Bean)) {
            return;
        }
        Feed28001Bean bean = (Feed28001Bean) databean;
        String avatarPath;
        String userSymbolPath;
        String name;
        String vipLevel;
        // Stays 0 when there is no user data, so a missing user still takes the named branch,
        // showing "匿名用户" and an empty avatar path.
        int isAnonymous = 0;

        UserDataBean userDataBean = bean.getUser_data();

        if (userDataBean != null) {
            avatarPath = userDataBean.getAvatar();
            userSymbolPath = userDataBean.getOfficial_auth_icon();
            name = userDataBean.getReferrals();
            userDataBean.getPrivinia_id();
            vipLevel = userDataBean.getLevel();
            if (userDataBean.getAnonymous() == 1) {
                isAnonymous = 1;
            }
        } else {
            avatarPath = "";
            userSymbolPath = "";
            name = "匿名用户";
            vipLevel = "";
        }
        // Anonymous users get the default avatar and a fixed name, and no image is loaded.
        if (isAnonymous != 0) {
            userSymbol.setVisibility(View.GONE);
            userLevel.setVisibility(View.GONE);
            userName.setText("匿名用户");
            userIcon.setImageResource(R$drawable.default_avatar);
        } else {
            // An empty level or "0" hides the level badge.
            if (TextUtils.isEmpty(vipLevel) || TextUtils.equals(vipLevel, "0")) {//级别徽标
                userLevel.setVisibility(View.GONE);
            } else {
                userLevel.setVisibility(View.VISIBLE);
                userLevel.setVipLevel(vipLevel);
            }

            if (TextUtils.isEmpty(userSymbolPath)) {
                userSymbol.setVisibility(View.GONE);
            } else {
                userSymbol.setVisibility(View.VISIBLE);
                ImageLoader.loadImageDefault(userSymbol, userSymbolPath);
            }
            userName.setText(name);
            ImageLoader.loadImage(userIcon, avatarPath);
        }
        // 等级和认证徽标始终隐藏
        userLevel.setVisibility(View.GONE);
        userSymbol.setVisibility(View.GONE);

        date.setText(bean.getArticle_date());

        ((DynamicEmojiManager) ((ServiceProviderImpl) rendererService).getService()).setHtmlEmojiText(title, bean.getArticle_title());

        // The collapsed state is reset before the new text is set, so a recycled holder left
        // expanded goes back to two lines and the posted check below measures the collapsed
        // layout.
        setContentExpanded(false);

        ((DynamicEmojiManager) ((ServiceProviderImpl) rendererService).getService()).setHtmlEmojiText(content, bean.article_content);

        // Posting defers the check until after layout, when `getLayout` can be non-null. The
        // expand button shows only if the last visible line is ellipsized. For example, text
        // needing four lines is cut to two, and the second line gets a nonzero ellipsis count.
        content.post(() -> {
            Layout layout = content.getLayout();
            if (layout != null) {
                int line = layout.getLineCount();
                if (line > 0) {
                    openContent.setVisibility(layout.getEllipsisCount(line - 1) > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        String[] labelsList = bean.getTags();

        // Old labels are removed first because holders are recycled; empty label strings are
        // skipped.
        labels.removeAllViews();
        if (labelsList == null || labelsList.length == 0) {
            labels.setVisibility(View.GONE);
        } else {
            labels.setVisibility(View.VISIBLE);
            for (String label : labelsList) {
                if (!TextUtils.isEmpty(label)) {
                    labels.addView(FlowLayout.createLabelView(label, context));
                }
            }
        }

        List<BaseBaskBean.ArticlePicData> article_pic_data = bean.article_pic_data;

        // 207dp is the single-image size for real pictures; the placeholder paths below shrink it
        // to 60dp.
        nineGrid.setSingleImageSize(DensityUtils.dpToPx(context, 207.0F));

        List<NineGridImageBean> list = new ArrayList<>();
        // No picture data still yields one placeholder cell rather than an empty grid.
        if (article_pic_data == null || article_pic_data.isEmpty()) {
            NineGridImageBean nineGridImageBean = new NineGridImageBean("", false);
            nineGridImageBean.resId = R$drawable.pic_empty_placeholder;
            list.add(nineGridImageBean);
            nineGrid.setSingleImageSize(DensityUtils.dpToPx(context, 60.0F));
        } else {
            for (BaseBaskBean.ArticlePicData item : article_pic_data) {
                if (item == null) {
                    continue;
                }
                // Only an `is_video` of exactly "1" marks the cell as video.
                list.add(new NineGridImageBean(item.article_pic_small, TextUtils.equals(item.is_video, "1")));
            }
        }
        // Covers picture data whose entries were all null, which the loop above skips.
        if (list.isEmpty()) {
            NineGridImageBean nineGridImageBean = new NineGridImageBean("", false);
            nineGridImageBean.resId = R$drawable.pic_empty_placeholder;
            list.add(nineGridImageBean);
            nineGrid.setSingleImageSize(DensityUtils.dpToPx(context, 60.0F));
        }

        Feed28001Bean itemDataSource = (Feed28001Bean) getItemDataSource();
        nineGrid.setAdapter(new Feed28001ImageGrid(Holder28001.this, context, list, itemDataSource));

        BaseBaskBean.CommentData commentData = bean.comment_data;

        // Without comment data the count reads "0" and the whole comment area is hidden.
        if (commentData == null) {
            mCommentNum.setText("0");
            mCommentContainer.setVisibility(View.GONE);
        } else {
            String total = commentData.total;
            mCommentNum.setText(String.valueOf(total));
            List<BaseBaskBean.CommentData.Rows> comment_data_list = commentData.rows;

            int totalInt;
            try {
                // Examples: "12" gives 12; any total containing "k", such as "1.1k", gives 1000;
                // null or other text gives 0.
                totalInt = Integer.parseInt(total);
            } catch (NumberFormatException e) {
                //可能是1.1k的情况
                if (!TextUtils.isEmpty(total) && total.contains("k")) {
                    totalInt = 1000;
                } else {
                    totalInt = 0;
                }
            }

            // Either a positive total or at least one row is enough to show the area.
            boolean hasComment = totalInt >= 1 || (comment_data_list != null && !comment_data_list.isEmpty());

            if (hasComment) {
                mCommentContainer.setVisibility(View.VISIBLE);

                // Three previews fit on the card, so the "view all" line appears only above three.
                // For example, total "12" or "1.1k" shows it with the original text, and "3" does
                // not.
                if (totalInt > 3) {
                    commentTotalSpace.setVisibility(View.VISIBLE);
                    commentTotal.setVisibility(View.VISIBLE);
                    commentTotal.setText(String.format("查看全部 %s 条评论", total));
                } else {
                    commentTotalSpace.setVisibility(View.VISIBLE);
                    commentTotal.setVisibility(View.GONE);
                }

                // Each slot hides its own container when that index has no comment text.
                loadOneComment(bean, 0, firstComment, firstCommentAuthor, firstCommentContainer);
                loadOneComment(bean, 1, secondComment, secondCommentAuthor, secondCommentContainer);
                loadOneComment(bean, 2, thirdComment, thirdCommentAuthor, thirdCommentContainer);
            } else {
                mCommentContainer.setVisibility(View.GONE);
            }
        }

        ArticleInteractionBean interaction = bean.getArticle_interaction();
        float score = 0;
        if (interaction != null) {
            interaction.getArticle_rating();
            try {
                // A null or unparsable score is caught and leaves 0. For example, "4.5" shows 4.5
                // stars, while "0" or "abc" hides the stars.
                score = Float.parseFloat(interaction.getAuthor_score());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (score > 0) {
            starView.setVisibility(View.VISIBLE);
            starView.setRating(score, false);
        } else {
            starView.setVisibility(View.GONE);
        }

        // If the article is praised locally, the count in the bean is bumped by one, once per bean:
        // a praise counted here or by the tap is not counted again when the bean is bound again.
        boolean isPraised = praiseHelper.isPraised(bean.getArticle_hash_id());
        if (isPraised && !bean.praiseCounted) {
            int praiseNumber = bean.getPraiseNumber();
            // With a count of -1 or lower nothing is added, but the bean is still marked as
            // counted.
            if (praiseNumber > -1) {
                bean.setPraiseNum(String.valueOf(praiseNumber + 1));
            }
            bean.praiseCounted = true;
        }

        // Runs after the bump above, so the shown count already includes the local praise.
        updatePraiseState(isPraised);
    }

    @SuppressLint("SetTextI18n")
    public final void loadOneComment(Feed28001Bean bean, int index, TextView commentText, TextView authorView, View container) {
        String content = bean.fetchOneComment(index);
        String authorString = bean.fetchOneAuthor(index);
        authorView.setText(authorString + "：");
        if (!TextUtils.isEmpty(content)) {
            container.setVisibility(View.VISIBLE);
            ((DynamicEmojiManager) ((ServiceProviderImpl) rendererService).getService()).setHtmlEmojiText(commentText, content);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Collapsed means at most two lines ending in an ellipsis. Expanded removes both limits but
     * does not touch the button in the collapsed case; the posted layout check in `bindItem`
     * decides it.
     */
    public final void setContentExpanded(boolean isExpanded) {
        if (isExpanded) {
            openContent.setVisibility(View.GONE);
            content.setEllipsize(null);
            content.setMaxLines(Integer.MAX_VALUE);
        } else {
            content.setEllipsize(TextUtils.TruncateAt.END);
            content.setMaxLines(2);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updatePraiseState(boolean isPraised) {
        // Reads from the holder's item source rather than a parameter; for any other bean type no
        // view changes.
        FeedHolderBean item = getItemDataSource();
        if (!(item instanceof Feed28001Bean)) {
            return;
        }
        Feed28001Bean bean = (Feed28001Bean) item;
        String praiseString = bean.getPraiseNum();
        int praiseNumber = bean.getPraiseNumber();

        if (isPraised) {
            // A praised item whose count is 0 shows "1", so a praise never displays as zero. A
            // count of -1 keeps the stored string.
            if (praiseNumber != -1 && praiseNumber < 1) {
                praiseString = "1";
            }
            praiseNum.setTextColor(ContextCompat.getColor(context, R.color.product_color));
            praiseIcon.setImageResource(R$drawable.icon_praise_72_filled);
        } else {
            praiseIcon.setImageResource(R$drawable.icon_praise_72_line_333333);
            praiseNum.setTextColor(ContextCompat.getColor(context, R.color.color333));
        }
        // Only the icon and color depend on `isPraised`; the text is the bean's string, apart from
        // the praised zero case.
        praiseNum.setText(praiseString);
    }
}
