/*
 * Drives the billing screen: it loads the balance now or after a 12-second timer, lists billing
 * documents, turns bill XML into one AnalyzedContract per contract, and saves bill PDFs or invoice
 * files to a given file. Each network call runs on the io scheduler and reports on the Android
 * main thread to the view from getView2(); balance results also go to the LiveData fields. The SMS
 * and call maps are shared scratch state that analyzeBillXml empties at the start of every
 * contract and then refills. Both download paths report the shared errorCode, which their write
 * steps may set.
 */
package app.billing;

import android.text.TextUtils;

import app.analytics.AnalyticsLabels;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal;
import lanmetec.duapp.datamodels.models.billing.DocumentResponseLocal;
import lanmetec.duapp.datamodels.models.billing.analyze.AnalyzedContract;
import lanmetec.duapp.datamodels.models.billing.analyze.BillXmlResponse;
import lanmetec.duapp.datamodels.models.billing.analyze.ContractBeanX;
import lanmetec.duapp.datamodels.models.billing.analyze.SMS;
import lanmetec.duapp.datamodels.models.billing.analyze.Service;
import lanmetec.duapp.datamodels.models.billing.analyze.VoiceCall;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import io.reactivex.disposables.Disposable;

import app.util2.AesCfbEncryptor;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingPresenter extends BaseViewModel<BillView> {

    public static final String TAG = "r";
    /**
     * The constructor sets it to keep at most two decimals and round toward positive infinity, so
     * 12.341 formats as "12.35" and 12.3 as "12.3".
     */
    public DecimalFormat totalAmountFormat;
    /**
     * Keyed by each record's OPN value. A later record for the same number overwrites the earlier
     * entry's cost and details instead of adding to them.
     */
    public Map<String, SMS> smsMap = new HashMap<>();
    public Map<String, VoiceCall> internationalCallsMap = new HashMap<>();
    public Map<String, VoiceCall> localCallsMap = new HashMap<>();
    /**
     * Receives every national, international and SMS record, so a number used for both calls and
     * SMS shares a single entry here.
     */
    public Map<String, VoiceCall> allCallsMap = new HashMap<>();
    public androidx.lifecycle.MutableLiveData<String> outstandingAmount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> dueDate = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Double> totalBalance = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Double> previousOutstandingAmount = new androidx.lifecycle.MutableLiveData<>();
    public List<VoiceCall> voiceCalls = new ArrayList<>();
    /**
     * Starts as "0". writePdfResponse stores "700" here and saveFileResponse stores an HTTP
     * status, and both download error handlers pass the current value to the view. It keeps the
     * last value set across downloads.
     */
    public String errorCode = "0";
    public final int requestCode = 1111;

    /**
     * Seeds the LiveData so observers first see empty strings and zero amounts. outstandingAmount
     * goes through postValue, which delivers it later on the main thread; the others are set at
     * once and so need the main thread.
     */
    public BillingPresenter(RepositoryFactory apiClient) {
        super(apiClient);
        outstandingAmount.postValue("");
        dueDate.setValue("");
        totalBalance.setValue(0.0);
        previousOutstandingAmount.setValue(0.0);
        totalAmountFormat = new DecimalFormat("#.##");
        totalAmountFormat.setRoundingMode(RoundingMode.CEILING);
    }

    @Override
    public void cancelAllRequests() {
        super.cancelAllRequests();
    }

    /**
     * Called on every successful balance response, direct or delayed. outstandingAmount gets the
     * outstanding amount by string concatenation, so 25.5 becomes "25.5". The view's second
     * argument is the current totalBalance value, which this method does not change, so after
     * construction or resetBalance it is "0.0". The view call is skipped when no view is attached.
     */
    public final void publishBalance(BalanceResponse response) {
        double totalbalance = response.getCustomerBalance().getOutstandingAmount();
        double unbilledAmount = response.getCustomerBalance().getUnbilledAmount();
        double previousOutstandingAmount = response.getCustomerBalance().getPreviousOutstandingAmount();
        String duedate = response.getCustomerBalance().getDueDate();
        outstandingAmount.setValue("" + totalbalance);
        this.dueDate.setValue(duedate);
        this.previousOutstandingAmount.setValue(previousOutstandingAmount);
        if (getView2() != null) getView2().showBalance(totalbalance, String.valueOf(totalBalance.getValue()), duedate, String.valueOf(unbilledAmount), previousOutstandingAmount, response);
    }

    /**
     * Unlike the constructor, this sets the due date and outstanding amount to null rather than
     * empty, so observers must handle null. previousOutstandingAmount keeps its value.
     */
    public void resetBalance() {
        clearCallRecords();
        totalBalance.setValue(0.0);
        dueDate.setValue(null);
        outstandingAmount.setValue(null);
    }

    /**
     * analyzeBillXml calls this at the start of every contract, so the shared maps only ever hold
     * one contract's records.
     */
    public void clearCallRecords() {
        smsMap.clear();
        internationalCallsMap.clear();
        localCallsMap.clear();
        allCallsMap.clear();
        voiceCalls.clear();
    }

    /**
     * account is only needed to resolve contract keys during analysis, and dueDate is only used on
     * the "700" error path.
     */
    public void fetchBillXml(final String msisdn, final CustomerAccount account, final String dueDate) {
        apiClient.getNetworkRepository().getBillXml(apiClient.getSession().getSettings().getCustomerId(), msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createErrorCallback(new ResponseCallback<BillXmlResponse>() {
                    // The analytics event is sent before analysis, so it is recorded even if the
                    // analysis then fails.
                    @Override
                    public void onSuccess2(BillXmlResponse response) {
                        getView2().sendRequest(AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(apiClient.getSession().getSettings().getCustomerCode()), AnalyticsLabels.analyzeUsageButton, AnalyticsLabels.analyzeUsage);
                        analyzeBillXml(response, account);
                    }

                    @Override
                    public void onRemoteError(String code, String errorMessage) {
                        super.onRemoteError(code, errorMessage);
                        getView2().sendRequest(AnalyticsLabels.mainDashboard + AnalyticsLabels.firstThreeChars(apiClient.getSession().getSettings().getCustomerCode()), AnalyticsLabels.errorInAnalyzeUsage, AnalyticsLabels.analyzeUsage);
                        // Code "700" goes to the view's onResultIgnored with the due date and
                        // endpoint. Every other code gets the generic remote-error handling
                        // through requestRemote.
                        if (code.equalsIgnoreCase("700")) {
                            getView2().onResultIgnored("700", dueDate, getEndpointName());
                        } else {
                            requestRemote(code, errorMessage, getRequestName(), getEndpointName());
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "GETBILLXML";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/billxml";
                    }
                }));
    }



    /**
     * When both exist, call-detail pages win over itemized pages; only the itemized path checks
     * each step for null. With neither, the view gets an empty map. Contracts without a service
     * list are skipped and never appear in the result. Call records are dispatched by service
     * type, compared ignoring case, and unknown types are ignored. Each finished contract is
     * stored under resolveContractKey, so two contracts with the same key, including two that
     * resolve to "", leave only the later one.
     */
    public final void analyzeBillXml(BillXmlResponse response, CustomerAccount account) {
        String msisdn;
        Map<String, AnalyzedContract> analyzedContractMap = new HashMap<>();
        List<ContractBeanX> contractList = null;
        if (response.getDocument().getCallDetailsPages() != null) {
            contractList = response.getDocument().getCallDetailsPages().getCallDetailPage().getSummary().getCustRef().getContract();
        } else if (response.getDocument().getItemizedPages() != null && response.getDocument().getItemizedPages().getItemizedPage() != null && response.getDocument().getItemizedPages().getItemizedPage().getContract() != null) {
            contractList = response.getDocument().getItemizedPages().getItemizedPage().getContract();
        }

        if (contractList == null) {
            getView2().showAnalyzedContracts(analyzedContractMap);
            return;
        }


        for (ContractBeanX contractBeanX : contractList) {

            // Without this, each contract's lists would also contain the records of every contract
            // analyzed before it.
            clearCallRecords();
            AnalyzedContract analyzedContract = new AnalyzedContract();
            analyzedContract.contractId = contractBeanX.getID();

            List<Service> serviceList = null;
            if (contractBeanX.getCalls() != null) {
                serviceList = contractBeanX.getCalls().getService();
            } else {
                serviceList = contractBeanX.getService();
            }

            if (serviceList == null) continue;

            for (Service service : serviceList) {

                List<Service.CallBean> callBeans = service.getCall();

                if (callBeans == null || callBeans.size() == 0) continue;

                for (Service.CallBean callBean : callBeans) {
                    // A service with an empty type contributes nothing, whatever its call records
                    // hold.
                    if (TextUtils.isEmpty(service.getType())) continue;

                    // National and international calls go into their own map, into the all-calls
                    // map and into the per-day buckets.
                    if (service.getType().equalsIgnoreCase("National_calls")) {
                        addVoiceCall(service.getType(), callBean, service, localCallsMap);
                        addVoiceCall(service.getType(), callBean, service, allCallsMap);
                        addDailyCall(callBean, service, analyzedContract.dayWiseCallsMap);
                    } else if (service.getType().equalsIgnoreCase("International_calls")) {
                        addVoiceCall(service.getType(), callBean, service, internationalCallsMap);
                        addVoiceCall(service.getType(), callBean, service, allCallsMap);
                        addDailyCall(callBean, service, analyzedContract.dayWiseCallsMap);

                    } else if (service.getType().equalsIgnoreCase("SMS")) {
                        SMS sms = null;
                        // SMS entries are keyed by OPN and their cost is replaced, not summed, so
                        // each entry holds the amount of the last message to that number. A
                        // non-numeric amount makes Double.valueOf throw, which ends the whole
                        // analysis.
                        if (smsMap.containsKey(callBean.getOPN())) {
                            sms = smsMap.get(callBean.getOPN());
                        } else {
                            sms = new SMS();
                        }

                        sms.setCost(Double.valueOf(callBean.getDAmt()));
                        sms.setMsisdn(callBean.getOPN());
                        sms.setSubtype(service.getSubtype());
                        smsMap.put(callBean.getOPN(), sms);
                        addVoiceCall(service.getType(), callBean, service, allCallsMap);

                    } else if (service.getType().equalsIgnoreCase("Additional_data")
                            && service.getSubtype().equalsIgnoreCase("Data")) {
                        // Each data record replaces the previous cost, so localData ends with the
                        // last record's amount; roaming below works the same way.
                        analyzedContract.localData.setCost(Double.valueOf(callBean.getDAmt()));

                    } else if (service.getType().equalsIgnoreCase("International_roaming")) {
                        analyzedContract.roamingAction.setCost(Double.valueOf(callBean.getDAmt()));
                    }
                }

            }

            // These lists follow HashMap iteration order, so their order is not defined.
            analyzedContract.totalSMS.addAll(smsMap.values());
            analyzedContract.internationalCallsList.addAll(internationalCallsMap.values());
            analyzedContract.localCallsList.addAll(localCallsMap.values());
            analyzedContract.totalCalls.addAll(allCallsMap.values());
            // Every contract gets the same start date, taken from the document's first page.
            analyzedContract.setStartDate(response.getDocument().getFirstPage().getBillDates().getBillstartdate());


            msisdn = resolveContractKey(contractBeanX, account);


            analyzedContractMap.put(msisdn, analyzedContract);

        }

        getView2().showAnalyzedContracts(analyzedContractMap);

    }

    /**
     * Unlike addVoiceCall, this turns every record into its own VoiceCall and appends it to the
     * bucket for its date: National_calls go to localCalls and any other type to
     * internationalCalls. For example, two national calls and one international call on the same
     * date give one DayWiseCalls with two local entries and one international entry. The put
     * repeats for existing buckets and only matters when a bucket is new.
     */
    public final void addDailyCall(Service.CallBean callBean, Service service, Map<String, AnalyzedContract.DayWiseCalls> dayWiseCallsMap) {
        VoiceCall voiceCall = new VoiceCall();
        voiceCall.setCost(Double.valueOf(callBean.getDAmt()));
        voiceCall.setDuration(parseDuration(callBean.getCQV()));
        voiceCall.setDate(callBean.getDate());
        voiceCall.setTime(callBean.getTime());
        voiceCall.setMsisdn(callBean.getOPN());
        voiceCall.setType(service.getType());
        voiceCall.setSubtype(service.getSubtype());

        AnalyzedContract.DayWiseCalls dayWiseCalls = null;
        if (dayWiseCallsMap.containsKey(voiceCall.getDate())) {
            dayWiseCalls = dayWiseCallsMap.get(voiceCall.getDate());
        } else {
            dayWiseCalls = new AnalyzedContract.DayWiseCalls();
        }

        if (voiceCall.getType().equalsIgnoreCase("National_calls")) {
            dayWiseCalls.localCalls.add(voiceCall);
        } else {
            dayWiseCalls.internationalCalls.add(voiceCall);
        }

        dayWiseCallsMap.put(voiceCall.getDate(), dayWiseCalls);
    }

    /**
     * The map holds one entry per OPN, and each record overwrites that entry's cost, date, time,
     * type and subtype. type only decides whether duration is set, since SMS records leave it
     * unchanged. So in the all-calls map, a 00:01:30 call to a number followed by an SMS to it
     * leaves one entry with duration 90, type SMS and the SMS cost.
     */
    public final void addVoiceCall(String type, Service.CallBean callBean, Service service, Map<String, VoiceCall> callRecordMap) {
        VoiceCall voiceCall = null;
        if (callRecordMap.containsKey(callBean.getOPN())) {
            voiceCall = callRecordMap.get(callBean.getOPN());
        } else {
            voiceCall = new VoiceCall();
        }

        voiceCall.setCost(Double.valueOf(callBean.getDAmt()));
        if (!type.equalsIgnoreCase("SMS"))
            voiceCall.setDuration(parseDuration(callBean.getCQV()));
        voiceCall.setDate(callBean.getDate());
        voiceCall.setTime(callBean.getTime());
        voiceCall.setMsisdn(callBean.getOPN());
        voiceCall.setType(service.getType());
        voiceCall.setSubtype(service.getSubtype());
        callRecordMap.put(callBean.getOPN(), voiceCall);
    }



    /**
     * Tries the contract's DN number, then its service id, then the MSISDN of the first account
     * contract whose code equals the contract ID ignoring case. With no match, the key is the
     * empty string.
     */
    public final String resolveContractKey(ContractBeanX contract, CustomerAccount account) {
        if (!TextUtils.isEmpty(contract.getDNnum())) {
            return contract.getDNnum();
        }
        if (!TextUtils.isEmpty(contract.getServiceId())) {
            return contract.getServiceId();
        }
        for (Contract contract2 : account.getContractsList()) {
            if (contract2.getContractCode().equalsIgnoreCase(contract.getID())) {
                return contract2.getMSISDN();
            }
        }
        return "";
    }

    /**
     * The no-data state shows at once. After 12000 ms the timer fires on the main thread and
     * DelayedBalanceCallback sends the real request, with showLoader passed as its silent flag.
     */
    public void fetchBalanceDelayed(final String msISDN, final boolean showLoader) {
        getView2().showNoData();
        Single.timer(12000L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DelayedBalanceCallback(this, msISDN, showLoader));
    }

    // Used by DelayedBalanceCallback, which cannot reach the protected repository and retry wrapper itself.
    void requestBalance(String msisdn, ResponseCallback<BalanceResponse> callback) {
        // Uses the same scheduling and retry wrapping as fetchBalance, but the result handling
        // comes from the given callback.
        apiClient.getNetworkRepository().getBalance(msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createRetryCallback(callback, 1111));
    }

    /**
     * The no-data state is shown before the request starts, and only publishBalance reaching the
     * view replaces it.
     */
    public void fetchBalance(String msisdn, boolean showLoader) {
        getView2().showNoData();
        apiClient.getNetworkRepository().getBalance(msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createRetryCallback(new ResponseCallback<BalanceResponse>() {
                    @Override
                    public void onErrorCode(String exception, String message, int responseCode) {
                        super.onErrorCode(exception, message, responseCode);
                        // After the base error handling, progress is hidden only when the caller
                        // did not ask for a loader.
                        if (!showLoader) {
                            if (getView2() != null) getView2().hideProgress();
                        }
                    }

                    @Override
                    public void onSuccess2(BalanceResponse response) {
                        publishBalance(response);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERBALANCE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/balance";
                    }
                }, 1111));
    }

    /**
     * Uses the plain response wrapper, without retry. Remote errors are logged after the base
     * handling and are not otherwise shown here.
     */
    public void fetchDocuments(final String msisdn, final boolean showLoader) {
        apiClient.getNetworkRepository().getDocuments(msisdn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                createResponseCallback(new ResponseCallback<DocumentResponseLocal>() {
                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        DuLogs.v("BillingInfoError", "error code" + errorCode + errorMessage);
                    }

                    @Override
                    public void onSuccess2(DocumentResponseLocal response) {
                        handleDocuments(response, getEndpointName(), showLoader);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERDOCUMENTS";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/documents";
                    }
                }));
    }


    /**
     * A null or empty list still reaches the view as an empty list with a maximum of 0, after
     * onResultIgnored reports negativeElevenCode with an empty message for the endpoint.
     */
    public void handleDocuments(DocumentResponseLocal response, String endpoint, boolean showLoader) {
        List<BillDocModelLocal> billsList = response.getDocumentsList();
        if (billsList != null && billsList.size() > 0) {
            double maxinvoiceAmount = maxInvoiceAmount(billsList);
            getView2().showBillDocuments(maxinvoiceAmount, billsList, showLoader);
        } else {
            getView2().onResultIgnored(AppConstants2.negativeElevenCode, "", endpoint);
            List<BillDocModelLocal> billDocModelLocalList = new ArrayList<>();
            double maxinvoiceAmount = maxInvoiceAmount(billDocModelLocalList);
            getView2().showBillDocuments(maxinvoiceAmount, new ArrayList<>(), showLoader);
        }
    }

    /**
     * Returns 0 for a null or empty list. Otherwise the scan starts at -Double.MAX_VALUE, so
     * [120.5, 80, 300] gives 300 and an all-negative list such as [-5, -2] gives -2 rather than 0.
     * NaN amounts never win the comparison.
     */
    public double maxInvoiceAmount(List<BillDocModelLocal> billDocModelLocalList) {
        double maxinvoiceAmount = 0;
        if (billDocModelLocalList != null && billDocModelLocalList.size() != 0) {
            maxinvoiceAmount = -Double.MAX_VALUE;
            for (BillDocModelLocal billdoc : billDocModelLocalList) {
                double check = billdoc.invoiceAmount;
                if (maxinvoiceAmount < check) {
                    maxinvoiceAmount = check;
                }
            }
        }
        return maxinvoiceAmount;
    }

    // Converts an "hh:mm:ss" duration to seconds; malformed values count as zero.
    public final long parseDuration(String duration) {
        long mArrival = 0;
        if (duration == null) return 0;
        String[] componentTimes = duration.split(":");
        try {
            // "01:02:03" gives 1*3600 + 2*60 + 3 = 3723. Parts beyond the third are ignored, and
            // fewer than three parts or a non-numeric part throw.
            mArrival = (Long.valueOf(componentTimes[0]) * 60 * 60) + (Long.valueOf(componentTimes[1]) * 60) + Long.valueOf(componentTimes[2]);
        } catch (Exception e) {
            DuLogs.reportException(e);
            DuLogs.v(TAG, "time************ " + componentTimes.length + " " + duration);
        }
        return mArrival;
    }

    /**
     * A missing customer id or MSISDN shows a generic error and sends no request. invoiceMonth is
     * parsed to a date that is sent in US format and also decides the "700" message. A written
     * file goes to saveBillPdf. Any failure goes to showPaymentDetails with the shared errorCode
     * and the failure's message, which may be errorref, errortitle, the server's message or empty.
     */
    public void downloadBillPdf(final File destination, final String msisdn, String invoiceMonth, final String billNumber, final String errorref, final String errortitle) {
        final Date dueDate = AppUtils3.parseDateOrNow(invoiceMonth);
        String custID = apiClient.getSession().getSettings().getCustomerId();

        if (TextUtils.isEmpty(custID) || TextUtils.isEmpty(msisdn)) {
            getView2().showGenericError();
            return;
        }

        apiClient.getNetworkRepository().downloadDocument(custID, msisdn, AppUtils3.formatUsDate(dueDate), AppUtils2.getCustomerTypeCode(custID))
                .flatMap(response -> createPdfWrite(dueDate, errorref, errortitle, destination, response))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        if (getView2() != null) {
                            getView2().saveBillPdf(file);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView2() != null) {
                            getView2().showPaymentDetails((errorCode), e.getMessage(), "PDF", billNumber, "/v2/billings/billpdf");
                        }
                    }
                });

    }

    /**
     * Wrapping the work in Single.create defers it until subscription, so it runs on the io
     * scheduler chosen further down the chain.
     */
    private io.reactivex.SingleSource<File> createPdfWrite(Date dueDate, final String errorref, final String errortitle, File destination, final retrofit2.Response response) throws Exception {
        return Single.create(emitter -> writePdfResponse(response, dueDate, errorref, errortitle, destination, emitter));
    }

    /**
     * A null body fails with an empty message. A body that is not application/pdf is read as JSON
     * with an error object: code "700" picks errorref or errortitle as the message, any other code
     * uses the server's message, and unreadable or incomplete JSON fails with an empty message. A
     * PDF body is streamed into destination.
     */
    private void writePdfResponse(retrofit2.Response response, Date dueDate, String errorref, String errortitle, File destination, SingleEmitter<File> emitter) throws Exception {
        if (response.body() != null) {
            // Anything other than a PDF body carries a JSON error description
            if (!((ResponseBody) response.body()).contentType().equals(MediaType.parse("application/pdf"))) {
                String errorBody = "";

                Date currentDate = new Date();
                try {
                    JSONObject obj = new JSONObject(((ResponseBody) response.body()).string());
                    JSONObject objError = null;
                    objError = obj.getJSONObject("error");
                    // getString throws JSONException when code is absent, which lands in the catch
                    // below.
                    String errorCode = objError.getString("code");
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(dueDate);
                    // Year and month are compared together as a month count.
                    // errorref is used when the invoice month is before the current month,
                    // otherwise errortitle.
                    int dueMonth = cal1.get(Calendar.YEAR) * 12 + cal1.get(Calendar.MONTH);
                    cal1.setTime(currentDate);
                    int currentMonth = cal1.get(Calendar.YEAR) * 12 + cal1.get(Calendar.MONTH);

                    if ((errorCode != null) && errorCode.equalsIgnoreCase("700")) {
                        // Only this path writes the shared field; other failures leave whatever
                        // value it held before.
                        this.errorCode = errorCode;
                        // For example, December of year Y counts as Y*12+11 and January of Y+1 as
                        // Y*12+12. So a December invoice viewed in January gets errorref.
                        if ((dueDate != null) && dueMonth < currentMonth) {
                            emitter.onError(new Throwable(errorref));
                        } else {
                            emitter.onError(new Throwable(errortitle));
                        }


                    } else {
                        emitter.onError(new Throwable(objError.getString("message")));
                    }

                } catch (IOException | JSONException e) {
                    emitter.onError(new Exception(errorBody));
                }
            } else {
                try {
                    // The sink is closed in finally even when writeAll fails. The catch then
                    // deletes the partial file and reports an empty message.
                    BufferedSink sink = Okio.buffer(Okio.sink(destination));
                    try {
                        sink.writeAll(((ResponseBody) response.body()).source());
                    } finally {
                        sink.close();
                    }
                    emitter.onSuccess(destination);
                } catch (Exception e) {
                    destination.delete();
                    emitter.onError(new Exception(""));
                }
            }
        } else {
            emitter.onError(new Exception(""));
        }
    }

    /**
     * A missing customer id or MSISDN shows a generic error and sends no request. The token built
     * from the ids and month goes with the request; if encryption fails, it is sent as an empty
     * string. The saved file goes to shareBillPdf. On failure, enterprise customers get
     * showPaymentError and all others get showPaymentDetails with the shared errorCode and the
     * failure message.
     */
    public void downloadIbBill(final File destination, final String msisdn, final String invoiceMonth, final String errorref, final String errortitle) {
        final String custID = apiClient.getSession().getSettings().getCustomerId();

        if (TextUtils.isEmpty(custID) || TextUtils.isEmpty(msisdn)) {
            getView2().showGenericError();
            return;
        }
        String encryptedToken = buildEncryptedToken(custID, msisdn, invoiceMonth);
        apiClient.getNetworkRepository().getInvoiceFile(custID, msisdn, invoiceMonth, encryptedToken).flatMap(
                response -> createFileSave(destination, response)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (getView2() != null) {
                            getView2().shareBillPdf(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView2() != null) {
                            if (AppUtils2.getCustomerTypeLabel(custID).equalsIgnoreCase("enterprise"))
                                getView2().showPaymentError(msisdn, invoiceMonth, errortitle);
                            else
                                getView2().showPaymentDetails((errorCode), e.getMessage(), invoiceMonth, errorref, "/v2/billings/getibbill");
                        }
                    }
                });
    }

    /**
     * As in createPdfWrite, the write is deferred until subscription so it runs on the io
     * scheduler.
     */
    private io.reactivex.SingleSource<File> createFileSave(File destination, retrofit2.Response response) throws Exception {
        return Single.create(emitter -> saveFileResponse(response, destination, emitter));
    }

    private void saveFileResponse(retrofit2.Response response, File destination, SingleEmitter<File> emitter) {
        // A missing response or body fails with an empty message. When a response exists, its HTTP
        // status is stored in errorCode for the error handler.
        if (response == null || response.body() == null) {
            if (response != null) {
                errorCode = String.valueOf(response.code());
            }
            emitter.onError(new Exception(""));
        } else {
            try {
                // Any body is written as it is, without the content-type check that
                // writePdfResponse makes.
                BufferedSink sink = Okio.buffer(Okio.sink(destination));
                try {
                    sink.writeAll(((ResponseBody) response.body()).source());
                } finally {
                    sink.close();
                }
                emitter.onSuccess(destination);
            } catch (Exception e) {
                emitter.onError(new Exception(""));
            }
        }
    }

    // Pads "customer_msisdn?month" to 64 (enterprise) or 32 characters before encrypting it.
    public final String buildEncryptedToken(String custID, String msisdn, String invoiceMonth) {
        String nullSpecifier = "_";
        // The customer type label chooses the padded length, so enterprise customers get 64
        // characters.
        int length = AppUtils2.getCustomerTypeLabel(custID).equals("enterprise") ? 64 : 32;
        String decryptedToken = "";
        try {
            // rightPad only adds characters. A 20-character text padded to 32 gets twelve '0'
            // characters, and a text already longer than the target stays unchanged.
            decryptedToken = org.apache.commons.lang3.StringUtils.rightPad(custID + nullSpecifier + msisdn + "?" + invoiceMonth, length, '0');
            DuLogs.v(TAG, "Before Encrypted Text");
            // A literal 'd' is appended after the encrypted text.
            decryptedToken = AesCfbEncryptor.getInstance().encrypt(decryptedToken) + 'd';

            DuLogs.v(TAG, "After Encrypted Text");
        } catch (Exception ex) {

            // An encryption failure is reported and becomes an empty token rather than an
            // exception.
            DuLogs.reportException(ex);
            return "";
        }
        return decryptedToken;
    }
}
