package com.privinia.zzkit.holders.beans;

/**
 * Common parent for holder data; cell_type chooses the card layout.
 */
public interface BaseHolderDao {
    /**
     * 内容类型 1:用户自定义导购(或用户自己显示) 11:用户自定义文章 2:已下架 3:图文混排 4:商家导购 5:圈子 92:课堂 95:小编晒单 91、93、94:日报
     */
    int getCell_type();
}
