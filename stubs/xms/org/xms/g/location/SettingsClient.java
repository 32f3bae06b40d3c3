/*
 * Stand-in for org.xms.g.location.SettingsClient (HMS ToolKit's XMS adapter, not published): the
 * settings suffice when the platform has location on, and GPS where a request asks for high
 * accuracy. The in-app dialog that turns them on belongs to Play/HMS services, so a lack is
 * answered as a change that cannot be made here.
 */
package org.xms.g.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.tasks.Tasks;

import org.xms.g.common.api.ApiException;
import org.xms.g.tasks.Task;

public class SettingsClient {

    private final LocationManager manager;

    public SettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest settingsRequest) {
        boolean satisfied = LocationManagerCompat.isLocationEnabled(manager);
        for (LocationRequest request : settingsRequest.getLocationRequests()) {
            if (request.getPriority() == LocationRequest.getPRIORITY_HIGH_ACCURACY()) {
                satisfied &= manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
        }
        if (satisfied) {
            return new Task<>(Tasks.forResult(new LocationSettingsResponse()));
        }
        return new Task<>(Tasks.forException(new ApiException(
                LocationSettingsStatusCodes.getSETTINGS_CHANGE_UNAVAILABLE(), "location settings are off")));
    }
}
