/*
 * Base holder for feed cards whose item is a HolderBeanWrapper around a FeedHolderBean. The
 * constructor looks up the user, level, tag and count views, and subclasses call the bind helpers
 * from their bindItem. Each helper touches only its own views, so the helpers work in any order.
 */
package holders;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import holder.action.ActionViewHolder;
import app.jd.cart.ImageLoader;
import app.data.CacheCompatProvider;
import e.j.i.device.DensityUtils;
import misc.feed.FeedUtils;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.holders.beans.FeedHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;
import com.privinia.zzkit.holders.beans.UserDataBean;
import com.privinia.zzkit.view.WorthTagView;

public abstract class FeedItemHolder<HolderBean extends FeedHolderBean, Wrapper extends HolderBeanWrapper<HolderBean>> extends
        ActionViewHolder<Wrapper, String> {

    public ImageView avatarView;
    public TextView userNameView;
    public ImageView levelView;
    public WorthTagView worthTagView;
    public TextView commentNumView;
    public TextView favNumView;

    public FeedItemHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        avatarView = itemView.findViewById(R.id.ivUserLogo);
        userNameView = itemView.findViewById(R.id.tvUserName);
        levelView = itemView.findViewById(R.id.ivLevel);
        worthTagView = itemView.findViewById(R.id.worthTag);
        commentNumView = itemView.findViewById(R.id.commentNum);
        favNumView = itemView.findViewById(R.id.favNum);
    }

    /**
     * Returns at once on null; otherwise reads the interest data and prints any exception instead
     * of throwing it.
     */
    public void touchInterest(int position, FeedHolderBean bean) {
        if (bean == null) {
            return;
        }
        try {
            bean.getArticle_interest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown only when interest data exists and is_not_interest equals 1; otherwise GONE, so the
     * icon takes no space.
     */
    public void bindNotInterestIcon(ImageView ivDislike, FeedHolderBean bean) {
        int visibility = bean.getArticle_interest() != null &&
                bean.getArticle_interest().getIs_not_interest() == 1 ?
                View.VISIBLE : View.GONE;
        ivDislike.setVisibility(visibility);
    }

    /**
     * A url found in the read history colours the title title_read, otherwise color333.
     */
    public void bindTitleColor(TextView title, String url) {
        Object history = FeedUtils.queryHistory(new CacheCompatProvider(), url);
        title.setTextColor(ContextCompat.getColor(title.getContext(), history != null ? R.color
                .title_read : R.color.color333));
    }

    public void bindInteraction(FeedHolderBean bean) {
        // Without interaction data both counts keep any text from a previous bind of this recycled
        // view.
        if (bean.getArticle_interaction() == null) {
            return;
        }
        favNumView.setText(bean.getArticle_interaction().getArticle_rating());
        commentNumView.setText(bean.getArticle_interaction().getArticle_comment());
    }

    public void bindUser(UserDataBean userDataBean) {
        if (userDataBean == null) {
            return;
        }
        userNameView.setText(userDataBean.getReferrals());
        // Asks the parent to lay out again, so it measures the new name width.
        userNameView.getParent().requestLayout();
        // An empty avatar url shows the default avatar instead of loading an image.
        if (TextUtils.isEmpty(userDataBean.getAvatar())) {
            avatarView.setImageResource(R$drawable.default_avatar);
        } else {
            ImageLoader.loadImageDefault(avatarView, userDataBean.getAvatar());
        }
        String officialAuthIcon = userDataBean.getOfficial_auth_icon();
        // Right padding on the name, in dp: 22 leaves room for a shown auth badge, 8 is used when
        // the badge is hidden; the value is converted to pixels for the device.
        int padding = 8;
        if (!TextUtils.isEmpty(officialAuthIcon)) {
            levelView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(levelView, officialAuthIcon, 0, 0);
            padding = 22;
        } else {
            levelView.setVisibility(View.GONE);
            padding = 8;
        }
        userNameView.setPadding(0, 0, DensityUtils.dpToPx(itemView.getContext(), padding), 0);
    }

    public void bindTags(FeedHolderBean bean) {
        worthTagView.setTags(bean.getArticle_tag());
    }

}
