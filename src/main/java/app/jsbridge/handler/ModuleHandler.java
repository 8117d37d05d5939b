package app.jsbridge.handler;

import c.n.a.k_2;

import com.privinia.client.webcore.jsbridge.JsBridgeMessage;

import web.bridge.JsBridge;

public interface ModuleHandler {

    int handle(k_2 context, JsBridgeMessage jsMessage, JsBridge caller);
}
