/*
 * Callbacks LocationManagerImpl makes to its screen: it reports availability, fixes, errors and
 * the disabled state, and leaves permission prompts and rationale decisions to the view.
 */
package location;

import android.location.Location;

import app.base2.FragmentCallbacks;

public interface LocationView extends FragmentCallbacks{

    void showLocationAvailability(Boolean isAvailable);
    void showMessage(int resID);
    void showPermissionRationale();
    void onPermissionGranted();
    void showError(String msg);
    void onLocationUpdated(Location location);
    void showLocationDisabled();
    void requestLocationPermission();
    boolean shouldShowPermissionRationale();
    void requestPermissions(String[] perms2);
}
