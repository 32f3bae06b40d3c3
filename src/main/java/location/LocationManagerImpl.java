/*
 * Wraps the fused location provider to get one location fix and report it to a LocationView. build
 * creates the client and its callback, then the request and settings request, and starts updates.
 * The callback stops updates after its first usable result and hands the fix to the view.
 * onConnected tries the last known location first and falls back to a settings check, which may
 * open a resolution dialog under request code 1; the dialog's outcome arrives in onActivityResult.
 * Permission checks go through PermissionManager and prompts go through the view. detach drops the
 * view and activity before stopping updates, so later callbacks skip the view.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xms.g.common.api.ApiException;
import org.xms.g.common.api.CommonStatusCodes;
import org.xms.g.common.api.ExtensionApiClient;
import org.xms.g.common.api.ResolvableApiException;
import org.xms.g.location.FusedLocationProviderClient;
import org.xms.g.location.LocationAvailability;
import org.xms.g.location.LocationCallback;
import org.xms.g.location.LocationRequest;
import org.xms.g.location.LocationResult;
import org.xms.g.location.LocationServices;
import org.xms.g.location.LocationSettingsRequest;
import org.xms.g.location.LocationSettingsResponse;
import org.xms.g.location.LocationSettingsStatusCodes;
import org.xms.g.location.SettingsClient;
import org.xms.g.tasks.OnFailureListener;
import org.xms.g.tasks.OnSuccessListener;
import org.xms.g.tasks.Task;

import permissions2.PermissionManager;

public class LocationManagerImpl implements LocationManager2, ExtensionApiClient.ConnectionCallbacks {


    /**
     * Null until createLocationClient runs while an activity is present; most methods treat null
     * as not built yet.
     */
    public FusedLocationProviderClient locationClient;
    public Activity activity;
    public LocationView view;

    public LocationCallback   locationCallback;
    public LocationRequest   locationRequest;
    public LocationSettingsRequest settingsRequest;

    /**
     * Cached fix, written by the update callback and by last-location lookups, and read by
     * getLastKnownLocation and onConnected.
     */
    public Location lastLocation;
    public String lastUpdateTime;

    /**
     * Counts results that carried at least one location; it is incremented before the check, so
     * the first such result already reaches 1.
     */
    public int locationCount;
    /**
     * Set only after a request for updates or their removal succeeds, so it can lag behind the
     * call that changes it.
     */
    public boolean updatesRunning;
    /**
     * Static, so all instances share it; cleared when permission is found granted.
     */
    public static boolean permissionDenied;
    /**
     * Set when the user cancels the settings dialog; after that, checkLocationSettings2 no longer
     * opens the dialog for this instance.
     */
    public boolean userDeclinedSettings = false;
    public String tag = "LocationMangerImpl";

    public LocationManagerImpl(LocationView view, BaseActivity activity) {
        this.view = view;
        this.activity = activity;
        DuLogs.v(tag, "Constructor - LocationMangerImpl");
    }

    @Override
    public boolean hasLocationPermission() {
        DuLogs.v(tag,"LocationMangerImpl - checkForLocationPermission");

        // Only fine location is checked, so coarse-only access gives false.
        boolean hasFineLocationPermission = PermissionManager.checkPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> neededPermissions = new ArrayList<String>();
        if (!hasFineLocationPermission) {
            neededPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // The list stays empty exactly when fine location is granted, so the result equals
        // hasFineLocationPermission.
        if (neededPermissions.isEmpty()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void onPermissionResult() {
        DuLogs.v(tag,"LocationMangerImpl - onRequestPermissionResult");
        handleLocationPermission();
    }

    @Override
    public void build() {
        DuLogs.v(tag,"LocationMangerImpl - Build");

        // Order matters: the settings request is built from locationRequest, and
        // startLocationUpdates needs both the client and the callback.
        createLocationClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        startLocationUpdates();
    }

    @Override
    public void requestLocationPermission() {

        DuLogs.v(tag,"LocationMangerImpl - requestLocationPermission");

        List<String> neededPermissions = new ArrayList<String>();

        neededPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

        if (view != null) {
            // The prompt itself is delegated to the view; after detach nothing happens.
            view.requestPermissions(neededPermissions.toArray(new String[neededPermissions.size()]));
        }
    }


    @Override
    public void detach() {
        // View and activity are cleared before updates stop, so callbacks that arrive afterwards
        // see a null view and leave the UI alone.
        view = null;
        activity = null;
        stopLocationUpdatesIfRunning();
    }

    @Nullable
    @Override
    public Location getLastKnownLocation() {
        DuLogs.v(tag,"LocationMangerImpl - getLastKnownLocation");

        if (locationClient != null) {
            // The listener updates lastLocation when the task completes, which may be after this
            // method returns, so the value returned is the one cached beforehand, or null if
            // nothing is cached.
            locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    lastLocation = location;
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    DuLogs.reportException(e);
                }
            });
        }
        return lastLocation;
    }


    /**
     * Synchronized around building the client and callback; returns without creating either when
     * no activity is attached, for example after detach.
     */
    public synchronized void createLocationClient() {
        if (activity == null) {
            return;
        }
        DuLogs.v(tag,"LocationMangerImpl - Building LocationAPI Client");

        locationClient =  LocationServices.getFusedLocationProviderClient(activity);

        locationCallback = new LocationCallback() {


            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                if (view != null) {
                    view.showLocationAvailability(locationAvailability.isLocationAvailable());
                }
            }

            @Override
            public void onLocationResult(LocationResult result) {

                DuLogs.v(tag,"onLocationResult");
                // Missing or empty results are ignored and do not count toward locationCount.
                if (result == null || result.getLocations().isEmpty()) {
                    DuLogs.v(tag,"changed NULL");
                    return;
                }

                DuLogs.v(tag,"onLocationChanged");
                // Only the first location of a batch is used.
                Location location = result.getLocations().get(0);

                locationCount++;
                // Stops updates on the first usable fix, which makes the request one-shot. The fix
                // and a time string in the default locale's time format are cached before the view
                // is told.
                if (location != null && locationCount >= 1) {
                    stopLocationUpdates();
                    lastLocation = location;
                    lastUpdateTime = DateFormat.getTimeInstance().format(new Date());

                    if (view != null) {
                        view.onLocationUpdated(lastLocation);
                    }
                }
            }
        };
    }

    public void buildLocationSettingsRequest() {
        DuLogs.v(tag,"LocationMangerImpl - buildLocationSettingsRequest");

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Requires createLocationRequest to have run first, since the builder reads
        // locationRequest.
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    public void checkLocationSettings2() {

        DuLogs.v(tag,"LocationMangerImpl - checkLocationSettings");
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);

        // Asks whether the device settings satisfy settingsRequest; on success, updates start
        // straight away.
        Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(settingsRequest);

        settingsTask.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                DuLogs.v(tag, "All Location Settings Satisfied.");
                startLocationUpdates();
            }
        })
        .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The failure is read as an ApiException to get its status code; codes other than
                // the two handled below are ignored.
                int statusCode = ((ApiException) e).getStatusCode();
                if (statusCode == CommonStatusCodes.getRESOLUTION_REQUIRED())
                {
                    DuLogs.v(tag, "Location settings are not satisfied. Show the user a dialog to upgrade location settings");

                    // No dialog is shown once the user has declined it, or after detach.
                    if (userDeclinedSettings == true || activity == null) {
                        return;
                    }
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        // Request code 1 ties the dialog's outcome to the case handled in
                        // onActivityResult.
                        resolvableApiException.startResolutionForResult(activity, 1);
                    } catch (IntentSender.SendIntentException sendEx)
                    {
                        DuLogs.v(tag, "PendingIntent unable to execute request.");
                    }
                }
                else if (statusCode == LocationSettingsStatusCodes.getSETTINGS_CHANGE_UNAVAILABLE())
                {
                    DuLogs.v(tag, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                    // The settings cannot be fixed through a dialog here, so updates stop and the
                    // view shows the disabled state.
                    handleDisabledLocation();
                }
            }
        });

    }

    public void createLocationRequest() {
        DuLogs.v(tag,"LocationMangerImpl - createLocationRequest");

        locationRequest = new LocationRequest();
        // Intervals are in milliseconds: updates are wanted every 100 ms and accepted as often as
        // every 50 ms, at high accuracy.
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(50);
        locationRequest.setPriority(LocationRequest.getPRIORITY_HIGH_ACCURACY());
        // Zero displacement means updates are not held back when the device does not move.
        locationRequest.setSmallestDisplacement(0f);
    }

    public final void handleDisabledLocation()
    {
        // Updates stop before the view is told, so no fix follows the disabled message.
        stopLocationUpdatesIfRunning();

        DuLogs.v(tag,"LocationMangerImpl - handleDisabledLocation");

        if (view != null) {
            view.showLocationDisabled();
            view.showMessage(R.string.enable_location);
        }
    }

    public final void handleLocationPermission() {

        DuLogs.v(tag,"LocationMangerImpl - handleLocationPermission");

        // Called after a permission prompt returns; if granted, the view gets onPermissionGranted
        // and the static denial flag is cleared.
        boolean locationPermissionAccepted = PermissionManager.checkPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermissionAccepted) {
            if (view != null) {
                view.onPermissionGranted();
            }
            permissionDenied = false;
        }
        else {
            if (view != null) {
                // If the view says a rationale should be shown, it asks for the permission again;
                // otherwise it shows a message and its rationale screen.
                if (view.shouldShowPermissionRationale()) {
                    view.requestLocationPermission();
                }
                else {
                    view.showMessage(R.string.enable_loc_permission);
                    view.showPermissionRationale();
                }
            }
        }
    }

    public final void stopLocationUpdatesIfRunning() {
        // Only checks that a client exists; stopLocationUpdates performs the removal and handles
        // its outcome.
        if (locationClient != null) {
            stopLocationUpdates();
        }
    }


    public void startLocationUpdates() {

        DuLogs.v(tag,"LocationMangerImpl - startLocationUpdates");

        // Without a client this only builds one and returns, so no updates are requested until a
        // later call.
        if (locationClient == null) {
            createLocationClient();
            return;
        }

        // Results are delivered on the main thread's looper.
        locationClient
                .requestLocationUpdates(locationRequest,locationCallback, Looper.getMainLooper())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        DuLogs.v(tag, "Start Success");
                        updatesRunning = true;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed request is reported to the view if one is still attached, and
                        // updatesRunning stays unchanged.
                        if (view != null) {
                            view.showError(e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        DuLogs.v(tag,"LocationMangerImpl - inActivityResult");

        // request code 1 belongs to the location settings resolution dialog
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    // Result codes other than OK and CANCELED, and request codes other than 1, are
                    // ignored.
                    case Activity.RESULT_OK:
                        Log.i(tag, "User agreed to make required location settings changes.");
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(tag, "User chose not to make required location settings changes.");
                        // Remembered, so checkLocationSettings2 will not show the dialog again.
                        userDeclinedSettings = true;
                        handleDisabledLocation();
                        break;
                }
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        DuLogs.v(tag,"LocationMangerImpl - onConnected");

        // Nothing to do once detached.
        if (view == null) {
            return;
        }
        // The first connection without a client runs the full build, which starts updates, and
        // skips the last-location lookup.
        if (locationClient == null) {
            build();
            return;
        }

        try {
            // With a location already cached, nothing more happens here.
            if (lastLocation == null) {

                locationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        lastLocation = location;
                        if (view == null) {
                            return;
                        }

                        lastUpdateTime = DateFormat.getTimeInstance().format(new Date());
                        // The provider has no cached fix, so the settings are checked; success
                        // starts updates, while unmet settings may bring up the resolution dialog.
                        if (lastLocation == null) {
                            checkLocationSettings2();
                        }
                        else
                        {
                            view.onLocationUpdated(lastLocation);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        DuLogs.reportException(e);
                        if (view != null) {
                            // A failed lookup takes the same settings path as a missing fix, as
                            // long as a view is still attached.
                            checkLocationSettings2();
                        }
                    }
                });
            }
        }
        catch (SecurityException ex)
        {
            // Location access without permission is reported and shown to the view.
            DuLogs.reportException(ex);
            view.showError(ex.getMessage());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only logs; no state changes.
        DuLogs.v(tag,"LocationMangerImpl - onConnectionSuspended");
    }

    public void stopLocationUpdates()
    {
        DuLogs.v(tag,"LocationMangerImpl - stopLocationUpdates");

        if (locationClient == null) {
            return;
        }

        // A missing callback is only logged, and the removal is still attempted.
        if (locationCallback == null) {
            DuLogs.v(tag,"LocationMangerImpl - Callback is Null");
        }

        locationClient.removeLocationUpdates(locationCallback)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        DuLogs.v(tag, "Stop Success");
                        // Cleared only once the provider confirms the removal.
                        updatesRunning = false;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        DuLogs.reportException(e);
                    }
                });
    }
}
