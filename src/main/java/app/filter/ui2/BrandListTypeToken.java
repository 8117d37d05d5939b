/*
 * Gson type token whose getType yields List<FilterBrandBean>; the constructor argument is not
 * stored.
 */
package app.filter.ui2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.FilterBrandBean;

import java.util.List;

public class BrandListTypeToken extends TypeToken<List<FilterBrandBean>> {
    public BrandListTypeToken(FilterBarFragment fragment) {}
}
