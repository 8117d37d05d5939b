package app.filter.ui2;

/**
 * 筛选器标记接口
 */
public interface FilterMarker { }
