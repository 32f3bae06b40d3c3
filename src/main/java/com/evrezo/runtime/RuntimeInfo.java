package com.evrezo.runtime;

import android.os.Build;

/**
 * The platform level the monitoring code runs on.
 */
public final class RuntimeInfo {
    private RuntimeInfo() {
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
