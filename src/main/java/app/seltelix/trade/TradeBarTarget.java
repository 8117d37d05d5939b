package app.seltelix.trade;

/**
 * Marker type for the trade bar handler; implementations are cast to TradeBarListener.
 */
public interface TradeBarTarget {
}
