/*
 * Base activity that receives `PendingCall` events from EventBus on the main thread, but only
 * while it is resumed. A subclass gets the first chance to handle each call through
 * `handleMethodCall`. Calls it leaves unhandled fall back to three built-in methods: a toast, a
 * router jump built from a JSON object, and showing or hiding progress. Any other method name is
 * ignored here.
 */
package com.privinia.zzkit.flutter_support;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privinia.zzkit.base.BaseActivity;
import com.privinia.zzkit.bean.RouterParams;

import app.data.SaasRouter;
import flutter.PendingCall;
import app.common.util.ToastUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FlutterHybridActivity extends BaseActivity {
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PendingCall pendingCall) {
		// A subclass returning true stops the default handling below.
		if (!handleMethodCall(pendingCall.call, pendingCall.result)) {
			if (pendingCall.call.method.equals("toast")) {
				// The toast text is `arguments.toString()`, so null arguments throw here.
				ToastUtils.showToastText(this, pendingCall.call.arguments.toString());
			} else if (pendingCall.call.method.equals("commonJump")) {
				try {
					// Only Map arguments are converted, through Gson, into a JSON tree and routed.
					// Any exception during routing is printed and swallowed.
					if (pendingCall.call.arguments instanceof Map) {
						Gson gson = new Gson();
						JsonElement json = gson.toJsonTree(pendingCall.call.arguments);
						if (json instanceof JsonObject) {
							SaasRouter
									.withParams(new RouterParams())
									.jumpByJson(((JsonObject) json), this);
						}
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			} else if (pendingCall.call.method.equals("showProgress")) {
				Object progressState = pendingCall.call.arguments;

				// Only a Boolean argument acts: true shows progress and false dismisses it. Any
				// other type is ignored.
				if (progressState instanceof Boolean) {
					if ((Boolean) progressState) {
						showProgress();
					} else {
						dismissProgress();
					}
				}
			}
		}
	}

	public boolean handleMethodCall(MethodCall call, MethodChannel.Result result) {
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Registering in `onResume` and unregistering in `onPause` limits delivery to the
		// foreground activity. The pair must stay balanced, because EventBus rejects a second
		// registration of the same subscriber.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}
}
