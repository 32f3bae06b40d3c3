/* Stand-in for org.xms.g.location.LocationServices (HMS ToolKit's XMS adapter, not published): clients over the platform's location service. */
package org.xms.g.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
