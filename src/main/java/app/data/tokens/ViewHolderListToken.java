/*
 * Gson type token whose subclassing captures List<ViewHolderBean> for generic deserialization.
 */
package app.data.tokens;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.holders.ViewHolderBean;

import java.util.List;

public class ViewHolderListToken extends TypeToken<List<ViewHolderBean>> {
    public ViewHolderListToken(FeedRepository homeComponentLoader) {
    }
}
