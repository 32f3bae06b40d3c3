/*
 * Stand-in for org.xms.g.maps.CameraUpdateFactory (HMS ToolKit's XMS adapter, not published). With
 * no renderer to measure, bounds centre the camera and keep its zoom; padding is not applied.
 */
package org.xms.g.maps;

import org.xms.g.maps.model.LatLng;
import org.xms.g.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds.getCenter(), null);
    }
}
