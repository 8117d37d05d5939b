/*
 * Listener for a confirm dialog that, once confirmed, performs the redirect for the row it was
 * built with by calling the fragment's static forwarder, then returns true.
 */
package wiki.detail;

import android.view.View;

import com.privinia.core.product_detail.bean.ProRealPriceBean;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;

public class ConfirmListener implements ConfirmDialogView.OnConfirmListener {

    public final com.privinia.core.product_detail.bean.ProRealPriceBean.RowsBean rowsBean;

    public final ProductDetailFragment fragment;

    public ConfirmListener(ProductDetailFragment productDetailFragment, ProRealPriceBean.RowsBean rowsBean) {
        this.fragment = productDetailFragment;
        this.rowsBean = rowsBean;
    }

    @Override
    public boolean onConfirm(View view, String text, int index) {
        ProductDetailFragment.openRedirectFor(this.fragment, this.rowsBean);
        return true;
    }
}
