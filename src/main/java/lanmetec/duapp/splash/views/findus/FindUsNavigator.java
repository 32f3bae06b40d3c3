/*
 * Callbacks the find-us view model uses to read the user's position, push a location list to the
 * screen, and show or hide details.
 */
package lanmetec.duapp.splash.views.findus;

import android.location.Location;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

import java.util.List;

import device.BaseNavigator;

public interface FindUsNavigator extends BaseNavigator {
    Location getUserLocation();
    void updateLocations(List<DuLocationModel> mLocationList);
    void hideDetails();
    void showDetails();

}
