/*
 * Gson type token that captures the generic List<ImgPlatformBean> type, so lists of that bean can
 * be deserialized.
 */
package detail.js.bridge;

import com.google.gson.reflect.TypeToken;
import com.privinia.core.detail_js.bean.ImgPlatformBean;

import java.util.List;

public class ImgPlatformListType extends TypeToken<List<ImgPlatformBean>> {
    public ImgPlatformListType(DetailJsBridge bridge) {
    }
}
