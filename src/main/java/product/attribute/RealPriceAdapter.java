/*
 * Binds one row per mall offer from rows into RealTimePriceViewHolder, which is built with the
 * shared RealTimePriceListener. Each bind loads the mall logo and sets the mall name and price. It
 * then takes one of three layouts: stock_status 2, a non-empty vip price, or neither. Each layout
 * sets the height of part3Layout and decides which tip rows show. A promotion block for the
 * coupon, sale, advance and flash-sale labels follows, and a RowClickListener on part3Layout
 * handles taps on the row.
 */
package product.attribute;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.ProRealPriceBean;

import e.j.i.device.DensityUtils;
import image.request.ImageRequest;
import product.detail.holder.PopClickListener;
import product.detail.holder.RealTimePriceViewHolder;
import product.detail.holder.RowClickListener;

import java.util.List;

/**
 * <p>
 * 适配器
 */
public class RealPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RealTimePriceViewHolder.RealTimePriceListener listener;
    public List<ProRealPriceBean.RowsBean> rows;

    public RealPriceAdapter(RealTimePriceViewHolder.RealTimePriceListener callback) {
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RealTimePriceViewHolder(parent, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RealTimePriceViewHolder htvh = (RealTimePriceViewHolder) holder;
        ProRealPriceBean.RowsBean item = rows.get(position);
        // Stored before the null check, so the holder's rowBean always matches this position.
        htvh.rowBean = item;
        if (htvh.rowBean == null) {
            return;
        }
        Context context = htvh.itemView.getContext();

        ImageView photoView = htvh.photoView;
        ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(photoView);
        request.placeholder = item.getLogo_url();
        request.resizeSquare(4);
        request.into(htvh.photoView);

        htvh.titleView.setText(item.getMall_name());
        htvh.priceView.setText(item.getPro_price());
        String jdPlusPrice = item.getPro_vipprice();
        if (item.getStock_status() == 2) {
            htvh.lowAndPlusLayout.setVisibility(View.GONE);
            htvh.tip1Layout.setVisibility(View.GONE);
            // With stock_status 2, the price is set to color999, the low-price and tip1 rows are
            // hidden, tip2 is shown, and part3Layout is fixed at 53dp high.
            htvh.priceView.setTextColor(context.getResources().getColor(R.color.color999));
            htvh.tip2Layout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 53));
            htvh.part3Layout.setLayoutParams(layoutParams);
        } else {
            htvh.tip2Layout.setVisibility(View.GONE);
            htvh.priceView.setTextColor(context.getResources().getColor(R.color.product_color));
            // A vip price of "0" counts as absent. When a vip price is present, part3Layout grows
            // to 80dp, and the low-price marker moves into lowAndPlusLayout instead of tip1.
            if (!TextUtils.isEmpty(jdPlusPrice) && !jdPlusPrice.equals("0")) {
                htvh.jdPlusPriceView.setText(jdPlusPrice);
                htvh.jdPlusIcon.setVisibility(View.VISIBLE);
                htvh.jdPlusPriceView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 80));
                htvh.part3Layout.setLayoutParams(layoutParams);
                //有京享价就不展示价格历史低
                htvh.tip1Layout.setVisibility(View.GONE);

                htvh.lowAndPlusLayout.setVisibility(View.VISIBLE);
                // Only a low-price flag equal to "1" after trimming turns the marker on. For
                // example, " 1 " passes, while "true" or null do not.
                if (item.getPro_mall_low_price() != null && item.getPro_mall_low_price().trim().equals("1")) {
                    htvh.lowPriceLayout.setVisibility(View.VISIBLE);
                } else {
                    htvh.lowPriceLayout.setVisibility(View.GONE);
                }
            } else {
                htvh.jdPlusIcon.setVisibility(View.GONE);
                htvh.jdPlusPriceView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 53));
                htvh.part3Layout.setLayoutParams(layoutParams);
                htvh.lowAndPlusLayout.setVisibility(View.GONE);

                if (item.getPro_mall_low_price() != null && item.getPro_mall_low_price().trim().equals("1")) {
                    htvh.tip1Layout.setVisibility(View.VISIBLE);
                } else {
                    htvh.tip1Layout.setVisibility(View.GONE);
                }
            }
        }

        ProRealPriceBean.PopBean pop = item.getPop();
        // The whole promotion block shows only when is_show_coupon is "1". Each of its four labels
        // then shows only if its own text is non-empty.
        if (pop != null && "1".equals(pop.getIs_show_coupon())) {
            htvh.couponLayout.setVisibility(View.VISIBLE);

            //优惠券标签
            if (!TextUtils.isEmpty(pop.getCoupon_info())) {
                htvh.quanDesView.setText(pop.getCoupon_info());

                // The link stays empty when the redirect data is null, has no link key, or throws
                // JsonSyntaxException while being read; in that last case the exception is
                // printed.
                String link = "";
                if (pop.getRedirect_data() != null) {
                    try {
                        if (pop.getRedirect_data().containsKey("link")) {
                            link = pop.getRedirect_data().get("link");
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                // The coupon row stays visible either way. Only a non-empty link adds the tappable
                // lingquView with a PopClickListener.
                if (!TextUtils.isEmpty(link)) {
                    htvh.lingquView.setVisibility(View.VISIBLE);
                    htvh.lingquView.setOnClickListener(new PopClickListener(htvh, pop));
                    htvh.quanLayout.setVisibility(View.VISIBLE);
                } else {
                    htvh.lingquView.setVisibility(View.GONE);
                    htvh.quanLayout.setVisibility(View.VISIBLE);
                }
            } else {
                htvh.quanLayout.setVisibility(View.GONE);
            }

            //满减标签
            if (!TextUtils.isEmpty(pop.getSale_info())) {
                htvh.jianDesView.setText(pop.getSale_info());
                htvh.manjianLayout.setVisibility(View.VISIBLE);
            } else {
                htvh.manjianLayout.setVisibility(View.GONE);
            }

            //预售商品
            if (!TextUtils.isEmpty(pop.getAdvance_info())) {
                htvh.yuDesView.setText(pop.getAdvance_info());
                htvh.yuLayout.setVisibility(View.VISIBLE);
            } else {
                htvh.yuLayout.setVisibility(View.GONE);
            }

            //秒杀商品
            if (!TextUtils.isEmpty(pop.getFlash_sale())) {
                htvh.miaoDesView.setText(pop.getFlash_sale());
                htvh.miaoLayout.setVisibility(View.VISIBLE);
            } else {
                htvh.miaoLayout.setVisibility(View.GONE);
            }
        } else {
            htvh.couponLayout.setVisibility(View.GONE);
        }

        // Set on every bind, so the listener holds this position's item rather than one from an
        // earlier binding of a recycled holder.
        htvh.part3Layout.setOnClickListener(new RowClickListener(htvh, item));
    }

    @Override
    public int getItemCount() {
        // rows is assigned directly, and a null list reports zero rows.
        if (this.rows == null) {
            return 0;
        }
        return this.rows.size();
    }
}
