/*
 * Holds one payment session's inputs, which the screen fills through setters and three LiveData
 * values, and turns them into remote payment requests whose results go to a PaymentListener view.
 * submitPayment asks for a MIGS payment URL and either opens it with posted form bytes or sends
 * the returned error code through the shared error pipeline. startVpc3DsCheck fetches 3DS settings
 * and opens a web 3DS flow or direct card registration. checkCardAndPay picks between an
 * expired-card error, a one-shot biometric payment and the normal card payment. All requests run
 * on an io thread and report on the main thread.
 */
package app.base2;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.biometric.BiometricTransactionRequest;
import lanmetec.duapp.datamodels.models.biometric.MultiContractResponse;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.PayBioMetric;
import lanmetec.duapp.datamodels.models.payment.Vpc3DsPaymentResponse;

import java.util.List;

import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

import splash.duapp.lanmetec.customviews.CreditCardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import app.account.RepositoryFactory;

import util.AppUtils;

import androidx.lifecycle.MutableLiveData;

/**
 * The fields are read when a request is built, so the setters and LiveData must be filled before
 * submitPayment, startVpc3DsCheck or payBiometric is called.
 */
public class PaymentViewModel extends BaseViewModel<PaymentListener> {

    /**
     * Read with getValue() when a request is built; null until something posts a value.
     */
    public MutableLiveData<String> registeredNumberData = new MutableLiveData<>();
    public MutableLiveData<String> customerNameData = new MutableLiveData<>();
    public MutableLiveData<String> customerIdData = new MutableLiveData<>();

    public String accountNumber;
    public String msisdn;
    /**
     * Empty by default rather than null, unlike most other fields here.
     */
    public String email = "";
    public String transactionRef;
    public String cardNumber;
    public String cardCvv;
    public String callbackUrl;
    public String returnUrl;
    public String transactionId = "";
    public String language;
    public String channel;
    /**
     * Sent as the customer type in submitPayment unless setCustomerType replaces it.
     */
    public String customerType = "Consumer";
    public String paymentSource = "";
    public String agentId = "";
    /**
     * Used by submitPayment only when its amouts argument is empty.
     */
    public String amount = null;
    public String origin;
    public String sessionId = null;
    /**
     * A Boolean defaulting to false, so getSaveCard returns false, not null, until it is set.
     */
    public Boolean saveCard = false;
    public String deviceId;
    public String otpCode = "";
    public PayBioMetric bioMetricInfo;
    public String referenceId;

    public PaymentViewModel(RepositoryFactory factory) {
        super(factory);
    }

    /**
     * Static accessor used from inside the 3DS callback to read the current callbackUrl field.
     */
    public static String callbackUrlOf(PaymentViewModel viewModel) {
        return viewModel.callbackUrl;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCustomerName() {
        return customerNameData.getValue();
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Boolean getSaveCard() {
        return saveCard;
    }

    /**
     * Builds the MIGS request from the stored fields, the LiveData values and the arguments; the
     * device's IP address comes from AppUtils. The result either opens the payment web page or
     * goes to the error pipeline under request name GETMIGSURL.
     */
    public void submitPayment(String currency, String flow, String returnUrl, String cityCode, String districtCode, String languages,
                              String selectedAmount, String additionalInfo, String additionalData, boolean isMultipleCards,
                              String amouts, String paymentOption) {
        // add-card flows always report source "1"
        String trxSource = ("recharge.addCard".equals(flow) || "payment.addCard".equals(flow)) ?
                "1" : paymentSource;
        // amouts must not be null. An empty string selects the stored amount; for example, amouts
        // "" with amount "50" sends "50".
        String amt = amouts.isEmpty() ? getAmount() : amouts;
        // Like the other requests here, this subscriber's callbacks run on the main thread, and
        // it is added to pendingCallbacks, so cancelAllRequests disposes it.
        pendingCallbacks.add(apiClient.getCachedRepository().initiateMigsPayment(msisdn, amt, trxSource,
                        currency, registeredNumberData.getValue(), customerNameData.getValue(), deviceId, customerType,
                        accountNumber, flow, returnUrl, language, AppUtils.localIpAddress(true), cityCode, districtCode,
                        customerIdData.getValue(), channel, sessionId, languages, origin, referenceId, additionalInfo, additionalData, isMultipleCards, callbackUrl)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        try {
                            String url = null;
                            JSONObject jsonObject = null;

                            // A missing "url" key leaves url null, which selects the error branch
                            // below.
                            if (result.get("url") != null) {
                                url = result.get("url").getAsString();
                            }
                            if (url != null) {
                                // The "map" object is converted to an org.json object so that
                                // AppUtils.toQueryBytes can encode it as the body posted to the
                                // web page.
                                JsonElement elements = result.getAsJsonObject("map");
                                jsonObject = new JSONObject(elements.toString());

                                // The view receives the URL, the encoded body, both amount values,
                                // the source used for the request and the payment option.
                                getView2().openPaymentWebWithBytes(url, AppUtils.toQueryBytes(jsonObject), selectedAmount, amt, trxSource, paymentOption);
                            } else {
                                // Error branch: the response is expected to carry an "error"
                                // object. If it is missing, the exception goes to the catch below.
                                JsonElement jsonArray = result.get("error").getAsJsonObject();
                                JSONObject jsonObject1 = new JSONObject(jsonArray.toString());
                                // Stays "0" only if getString throws a ClassCastException. A
                                // missing "code" key throws a JSONException, which is caught by
                                // the outer handler instead.
                                String errorCode = "0";
                                try {
                                    errorCode = jsonObject1.getString("code");
                                } catch (ClassCastException e) {
                                    DuLogs.reportException(e);
                                }
                                // The message is null, so the display text comes from the remote
                                // lookup. Using "GETMIGSURL" as the request name makes logApiError
                                // send a remote log for this failure.
                                requestRemote(errorCode,
                                        null, "GETMIGSURL",
                                        "v2/payments/migsurl");
                            }

                        } catch (Exception ex) {
                            // Any parse or conversion failure is reported and then handled like a
                            // network error by calling onError directly.
                            DuLogs.reportException(ex);
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets code "0", the exception message and the MIGS endpoint
                        // name.
                        getView2().onResultIgnored("0", e.getMessage(), "v2/payments/migsurl");
                        dispose();
                    }
                }));
    }


    public PayBioMetric getBioMetricInfo() {
        return bioMetricInfo;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Fetches 3DS settings for the payment type, then chooses between the 3DS web flow and direct
     * card registration. Failures go through createResponseCallback to requestRemote under the
     * endpoint "v3/payments/getvpcmerchantid".
     */
    public void startVpc3DsCheck(String currency, String cardNumber, String selectedAmount, String txTypeID, String paymentType, String returnUrl, String cardID,
                                 String lang_lang, String email, String msisdn, String ip, String cardType, String type,
                                 String deviceId) {
        // Same rule as submitPayment: add-card flows report source "1", and all others use the
        // stored paymentSource.
        String trxSource = ("recharge.addCard".equals(paymentType) || "payment.addCard".equals(paymentType)) ?
                "1" : paymentSource;
        // The registered number is sent only for "pay.registered" or "recharge.registered",
        // matched case-insensitively; any other type sends "". paymentType must not be null.
        String registeredNumber = paymentType.equalsIgnoreCase("pay.registered") || paymentType.equalsIgnoreCase("recharge.registered") ? registeredNumberData.getValue() : "";

        apiClient.getCachedRepository().initiate3DsPayment(currency, paymentType, registeredNumber, trxSource)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(createResponseCallback(new ResponseCallback<Vpc3DsPaymentResponse>() {
                    @Override
                    public void onSuccess2(Vpc3DsPaymentResponse data) {
                        // cardNumber here is the method parameter, which hides the field. A null
                        // argument falls back to the card number returned by the server.
                        String cNumber = cardNumber != null ? cardNumber : data.getCardNum();
                        // When use3DS2 is true, the view opens the 3DS initialise URL with the
                        // session id and the current callbackUrl. Otherwise, submitRegistration
                        // gets the card number and the server amount.
                        if (data.getUse3DS2()) {
                            getView2().openPaymentWeb(data.getVpcMerchantId(), data.getUse3DS2(), data.getVpc3DSInitializeURL(), data.getAmount(),
                                    cNumber, trxSource, selectedAmount, txTypeID, paymentType, returnUrl, cardID, lang_lang, email, msisdn, ip, cardType, type, getSessionId(),
                                    deviceId, callbackUrlOf(PaymentViewModel.this));
                        } else {
                            getView2().submitRegistration(cNumber, selectedAmount, txTypeID, paymentType, returnUrl, cardID, lang_lang, data.getUse3DS2(), data.getAmount());
                        }

                    }

                    @Override
                    public String getEndpointName() {
                        return "v3/payments/getvpcmerchantid";
                    }
                }));
    }


    public String getTransactionId() {
        return transactionId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getLanguage() {
        return language;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOtpCode() {
        return otpCode;
    }

    /**
     * Loads the customer's payment information and passes the customer to onCustomerChanged.
     * Errors go through the shared pipeline with request name GETCUSTOMERPAYMENTINFORMATION.
     */
    public void fetchCustomerPaymentInfo(String serviceId, String useremail) {
        apiClient.getCachedRepository().getCustomerPayments(serviceId, useremail, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onSuccess2(CustomerPaymentResponse data) {
                        getView2().onCustomerChanged(data.getCustomer());
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }
                }));
    }

    public void payRecharge(String serviceId, String useremail) {
        requestRemote(serviceId, useremail, "PAYRECHARGE", "PAYRECHARGE");
    }

    /**
     * Checks the customer's first card, if any, and then picks one of three outcomes in order: an
     * expired first card, then a pending biometric payment, then the normal card payment.
     */
    public void checkCardAndPay(Customer customer, String operation, boolean savedCardChanged) {
        Card card = null;
        List<Card> cardList = customer.getCardsList();
        // With an empty list, card stays null, so the expiry check is skipped and startPayment may
        // receive a null card.
        if (cardList.size() > 0) {
            card = cardList.get(0);
        }
        // The expiry is formatted as month/year. For example, month "7" and year "25" give "7/25",
        // which is passed to CreditCardUtil.isValidDate.
        if (card != null && !CreditCardUtil.isValidDate(String.format("%s/%s", card.getExpMonth(), card.getExpYear()))) {
            getView2().openErrorActivity();
        } else if (bioMetricInfo != null) {
            payBiometric();
        } else {
            getView2().startPayment(card, operation, savedCardChanged);
        }
    }

    /**
     * Requires bioMetricInfo to be set, since its first reads would throw on null. Builds a
     * biometric transaction request from it and sends it, reporting through the shared callback
     * with request name MULTICONTRACTPROCESSTRANSACTION.
     */
    public void payBiometric() {
        // The request is captured by the callback below, which reads the amount, customer code and
        // email from it to report the result.
        final BiometricTransactionRequest request = new BiometricTransactionRequest();
        request.setAmount(bioMetricInfo.getAmount());
        request.setDestAccType("2");
        request.setTransactionType("CREDIT_ACCOUNT_PAY");
        request.setAgentUserName(bioMetricInfo.getAgentUsername());
        request.setCurrency("784");
        request.setPaymentMethod("150");
        request.setCustomerCode(bioMetricInfo.getCustomerCode());
        request.setEmail(bioMetricInfo.getEmail());
        request.setCustomerLanguage(bioMetricInfo.getLang());
        request.setDepositRef("");
        request.setCustomerId(bioMetricInfo.getAgentUsername());
        request.setCustomerCode(bioMetricInfo.getCustomerCode());
        request.setMsisdn(bioMetricInfo.getMsisdn());
        request.setMacAddress(bioMetricInfo.getMacAddress());
        request.setCustomerType(bioMetricInfo.getCustomerType());
        request.setIpAddress(bioMetricInfo.getIpAddress());
        request.setDestinyAccNum(bioMetricInfo.getDestinyAccount());
        request.setDestinyMsisdn(bioMetricInfo.getDestinyMsisdn());
        // An empty or null nationality is sent as "".
        request.setNationality(!TextUtils.isEmpty(bioMetricInfo.getNationality()) ? bioMetricInfo.getNationality() : "");
        request.setRatePlan("postpaid");
        request.setFingerPrintSessionId(bioMetricInfo.getFingerPrintSessionId());
        // Cleared before sending, so the next checkCardAndPay takes the card path unless new
        // biometric data is set.
        bioMetricInfo = null;
        apiClient.getCachedRepository().biometricPayment(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribeWith(createResponseCallback(new ResponseCallback<MultiContractResponse>() {
                    @Override
                    public void onSuccess2(MultiContractResponse data) {
                        getView2().onPaymentError(request.getAmount(), data.getTimestamp(), data.getTransactionId(), request.getCustomerCode(), request.getEmail());
                    }

                    @Override
                    public String getRequestName() {
                        return "MULTICONTRACTPROCESSTRANSACTION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/biometric";
                    }
                }));
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBioMetricInfo(PayBioMetric bioMetricInfo) {
        this.bioMetricInfo = bioMetricInfo;
    }

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
