/*
 * Stand-in for org.xms.g.common.ExtensionApiAvailability (HMS ToolKit's XMS adapter, not
 * published): it hands on to the served play-services-base GoogleApiAvailability.
 */
package org.xms.g.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Answers every call through Google's GoogleApiAvailability alone, with no check of Huawei Mobile
 * Services as the XMS adapter makes.
 */
public final class ExtensionApiAvailability {

    private static final ExtensionApiAvailability INSTANCE = new ExtensionApiAvailability();

    private ExtensionApiAvailability() {
    }

    public static ExtensionApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    public boolean isUserResolvableError(int errorCode) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(errorCode);
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode);
    }
}
