/*
 * Binds a list of deal items into rows built by HaoJiaViewHolder, which receives this adapter's
 * action mapping, product id and tab listener when it is created. For each position,
 * onBindViewHolder fills the image, the title, a width-limited strip of tag chips, the price with
 * an optional custom colour, a combined mall and date line, and the rate and comment texts. It
 * then hides the badge, mall icon, extra info, coupon, activity and bottom sections. The list is
 * assigned directly to haoJiaItems, and a null list reports zero rows.
 */
package product.attribute;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import app.filter.core.Mapping;
import misc.feed.FeedUtils;
import e.j.i.device.DensityUtils;
import image.request.ImageRequest;
import product.detail.holder.HaoJiaViewHolder;
import product.detail.price.HaoJiaActions;

import java.util.List;

public class HaoJiaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read straight by getItemCount and onBindViewHolder. The adapter issues no change
     * notifications of its own, so whoever replaces this list has to notify the RecyclerView.
     */
    public List<WikiBuyInfoBea.HaoJiaItemBean> haoJiaItems;

    public Mapping callback;
    public String productId;
    public HaoJiaActions.HaoJiaTabListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HaoJiaViewHolder(parent, this.callback, this.productId, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HaoJiaViewHolder vh = (HaoJiaViewHolder) holder;
        // The item is stored on the holder before the null check, so the holder always carries
        // this position's item. A null item returns early with the views left as they were.
        WikiBuyInfoBea.HaoJiaItemBean item = haoJiaItems.get(position);
        vh.item = item;
        if (item == null) {
            return;
        }
        ImageView ivPic = vh.picView;
        ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(ivPic);
        request.placeholder = item.getArticle_pic();
        request.into(vh.picView);

        List tags = item.getArticle_tags();
        //高亮时首个标签与标题一起展示
        if (item.getArticle_tag_is_highlighted() && tags != null && tags.size() > 0) {
            FeedUtils.setTitleWithTag((String) tags.get(0), item.getArticle_title(), vh.titleView);
        } else {
            vh.titleView.setText(item.getArticle_title());
        }
        vh.badgeView.setVisibility(View.GONE);
        try {
            // Recycled holders still hold earlier chips, so the strip is emptied first. Any
            // exception while building chips is printed and the rest of the row still binds.
            vh.tipsLayout.removeAllViews();
            if (tags != null && tags.size() != 0) {
                if (item.getArticle_tag_is_highlighted()) {
                    // When highlighted, the first tag has already gone into the title through
                    // setTitleWithTag, so it is dropped from the strip here.
                    tags = tags.subList(1, tags.size());
                }
                if (tags.size() != 0) {
                    //按剩余宽度依次添加标签，放不下时停止
                    int remainWidth = DensityUtils.getScreenWidth(vh.itemView.getContext())
                            - DensityUtils.dpToPx(vh.itemView.getContext(), 164.0F);
                    // The space for chips is the screen width minus 164dp. Example: a 1080px
                    // screen at density 3 gives 1080 - 492 = 588px. Chips measuring 200, 250 and
                    // 200 leave 388, then 138, and the third chip stops the loop. A first chip
                    // wider than the whole space is still added on its own.
                    for (int i = 0; i < tags.size(); i++) {
                        String tag = (String) tags.get(i);
                        View tagView = LayoutInflater.from(vh.itemView.getContext())
                                .inflate(R.layout.compat_holder_center_tag, null);
                        ((TextView) tagView.findViewById(R.id.tv_tag)).setText(tag);
                        // measure(0, 0) asks for the chip's natural, unconstrained size before it
                        // is attached to any parent.
                        tagView.measure(0, 0);
                        if (tagView.getMeasuredWidth() > remainWidth) {
                            if (i == 0) {
                                vh.tipsLayout.addView(tagView);
                            }
                            break;
                        }
                        vh.tipsLayout.addView(tagView);
                        remainWidth -= tagView.getMeasuredWidth();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(item.getArticle_price())) {
            // INVISIBLE rather than GONE keeps the price's space in the layout.
            vh.tvPrice.setVisibility(View.INVISIBLE);
        } else {
            vh.tvPrice.setVisibility(View.VISIBLE);
            vh.tvPrice.setText(item.getArticle_price());
        }
        if (!TextUtils.isEmpty(item.getArticle_price_color())) {
            try {
                TextView tvPrice = vh.tvPrice;
                String priceColor = item.getArticle_price_color();
                int parseColor;
                if (!TextUtils.isEmpty(priceColor)) {
                    try {
                        // A colour without a leading '#' gets one added before parsing. A string
                        // that fails to parse is printed and 0 is used as the colour value.
                        parseColor = Color.parseColor(!priceColor.startsWith("#")
                                ? "#" + priceColor : priceColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                        parseColor = 0;
                    }
                } else {
                    parseColor = 0;
                }
                tvPrice.setTextColor(parseColor);
            } catch (Exception e) {
                vh.tvPrice.setTextColor(vh.itemView.getContext().getResources().getColor(R.color.product_color));
            }
        }

        vh.mallIconView.setVisibility(View.GONE);
        String mall;
        if (!TextUtils.isEmpty(item.getArticle_mall())) {
            mall = item.getArticle_mall();
        } else {
            mall = "";
        }
        String date = item.getArticle_format_date();
        TextView tvMallDate;
        // The mall is cut to 12 characters plus '...' only when both mall and date exist. For
        // example, a 14-character mall name becomes its first 12 characters, then '... | ', then
        // the date. A mall or date shown alone is never cut.
        if (!TextUtils.isEmpty(mall) && !TextUtils.isEmpty(date)) {
            if (mall.length() > 12) {
                mall = mall.substring(0, 12) + "...";
            }
            tvMallDate = vh.timeView;
            mall = mall + " | " + date;
            tvMallDate.setText(mall);
        } else if (TextUtils.isEmpty(mall) && TextUtils.isEmpty(date)) {
            vh.timeView.setText("");
        } else if (TextUtils.isEmpty(mall)) {
            if (!TextUtils.isEmpty(date)) {
                vh.timeView.setText(date);
            }
        } else {
            tvMallDate = vh.timeView;
            tvMallDate.setText(mall);
        }
        vh.mallIconView.setVisibility(View.GONE);
        vh.rateView.setText(item.getArticle_worthy_rates());
        vh.commentsView.setText(item.getArticle_comment());
        vh.extraInfoView.setVisibility(View.GONE);
        vh.couponView.setVisibility(View.GONE);
        vh.activityView.setVisibility(View.GONE);
        vh.bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (this.haoJiaItems == null) {
            return 0;
        }
        return this.haoJiaItems.size();
    }

    public HaoJiaAdapter(Mapping actionHandler, String productId, HaoJiaActions.HaoJiaTabListener _listener) {
        super();

        this.callback = actionHandler;
        this.productId = productId;
        this.listener = _listener;
    }
}
