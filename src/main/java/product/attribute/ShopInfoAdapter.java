/*
 * Shows store entries in a list. The adapter keeps its own list of shop beans, which setShops
 * either replaces or extends before notifying the RecyclerView. ShopViewHolder inflates one store
 * row, and its bind method fills in the name, address, type, hours and first phone field.
 */
package product.attribute;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表的适配器
 */
public class ShopInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount works before any setShops call. setShops copies entries into
     * this list, so later changes to the caller's list do not reach it.
     */
    public List<WikiBuyInfoBea.ShopBean> shops = new ArrayList<>();

    /**
     * A null list is ignored. A refresh replaces the contents and redraws everything, so an empty
     * refresh clears the list. Otherwise the new shops are appended and only the new range is
     * announced: for example, 10 existing plus 5 new gives notifyItemRangeInserted(10, 5).
     */
    public void setShops(List<WikiBuyInfoBea.ShopBean> shops, boolean isRefresh) {
        if (shops == null) {
            return;
        }
        if (isRefresh) {
            this.shops.clear();
            this.shops.addAll(shops);
            notifyDataSetChanged();
        } else {
            // The start is read before addAll, so it points at the first appended item.
            int startPosition = this.shops.size();
            this.shops.addAll(shops);
            int itemCount = shops.size();
            notifyItemRangeInserted(startPosition, itemCount);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShopViewHolder) holder).bind(shops.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvAddress;
        public TextView tvType;
        public TextView tvTime;
        public TextView tvTel1;

        public ShopViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_shop_info, parent, false));
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTel1 = itemView.findViewById(R.id.tv_tel_1);
            TextView tvTel2 = itemView.findViewById(R.id.tv_tel_2);
        }

        public void bind(WikiBuyInfoBea.ShopBean shop) {
            if (shop == null) {
                return;
            }
            tvTitle.setText(shop.getShop_name());
            tvAddress.setText(shop.getShops_address());
            tvType.setText(shop.getShop_types());
            tvTime.setText(shop.getShop_hours());
            tvTel1.setText(shop.getShops_tel());
        }
    }
}
