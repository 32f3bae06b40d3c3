/* Stand-in for org.xms.g.location.LocationCallback (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
