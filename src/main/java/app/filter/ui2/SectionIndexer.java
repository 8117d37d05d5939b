package app.filter.ui2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组索引接口，用于标识支持分组标题的列表适配器
 */
public interface SectionIndexer<T extends RecyclerView.ViewHolder> { }
