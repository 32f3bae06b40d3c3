/* Stand-in for org.xms.g.maps.CameraUpdate (HMS ToolKit's XMS adapter, not published): where to centre the map, and the zoom or null to keep it. */
package org.xms.g.maps;

import org.xms.g.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
