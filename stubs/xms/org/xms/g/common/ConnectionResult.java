/* Stand-in for org.xms.g.common.ConnectionResult (HMS ToolKit's XMS adapter, not published): the codes of the served play-services-basement. */
package org.xms.g.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }

    public static int getSUCCESS() {
        return com.google.android.gms.common.ConnectionResult.SUCCESS;
    }
}
