/*
 * Ties a JS call handler's registration to an Android lifecycle owner, so that the bridge drops
 * and cancels the handler when the owner is destroyed.
 */
package com.privinia.core.jsbridge;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.bridge.DefaultNativeBridge;
import app.bridge.JsCallHandler;

public class ZZJsBridgeClosure implements LifecycleObserver {
	public DefaultNativeBridge bridgeRegistry;
	public JsCallHandler bridgeHandle;

	// Unregisters and cancels the handler once the lifecycle owner is destroyed.
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onRelease() {
		// Both fields must be assigned before ON_DESTROY fires. Removal from the map comes before
		// cancelling.
		bridgeRegistry.handlers.remove(bridgeHandle.action);
		bridgeHandle.cancel();
	}
}
