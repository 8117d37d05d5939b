/*
 * Bottom sheet for picking a product's spec values. setData stores the attribute data, product
 * type and mode, and bindData pushes them into the picture, price, current-spec text and attribute
 * list once the views exist; onCreateDialog calls it right after inflating. When the confirm view
 * is tapped, onClick may first require a chosen value in every attribute. It then resolves a SKU
 * hash id and the comma-joined selected value ids and names through collectSelectedAttrs, hands
 * them to the listener given at construction, and dismisses. Attribute taps from the list adapter
 * are forwarded to the same listener.
 */
package product.detail.price;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;

import product.attribute.ProductAttrAdapter;
import app.share.sheet.SafeDialogFragment;
import image.request.ImageRequest;
import app.common.util.ToastUtils;

/**
 * Bottom sheet that lets the user pick a spec combination and reports the
 * chosen SKU through the listener.
 */
public class SpecSelectDialog extends SafeDialogFragment implements View.OnClickListener, ProductAttrAdapter.AttrEventListener {

   /**
    * Tag that show(manager) passes to the FragmentManager.
    */
   public static final String TAG = "N";

   public ImageView picView;
   public TextView priceView;
   public TextView specsView;
   public RecyclerView contentList;
   public TextView gotoView;
   public WikiProductAttrBean.DataBean productData;
   /**
    * Only productType 2 combined with attrMode 2 makes onClick require a selection in every
    * attribute; productType is also handed to the adapter as attrIndex.
    */
   public int productType;
   public int attrMode;
   public ProductAttrAdapter specAdapter;
   /**
    * Null-checked before each use, so with no listener both confirmations and attribute taps are
    * dropped.
    */
   public ProductAttrAdapter.AttrEventListener callback;

   public SpecSelectDialog(ProductAttrAdapter.AttrEventListener listener) {
      callback = listener;
   }

   /**
    * Used by the framework when it recreates the dialog; no listener is set, so selections are
    * dropped.
    */
   public SpecSelectDialog() {
      this(null);
   }


   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The cast assumes the superclass returns a BottomSheetDialog; any other dialog type throws
      // ClassCastException here.
      BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
      View view = View.inflate(getContext(), R.layout.dialog_bottom_sheet_select_spec, null);

      picView = view.findViewById(R.id.iv_pic);
      specsView = view.findViewById(R.id.tv_specs);
      priceView = view.findViewById(R.id.tv_price);
      contentList = view.findViewById(R.id.rv_content);
      gotoView = view.findViewById(R.id.tv_goto);

      contentList.setLayoutManager(new LinearLayoutManager(view.getContext()));
      specAdapter = new ProductAttrAdapter(this);
      contentList.setAdapter(specAdapter);
      gotoView.setOnClickListener(this);

      // bindData runs after the views and adapter are assigned, because it dismisses the dialog if
      // any of those views are still null.
      bindData();
      dialog.setContentView(view);

      // After setContentView the inflated view sits inside the sheet container that wraps it;
      // making that container transparent lets the layout's own background show.
      View parent = (View) view.getParent();
      parent.setBackground(new ColorDrawable(Color.TRANSPARENT));

      // BottomSheetBehavior.from throws if the parent carries no such behavior, and the catch then
      // keeps the default sheet. Skipping the collapsed state means a sheet dragged down hides
      // instead of stopping half way.
      try {
         final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
         behavior.setSkipCollapsed(true);
         behavior.setHideable(true);
         parent.getViewTreeObserver().addOnGlobalLayoutListener(new SheetHeightLayoutListener(this, behavior, view, parent));
      } catch (Exception e) {
      }
      return dialog;
   }

   
   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      // Only the confirm view is handled here, but every click is still reported to the
      // SensorsData tracking helper at the end.
      if (v == gotoView) {
         boolean canContinue = true;
         // In this mode each non-null attribute needs at least one value that is selected and not
         // disabled. E.g. with red chosen for color but nothing for size, the loop stops at size
         // and the toast asking for all specs is shown instead of confirming. Attributes with a
         // null value list are not checked.
         if (productType == 2 && attrMode == 2) {
            if (productData != null && productData.getAttrs() != null) {
               for (WikiProductAttrBean.AttrsBean attr : productData.getAttrs()) {
                  if (attr != null && attr.getAttr_values() != null) {
                     boolean tempFlag = false;
                     for (WikiProductAttrBean.AttrValueBean value : attr.getAttr_values()) {
                        if (value != null && value.getIs_disabled() != 1 && value.getIs_select() == 1) {
                           tempFlag = true;
                           break;
                        }
                     }
                     // 一旦发现有一个 attr 没有选中的规格，直接中断。
                     if (!tempFlag) {
                        canContinue = false;
                        break;
                     }
                  }
               }
            }
         }

         if (!canContinue) {
            ToastUtils.showToastText(v.getContext(), "请选择全部规格！");
         } else {
            // With null productData the listener receives an empty hash id and an empty id string.
            // When productData has no attribute list, collectSelectedAttrs returns null and that
            // null is passed on.
            String hashId = "";
            StringBuilder selectedAttr = new StringBuilder();
            String attrValueIds = "";

            if (productData != null) {
               // A single sku_ids entry is used directly; otherwise the first SKU flagged
               // is_select 1 supplies the hash id, and when none is flagged it stays empty.
               if (productData.getSku_ids() != null && productData.getSku_ids().size() == 1) {
                  hashId = productData.getSku_ids().get(0).getHash_id();
               } else if (productData.getSkus() != null) {
                  for (WikiProductAttrBean.ProductBean skuProduct : productData.getSkus()) {
                     if (skuProduct.getIs_select() == 1) {
                        hashId = skuProduct.getHash_id();
                        break;
                     }
                  }
               }
               attrValueIds = collectSelectedAttrs(selectedAttr);
            }

            if (callback != null) {
               callback.onSkuSelected(hashId, attrValueIds, selectedAttr.toString(), productType);
            }
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws
            // once the host has saved its state.
            dismissAllowingStateLoss();
         }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }

   /**
    * This adapter callback does nothing; only onClick reports a SKU to the listener.
    */
   @Override
   public void onSkuSelected(String hashId, String attrValueIds, String selectedAttr, int productType) {

   }

   @Override
   public void onAttrSelected(int attrIndex) {
      if (callback != null) {
         callback.onAttrSelected(attrIndex);
      }
   }

   /**
    * Walks the attributes in order and appends each selected value's id, and its name into
    * selectedAttr when one is given, each followed by a comma, then trims the last comma. E.g.
    * selected values 11 and 25 give "11,25" and names such as "Red,XL". Unlike the check in
    * onClick, disabled values count here. selectedAttr is cleared first; it is left untouched when
    * there is no attribute list, and then null is returned.
    */
   public String collectSelectedAttrs(StringBuilder selectedAttr) {
      if (productData != null && productData.getAttrs() != null) {
         StringBuilder attrValueIds = new StringBuilder();
         if (selectedAttr != null) {
            selectedAttr.setLength(0);
         }
         for (WikiProductAttrBean.AttrsBean attr : productData.getAttrs()) {
            if (attr != null && attr.getAttr_values() != null) {
               for (WikiProductAttrBean.AttrValueBean value : attr.getAttr_values()) {
                  if (value != null && value.getIs_select() == 1) {
                     attrValueIds.append(value.getAttr_value_id()).append(",");
                     if (selectedAttr != null) {
                        selectedAttr.append(value.getAttr_value_name()).append(",");
                     }
                  }
               }
            }
         }

         if (attrValueIds.length() > 0) {
            attrValueIds.setLength(attrValueIds.length() - 1);
         }
         if (selectedAttr != null && selectedAttr.length() > 0) {
            selectedAttr.setLength(selectedAttr.length() - 1);
         }
         return attrValueIds.toString();
      }
      return null;
   }

   public void show(androidx.fragment.app.FragmentManager manager) {
      this.show(manager, TAG);
   }

   /**
    * If the fragment is already added the data is rebound at once; otherwise onCreateDialog binds
    * it when the dialog is built.
    */
   public void setData(WikiProductAttrBean.DataBean productData, int productType, int attrMode) {
      this.productData = productData;
      this.productType = productType;
      this.attrMode = attrMode;
      if (isAdded()) {
         bindData();
      }
   }

   /**
    * 将商品图片、价格和当前规格填入视图并刷新规格列表；视图未就绪时关闭弹窗。
    */
   public final void bindData() {
      // Null data returns without dismissing, whereas missing product info or views dismiss the
      // sheet at the end.
      if (productData == null) {
         return;
      }
      if (productData.getProduct() != null && priceView != null && picView != null && specsView != null && contentList != null) {
         ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(picView);
         request.placeholder = productData.getProduct().getPro_pic();
         request.into(picView);
         String articlePrice = productData.getProduct().getArticle_price();
         if (!TextUtils.isEmpty(articlePrice)) {
            // Only the first 起 gets a 14dp absolute size span; e.g. "¥99起" spans index 3 to 4. A
            // price without it, or a span that throws, is shown as plain text.
            int startIndex = articlePrice.indexOf("起");
            if (startIndex >= 0) {
               try {
                  SpannableString spannableString = new SpannableString(articlePrice);
                  AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                  spannableString.setSpan(sizeSpan, startIndex, startIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                  priceView.setText(spannableString);
               } catch (Exception e) {
                  priceView.setText(articlePrice);
               }
            } else {
               priceView.setText(articlePrice);
            }
         }
         try {
            // The text after the fixed label gets the bold style, with a placeholder when the
            // product has no attribute values. If building the span throws, the plain
            // concatenation is used, which has no placeholder.
            SpannableStringBuilder builder = new SpannableStringBuilder("当前规格：");
            int startIndex = builder.length();
            builder.append(TextUtils.isEmpty(productData.getProduct().getAttr_values()) ? "请选择" : productData.getProduct().getAttr_values());
            TextAppearanceSpan span = new TextAppearanceSpan(getContext(), R.style.product_style_333_bold);
            builder.setSpan(span, startIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            specsView.setText(builder);
         } catch (Exception e) {
            specsView.setText("当前规格：" + productData.getProduct().getAttr_values());
         }
         // The adapter reads attrData and attrIndex directly, so both are set before
         // notifyDataSetChanged redraws every row.
         specAdapter.attrData = productData;
         specAdapter.attrIndex = productType;
         specAdapter.notifyDataSetChanged();
         return;
      }
      this.dismissAllowingStateLoss();
   }
}
