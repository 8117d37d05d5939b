/*
 * Handles taps on tags in an attribute group's flow layout and keeps at most one item in the group
 * selected. A tap is checked against the holder's attribute adapter first. If the position fits,
 * null or disabled values are rejected, the tapped item is toggled, every other item is cleared,
 * the adapter is redrawn and the group index is reported to the holder's listener. Otherwise the
 * same toggle runs on the SKU adapter, with no listener call. The return value tells the tag
 * layout whether the tap was consumed.
 */
package product.attribute;

import android.view.View;

import com.privinia.core.compat.common.widget.tagflow.FlowLayout;
import com.privinia.core.compat.common.widget.tagflow.TagFlowLayout;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;

// 标签点击监听类
public class AttrTagClickListener implements TagFlowLayout.OnTagClickListener {

    /**
     * View holder whose adapters, listener and attrIndex are read on every tap.
     */
    public final ProductAttrAdapter.AttrGroupViewHolder owner;

    public AttrTagClickListener(ProductAttrAdapter.AttrGroupViewHolder ownerClass) {
        this.owner = ownerClass;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Negative positions are rejected before any getItem call.
        if (position < 0) {
            return false;
        }
        // The attribute adapter takes priority; the SKU branch is reached only when this adapter
        // is null or the position is past its count.
        if (owner.attrAdapter != null && position < owner.attrAdapter.getCount()) {
            WikiProductAttrBean.AttrValueBean bean = (WikiProductAttrBean.AttrValueBean) owner.attrAdapter.getItem(position);
            // A disabled value (is_disabled == 1) leaves all selections unchanged and reports the
            // tap as not consumed.
            if (bean == null || bean.getIs_disabled() == 1) {
                return false;
            }

            // Radio-style toggle, for example: with flags [0,1,0], tapping index 1 gives [0,0,0]
            // and tapping index 2 gives [0,0,1].
            for (int index = 0; index < owner.attrAdapter.getCount(); index++) {
                WikiProductAttrBean.AttrValueBean valueBean = (WikiProductAttrBean.AttrValueBean) owner.attrAdapter.getItem(index);
                if (index == position) {
                    valueBean.setIs_select(valueBean.getIs_select() == 0 ? 1 : 0);
                } else {
                    valueBean.setIs_select(0);
                }
            }
            owner.attrAdapter.notifyDataSetChanged();

            if (owner.listener != null) {
                // 通知所选属性项已变更
                owner.listener.onAttrSelected(owner.attrIndex);
            }
            return true;
        } else if (owner.skuAdapter != null && position < owner.skuAdapter.getCount()) {
            WikiProductAttrBean.ProductBean bean = (WikiProductAttrBean.ProductBean) owner.skuAdapter.getItem(position);
            // Unlike the attribute branch, a null SKU item still reports the tap as consumed.
            if (bean == null) {
                return true;
            }

            for (int index = 0; index < owner.skuAdapter.getCount(); index++) {
                WikiProductAttrBean.ProductBean valueBean = (WikiProductAttrBean.ProductBean) owner.skuAdapter.getItem(index);
                if (index == position) {
                    valueBean.setIs_select(valueBean.getIs_select() == 0 ? 1 : 0);
                } else {
                    valueBean.setIs_select(0);
                }
            }
            // SKU changes only redraw the tags; no listener is told.
            owner.skuAdapter.notifyDataSetChanged();
            return true;
        }
        // Reached only when neither adapter holds the position.
        return false;
    }
}
