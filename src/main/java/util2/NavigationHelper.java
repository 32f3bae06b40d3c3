/*
 * Puts each location's latitude and longitude, comma-joined, into the saddr and daddr query of a
 * maps URL, and starts a view intent for it from the given activity.
 */
package util2;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

/**
 * Opens driving directions between two points in the device's maps app.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void openDirections(Activity activity, Location from, Location to) {
        String uri = "http://maps.google.com/maps?saddr=" + from.getLatitude() + "," + from.getLongitude()
                + "&daddr=" + to.getLatitude() + "," + to.getLongitude();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
