package app.seltelix.trade;

/**
 * Marker type for the trade bar handler; implementations are cast to WorthItemListener.
 */
public interface TradeBarTarget {
    void onWorthChanged(com.privinia.core.utilebar.items.WorthItem.WorthStatus status);
}
