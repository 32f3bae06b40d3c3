/*
 * Stand-in for Huawei HMS Push's HmsMessageService (HMS Core is not served). Only what the app
 * calls: a Service whose message and token callbacks the app overrides. No push channel is opened.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
