/*
 * Gson type token for a list of FilterBrandBean; the fragment argument is not stored.
 */
package app.filter.ui2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.FilterBrandBean;

import java.util.List;

public class BrandListTokenQ extends TypeToken<List<FilterBrandBean>> {
    public BrandListTokenQ(BrandFilterFragment fragment) {}
}
