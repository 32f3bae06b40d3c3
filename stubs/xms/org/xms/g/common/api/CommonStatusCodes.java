/* Stand-in for org.xms.g.common.api.CommonStatusCodes (HMS ToolKit's XMS adapter, not published): the codes of the served play-services-basement. */
package org.xms.g.common.api;

public final class CommonStatusCodes {

    private CommonStatusCodes() {
    }

    public static int getRESOLUTION_REQUIRED() {
        return com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED;
    }
}
