/*
 * Subclasses Gson's TypeToken so the generic type List<PhotoInfo> is kept at runtime; the
 * constructor ignores its argument.
 */
package app.bask.imagebrowser;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.PhotoInfo;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import java.util.List;

public class PhotoListTypeToken extends TypeToken<List<PhotoInfo>> {
    public PhotoListTypeToken(ImageBrowserActivity imageBrowserActivity) {
    }

}
