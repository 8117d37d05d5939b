/*
 * Pairs a Flutter method-channel call with the result callback that later answers it.
 */
package flutter;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PendingCall {
    public MethodCall call;
    public MethodChannel.Result result;

    public PendingCall(MethodCall m, MethodChannel.Result r) {
        call = m;
        result = r;
    }
}
