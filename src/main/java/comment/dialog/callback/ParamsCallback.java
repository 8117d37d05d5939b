/*
 * Callback that receives a map of string parameters once they are ready.
 */
package comment.dialog.callback;

import java.util.Map;

public interface ParamsCallback {
    void onParamsReady(Map<String, String> map);
}
