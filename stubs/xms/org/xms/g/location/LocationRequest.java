/*
 * Stand-in for org.xms.g.location.LocationRequest (HMS ToolKit's XMS adapter, not published): how
 * often and how precisely FusedLocationProviderClient asks the platform for fixes.
 */
package org.xms.g.location;

public class LocationRequest {

    private static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private int priority;
    private float smallestDisplacement;

    public static int getPRIORITY_HIGH_ACCURACY() {
        return PRIORITY_HIGH_ACCURACY;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** The platform's providers take no fastest interval, so this bound is not passed on. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getPriority() {
        return priority;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
