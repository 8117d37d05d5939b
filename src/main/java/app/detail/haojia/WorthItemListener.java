/*
 * Turns a worth change from the trade bar into a toast and an action label passed to
 * fragment.onWorthAction.
 */
package app.detail.haojia;

import com.privinia.core.utilebar.items.WorthItem;

import app.common.util.ToastUtils;
import app.seltelix.trade.TradeBarTarget;

public class WorthItemListener implements TradeBarTarget {
    public final HaojiaDetailFragment fragment;

    public WorthItemListener(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWorthChanged(WorthItem.WorthStatus worthStatus) {
        String toast = "", actionType = "";
        // The mapping depends on the enum's declaration order: 0 and 1 are new votes, 2 and 3
        // cancel one. Reordering WorthStatus changes which toast and label are used.
        switch (worthStatus.ordinal()) {
            case 0:
                toast = "已点值";
                actionType = "值";
                break;
            case 1:
                toast = "已点不值";
                actionType = "不值";
                break;
            case 2:
                toast = "已取消点值";
                actionType = "取消值";
                break;
            case 3:
                toast = "已取消点不值";
                actionType = "取消不值";
                break;
        }
        ToastUtils.showNormalToast(fragment.getContext(), toast);
        fragment.onWorthAction(actionType);
    }
}
