/*
 * Gson type token for List<SearchFilterSortBean.FilterBean>, used by onCreate to parse the
 * argument JSON; the argument is not stored.
 */
package app.filter.ui2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.SearchFilterSortBean;

import java.util.List;

public class FilterBeanListToken extends TypeToken<List<SearchFilterSortBean.FilterBean>> {
    public FilterBeanListToken(FilterBarFragment fragment) {}
}
