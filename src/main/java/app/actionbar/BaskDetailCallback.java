/*
 * Declares the callbacks a detail page uses to show loaded article data.
 */
package app.actionbar;

import com.privinia.core.detail_dianping.bean.BaskDetailBean;

public interface BaskDetailCallback {

    void showDetail(BaskDetailBean.DataBean data);

    void onDetailLoaded(BaskDetailBean response);

}
