/* Stand-in for org.xms.g.location.LocationSettingsStatusCodes (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.location;

public final class LocationSettingsStatusCodes {

    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }

    public static int getSETTINGS_CHANGE_UNAVAILABLE() {
        return SETTINGS_CHANGE_UNAVAILABLE;
    }
}
