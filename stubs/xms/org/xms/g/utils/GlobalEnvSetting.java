/*
 * Stand-in for org.xms.g.utils.GlobalEnvSetting (HMS ToolKit's XMS adapter, not published): init
 * records whether the device offers Huawei Mobile Services instead of Google Play services, and
 * isHms() answers from that.
 */
package org.xms.g.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GlobalEnvSetting {

    private static boolean hms;

    private GlobalEnvSetting() {
    }

    public static void init(Context context, Object strategy) {
        hms = installed(context, "com.huawei.hwid") && !installed(context, "com.google.android.gms");
    }

    public static boolean isHms() {
        return hms;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
