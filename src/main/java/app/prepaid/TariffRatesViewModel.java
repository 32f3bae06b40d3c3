/*
 * Loads prepaid tariff content and hands it to the screen through LiveData. Each fetch sets
 * loading to TRUE, runs the repository call on the io scheduler and delivers the result on the
 * main thread. It then clears loading and publishes a non-null result into tariffRate,
 * internationalRates or countries. fetchTariffRate also reports its outcome through sendLog, and
 * buildLogRequest reads the stored contract, so setContract has to be called before that fetch
 * finishes. Remote errors from the two rate fetches are passed to the attached view as analytics
 * requests.
 */
package app.prepaid;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;
import app.dashboard.ContractDetailsView;
import app.util2.DateFormatter;

import io.reactivex.SingleObserver;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems;
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesModel;
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

public class TariffRatesViewModel extends BaseViewModel<ContractDetailsView> {
    public static final String TAG2 = "k";
    /**
     * buildLogRequest dereferences this contract, so a null contract makes fetchTariffRate's
     * callbacks throw.
     */
    public Contract contract;

    /**
     * Set to TRUE when a fetch starts and back to FALSE when it succeeds or fails.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * The setters publish only non-null responses, so observers keep the last good value after a
     * failure.
     */
    public MutableLiveData<PrepaidTariffRateModel> tariffRate = new MutableLiveData<>();
    public MutableLiveData<PrepaidInternationalRatesModel> internationalRates = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PrepaidInternationalRatesItems>> countries = new MutableLiveData<>();

    public TariffRatesViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }

    public final void sendLog(Boolean success, Contract contract, String statusDetails) {
        CommonLogWcsRequest req = buildLogRequest(success, contract, statusDetails);
        // The log call is fire-and-forget. Its result or error is only written through DuLogs and
        // never reaches the LiveData or the view.
        apiClient.getSession().getActiveRepo().create(api2.CommonService.class).logWcsRequest(req, true).subscribeOn(Schedulers.io()).subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
            @Override
            public String getEndpointName() {
                return "v1/common/log";
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                DuLogs.v(TAG2, "Response Error - " + errorCode + " " + errorMessage);
            }

            @Override
            public void onSuccess2(EmptyResponse response) {
                DuLogs.v(TAG2, "Response - " + response);
            }
        }));
    }

    public void fetchInternationalRates(){
        // LiveData.setValue must run on the main thread, so the fetch methods must be called from
        // it. The callbacks also get there through the final observeOn.
        loading.setValue(Boolean.TRUE);
        apiClient.getPlanRepository().getPrepaidInternationalRates("android_xhdpi").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createErrorCallback(new ResponseCallback<PrepaidInternationalRatesModel>() {

            @Override
            public String getEndpointName() {
                return "/v2/cms/content?type=prepaidinternationalrates";
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                // The error path clears loading but leaves internationalRates as it was.
                loading.setValue(Boolean.FALSE);
                // The analytics detail joins the error label and the message with ":".
                getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanSuccess, AnalyticsLabels.error + ":" + errorMessage);
            }

            @Override
            public void onSuccess2(PrepaidInternationalRatesModel response) {
                loading.setValue(Boolean.FALSE);
                // A null response only clears loading and publishes nothing.
                if(response != null) {
                    internationalRates.setValue(response);
                }
            }
        }));
    }

    public void fetchTariffRate(){
        loading.setValue(Boolean.TRUE);
        apiClient.getPlanRepository().getPrepaidTariffRates("android_xhdpi").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createErrorCallback(new ResponseCallback<PrepaidTariffRateModel>() {
            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                loading.setValue(Boolean.FALSE);
                // A failure is logged as Failed, with the remote error message as the status
                // detail.
                sendLog(Boolean.FALSE, contract, errorMessage);
                getView2().sendRequest(AnalyticsLabels.manageRatePlan, AnalyticsLabels.manageRatePlanSuccess, AnalyticsLabels.error + ":" + errorMessage);
            }

            @Override
            public void onSuccess2(PrepaidTariffRateModel response) {
                loading.setValue(Boolean.FALSE);
                // Success is logged with an empty detail before the null check, so a null response
                // is still recorded as Success.
                sendLog(Boolean.TRUE, contract, "");
                if(response != null)
                {
                    tariffRate.setValue(response);
                }
            }

            @Override
            public String getEndpointName() {
                return "/v2/cms/content?type=prepaidtariff";
            }
        }));
    }

    public void fetchFlexiCountries() {
        loading.setValue(Boolean.TRUE);
        // This fetch uses a plain SingleObserver instead of createErrorCallback. An error only
        // clears loading and reaches neither the log request nor the view. The Disposable in
        // onSubscribe is not kept.
        apiClient.getPlanRepository()
                .getFlexiCountries("android_xhdpi")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((new SingleObserver<ArrayList<PrepaidInternationalRatesItems>>() {
                    @Override
                    public void onSuccess(ArrayList<PrepaidInternationalRatesItems> response) {
                        loading.setValue(Boolean.FALSE);
                        if(response != null) {
                            countries.setValue(response);
                            // Only a non-empty list is serialised with Gson and written to logcat
                            // at error level. An empty list is still published to countries.
                            if(response.size()>0)
                            {
                                Log.e("fetchFlexiCountries", "size "+new Gson().toJson(response));
                            }
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setValue(Boolean.FALSE);
                    }
                }));
    }

    /**
     * The request combines session settings (user code, customer type), the contract's number and
     * rate plan, and fixed strings. The request id and the start time both come from
     * DateFormatter, in two different formats.
     */
    public final CommonLogWcsRequest buildLogRequest(Boolean success, Contract contract, String statusDetails) {
        CommonLogWcsRequest logReq = new CommonLogWcsRequest();
        logReq.setAccountCode(apiClient.getSession().getSettings().getCurrentUserCode());
        logReq.setUniqueRequestId(DateFormatter.format(DateFormatter.DateFormat2.DDMMYYHHMMSS));
        logReq.setCustomerType("Prepaid");
        logReq.setMsisdn(contract.getMainServiceNumber());
        logReq.setTransactionType("no revenue");
        logReq.setSegment(apiClient.getSession().getSettings().getCustomerType());
        logReq.setSubSegment("Prepaid");
        logReq.setSubDetails1("android");
        logReq.setSubDetails2("local");
        logReq.setRatePlan(contract.getRateplan());
        logReq.setTransaction("View Tariff Rates");
        logReq.setTransactionStart(DateFormatter.format(DateFormatter.DateFormat2.MMM_DD_YYYY_HH_MM_SS_A));
        // success is unboxed here, so a null Boolean throws NullPointerException.
        logReq.setStatus(success ? "Success" : "Failed");
        logReq.setSourceBundle("Du-App");
        logReq.setStatusDetail(statusDetails);
        return logReq;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Contract getContract() {
        return this.contract;
    }
}
