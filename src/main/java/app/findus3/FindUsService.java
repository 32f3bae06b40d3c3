/*
 * Fetches machine, shop and Wi-Fi location listings from the store locator API. Each call creates
 * a StoreLocatorService from the active repository of the client inherited from
 * BaseCustomerAction, passes false as its only argument and returns the request as a Single.
 */
package app.findus3;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.findus.DuMachineModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuShopModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuWifiModelResponse;

import api2.StoreLocatorService;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

public class FindUsService extends BaseCustomerAction {

    public FindUsService(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public Single<DuMachineModelResponse> fetchMachines() {
        return client.getActiveRepo().create(StoreLocatorService.class).getMachineInfo(false);
    }

    public Single<DuShopModelResponse> fetchShops() {
        return client.getActiveRepo().create(StoreLocatorService.class).getShops(false);
    }

    public Single<DuWifiModelResponse> fetchWifiModels() {
        return client.getActiveRepo().create(StoreLocatorService.class).getWifiInfo(false);
    }

}
