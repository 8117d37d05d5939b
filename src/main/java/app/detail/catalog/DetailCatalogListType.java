/*
 * Captures the generic type List<DetailPageCatalogBean> so that Gson can parse catalog JSON into
 * beans.
 */
package app.detail.catalog;

import com.google.gson.reflect.TypeToken;
import com.privinia.core.compat.common.bean.DetailPageCatalogBean;

import java.util.List;

public class DetailCatalogListType extends TypeToken<List<DetailPageCatalogBean>> {
    public DetailCatalogListType(DetailBaseFragment fragment) {
    }
}
