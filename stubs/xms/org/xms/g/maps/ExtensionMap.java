/*
 * Stand-in for org.xms.g.maps.ExtensionMap (HMS ToolKit's XMS adapter over Google and Huawei maps,
 * not published). A map is a renderer: this one draws nothing and keeps its markers and camera.
 */
package org.xms.g.maps;

import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.Marker;
import org.xms.g.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ExtensionMap {

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float zoom = 2f;

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
