package com.tm.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.HashSet;
import java.util.Set;

/* Stand-in for the not-served com.tm network-monitoring SDK: checks that the app's manifest declares the SDK's services. */
public final class ManifestChecks {
    private static final String[] REQUIRED_SERVICES = {
            "com.vodafone.ixnebex.runtime.IxneBexService",
            "com.vodafone.ixnebex.runtime.IxneBexJobService"
    };

    private ManifestChecks() {
    }

    public static boolean hasRequiredServices(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            Set<String> declared = new HashSet<>();
            if (info.services != null) {
                for (ServiceInfo service : info.services) {
                    declared.add(service.name);
                }
            }
            for (String required : REQUIRED_SERVICES) {
                if (!declared.contains(required)) {
                    return false;
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
