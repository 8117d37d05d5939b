package app.jsbridge.handler;

import c.n.a.k_2;

import web.bridge.JsBridge;

public interface JsBridgeHost extends EventListener {
    JsBridge getListener();

    k_2 getContext();
}
