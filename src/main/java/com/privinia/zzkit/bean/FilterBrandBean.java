package com.privinia.zzkit.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 品牌数据结构
 */
@Keep
public class FilterBrandBean {
    /**
     * 字母
     */
    public String letter;
    /**
     * 字母分组下的品牌sort列表
     */
    public List<FilterSort> list;
}
