/*
 * Loads location lists from FindUsService, tags every entry with a drawable type, and hands them
 * to the FindUsNavigator, sorted with DistanceComparator when the user's location is known. Each
 * fetch method builds a Retrofit service, passes its request and a scheduler to RxSingle.dispatch,
 * subscribes to the resulting RxSingle, and ends in filterLocation. filterLocation stores a copy
 * of the list in unFilteredList. filterSearch and resetSearch work only on that stored copy, so
 * they show nothing new until a fetch has succeeded. fetchAllPlaces is the only method that merges
 * two payloads, using a ResponseMapper, before filtering.
 */
package lanmetec.duapp.splash.views.findus;

import android.location.Location;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;
import lanmetec.duapp.datamodels.models.findus.DuMachineModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuShopModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuWifiModelResponse;
import lanmetec.duapp.datamodels.models.findus.FindUsBaseResponse;
import lanmetec.duapp.splash.data.remote.service.FindUsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import device.ApiHelper;
import device.BaseViewModel;
import device.DistanceComparator;
import device.ResponseMapper;
import device.ResultObserver;
import device.RxSingle;
import device.TaskSchedulers;
import device.UiSchedulers;
import device.UseCaseProvider;

public class FindUsViewModel extends BaseViewModel<FindUsNavigator> {

    /**
     * Snapshot of the last list that passed through filterLocation, and the source of every
     * search. Each successful fetch replaces it rather than adding to it, so results from
     * different fetch methods are never combined here.
     */
    private List<DuLocationModel> unFilteredList = new ArrayList<>();

    public FindUsViewModel(UseCaseProvider useCaseProvider) {
        super(useCaseProvider);
    }

    /**
     * sourceArgs holds the request list at index 0 and the merging mapper at index 1.
     * schedulerArgs holds the RxSingle built from sourceArgs at index 0 and the io scheduler at
     * index 1. The two arrays feed the two dispatch calls in that order.
     */
    public void fetchAllPlaces() {

        Object[] schedulerArgs = new Object[2];
        Object[] sourceArgs = new Object[2];
        List<Object> sources = new ArrayList<>();
        sourceArgs[0] = sources;

        FindUsService findUsService = new ApiHelper(useCaseProvider.context).retrofitClient.getRetrofit().create(FindUsService.class);
        // The wifi request is added first and the shop request second. The mapper below relies on
        // this order when it casts returns[0] to DuWifiModelResponse and returns[1] to
        // FindUsBaseResponse.
        sources.add(findUsService.getDuWifi(false));
        FindUsService findUsService1 = new ApiHelper(useCaseProvider.context).retrofitClient.getRetrofit().create(FindUsService.class);
        sources.add(findUsService1.getDuShops(false));

        // merges the wifi and shop responses into one list
        sourceArgs[1] = new ResponseMapper<Object[], List<DuLocationModel>>() {
            @Override
            public List<DuLocationModel> apply(Object[] returns) {
                List<DuLocationModel> stringArrayList = new ArrayList<>();

                List<DuLocationModel> duWifiModels = ((DuWifiModelResponse) returns[0]).getPayLoad();
                List<DuLocationModel> duPaymentModels = ((FindUsBaseResponse) returns[1]).getPayLoad();

                // Drawable types are set before the lists are merged, so each entry keeps the type
                // of its own source. A null payload is skipped. If both payloads are null, the
                // mapper returns an empty list, which filterLocation then ignores without updating
                // the navigator.
                if (duWifiModels != null)
                    setDrawabls(duWifiModels, FindusFragment.TYPE_WIFI);
                if (duPaymentModels != null)
                    setDrawabls(duPaymentModels, FindusFragment.TYPE_STORE);

                // Wifi entries come before shop entries. When a user location is known,
                // filterLocation re-sorts the list, so this order only survives when the location
                // is null.
                if (duWifiModels != null)
                    stringArrayList.addAll(duWifiModels);
                if (duPaymentModels != null)
                    stringArrayList.addAll(duPaymentModels);
                return stringArrayList;
            }
        };

        // The seeds and constants are forwarded unchanged to RxSingle.dispatch. The result of this
        // first dispatch, built from sourceArgs, is cast to RxSingle and stored as
        // schedulerArgs[0].
        int seed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int seed1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        schedulerArgs[0] = (RxSingle) RxSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                1677582017, sourceArgs, seed1, seed,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), -1677582014);
        schedulerArgs[1] = TaskSchedulers.io();

        int seed2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int seed3 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((RxSingle) RxSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, schedulerArgs, seed3, seed2,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribe(new ResultObserver<List<DuLocationModel>>() {
            @Override
            public void onSuccess(List<DuLocationModel> stringBaseResponse) {
                // The user location is read only when the result arrives. dispose() is called on
                // both paths once the single result or error has been handled.
                filterLocation(stringBaseResponse, getNavigator().getUserLocation());
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                // Errors go straight to the navigator with code "0" and the throwable's message,
                // which Java allows to be null.
                getNavigator().showError("0", e.getMessage(), "");
                dispose();
            }
        });


    }

    /**
     * Unlike fetchAllPlaces, the response is passed through getResponseWrapper to a
     * ResponseCallback, whose run receives the typed DuWifiModelResponse directly. This fetch
     * places TaskSchedulers.background() in the args and subscribes on UiSchedulers.mainThread().
     */
    public void fetchWifiLocations() {

        FindUsService findUsService = new ApiHelper(useCaseProvider.context).retrofitClient.getRetrofit().create(FindUsService.class);

        Object[] schedulerArgs = new Object[2];
        schedulerArgs[0] = findUsService.getDuWifi(false);
        schedulerArgs[1] = TaskSchedulers.background();
        int seed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int seed1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();

        ((RxSingle) RxSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, schedulerArgs, seed1, seed,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(UiSchedulers.mainThread())
                .subscribe(getResponseWrapper(new ResponseCallback<DuWifiModelResponse>() {
                    @Override
                    public void run(DuWifiModelResponse data) {
                        List<DuLocationModel> duWifiModels = data.getPayLoad();
                        // Entries are tagged TYPE_WIFI before filterLocation sorts them, so each
                        // keeps its icon type whatever its new position. A null payload is not
                        // tagged, and filterLocation then ignores it.
                        if (duWifiModels != null)
                            setDrawabls(duWifiModels, FindusFragment.TYPE_WIFI);
                        filterLocation(duWifiModels, getNavigator().getUserLocation());
                    }
                }));

    }

    /**
     * Follows the same flow as fetchWifiLocations, but for shops tagged TYPE_STORE.
     * TaskSchedulers.io() is used both in the dispatch args and in subscribeOn.
     */
    public void fetchStoreLocations() {

        FindUsService findUsService = new ApiHelper(useCaseProvider.context).retrofitClient.getRetrofit().create(FindUsService.class);

        Object[] schedulerArgs = new Object[2];
        schedulerArgs[0] = findUsService.getDuShops(false);
        schedulerArgs[1] = TaskSchedulers.io();
        int seed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int seed1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();

        ((RxSingle) RxSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, schedulerArgs, seed1, seed,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(TaskSchedulers.io())
                .subscribe(getResponseWrapper(new ResponseCallback<DuShopModelResponse>() {
                    @Override
                    public void run(DuShopModelResponse data) {
                        List<DuLocationModel> duPaymentModels = data.getPayLoad();
                        setDrawabls(duPaymentModels, FindusFragment.TYPE_STORE);
                        filterLocation(duPaymentModels, getNavigator().getUserLocation());
                    }
                }));

    }

    /**
     * Payment machines come from getDuMachines and are tagged TYPE_PAYMENT. Of the three callbacks
     * shown, only this one overrides remoteApiEndPoint, returning the machines content path.
     */
    public void fetchPaymentLocations() {

        FindUsService findUsService = new ApiHelper(useCaseProvider.context).retrofitClient.getRetrofit().create(FindUsService.class);

        Object[] schedulerArgs = new Object[2];
        schedulerArgs[0] = findUsService.getDuMachines(false);
        schedulerArgs[1] = TaskSchedulers.io();
        int seed = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int seed1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();

        ((RxSingle) RxSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, schedulerArgs, seed1, seed,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(TaskSchedulers.io())
                .subscribe(getResponseWrapper(new ResponseCallback<DuMachineModelResponse>() {
                    @Override
                    public void run(DuMachineModelResponse data) {
                        List<DuLocationModel> duPaymentModels = data.getPayLoad();
                        setDrawabls(duPaymentModels, FindusFragment.TYPE_PAYMENT);
                        filterLocation(duPaymentModels, getNavigator().getUserLocation());
                    }

                    @Override
                    public String remoteApiEndPoint() {
                        return "v2/cms/content?type=machines";
                    }
                }));


    }


    /**
     * A null or empty list returns at once, leaving both unFilteredList and the screen unchanged.
     * With a null user location, no distances are set and the list keeps its incoming order.
     * Otherwise every entry's distance is set before Collections.sort runs with
     * DistanceComparator.
     */
    public void filterLocation(List<DuLocationModel> data, Location userLocation) {

        if (data == null || data.size() <= 0) return;

        if (userLocation != null) {
            for (DuLocationModel duLocationModel : data)
                duLocationModel.setDistanceFromSource(userLocation);

            Collections.sort(data, new DistanceComparator());
        }

        // The copy is taken after sorting, so search results keep the sorted order. Adding to or
        // removing from data later does not change the copy, though both lists share the same
        // model objects.
        unFilteredList = new ArrayList<>(data);


        getNavigator().updateLocations(data);


    }

    /**
     * Stamps every entry with the same type constant through setDrwableId. The list must be
     * non-null, because it is iterated directly.
     */
    private void setDrawabls(List<DuLocationModel> list, int resourceId) {
        for (DuLocationModel duLocationModel : list)
            duLocationModel.setDrwableId(resourceId);
    }

    /**
     * Each call starts again from unFilteredList, not from the previous search result. Only the
     * stored title is lowercased, so the query must already be lowercase to match. For example,
     * "mall" matches "City Mall" but "Mall" matches nothing, and an empty query matches every
     * entry.
     */
    public void filterSearch(String query) {
        List<DuLocationModel> filteredList = new ArrayList<>();
        for (DuLocationModel duLocationModel : unFilteredList) {
            if (duLocationModel.getTitle().toLowerCase().contains(query))
                filteredList.add(duLocationModel);
        }
        getNavigator().updateLocations(filteredList);
    }

    /**
     * Passes the stored list itself to the navigator. Before any successful fetch, this is the
     * initial empty list.
     */
    public void resetSearch() {
        getNavigator().updateLocations(unFilteredList);
    }
}
