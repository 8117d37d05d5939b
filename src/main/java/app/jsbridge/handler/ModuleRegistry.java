/*
 * Routes a bridge message for one module through a fixed chain of handlers: getHandler captures
 * the module name, and each call builds fresh handlers for the context and bridge and asks them in
 * list order.
 */
package app.jsbridge.handler;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.jsbridge.module.CloseModule;
import app.jsbridge.module.DefaultModuleA;
import app.jsbridge.module.DefaultModuleD;
import app.jsbridge.module.DefaultModuleF;
import app.jsbridge.module.DefaultModuleG;
import app.jsbridge.module.DefaultModuleH;
import app.jsbridge.module.DispatchModule;
import web.bridge.JsBridge;

/**
 * The page's module handlers, asked in turn; the first answer other than 4 is the result.
 */
public class ModuleRegistry {

    public static ModuleHandler getHandler(String module) {
        return (context, message, caller) -> {
            // A new handler list is built for every message, so no handler instance carries over
            // from one message to the next.
            for (web.bridge.handler.JsBridgeHandler handler : handlers(context, caller)) {
                int result = handler.handle(module, message.getAction(), message.getMap(), message.getCallbackFunc());
                // Later handlers are never asked once one answers, so the order in handlers()
                // decides which module wins an action several could take.
                if (result != 4) {
                    return result;
                }
            }
            return 4;
        };
    }

    static List<web.bridge.handler.JsBridgeHandler> handlers(Context context, JsBridge caller) {
        return Arrays.asList(new CloseModule(context, caller), new DispatchModule(context, caller),
                new DefaultModuleA(context, caller), new DefaultModuleD(context, caller), new DefaultModuleF(context, caller),
                new DefaultModuleG(context, caller), new DefaultModuleH(context, caller));
    }
}
