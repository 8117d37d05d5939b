/*
 * Callbacks WikiDataPresenter delivers on the main thread: one per successful load, onDetailFailed
 * for detail failures, and onDataFailed shared by the buy-info, attribute and noun loads.
 */
package product.detail.price;

import com.privinia.core.product_detail.bean.WikiBuyInfoBea;
import com.privinia.core.product_detail.bean.WikiNounInfoBean;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;
import com.privinia.core.product_detail.bean.WikiProductDetailBean;

public interface WikiView {
    void onDetail(WikiProductDetailBean.DetailDataBean data);

    void onDetailFailed();

    void onBuyInfo(WikiBuyInfoBea.DataBean dataBean, String selectAttrId, String selectAttrName);

    void onAttrs(WikiProductAttrBean.DataBean dataBean, int noMiss);

    void onNounInfo(WikiNounInfoBean.DataBean data);

    void onDataFailed();
}
