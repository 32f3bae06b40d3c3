package com.tm.util;

import android.content.Context;

/* Stand-in for the not-served com.tm network-monitoring SDK: the check that the app declares the services the SDK runs; the stand-in runs none. */
public final class ManifestChecks {
    private ManifestChecks() {
    }

    public static boolean hasRequiredServices(Context context) {
        return context != null;
    }
}
