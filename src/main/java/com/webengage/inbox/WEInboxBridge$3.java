/*
 * Relays the outcome of an asynchronous count lookup to a React Native callback as a two-slot
 * argument array: the count and null on success, or null and the bridge-converted error map on
 * failure.
 */
package com.webengage.inbox;

import com.facebook.react.bridge.Callback;
import com.webengage.sdk.android.Logger;

import java.util.Map;

import device.ResultCallback;

final class WEInboxBridge$3 implements ResultCallback {

    private WEInboxBridge bridge;
    private Callback callback;

    WEInboxBridge$3(WEInboxBridge bridge, Callback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object successData) {
        // The success data must be a String; any other type throws ClassCastException here.
        String count = (String) successData;
        Logger.d("weInboxBridge", "count - success " + count);
        Object[] objects = new Object[]{count, null};
        callback.invoke(objects);
    }

    @Override
    public void onError(int code, Map error) {
        Object[] objects = new Object[]{null, WEInboxBridge.access$2400(bridge, error)};
        callback.invoke(objects);
    }
}
