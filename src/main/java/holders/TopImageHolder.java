/*
 * Feed card holder on the holder_22001 layout with a large top image. bindItem unwraps the
 * wrapper's zz_content, and bindTop fills the image, corner tag and title, plus the shared user,
 * tag and count views inherited from FeedItemHolder. A null content bean leaves the whole card as
 * it was.
 */
package holders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import holder.action.ActionEvent;
import app.jd.cart.ImageLoader;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;
import com.privinia.zzkit.view.WorthTagView;
import com.privinia.zzkit.widget.WeightImageView;

public class TopImageHolder<HolderBean extends FeedHolderBean, Wrapper extends HolderBeanWrapper<HolderBean>>
        extends FeedItemHolder<HolderBean, Wrapper> {

    public WeightImageView topImageView;

    public TextView topTagView;
    public TextView titleView;

    public TopImageHolder(ViewGroup parent) {
        super(parent, R$layout.holder_22001);
        topImageView = itemView.findViewById(R.id.topImg);
        topTagView = itemView.findViewById(R.id.topTag);
        titleView = itemView.findViewById(R.id.title);
        WorthTagView worthTagView = itemView.findViewById(R.id.worthTag);
    }

    @Override
    public void bindItem(Wrapper item) {
        bindTop(item.zz_content);
    }

    @Override
    public void onAction(ActionEvent<Wrapper, String> e) {

    }

    public void bindTop(HolderBean articleBean) {
        if (articleBean != null) {
            ImageLoader.loadImage(topImageView, articleBean.getArticle_pic(), R$drawable.img_placeholder_489_white_saas,
                    R$drawable.img_placeholder_489_white_saas);
            // Corner tag priority: an article with article_top equal to 1 gets the fixed label on
            // the red background. Otherwise a non-empty top-left marker is shown on the ad tag
            // background, and with neither the tag is hidden.
            if (articleBean.getArticle_top() == 1) {
                topTagView.setVisibility(View.VISIBLE);
                topTagView.setText("置顶");
                topTagView.setBackgroundResource(R$drawable.top_b4e62828_corner3_bg);
            } else if (TextUtils.isEmpty(articleBean.getTop_left_corner_marker())) {
                topTagView.setVisibility(View.GONE);
            } else {
                topTagView.setVisibility(View.VISIBLE);
                topTagView.setText(articleBean.getTop_left_corner_marker());
                topTagView.setBackgroundResource(R$drawable.bg_ads_tag);
            }
            // User, tags and counts reuse the base class helpers, so their null handling applies
            // here too.
            bindUser(articleBean.getUser_data());
            titleView.setText(articleBean.getArticle_title());
            bindTags(articleBean);
            bindInteraction(articleBean);
        }
    }
}
