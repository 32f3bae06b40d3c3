/* Stand-in for org.xms.g.location.LocationAvailability (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.location;

public class LocationAvailability {

    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
