package app.findus3;

import app.network.ApiCall;

import lanmetec.duapp.datamodels.models.findus.DuMachineModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuShopModelResponse;
import lanmetec.duapp.datamodels.models.findus.DuWifiModelResponse;

import api2.StoreLocatorService;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

/**
 * Each call asks ServiceFactory for a StoreLocatorService and returns its ApiCall. Every request
 * here passes false as its only argument.
 */
public class FindUsService extends BaseCustomerAction {

    public FindUsService(DataSourceHolder dataSourceHolder) {
        super(dataSourceHolder);
    }

    public ApiCall<DuMachineModelResponse> fetchMachines() {
        return ServiceFactory.getInstance().createService(StoreLocatorService.class).getMachineInfo(false);
    }

    public ApiCall<DuShopModelResponse> fetchShops() {
        return ServiceFactory.getInstance().createService(StoreLocatorService.class).getShops(false);
    }

    public ApiCall<DuWifiModelResponse> fetchWifiModels() {
        return ServiceFactory.getInstance().createService(StoreLocatorService.class).getWifiInfo(false);
    }

}
