/*
 * Holds the views of one real-time price row, with optional areas such as tips, a member price, a
 * low price and coupon, discount, presale and flash-sale lines. The listener comes in through the
 * constructor, while rowBean is assigned later by binding code. RowClickListener and
 * PopClickListener keep a reference to the holder and read both through the static accessors, so
 * they see whatever values are current at click time.
 */
package product.detail.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.ProRealPriceBean;

public class RealTimePriceViewHolder extends RecyclerView.ViewHolder {

    public RealTimePriceListener listener;
    /**
     * Not set in the constructor; it stays null until binding assigns it, and RowClickListener
     * passes this field to the listener.
     */
    public ProRealPriceBean.RowsBean rowBean;

    public ImageView photoView;
    public TextView titleView;
    public TextView priceView;

    public RelativeLayout tip1Layout;

    public RelativeLayout tip2Layout;

    public ImageView jdPlusIcon;
    public TextView jdPlusPriceView;

    public LinearLayout lowAndPlusLayout;
    public RelativeLayout lowPriceLayout;

    public RelativeLayout part3Layout;
    public LinearLayout couponLayout;
    public RelativeLayout quanLayout;
    public TextView quanDesView;

    public RelativeLayout manjianLayout;
    public TextView jianDesView;

    public RelativeLayout yuLayout;
    public TextView yuDesView;

    public RelativeLayout miaoLayout;
    public TextView miaoDesView;

    public TextView lingquView;

    public RealTimePriceViewHolder(@NonNull ViewGroup parent, RealTimePriceListener listener) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_detail_real_time_price_item, parent, false));
        View itemView = this.itemView;
        photoView = itemView.findViewById(R.id.iv_photo);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.tv_price);
        tip1Layout = itemView.findViewById(R.id.rl_tip1);
        tip2Layout = itemView.findViewById(R.id.rl_tip2);
        jdPlusIcon = itemView.findViewById(R.id.iv_jd_plus);
        jdPlusPriceView = itemView.findViewById(R.id.tv_jd_plus_price);
        lowAndPlusLayout = itemView.findViewById(R.id.layout_low_and_plus);
        lowPriceLayout = itemView.findViewById(R.id.layout_low_price);
        part3Layout = itemView.findViewById(R.id.part3);
        couponLayout = itemView.findViewById(R.id.couponArea);
        quanLayout = itemView.findViewById(R.id.rl_quan);
        quanDesView = itemView.findViewById(R.id.quan_des);
        jianDesView = itemView.findViewById(R.id.jian_des);
        yuDesView = itemView.findViewById(R.id.yu_des);
        miaoDesView = itemView.findViewById(R.id.miao_des);
        lingquView = itemView.findViewById(R.id.lingqu);
        manjianLayout = itemView.findViewById(R.id.rl_manjian);
        yuLayout = itemView.findViewById(R.id.rl_yu);
        miaoLayout = itemView.findViewById(R.id.rl_miao);
        // May be null; both click classes check it before calling.
        this.listener = listener;
    }

    /**
     * Static accessors give the click classes the holder's current listener and row, not copies
     * taken when the listener was created.
     */
    public static RealTimePriceListener getListener(RealTimePriceViewHolder holder) {
        return holder.listener;
    }

    public static ProRealPriceBean.RowsBean getRowBean(RealTimePriceViewHolder holder) {
        return holder.rowBean;
    }

    /**
     * Callbacks for the row's two kinds of clicks, both handled by the host screen.
     */
    public interface RealTimePriceListener {

        /**
         * referPrice is the row's note when the row is flagged, otherwise an empty string; pos is
         * the adapter position at click time.
         */
        void onRowAction(ProRealPriceBean.RowsBean rowsBean,String referPrice,int pos);


        /**
         * redirectData is a JSON string made from the pop bean's redirect data.
         */
        void onRedirect(String redirectData);
    }

}
