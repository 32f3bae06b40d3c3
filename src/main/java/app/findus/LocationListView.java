/*
 * Contract the presenter calls on its view: supplies the device location and displays lists.
 */
package app.findus;

import android.location.Location;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface LocationListView extends FragmentCallbacks {
    Location getCurrentLocation();

    void showLocations(List<DuLocationModel> list);
}
