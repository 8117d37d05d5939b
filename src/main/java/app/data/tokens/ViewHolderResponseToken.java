/*
 * Gson type token capturing ResponseBean<List<ViewHolderBean>>, so that both the response wrapper
 * and its list element type survive erasure when parsed.
 */
package app.data.tokens;

import com.google.gson.reflect.TypeToken;
import com.privinia.core.lego.base.ResponseBean;
import com.privinia.zzkit.holders.ViewHolderBean;

import java.util.List;

public class ViewHolderResponseToken extends TypeToken<ResponseBean<List<ViewHolderBean>>> {
    public ViewHolderResponseToken(FeedRepository homeComponentLoader) {
    }
}
