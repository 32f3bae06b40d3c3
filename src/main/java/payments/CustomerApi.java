/*
 * Builds payment requests and sends them through a PaymentService created from the client's active
 * repository, returning each reply as an RxJava Single. Most methods pass a prepared request
 * object straight through. getPaymentHistory, getCustomerPayments and initiate3DsPayment build
 * string maps instead, and initiateMigsPayment assembles a MigsUrlRequest field by field under
 * conditional rules. Every service call passes true as its second argument.
 */
package payments;

import android.text.TextUtils;

import app.account.BaseCustomerAction;

import app.datasource.DataSourceHolder;

import api2.PaymentService;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.biometric.BiometricTransactionRequest;
import lanmetec.duapp.datamodels.models.biometric.MultiContractResponse;
import lanmetec.duapp.datamodels.models.card.CreditCardRequest;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.friend.RemoveFriendRequest;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.MigsUrlRequest;
import lanmetec.duapp.datamodels.models.payment.Vpc3DsPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.subscribe.DeleteSubscribedRequest;

import java.util.HashMap;
import java.util.Map;

public class CustomerApi extends BaseCustomerAction {
    /**
     * The data source goes to the base class, which supplies the client used below.
     */
    public CustomerApi(DataSourceHolder dataSource) {
        super(dataSource);
    }

    /**
     * API call to add a friends number to the account
     */
    public Single<EmptyResponse> addFriend(AddFriendRequest request) {
        // The service is created on each call from whichever repository is active at that moment.
        return client.getActiveRepo().create(PaymentService.class).addFriend(request, true);
    }

    /**
     * API call for adding Recurring Recharge
     *
     * @param request Contains request values
     */
    public Single<EmptyResponse> addRecurringRecharge(AddRecurringRechargeRequest request) {
        return client.getActiveRepo()
                .create(PaymentService.class)
                .addRecurringRecharge(request, true);
    }

    /**
     * API call for adding Subscription Pay
     *
     * @param request Contains request values
     */
    public Single<EmptyResponse> addSubscribedPay(AddSubscribedPayRequest request) {
        return client.getActiveRepo()
                .create(PaymentService.class)
                .addSubscribedPayment(request, true);
    }

    /**
     * API call for deleting Subscription Pay
     *
     * @param request Contains request values
     */
    public Single<EmptyResponse> deleteSubscribed(DeleteSubscribedRequest request) {
        return client.getActiveRepo()
                .create(PaymentService.class)
                .deleteSubscribedPayment(request, true);
    }

    /**
     * API call to submit a biometric payment transaction
     * @param request Contains request values
     */
    public Single<MultiContractResponse> biometricPayment(
            BiometricTransactionRequest request
    ) {
        // Unlike the other calls, this one also passes a fixed "BiometricPayment" string to the
        // service.
        return client.getActiveRepo().create(PaymentService.class)
                .submitBiometricPayment(request, true, "BiometricPayment");
    }

    /**
     * API call to get the payment history of an account between two dates
     */
    public Single<PaymentHistoryResponse> getPaymentHistory(
            String accountNumber,
            String fromDate,
            String toDate
    ) {
        // The dates and the account number are sent under these exact keys, unchanged; a HashMap
        // accepts null values, so missing ones are still put.
        Map<String, String> map = new HashMap<>();
        map.put("FromDate", fromDate);
        map.put("ToDate", toDate);
        map.put("AccountNumber", accountNumber);

        return client.getActiveRepo().create(PaymentService.class).getPaymentHistory(map, true);
    }

    /**
     * API call to get the payment details of the customer
     */
    public Single<CustomerPaymentResponse> getCustomerPayments(
            String customerId,
            String agentUserName,
            Boolean isCardRequired
    ) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("agentUserName", agentUserName);
        // The flag is unboxed here; when it is true it is sent as "true", and when it is false the
        // "onlyCCDetails" key is left out instead of being sent as "false".
        if (isCardRequired) {
            map.put("onlyCCDetails", "" + isCardRequired);
        }
        return client.getActiveRepo().create(PaymentService.class).getPayment(map, true);
    }

    /**
     * Gets MigsUrl to initiate payment
     */
    public Single<JsonObject> initiateMigsPayment(
            String transactionType,
            String msisdn,
            String amount,
            String cvc,
            String customerId,
            String customerCode,
            String languageLocale,
            String customerType,
            String accountType,
            String paymentType,
            String paymentSubtype,
            String email,
            String ipAddress,
            String pan,
            String expiryDate,
            String agentUserName,
            String firstName,
            String friendAlias,
            String fingerPrintSessionId,
            String dateOfBirth,
            String nationality,
            String previousIdType,
            String deviceId,
            boolean is3DSSecure,
            String bundleId
    ) {
        MigsUrlRequest migsUrlRequest = new MigsUrlRequest();
        migsUrlRequest.setTransactionType(transactionType);
        // accountType and customerType must be non-null. The msisdn is set when accountType is
        // "1", or when bundleId is non-empty and customerType equals "enterprise" ignoring case.
        // For example, accountType "2" with customerType "Enterprise" and bundleId "x" sets it,
        // but the same call with an empty bundleId does not.
        if (accountType.equals("1")) {
            migsUrlRequest.setMsisdn(msisdn);
        } else if (!TextUtils.isEmpty(bundleId) &&
                customerType.equalsIgnoreCase("enterprise")) {
            migsUrlRequest.setMsisdn(msisdn);
        }
        migsUrlRequest.setAmount(amount);
        migsUrlRequest.setCvv(cvc);
        migsUrlRequest.setCustomerId(customerId);
        migsUrlRequest.setCustomerCode(customerCode);
        migsUrlRequest.setLocale(languageLocale);
        migsUrlRequest.setCustomerType(customerType);
        migsUrlRequest.setAccountType(accountType);
        migsUrlRequest.setPaymentType(paymentType);
        migsUrlRequest.setPaymentSubtype(paymentSubtype);
        migsUrlRequest.setFingerprintSessionId(fingerPrintSessionId);
        migsUrlRequest.setDateOfBirth(dateOfBirth);
        migsUrlRequest.setNationality(nationality);
        // A null email is skipped, but an empty string is still set.
        if (email != null) {
            migsUrlRequest.setEmail(email);
        }
        migsUrlRequest.setCustomerIp(ipAddress);
        // The card number and expiry are sent only for these four payment types; any other
        // paymentType sends neither. paymentType must be non-null.
        if (paymentType.equals("pay.unregistered")
                || (paymentType.equals("recharge.unregistered"))
                || (paymentType.equals("recharge.addCard"))
                || (paymentType.equals("payment.addCard"))) {
            migsUrlRequest.setPan(pan);
            migsUrlRequest.setExpiryDate(expiryDate);
        }
        migsUrlRequest.setAgentUserName(agentUserName);
        migsUrlRequest.setFirstName(firstName);
        // Alias and id type are mutually exclusive: a non-empty alias is sent alone, otherwise
        // previousIdType is sent, even if it is null.
        if (!TextUtils.isEmpty(friendAlias)) {
            migsUrlRequest.setFriendAlias(friendAlias);
        } else {
            migsUrlRequest.setIdType(previousIdType);
        }

        // bundleId is sent only when it is non-empty, while the device id and 3DS flag are always
        // set.
        if (!TextUtils.isEmpty(bundleId)) {
            migsUrlRequest.setBundleId(bundleId);
        }
        migsUrlRequest.setDeviceId(deviceId);
        migsUrlRequest.setIs3DsEnabled(is3DSSecure);
        return client.getActiveRepo().create(PaymentService.class).getMigsUrl(migsUrlRequest, true);
    }

    /**
     * Initiates 3DS payment by getting the merchantId
     */
    public Single<Vpc3DsPaymentResponse> initiate3DsPayment(
            String cardType,
            String paymentType,
            String customerId,
            String amount
    ) {
        Map<String, String> m = new HashMap<>();
        m.put("cardType", cardType);
        m.put("paymentType", paymentType);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the "customerId"
        // key; the other three keys are always present.
        if (!TextUtils.isEmpty(customerId)) {
            m.put("customerId", customerId);
        }
        m.put("amount", amount);
        return client.getActiveRepo().create(PaymentService.class).getVpcMerchantId(m, true);
    }

    /**
     * creates a credit card payment
     */
    public Single<EmptyResponse> addCreditCard(CreditCardRequest request) {
        // The request object is passed through unchanged.
        return client.getActiveRepo().create(PaymentService.class).createCreditCardPayment(request, true);
    }

    /**
     * removes a friends number from the user account
     */
    public Single<EmptyResponse> removeFriend(RemoveFriendRequest request) {
        // The request object is passed through unchanged, as in addFriend.
        return client.getActiveRepo().create(PaymentService.class).removeFriend(request, true);
    }
}
