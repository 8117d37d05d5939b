package holder.atlas.impl;

/**
 * 类型索引表
 */

public interface Atlas {
}
