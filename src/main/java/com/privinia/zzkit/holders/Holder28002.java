/*
 * Renders one review-style feed card from a Feed28002Bean: the avatar and user label, the date,
 * text with emoji collapsed to two lines, an image grid and a star rating. The constructor finds
 * the views once and looks up the emoji service. bindItem fills every part on each recycle, and
 * setContentExpanded switches the text between its collapsed and full forms. After bindItem has
 * set the text, a posted layout check decides whether the expand button shows; tapping that button
 * expands the text until the next bindItem collapses it again.
 */
package com.privinia.zzkit.holders;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.BaseBaskBean;
import com.privinia.zzkit.bean.Feed28002Bean;
import com.privinia.zzkit.holders.beans.ArticleInteractionBean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.UserDataBean;
import com.privinia.zzkit.view.BaskStarView;
import com.privinia.zzkit.view.gridview.NineGridView;

import app.ninegrid.NineGridImageBean;
import holders.Feed28002ImageGrid;
import app.jd.cart.ImageLoader;
import holder.action.ActionEvent;
import holder.action.ActionViewHolder;
import app.jsbridge.registry.BridgeService;
import app.jsbridge.registry.ServiceRegistry;
import emoji.cache.DynamicEmojiManager;
import app.services.ServiceProviderImpl;

import java.util.ArrayList;
import java.util.List;

public class Holder28002 extends ActionViewHolder<FeedHolderBean, String> {
    public final TextView articleContent;
    public final TextView openContent;
    public final BaskStarView starView;
    public final TextView articleDate;
    public final Context context;
    public final NineGridView nineGrid;
    public final TextView userName;
    public final ImageView userIcon;
    /**
     * Looked up once per holder; bindItem casts it down to reach DynamicEmojiManager for HTML
     * emoji text.
     */
    public final BridgeService.SingletonService serviceProvider;

    @Override
    public void bindItem(FeedHolderBean data) {
        // Any other bean type returns at once and leaves every view showing whatever was bound to
        // it before.
        if (!(data instanceof Feed28002Bean)) {
            return;
        }
        Feed28002Bean item = (Feed28002Bean) data;
        String avatar = "";
        // These defaults apply only when user_data is null; if user_data is present, both of its
        // values replace them even when they are null or empty.
        String referrals = "匿名";
        UserDataBean userData = item.getUser_data();
        if (userData != null) {
            avatar = userData.getAvatar();
            referrals = userData.getReferrals();
        }
        ImageLoader.loadImage(userIcon, avatar);
        userName.setText(referrals);
        articleDate.setText(item.getArticle_date());
        // Collapsing again before the text is set matters because holders are recycled: an item
        // expanded earlier would otherwise keep unlimited lines and a hidden expand button.
        setContentExpanded(false);
        ((DynamicEmojiManager) ((ServiceProviderImpl) serviceProvider).getService()).setHtmlEmojiText(articleContent, item.article_content);
        // Show the expand button only when the last visible line is ellipsized
        articleContent.post(() -> {
            // Posting defers the check until the view has been laid out with the new text; if
            // there is still no Layout or no line, the button's visibility is left unchanged.
            Layout layout = articleContent.getLayout();
            if (layout != null) {
                int line = layout.getLineCount();
                if (line > 0) {
                    // With maxLines at 2, a five-line text lays out as 2 lines, so
                    // getEllipsisCount(1) is above 0 and the button shows; a one-line text reports
                    // 0 and the button is hidden.
                    int ellipsisCount = layout.getEllipsisCount(line - 1);
                    if (ellipsisCount > 0) {
                        openContent.setVisibility(View.VISIBLE);
                    } else {
                        openContent.setVisibility(View.GONE);
                    }
                }
            }
        });
        List<BaseBaskBean.ArticlePicData> pics = item.article_pic_data;
        if (pics == null || pics.isEmpty()) {
            nineGrid.setVisibility(View.GONE);
        } else {
            List<NineGridImageBean> imageList = new ArrayList<>();
            for (BaseBaskBean.ArticlePicData pic : pics) {
                if (pic == null) {
                    continue;
                }
                // TextUtils.equals also handles a null is_video, which counts as not a video; null
                // entries were skipped above, so the grid can end up empty even when pics was not.
                imageList.add(new NineGridImageBean(pic.article_pic_small, TextUtils.equals(pic.is_video, "1")));
            }
            if (imageList.isEmpty()) {
                nineGrid.setVisibility(View.GONE);
            } else {
                Feed28002Bean feed = (Feed28002Bean) getItemDataSource();
                nineGrid.setAdapter(new Feed28002ImageGrid(this, context, imageList, feed));
            }
        }
        float rateValue = 0f;
        ArticleInteractionBean interactionBean = item.getArticle_interaction();
        if (interactionBean != null) {
            interactionBean.getArticle_rating();
            try {
                // A null or non-numeric author_score throws, the exception is caught, and
                // rateValue stays at 0.
                rateValue = Float.parseFloat(interactionBean.getAuthor_score());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        float vision = rateValue;
        // For example "4.5" shows the star view at 4.5, while "0", a negative value or a failed
        // parse hides it.
        if (vision > 0) {
            starView.setVisibility(View.VISIBLE);
            starView.setRating(vision, false);
        } else {
            starView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ActionEvent<FeedHolderBean, String> event) {
        int position = event.position;
    }

    public Holder28002(ViewGroup parent) {
        super(parent, R$layout.holder_28002);
        context = parent.getContext();
        userIcon = itemView.findViewById(R.id.user_icon);
        userName = itemView.findViewById(R.id.user_name);
        articleDate = itemView.findViewById(R.id.date);
        starView = itemView.findViewById(R.id.star_view);
        starView.setStarDimens(13, 5);
        starView.setLabelTextSize(11);
        articleContent = itemView.findViewById(R.id.content);
        openContent = itemView.findViewById(R.id.open_content);
        nineGrid = itemView.findViewById(R.id.nine_grid);
        TextView from_label = itemView.findViewById(R.id.from_label);
        // The avatar and name clicks only report to analytics and trigger no other action.
        userIcon.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        userName.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        // Expanding is one-way: nothing here collapses the text again except the next bindItem.
        openContent.setOnClickListener(v -> {
            setContentExpanded(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        serviceProvider = ServiceRegistry.get(BridgeService.SingletonService.class);
    }

    /**
     * The collapsed branch leaves openContent's visibility alone, because the posted layout check
     * in bindItem decides it.
     */
    public final void setContentExpanded(boolean isExpanded) {
        if (isExpanded) {
            openContent.setVisibility(View.GONE);
            articleContent.setEllipsize(null);
            articleContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            articleContent.setEllipsize(TextUtils.TruncateAt.END);
            articleContent.setMaxLines(2);
        }
    }
}
