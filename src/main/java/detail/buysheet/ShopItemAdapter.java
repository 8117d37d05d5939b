/*
 * Binds shop rows given as JSON objects to item views with a name, an optional union icon and a go
 * button, and routes a press on that button to the detail fragment. bind styles the button from
 * direct_link_type and direct_link_title. onClick picks one of three openers from the row's
 * has_lijin, has_vip_allowance and direct_link_type fields. BuySheetDialog fills in the two
 * callback fields. They must be DetailActionCallback and DetailPresenterCallback instances,
 * because the click code casts them to reach their fragment field.
 */
package detail.buysheet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.j.i.device.DensityUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_haojia.R;

import app.detail.haojia.DetailActionCallback;
import app.detail.haojia.DetailPresenterCallback;
import app.detail.haojia.HaojiaDetailFragment;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter {

    /**
     * When null, the lijin and VIP branches are skipped and the row falls through to the redirect
     * dialog.
     */
    public ShopActionCallback actionCallback;
    /**
     * When null, the default branch of onClick opens nothing.
     */
    public BuySheetCallback sheetCallback;

    public List<JsonObject> items;

    public ShopItemAdapter(List<JsonObject> items) {
        this.items = items;
    }

    public void setActivity(Activity activity) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_wiki_shop_item, parent, false);
        return new ShopItemHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        ShopItemHolder h = (ShopItemHolder) holder;
        h.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class ShopItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView shopName;
        public Button goButton;

        public ImageView unionIcon;

        public JsonObject shop;

        public ShopItemHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.baike_detail_shop);
            goButton = itemView.findViewById(R.id.btn_baikedetail_goshop);
            unionIcon = itemView.findViewById(R.id.iv_union);
            goButton.setOnClickListener(this);
        }

        public void bind(JsonObject data) {
            // Kept for onClick, which acts on the row bound last.
            shop = data;
            shopName.setText(DensityUtils.getString(data, "name"));
            if (DensityUtils.getJsonObject(data, "redirect_data") != null) {
                JsonObject redirectData = DensityUtils.getJsonObject(data, "redirect_data");
                // The union style applies only when the row has redirect_data and direct_link_type
                // is "union"; any other row gets the red default below.
                if ("union".equals(DensityUtils.getString(data, "direct_link_type"))){
                    unionIcon.setVisibility(View.VISIBLE);
                    goButton.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.background_product_corner_blue_new));
                    goButton.setText( DensityUtils.getString(data, "direct_link_title"));
                    // Copies redirect_data's link into a unionUrl property on that object; the
                    // early return then skips the default styling.
                    redirectData.addProperty("unionUrl", DensityUtils.getString(redirectData, "link"));
                    return;
                }
            }
            // Holders are reused, so this path resets the icon, text and background that a union
            // row may have set.
            unionIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(DensityUtils.getString(data, "direct_link_title"))){
                // An empty or missing title falls back to a fixed label, the same one onClick uses
                // for posTitle.
                goButton.setText("直达链接");
            }else{
                goButton.setText(DensityUtils.getString(data, "direct_link_title"));
            }
            goButton.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_gradient_red_3dp));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // clicks on holders without a position or data are only tracked
            if (getAdapterPosition() == -1 || shop == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Only the go button is wired to this listener, and the id check keeps any other view
            // out of the redirect logic.
            if (v.getId() == R.id.btn_baikedetail_goshop){
                JsonObject redirectData = DensityUtils.getJsonObject(shop, "redirect_data");
                // Order matters: has_lijin, read as the int 1, wins over has_vip_allowance, which
                // is compared as the string "1". Both need actionCallback, otherwise the row goes
                // to the redirect dialog.
                if (DensityUtils.getInt(shop, "has_lijin") == 1 && actionCallback != null) {
                    DensityUtils.getString(shop, "direct_link_title");
                    HaojiaDetailFragment.openLijinRedirect(((DetailActionCallback) actionCallback).fragment);
                } else if ("1".equals(DensityUtils.getString(shop, "has_vip_allowance")) && actionCallback != null) {
                    HaojiaDetailFragment.openVipRedirect(((DetailActionCallback) actionCallback).fragment, redirectData);
                } else {
                    // Without sheetCallback the press opens nothing but is still tracked.
                    if (sheetCallback != null) {
                        String posTitle = TextUtils.isEmpty(DensityUtils.getString(shop, "direct_link_title"))?"直达链接":DensityUtils.getString(shop, "direct_link_title");
                        JsonObject hbData = null;
                        String baodouName = null;

                        // For hongbao rows the fragment picks data from sub_rows, and a non-null
                        // result's redirect_data replaces the row's own. Without actionCallback,
                        // hbData stays null and the row's redirect_data is kept.
                        if ("hongbao".equals(DensityUtils.getString(shop, "direct_link_type"))){
                            if (actionCallback!=null) {
                                JsonArray subRows = DensityUtils.getJsonArray(shop, "sub_rows");
                                hbData = ((DetailActionCallback) actionCallback).fragment.getHongbaoData(subRows);
                                if (hbData != null) {
                                    redirectData = DensityUtils.getJsonObject(hbData, "redirect_data");
                                }
                            }
                        }else if("hongbao_other".equals(DensityUtils.getString(shop, "direct_link_type"))){
                            // The report needs actionCallback, but baodouName is set either way; a
                            // hongbao_name of X gives 领红包_X.
                            if (actionCallback!=null) {
                                ((DetailActionCallback) actionCallback).fragment.report(shop);
                            }
                            baodouName = "领红包_" + DensityUtils.getString(shop, "hongbao_name");
                        }

                        // redirectData may still be null here if the row has none.
                        HaojiaDetailFragment.openRedirectDialog(((DetailPresenterCallback) sheetCallback).fragment, redirectData, posTitle, hbData, baodouName);
                    }
                }
            }

            // Every path past the early return ends here, so each click is tracked once, whichever
            // branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Declares no methods; onClick casts the instance to DetailPresenterCallback to reach its
     * fragment.
     */
    public interface BuySheetCallback {
    }

    /**
     * Declares no methods; onClick casts the instance to DetailActionCallback to reach its
     * fragment.
     */
    public interface ShopActionCallback {
    }

}
