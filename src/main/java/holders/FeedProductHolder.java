/*
 * Base holder for product feed cards backed by a Feed25015Bean. The constructor finds the picture,
 * title, price, subtitle and count views, bindFeed fills them, and openRouter sends the user on to
 * the card's redirect target.
 */
package holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import holder.action.ActionViewHolder;
import app.jd.cart.ImageLoader;
import app.data.SaasRouter;

import misc.feed.FeedUtils;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.bean.Feed25015Bean;
import com.privinia.zzkit.bean.RouterParams;

public abstract class FeedProductHolder<T, F> extends ActionViewHolder<T, F> {

    public ImageView picView;
    public TextView titleView;
    public TextView priceView;
    public TextView subtitleView;
    public TextView countView;

    /**
     * Routing is keyed by the article id and channel id; the item view's context is cast to
     * Activity, so the list must live in an activity.
     */
    public void openRouter(Feed25015Bean bean) {
        RouterParams routerParams = new RouterParams(bean.getArticle_id(),
                bean.getArticleChannelId());
        SaasRouter.withParams(routerParams).routeData(bean.getRedirect_data(),
                (Activity) itemView.getContext());
    }

    public FeedProductHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        picView = itemView.findViewById(R.id.iv_pic);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.tv_price);
        subtitleView = itemView.findViewById(R.id.tv_subtitle);
        countView = itemView.findViewById(R.id.tv_count);
    }

    public void bindFeed(Feed25015Bean bean) {
        FeedUtils.setTitleWithTag(bean.getTag(), bean.getArticle_title(), titleView);
        ImageLoader.loadImageDefault(picView, bean.getArticle_pic());
        subtitleView.setText(bean.getArticle_subtitle());
        priceView.setText(bean.getArticle_price());
        // The count text is cleared when the interaction data or its collection count is missing,
        // so a recycled view never keeps an earlier item's count.
        if (bean.getArticle_interaction() == null || TextUtils.isEmpty(bean
                .getArticle_interaction().getArticle_collection())) {
            countView.setText("");
        } else {
            countView.setText(bean.getArticle_interaction().getArticle_collection());
        }
    }
}
