package com.tm.geo;

/* Stand-in for the not-served com.tm network-monitoring SDK: geographic checks. */
public final class GeoUtil {
    private GeoUtil() {
    }

    public static boolean isInside(double lat, double lon, BoundingArea area) {
        return Math.abs(lat - area.getLatCenter()) <= area.getLatRadius()
                && Math.abs(lon - area.getLonCenter()) <= area.getLonRadius();
    }
}
