/*
 * Gson type token for List<SearchFilterSortBean.FilterBean> that takes a BrandFilterFragment; the
 * argument is not stored.
 */
package app.filter.ui2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.SearchFilterSortBean;

import java.util.List;

public class FilterBeanListTokenQ extends TypeToken<List<SearchFilterSortBean.FilterBean>> {
    public FilterBeanListTokenQ(BrandFilterFragment fragment) {}
}
