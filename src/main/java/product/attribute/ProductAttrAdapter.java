/*
 * Lays out a product's purchase options as titled groups of selectable tags. When attrData has
 * attributes, each attribute becomes one row whose values are drawn by AttrValueTagAdapter.
 * Otherwise, a non-empty SKU list becomes a single row titled 规格 and drawn by SkuTagAdapter. Each
 * row holder wires its TagFlowLayout to an AttrTagClickListener built from that holder. Tag
 * colours and backgrounds come from each item's select and disabled flags.
 */
package product.attribute;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.compat.common.widget.tagflow.FlowLayout;
import com.privinia.core.compat.common.widget.tagflow.TagFlowLayout;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;

import app.detail.tagflow.TagAdapter;
import e.j.i.device.DensityUtils;

import java.util.List;

public class ProductAttrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public WikiProductAttrBean.DataBean attrData;
    public AttrEventListener listener;
    /**
     * Copied into each holder when the holder is created, so holders built before this value
     * changes keep the old index.
     */
    public int attrIndex;

    public ProductAttrAdapter(AttrEventListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttrGroupViewHolder(parent, listener, attrIndex);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttrGroupViewHolder vh = (AttrGroupViewHolder) holder;
        if (attrData == null) {
            return;
        }
        // Attributes take precedence over SKUs, matching getItemCount. With attributes, each
        // position indexes one attribute; otherwise the lone position shows every SKU.
        if (attrData.getAttrs() != null && attrData.getAttrs().size() > 0) {
            vh.bindAttr(attrData.getAttrs().get(position));
        } else if (attrData.getSkus() != null && attrData.getSkus().size() > 0) {
            vh.bindSkus(attrData.getSkus());
        }
    }

    @Override
    public int getItemCount() {
        if (attrData == null) {
            return 0;
        }
        // Example: three attributes give three rows. No attributes and five SKUs give one row
        // holding five tags. Neither gives zero rows.
        if (attrData.getAttrs() != null && attrData.getAttrs().size() > 0) {
            return attrData.getAttrs().size();
        } else if (attrData.getSkus() != null && attrData.getSkus().size() > 0) {
            //空规格
            return 1;
        } else {
            return 0;
        }
    }

    public static class AttrGroupViewHolder extends RecyclerView.ViewHolder {

        public TagFlowLayout tagLayout;
        public TextView tvTitle;

        public AttrValueTagAdapter attrAdapter;
        public SkuTagAdapter skuAdapter;

        public AttrEventListener listener;
        public int attrIndex;
        public int firstMargin;
        public int otherMargin;

        public AttrGroupViewHolder(ViewGroup parent, AttrEventListener listener, int attrIndex) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_main_spec, parent, false));
            tvTitle = itemView.findViewById(R.id.tv_title);
            tagLayout = itemView.findViewById(R.id.tag_layout);

            tagLayout.setMaxSelectCount(1);
            tagLayout.setOnTagClickListener(new AttrTagClickListener(this));

            this.attrIndex = attrIndex;
            this.listener = listener;

            // Top margins for the group title, converted to pixels once per holder: 10dp above the
            // first row and 18dp above every other row.
            firstMargin = DensityUtils.dipToPx(parent.getContext(), 10);
            otherMargin = DensityUtils.dipToPx(parent.getContext(), 18);
        }

        /**
         * Reads getAdapterPosition at bind time. A holder recycled from row 0 to row 2 therefore
         * switches from the 10dp margin to the 18dp one.
         */
        public final void applyTitleMargin() {
            ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMargins(0, getAdapterPosition() == 0 ? firstMargin : otherMargin, 0, 0);
            }
        }

        public void bindAttr(WikiProductAttrBean.AttrsBean attr) {
            if (attr == null) {
                return;
            }
            applyTitleMargin();
            tvTitle.setText(attr.getAttribute_name());
            // A new tag adapter is created on every bind, so the tags reflect the current select
            // and disabled flags of this attribute's values.
            attrAdapter = new AttrValueTagAdapter(attr.getAttr_values());
            tagLayout.setAdapter(attrAdapter);
        }

        public void bindSkus(List<WikiProductAttrBean.ProductBean> skus) {
            if (skus == null) {
                return;
            }
            applyTitleMargin();
            tvTitle.setText("规格");
            skuAdapter = new SkuTagAdapter(skus);
            tagLayout.setAdapter(skuAdapter);
        }
    }

    public static class AttrValueTagAdapter extends TagAdapter {

        public int maxWidth;

        public AttrValueTagAdapter(List data) {
            super(data);

        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            if (parent == null) {
                return null;
            }
            WikiProductAttrBean.AttrValueBean item = (WikiProductAttrBean.AttrValueBean) o;
            if (maxWidth == 0) {
                maxWidth = DensityUtils.dipToPx(parent.getContext(), 12);
            }
            Context context = parent.getContext();

            View view = LayoutInflater.from(context).inflate(R.layout.holder_product_spec_item, parent, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.getLayoutParams();
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setSingleLine();

            // A null value still returns the inflated tag view, but with no text or colour set.
            if (item != null) {
                tvTitle.setText(item.getAttr_value_name());
                //是否可选
                int colorId = R.color.color333;
                int bgId = R.drawable.bg_f5_corner_6dp;
                // Disabled is checked before selected, so a value flagged as both gets colorCCC
                // text. Selected alone switches to product_color text on the ffedeb background.
                // Any other value keeps color333 text on the f5 background.
                if (item.getIs_disabled() == 1) {
                    colorId = R.color.colorCCC;
                    bgId = R.drawable.bg_f5_corner_6dp;
                } else if (item.getIs_select() == 1) {
                    //是否中选
                    colorId = R.color.product_color;
                    bgId = R.drawable.bg_ffedeb_corner_6dp;
                }
                tvTitle.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), colorId, context.getTheme()));
                tvTitle.setBackgroundResource(bgId);
            }
            return view;
        }
    }

    public static class SkuTagAdapter extends TagAdapter {

        public int maxTagWidth;
        public int tagMarginEnd;

        public SkuTagAdapter(List data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, Object o) {
            if (parent == null) {
                return null;
            }
            WikiProductAttrBean.ProductBean item = (WikiProductAttrBean.ProductBean) o;
            Context context = parent.getContext();
            // These sizes are computed once per adapter, from the first parent seen. A tag may be
            // at most the screen width minus 42dp wide, and 24dp is reserved at its end.
            if (maxTagWidth == 0) {
                maxTagWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 42);
                tagMarginEnd = DensityUtils.dipToPx(context, 24);
            }

            View view = LayoutInflater.from(context).inflate(R.layout.holder_product_single_spec_item, parent, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            //居左显示
            tvTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvTitle.setMaxWidth(maxTagWidth);
            if (item != null) {
                if (tvTitle.getPaint() != null && !TextUtils.isEmpty(item.getPro_name())) {
                    // The drawn width of the text sets an end margin that pads the tag out toward
                    // the full max width. Example: a 1080px screen at density 3 gives maxTagWidth
                    // 954 and tagMarginEnd 72, so a 300px name gets marginEnd 954 - 300 - 72 =
                    // 582. A name too long for that leaves zero or less, and the inflated layout's
                    // own margin is kept.
                    int width = (int) tvTitle.getPaint().measureText(item.getPro_name());
                    tvTitle.setText(item.getPro_name());
                    ViewGroup.LayoutParams lp = tvTitle.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams newLp = (ViewGroup.MarginLayoutParams) lp;
                        int marginEnd = maxTagWidth - width - tagMarginEnd;
                        if (marginEnd > 0) {
                            newLp.setMarginEnd(marginEnd);
                            tvTitle.setLayoutParams(newLp);
                        }
                    }
                }

                //是否可选
                int colorId = R.color.color333;
                int bgId = R.drawable.bg_f5_corner_6dp;
                // Unlike attribute values, SKUs have no disabled state; only the select flag
                // changes their colours.
                if (item.getIs_select() == 1) {
                    //是否中选
                    colorId = R.color.product_color;
                    bgId = R.drawable.bg_ffedeb_corner_6dp;
                }
                tvTitle.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), colorId, context.getTheme()));
                tvTitle.setBackgroundResource(bgId);
            }
            return view;
        }
    }

    /**
     * Receives selections from the tag groups. onAttrSelected gets an attribute index;
     * onSkuSelected gets skuId, changeCoupon, historyPriceWindow and skuIndex exactly as the
     * caller passes them.
     */
    public interface AttrEventListener {

        void onAttrSelected(int attrIndex);

        /**
         * sku选择
         */
        void onSkuSelected(String skuId, String changeCoupon, String historyPriceWindow, int skuIndex);
    }
}
