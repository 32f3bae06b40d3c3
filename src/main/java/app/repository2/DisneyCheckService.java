package app.repository2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;
import app.locale.LocaleHelper;
import app.offers2.FlexiPackageModel;
import io.reactivex.Single;
import lanmetec.duapp.datamodels.models.config.ErrorLogResponse;
import lanmetec.duapp.datamodels.models.disney.DisneyCheckResponse;
import lanmetec.duapp.datamodels.models.disney.DisneyEligibleRatePlans;
import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;
import lanmetec.duapp.splash.data.remote.service.CmsService;

/**
 * The error messages the content service publishes (kept in the local store by key) and the
 * error log that failed requests are reported to.
 */
public class DisneyCheckService extends BaseCustomerAction {

    public DisneyCheckService(DataSourceHolder client) {
        super(client);
    }

    /**
     * The vouchers content; the caller's params go with the fixed type.
     */
    public Single<lanmetec.duapp.datamodels.models.vouchers.VoucherResponse> getVouchers(Map<String, String> params) {
        return client.getActiveRepo().create(CmsService.class).getVouchers(params, false);
    }

    /** The prepaid tariff for the device type's asset set (such as "android_xhdpi"). */
    public Single<lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateModel> getPrepaidTariffRates(String deviceType) {
        return client.getActiveRepo().create(CmsService.class).getTariffPlans(deviceTypeParams(deviceType), false);
    }

    public Single<lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesModel> getPrepaidInternationalRates(String deviceType) {
        return client.getActiveRepo().create(CmsService.class).getPrepaidInternationalRates(deviceTypeParams(deviceType), false);
    }

    public Single<java.util.ArrayList<lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems>> getFlexiCountries(String deviceType) {
        return client.getActiveRepo().create(CmsService.class).getFlexiCountries(deviceTypeParams(deviceType), false);
    }

    /** The countries of the international calling bundles. */
    public Single<lanmetec.duapp.datamodels.models.country.CountryModelResponse> getCountryList() {
        return client.getActiveRepo().create(CmsService.class).getINTCountries(false);
    }

    private static Map<String, String> deviceTypeParams(String deviceType) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceType", deviceType);
        return params;
    }

    /**
     * The stored message for the key in the app's language; an empty text when none is stored.
     */
    public Single<String> getErrorMessage(String errorKey) {
        return client.getPrimarySource().getTokenDao().getErrorMessages(errorKey)
                .map(DisneyCheckService::messageOf)
                .onErrorReturnItem("");
    }

    private static String messageOf(List<ErrorMessageLocal> messages) {
        if (messages == null || messages.isEmpty()) {
            return "";
        }
        ErrorMessageLocal message = messages.get(0);
        String text = "ar".equalsIgnoreCase(LocaleHelper.currentLanguage) ? message.getErrorAr() : message.getErrorEn();
        return text == null ? "" : text;
    }

    /**
     * Whether the customer already holds the Disney commitment; the code goes out as the uid
     * header, the key as a query parameter.
     */
    public Single<DisneyCheckResponse> fetchDisneyCheck(String apiKey, String customerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", apiKey);
        return client.getActiveRepo().create(CmsService.class).getDisneyCheck(params, false, customerCode);
    }

    /** The rate plans eligible for Disney, with their offer codes and activation dates. */
    public Single<DisneyEligibleRatePlans> fetchDisneyMatrix() {
        return client.getActiveRepo().create(CmsService.class).getEligibleRatePlansForDisney(false);
    }

    /** The flexi packages stored for the plan type ("CONSUMER" or "ENTERPRISE"). */
    public Single<FlexiPackageModel> fetchPlanItem(String planType) {
        return client.getPrimarySource().getProfileDao().getFlexiPackage(planType);
    }

    public Single<ErrorLogResponse> logError(String errorMessage) {
        Map<String, String> params = new HashMap<>();
        params.put("message", errorMessage);
        return client.getActiveRepo().create(CmsService.class).submitError(params, false);
    }
}
