/*
 * Contract for a location helper: checking and requesting permission, setup through build,
 * teardown through detach, the last known fix, and activity results.
 */
package location;

import android.content.Intent;
import android.location.Location;

public interface LocationManager2 {
    boolean hasLocationPermission();
    void onPermissionResult();
    void build();
    void requestLocationPermission();
    void detach();
    Location getLastKnownLocation();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
