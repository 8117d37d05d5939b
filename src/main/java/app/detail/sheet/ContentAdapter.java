/*
 * Turns one JSON object into the rows of a list inside a bottom sheet. setData rebuilds itemTypes:
 * one row of type 1 for each "navigation" entry. If "product_data" is non-empty, it then adds one
 * type 2 title row and one type 3 row per product. Navigation rows come first, so their adapter
 * position is also their navData index. Product rows subtract productOffset to find their
 * productData index. A tap on a navigation row sends that entry's "position" value to navListener.
 * A tap on a product row or its button passes redirect data, with the host activity, to
 * redirectCallback cast to SaasRouter.
 */
package app.detail.sheet;

import e.j.i.device.DensityUtils;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.detail_long_article.R;

import app.data.SaasRouter;
import app.filter.core.Mapping;
import image.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Row types in display order; getItemCount and getItemViewType read only this list, so it
     * decides how many rows exist.
     */
    public List<Integer> itemTypes;
    public JsonObject jsonData;
    public JsonArray navData;
    public PositionSelectListener navListener;
    public JsonArray productData;
    /**
     * Adapter position of the first product row, set by setData. Product row position minus this
     * value is the productData index.
     */
    public int productOffset;
    public Mapping redirectCallback;
    public int totalCount;

    public ContentAdapter() {
        this.productOffset = 0;
        this.totalCount = 0;
        this.itemTypes = new ArrayList();
    }

    /**
     * Row for one navigation entry; only its title is bound.
     */
    class NavViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public NavViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.nav_article_title);
            // Navigation rows start at adapter position 0, so the adapter position is used
            // directly as the navData index. The value sent to the listener is the entry's own
            // "position" field, not the row index.
            itemView.setOnClickListener(v -> {
                if (ContentAdapter.this.navListener != null && getAdapterPosition() != -1 && navData != null && navData.get(getAdapterPosition()) != null) {
                    int adapterPosition = getAdapterPosition();
                    int position = 0;
                    try {
                        // If the index is out of range or the lookup throws, position stays 0 and
                        // the listener is still called with 0.
                        if (navData.size() > adapterPosition) {
                            position = DensityUtils.getInt(navData.get(adapterPosition).getAsJsonObject(), "position");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    navListener.onPositionSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Row for one product. Its click handlers read the current adapter position at tap time rather
     * than a value captured at bind time.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView buyButton;
        public TextView cornerView;
        public ImageView imageView;
        public TextView priceView;
        public TextView titleView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.priceView = (TextView) itemView.findViewById(R.id.tv_price);
            this.cornerView = (TextView) itemView.findViewById(R.id.tv_tag);
            this.buyButton = (TextView) itemView.findViewById(R.id.tv_gotobuy);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_pic);
            itemView.setOnClickListener(v -> {
                // With productOffset 4, a tap on adapter position 6 routes productData entry 2's
                // "redirect_data". Nothing is routed when the holder has no position (-1), the
                // index is past the array, or no callback is set.
                if (!(ProductViewHolder.this.getAdapterPosition() == -1 || ProductViewHolder.this.getAdapterPosition() - productOffset >= productData.size() || redirectCallback == null)) {
                    ((SaasRouter) redirectCallback).routeData(DensityUtils.getJsonObjectAt(productData, ProductViewHolder.this.getAdapterPosition() - productOffset, "redirect_data"), activity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The button prefers "goto_buy" and falls back to "goto_wiki". This matches the
            // priority bindProduct uses to pick the button label, so the label and the action
            // agree.
            this.buyButton.setOnClickListener(v -> {
                if (!(ProductViewHolder.this.getAdapterPosition() == -1 || ProductViewHolder.this.getAdapterPosition() - productOffset >= productData.size())) {
                    JsonObject buyObj = DensityUtils.getJsonObjectAt(productData, ProductViewHolder.this.getAdapterPosition() - productOffset, "goto_buy");
                    JsonObject wikiObj = DensityUtils.getJsonObjectAt(productData, ProductViewHolder.this.getAdapterPosition() - productOffset, "goto_wiki");
                    if (redirectCallback != null) {
                        if (buyObj != null) {
                            ((SaasRouter) redirectCallback).routeData(DensityUtils.getJsonObject(buyObj, "redirect_data"), activity);
                        } else if (wikiObj != null) {
                            ((SaasRouter) redirectCallback).routeData(DensityUtils.getJsonObject(wikiObj, "redirect_data"), activity);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Takes an adapter position, not a product index, and subtracts productOffset itself.
         * Nothing is bound when the position is -1 or past the product array.
         */
        public void bindProduct(int position) {
            JsonObject dataObj;
            if (position != -1 && position - productOffset < productData.size() && (dataObj = productData.get(position - productOffset).getAsJsonObject()) != null) {
                String imageUrl = DensityUtils.getString(dataObj, "img");
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder(this.imageView);
                // The image URL is assigned to the builder's placeholder field. The placeholder
                // drawable resource is assigned to both colorFilter and borderWidth before
                // loading.
                builder.placeholder = imageUrl;
                builder.colorFilter = builder.borderWidth = R.drawable.img_placeholder_489x489_white;
                builder.into(this.imageView);
                this.titleView.setText(DensityUtils.getString(dataObj, "title"));
                this.priceView.setText(DensityUtils.getString(dataObj, "price"));
                // An empty or missing "corner" hides the tag with INVISIBLE, so it keeps its
                // layout space; a recycled row is made VISIBLE again.
                if (TextUtils.isEmpty(DensityUtils.getString(dataObj, "corner"))) {
                    this.cornerView.setVisibility(View.INVISIBLE);
                } else {
                    this.cornerView.setVisibility(View.VISIBLE);
                    this.cornerView.setText(DensityUtils.getString(dataObj, "corner"));
                }
                // With "goto_buy" the button shows the buy label, otherwise with "goto_wiki" the
                // wiki label. With neither it is GONE and takes no space.
                if (DensityUtils.getJsonObject(dataObj, "goto_buy") != null) {
                    this.buyButton.setVisibility(View.VISIBLE);
                    this.buyButton.setText("去购买");
                } else if (DensityUtils.getJsonObject(dataObj, "goto_wiki") != null) {
                    this.buyButton.setVisibility(View.VISIBLE);
                    this.buyButton.setText("看百科");
                } else {
                    this.buyButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Static header shown once above the product rows; onBindViewHolder binds nothing to it.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rebuilds the row types from scratch. A null object clears the rows.
     */
    public void setData(JsonObject object, Activity mactivity) {
        this.activity = mactivity;
        // Clearing first means repeated calls replace the rows instead of appending. A null object
        // therefore leaves an empty list, while jsonData, navData and productData keep their old
        // values.
        this.itemTypes.clear();
        if (object != null) {
            this.jsonData = object;
            this.navData = DensityUtils.getJsonArray(this.jsonData, "navigation");
            this.productData = DensityUtils.getJsonArray(this.jsonData, "product_data");
            JsonArray jsonArray = this.navData;
            // A missing or empty array is replaced by an empty one, so the holders and the tab
            // listener can call size() without a null check.
            if (jsonArray == null || jsonArray.size() == 0) {
                this.navData = new JsonArray();
            } else {
                for (int i2 = 0; i2 < this.navData.size(); i2++) {
                    this.itemTypes.add(1);
                }
            }
            if (this.productData == null || this.productData.size() == 0) {
                this.productData = new JsonArray();
            } else {
                // The title row is added only when products exist. Example: 2 navigation entries
                // and 3 products give [1,1,2,3,3,3], and productOffset becomes 3.
                this.itemTypes.add(2);
                this.productOffset = this.itemTypes.size();
                for (int i3 = 0; i3 < this.productData.size(); i3++) {
                    this.itemTypes.add(3);
                }
            }
        }
        // refresh all items
        notifyDataSetChanged();
    }

    public void setTabTitle(String title) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 inflates a product row and type 2 the title. Type 1 and any unknown type fall
        // through to a navigation row.
        switch (viewType) {
            case 3:
                View productView = LayoutInflater.from(parent.getContext()).inflate(R.layout.saas_item_content_product, parent, false);
                return new ProductViewHolder(productView);
            case 2:
                View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.saas_item_content_product_title, parent, false);
                return new TitleViewHolder(titleView);
            case 1:
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.saas_item_content_mulu, parent, false);
                return new NavViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads itemTypes directly, so the position must be below its size.
        return this.itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Navigation rows get their entry's "name", or empty text if it is missing or unreadable.
        // Title rows are skipped.
        if (holder instanceof NavViewHolder) {
            NavViewHolder vh = (NavViewHolder) holder;
            if (this.navData.get(position) != null) {
                TextView view = vh.titleView;
                JsonArray nav = this.navData;
                String name = "";
                if (nav != null) {
                    try {
                        if (nav.size() > position) {
                            name = DensityUtils.getString(nav.get(position).getAsJsonObject(), "name");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                view.setText(name);
            }
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bindProduct(position);
        }
    }

    @Override
    public int getItemCount() {
        List<Integer> list = this.itemTypes;
        // The row count is the size of itemTypes, which starts empty, so the list shows nothing
        // before setData.
        return list != null ? list.size() : 0;
    }
}
