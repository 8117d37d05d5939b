/*
 * The same list type token, used by setFilterData when new filter JSON arrives; the argument is
 * not stored.
 */
package app.filter.ui2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.SearchFilterSortBean;

import java.util.List;

public class FilterBeanListTokenAlt extends TypeToken<List<SearchFilterSortBean.FilterBean>> {
    public FilterBeanListTokenAlt(FilterBarFragment fragment) {}
}
