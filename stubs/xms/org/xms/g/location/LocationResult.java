/* Stand-in for org.xms.g.location.LocationResult (HMS ToolKit's XMS adapter, not published): the fixes of one update. */
package org.xms.g.location;

import android.location.Location;

import java.util.List;

public class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
