/*
 * Handles one parsed bridge message in an activity and reports an int result code.
 */
package app.jsbridge.handler;

import androidx.fragment.app.FragmentActivity;

import com.privinia.client.webcore.jsbridge.JsBridgeMessage;

import web.bridge.JsBridge;

public interface ModuleHandler {

    int handle(FragmentActivity context, JsBridgeMessage jsMessage, JsBridge caller);
}
