/*
 * Callbacks through which the presenter delivers loaded brand data or reports a failed load.
 */
package app.brand.detail;

import com.privinia.core.brand_detail.bean.BrandDetailBean;

public interface BrandDetailView {
    // show brandPage
    void showBrandData(BrandDetailBean.BrandDataBean dataBean);

    void showError();
}
