/*
 * Stand-in for org.xms.g.location.FusedLocationProviderClient (HMS ToolKit's XMS adapter, not
 * published; the fused provider is a Play/HMS device service): it hands on to the platform's
 * android.location.LocationManager, and each fix or provider change reaches the callback.
 */
package org.xms.g.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.xms.g.tasks.Task;

/**
 * Serves location from the platform LocationManager instead of the Play or HMS fused provider an
 * XMS client wraps: getLastLocation takes the newest last-known fix among enabled providers, and
 * updates come from a single provider (GPS only for high-accuracy priority with GPS on, else
 * network), with one platform listener kept per callback.
 */
public class FusedLocationProviderClient {

    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last-known fix of the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return new Task<>(Tasks.forResult(newest));
        } catch (SecurityException e) {
            return new Task<>(Tasks.forException(e));
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.getPRIORITY_HIGH_ACCURACY()
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String name, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String name) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String name) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        try {
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener, looper);
        } catch (SecurityException | IllegalArgumentException e) {
            return new Task<>(Tasks.forException(e));
        }
        LocationListener previous = listeners.put(callback, listener);
        if (previous != null) {
            manager.removeUpdates(previous);
        }
        return new Task<>(Tasks.forResult(null));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return new Task<>(Tasks.forResult(null));
    }
}
