/*
 * Fetches wifi spots, shops and machines through ApiClient, tags each item with a pin drawable,
 * and hands the results to the LocationListView. Each load path ends in updateLocations, which
 * sorts by distance from the view's current location when one is known, keeps a copy in locations,
 * and shows the list. filterLocations and showAllLocations work only on that kept copy, so before
 * any successful load they show an empty list.
 */
package app.findus;

import device.ApiClient;
import android.location.Location;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;
import lanmetec.duapp.datamodels.models.findus.DuMachineModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuShopModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuWifiModelResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.DistanceComparator;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

public class LocationListPresenter extends BaseViewModel<LocationListView> {
    /**
     * Last list accepted by updateLocations, held as a copy so later in-place sorting of a
     * caller's list does not reorder it; starts empty.
     */
    public List<DuLocationModel> locations = new ArrayList();

    public LocationListPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Static bridge the anonymous callbacks below call to reach setDrawableId; the raw List
     * parameter accepts the untyped shop payload as well.
     */
    public static void applyDrawableId(LocationListPresenter locationListPresenter, List list, int i) {
        locationListPresenter.setDrawableId(list, i);
    }

    /**
     * Sets the same pin drawable id on every item, changing the models in place; an empty list
     * changes nothing.
     */
    public final void setDrawableId(List<DuLocationModel> list, int i) {
        for (DuLocationModel duLocationModel : list) {
            duLocationModel.setDrwableId(i);
        }
    }

    /**
     * Keeps items whose lowercased title contains str, with str used exactly as given, so "cafe"
     * matches a title "Main Cafe" but "Cafe" does not. The result goes only to the view and
     * locations stays intact, so showAllLocations can bring back the full list.
     */
    public void filterLocations(String str) {
        ArrayList arrayList = new ArrayList();
        for (DuLocationModel duLocationModel : this.locations) {
            if (duLocationModel.getTitle().toLowerCase().contains(str)) {
                arrayList.add(duLocationModel);
            }
        }
        getView2().showLocations(arrayList);
    }

    // Loads wifi spots and shops together and shows them as one list.
    public void loadAllLocations() {
        // Single.zip emits only after both requests succeed, and the zipped array follows this add
        // order: index 0 is the wifi response, index 1 the shop response.
        ArrayList arrayList = new ArrayList();
        arrayList.add(ApiClient.n().fetchWifiModels());
        arrayList.add(ApiClient.n().fetchShops());
        Single.zip(arrayList, new Function<Object[], List<DuLocationModel>>() {
            @Override
            public List<DuLocationModel> apply(Object[] objArr) {
                // Wifi items come first, then shops; for example 3 wifi spots and 2 shops give a
                // 5-item list before updateLocations sorts it by distance.
                ArrayList arrayList2 = new ArrayList();
                List<DuLocationModel> payLoad = ((DuWifiModelResponse) objArr[0]).getPayLoad();
                List payLoad2 = ((DuShopModelResponse) objArr[1]).getPayLoad();
                    LocationListPresenter.applyDrawableId(LocationListPresenter.this, payLoad, lanmetec.duapp.splash.R.drawable.ic_wifi_pin);
                LocationListPresenter.applyDrawableId(LocationListPresenter.this, payLoad2, lanmetec.duapp.splash.R.drawable.ic_store_pin);
                arrayList2.addAll(payLoad);
                arrayList2.addAll(payLoad2);
                return arrayList2;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver<List<DuLocationModel>>() {
            // A failure of either request lands here; the message goes to the view and locations
            // is left unchanged.
            @Override
            public void onError(Throwable th2) {
                LocationListPresenter.this.getView2().onResultIgnored("0", th2.getMessage(), "");
                dispose();
            }

            @Override
            public void onSuccess(List<DuLocationModel> list) {
                // observeOn puts this on the Android main thread, so reading the view's location
                // and updating the view happen on the UI thread.
                LocationListPresenter locationListPresenter = LocationListPresenter.this;
                locationListPresenter.updateLocations(list, locationListPresenter.getView2().getCurrentLocation());
                dispose();
            }
        });
    }

    public void loadMachines() {
        // Unlike loadAllLocations, errors here are handled by the base class through
        // createResponseCallback, which also receives the endpoint path from getEndpointName.
        ApiClient.n().fetchMachines().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<DuMachineModelResponse>() {
            @Override
            public String getEndpointName() {
                return "v2/cms/content?type=machines";
            }

            @Override
            public void onSuccess2(DuMachineModelResponse duMachineModelResponse) {
                List<DuLocationModel> payLoad = duMachineModelResponse.getPayLoad();
                LocationListPresenter.applyDrawableId(LocationListPresenter.this, payLoad, lanmetec.duapp.splash.R.drawable.ic_payment_pin);
                LocationListPresenter locationListPresenter = LocationListPresenter.this;
                locationListPresenter.updateLocations(payLoad, locationListPresenter.getView2().getCurrentLocation());
            }
        }));
    }

    public void loadShops() {
        ApiClient.n().fetchShops().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<DuShopModelResponse>() {
            @Override
            public void onSuccess2(DuShopModelResponse duShopModelResponse) {
                List<DuLocationModel> payLoad = duShopModelResponse.getPayLoad();
                LocationListPresenter.applyDrawableId(LocationListPresenter.this, payLoad, lanmetec.duapp.splash.R.drawable.ic_store_pin);
                LocationListPresenter locationListPresenter = LocationListPresenter.this;
                locationListPresenter.updateLocations(payLoad, locationListPresenter.getView2().getCurrentLocation());
            }
        }));
    }

    public void loadWifi() {
        ApiClient.n().fetchWifiModels().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<DuWifiModelResponse>() {
            @Override
            public void onSuccess2(DuWifiModelResponse duWifiModelResponse) {
                List<DuLocationModel> payLoad = duWifiModelResponse.getPayLoad();
                // The drawable is set only on a non-null payload; updateLocations then returns
                // early on null, so the current list and view stay as they were.
                if (payLoad != null)
                    LocationListPresenter.applyDrawableId(LocationListPresenter.this, payLoad, lanmetec.duapp.splash.R.drawable.ic_wifi_pin);
                LocationListPresenter locationListPresenter = LocationListPresenter.this;
                locationListPresenter.updateLocations(payLoad, locationListPresenter.getView2().getCurrentLocation());
            }
        }));
    }

    public void showAllLocations() {
        getView2().showLocations(this.locations);
    }

    public void updateLocations(List<DuLocationModel> list, Location location) {
        // Null or empty input leaves locations and the view untouched, so an empty response does
        // not clear a list already shown.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Without a current location no distances are set and the list keeps the order it was
        // received in.
        if (location != null) {
            for (DuLocationModel duLocationModel : list) {
                duLocationModel.setDistanceFromSource(location);
            }
            // Sorts the caller's list in place with DistanceComparator, using the distances just
            // set.
            Collections.sort(list, new DistanceComparator());
        }
        // The copy is stored before showing, so filterLocations later searches this sorted result.
        this.locations = new ArrayList(list);
        getView2().showLocations(list);
    }
}
