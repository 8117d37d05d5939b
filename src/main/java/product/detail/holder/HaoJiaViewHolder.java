/*
 * Inflates one product-list row, keeps its child views in public fields for the adapter to fill,
 * and sets a click handler on the whole row. The adapter must set item before a click means
 * anything. On a click the item is reported to the tab listener, then its redirect data is routed
 * through the mapping, which is cast to SaasRouter. Both strikethrough price views get that flag
 * once here, so binding code only has to set their text.
 */
package product.detail.holder;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import app.common.util.GsonUtils;
import app.data.SaasRouter;
import app.filter.core.Mapping;
import product.detail.price.HaoJiaActions;

/**
 * Views looked up into local variables are not reachable after construction; only the public
 * fields can be bound later.
 */
public class HaoJiaViewHolder extends RecyclerView.ViewHolder {

    public ImageView picView;
    public TextView rankView;
    public TextView timeView;
    public TextView rateView;
    public TextView commentsView;

    public ConstraintLayout userPriceLayout;

    public LinearLayout tipsLayout;

    public TextView titleView;
    public TextView subTitleView;

    public TextView priceOriginView;
    public TextView userOriginPriceView;
    public TextView discountView;
    public TextView goodsStatusView;

    public FrameLayout betterCommentLayout;
    public TextView tvPrice;
    public View badgeView, mallIconView, extraInfoView, couponView, activityView, bottomLayout;
    /**
     * The bean bound to this row. It stays null until the adapter assigns it, and while it is null
     * a click only records tracking.
     */
    public WikiBuyInfoBea.HaoJiaItemBean item;


    public HaoJiaViewHolder(@NonNull ViewGroup parent, Mapping mapping, String from, HaoJiaActions.HaoJiaTabListener listener) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params resolve.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_haojia, parent, false));
        ImageView notInterested = itemView.findViewById(R.id.iv_not_interested);
        titleView = itemView.findViewById(R.id.tv_title);
        subTitleView = itemView.findViewById(R.id.tv_sub_title);
        goodsStatusView = itemView.findViewById(R.id.goods_status);
        picView = itemView.findViewById(R.id.iv_pic);

        tipsLayout = itemView.findViewById(R.id.ln_tips);
        rankView = itemView.findViewById(R.id.tv_rank);
        timeView = itemView.findViewById(R.id.tv_time);
        rateView = itemView.findViewById(R.id.tv_rate);
        commentsView = itemView.findViewById(R.id.tv_comments);
        ImageView valueRateView = itemView.findViewById(R.id.iv_value_rate);

        discountView = itemView.findViewById(R.id.tv_discount);
        priceOriginView = itemView.findViewById(R.id.tv_price_origin);
        // OR-ing the flag keeps the paint flags already set, such as anti-aliasing, and adds the
        // strikethrough.
        priceOriginView.setPaintFlags(priceOriginView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        userPriceLayout = itemView.findViewById(R.id.cl_user_price);
        TextView userPriceView = itemView.findViewById(R.id.tv_user_price);
        TextView priceTagView = itemView.findViewById(R.id.tv_price_tag);
        userOriginPriceView = itemView.findViewById(R.id.tv_user_origin_price);
        userOriginPriceView.setPaintFlags(userOriginPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView userPricePictView = itemView.findViewById(R.id.iv_new_user_price);

        TextView betterCommentView = itemView.findViewById(R.id.tv_better_comment);
        betterCommentLayout = itemView.findViewById(R.id.fl_better_comment);
        View betterCommentV = itemView.findViewById(R.id.v_better_comment);
        tvPrice = itemView.findViewById(R.id.tv_price);
        badgeView = itemView.findViewById(R.id.iv_badge);
        mallIconView = itemView.findViewById(R.id.iv_mall_icon);
        extraInfoView = itemView.findViewById(R.id.tv_extra_info);
        couponView = itemView.findViewById(R.id.tv_coupon);
        activityView = itemView.findViewById(R.id.tv_activity);
        bottomLayout = itemView.findViewById(R.id.ll_bottom);


        itemView.setOnClickListener(v -> {
            // Both mapping and item must be non-null for the callback or routing to run.
            if (mapping != null && item != null) {
                if (listener != null) {
                    // The position is read at click time, so it reflects moves since binding;
                    // RecyclerView returns NO_POSITION (-1) for a row being removed.
                    listener.onItemClick(item.getArticle_title(), item.getArticle_id(), item.getArticle_channel_name(), item.getArticle_channel(), getAdapterPosition());
                }
                try {
                    // Assumes the row's context is an Activity and the mapping is a SaasRouter; a
                    // failed cast lands in the catch below.
                    Activity activity = (Activity) v.getContext();
                    // The redirect data is serialized to a JSON string and parsed back to get a
                    // JsonObject the router accepts.
                    JsonObject redirectJson = GsonUtils.parseJsonObject(GsonUtils.toJson(item.getRedirect_data()));
                    ((SaasRouter) mapping).routeData(redirectJson, activity);
                } catch (Exception e) {
                    // Routing errors are logged and swallowed, so the listener callback above has
                    // already fired even when routing fails.
                    e.printStackTrace();
                }
            }
            // Runs on every click, outside both guards.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


}
