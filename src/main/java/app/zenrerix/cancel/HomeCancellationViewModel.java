/*
 * Holds the state of the home service cancel or downgrade flow, shared by the screens of one
 * activity: customer and contract data, the action type, the contact number and reason LiveData
 * with their error strings, and the HomeCancellationAmountBreakdown. setContract must run before
 * any amount getter because it creates the breakdown. fetchBalance fills the outstanding and
 * pro-rata amounts through HomeCancellationCalculator; ZenreRix contracts then load active offers
 * for the early cancellation fee, and the view is told onCancelConfirmed. submitCancellation then
 * sends the cancellation email, calls the cancellation API or loads payment information, and each
 * outcome is reported through callbacks on getView2().
 */
package app.zenrerix.cancel;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.customer.WirelessPlans;
import lanmetec.duapp.datamodels.models.homeService.CommonEmailRequest;
import lanmetec.duapp.datamodels.models.homeService.HomeCancellationAmountBreakdown;
import lanmetec.duapp.datamodels.models.homeService.HomeServiceCancellationRequest;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import app.util2.AppConstants;

import app.util2.AppUtils3;

import app.analytics.AnalyticsLabels;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeCancellationViewModel extends BaseViewModel<CancelHomeServiceListener> {

    public CustomerAccount customerAccount;
    public CustomerMasked customerMasked;
    public Customer customer;
    public Contract contract;



    //Logic related fields
    public HomeCancellationAmountBreakdown amountBreakdown;
    /**
     * contactNumber and selectedReason are LiveData so the fragment can observe them;
     * selectedReason drives reason validation through onReasonChanged.
     */
    public MutableLiveData<String> contactNumber = new MutableLiveData<>();
    public MutableLiveData<String> selectedReason = new MutableLiveData<>();

    /**
     * True only while both error strings are null; the fragment enables the submit button from it.
     */
    public MutableLiveData<Boolean> submitEnabled;
    public String actionType;
    public String contractName;

    /**
     * Empty means no override; buildServiceCancellationRequest then uses the contract's own code.
     */
    public String overrideContractCode;
    public String contactNumberError;
    public String reasonError;
    /**
     * Holds the remote code of the chosen drop-down reason, not its display text.
     */
    public String cancelReasonText = "";
    public String customerLanguage;


    public HomeCancellationViewModel(RepositoryFactory repository) {
        super(repository);

        this.submitEnabled = new MutableLiveData<>();
        this.customerLanguage = "";
        this.actionType = "";
        this.contractName = "";
        this.overrideContractCode = "";
        this.contactNumberError = null;
        this.reasonError = null;
        this.submitEnabled.setValue(false);
        // An empty but non-null reason error keeps submit disabled until the reason validator
        // reports a proper value; the empty text itself shows no field error.
        setReasonError("");

        // Account loading starts as soon as the view model is built, before any setter runs.
        fetchAccounts();
    }

    public void setCustomerAccount(CustomerAccount customerAccount){
        this.customerAccount = customerAccount;
    }

    public void setCustomerMasked(CustomerMasked customerMasked){
        this.customerMasked = customerMasked;
    }

    public void setCustomer(Customer customer){
        this.customer = customer;
    }

    public void setContractName(String name){
        this.contractName = name;
    }

    public void setActionType(String actionType){
        this.actionType = actionType;
    }

    public void setContractCode(String contractCode) {
        this.overrideContractCode = contractCode;
    }



    // 1 - // This is automatically triggered once the reason or contact number is selected, and we compare the error whether it is null or not,
    // so we can update the UI to show the Continue Button Enabled or Disabled.
    public void updateSubmitEnabled() {
        // Only null counts as no error, so the empty reason error set in the constructor keeps the
        // result false.
        submitEnabled.setValue(getReasonError() == null && getContactNumberError() == null);
    }


    public void sendCancellationEmail() {
        DuLogs.v(HomeCancellationViewModel.class.getSimpleName(), "Call Generic Email API...");
        // Loading is hidden before the call; on success showProgress is called, and remote errors
        // go to onResultIgnored with the endpoint name.
        getView2().hideLoading();
        apiClient.getSession().getActiveRepo().create(api2.CommonService.class).sendEmail(buildEmailRequest(), true, "ZenreRixCancellation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onRemoteError(String remoteCode, String remoteMessage) {
                        getView2().onResultIgnored(remoteCode, remoteMessage, getEndpointName());
                    }

                    @Override
                    public void onSuccess2(EmptyResponse result) {
                        getView2().showProgress();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/common/email";
                    }
                }));
    }

    // 3 - Flow for Non-Zenrerix customer to submit the cancellation request.
    public void submitCancellationRequest() {
        // Used for non-ZenreRix contracts. A success returns to home, and error codes go to
        // onResultIgnored, where the fragment shows them or passes some to the host dialog.
        apiClient.getProfileRepository().cancelHomeService(buildServiceCancellationRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onErrorCode(String errorCode, String errorMessage, int remoteErrorCode) {
                        getView2().onResultIgnored(errorCode, errorMessage, getEndpointName());
                    }

                    @Override
                    public void onSuccess2(EmptyResponse result) {
                        getView2().onBackToHome();
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/services/serviceCancellationRequest";
                    }
                }));
    }


    public void continueToVerify() {
        getView2().onCancelFinished();
    }




    public void submitCancellation() {
        if (isZenreRixContract()) {
            getView2().sendRequest("Home Wireless Cancellation", "Order Summary", AnalyticsLabels.continueLabel);
            // The trial flag is read straight from the breakdown; in a trial
            // getGrandTotalPayableAmount also returns 0. Example: a total of 0 or less sends the
            // email at once, while a total of 150 loads payment information first.
            if (amountBreakdown.isTrialPeriod() || getGrandTotalPayableAmount() <= 0) {
                sendCancellationEmail();
            } else {
                DuLogs.v("Cancel Home Wireless", "Navigate to Payment flow and Call Email API after payment successful");
                fetchPaymentInfo();
            }
        } else {
            if (getGrandTotalPayableAmount() <= 0) {
                //Call cancel API at once
                submitCancellationRequest();
            } else {
                //Fetch payment information for the payment flow
                fetchPaymentInfo();
            }
        }
    }

    public String getAltContactNumber() {
        return getCustomerAccount().getAltContactNumber();
    }

    public String getSelectedReason() {
        return selectedReason.getValue();
    }

    public String getCancellationReasonText() {
        return cancelReasonText;
    }

    public String getReasonError() {
        return reasonError;
    }

    public String getContactNumber() {
        return contactNumber.getValue();
    }

    public String getContactNumberError() {
        return contactNumberError;
    }

    public Contract getContract() {
        return contract;
    }

    public CustomerAccount getCustomerAccount() {
        return customerAccount;
    }

    /**
     * Returns 0 during a ZenreRix trial, for FIXED contracts and when the wireless plan lookup
     * gives NONE; otherwise it returns the plan's MRC.
     */
    public int getPlanMrc() {
        if (isTrialWirelessPeriod()) {
            return 0;
        }
        if (amountBreakdown.getHomeContractType() == HomeCancellationAmountBreakdown.HomeContractType.WIRELESS) {
            WirelessPlans wirelessCancellationContractDetails = ContractExtensionKt.getWirelessCancellationContractDetails(contract);
            if (wirelessCancellationContractDetails != WirelessPlans.NONE)
                return wirelessCancellationContractDetails.getMrc();
            else
                return 0;
        }
        return 0;
    }

    /**
     * Recomputed from the contract on each call rather than read from the breakdown, so it follows
     * the current contract's plan; a trial gives 0.
     */
    public double getUnBilledProRataAmount() {
        if (isTrialWirelessPeriod()) {
            return 0;
        }
        return HomeCancellationCalculator.calculateUnBilledProRataAmount(amountBreakdown.getHomeContractType(), contract);
    }

    /**
     * This getter and the fee and total getters below differ only by the trial check. Outside a
     * trial they return what applyBalance and applyActiveOffers stored in the breakdown.
     */
    public double getCurrentOutstandingAmount() {
        if (isTrialWirelessPeriod()) {
            return 0;
        }
        return amountBreakdown.getCurrentOutstandingAmount();
    }

    public String getCustomerCode() {
        return getCustomerAccount().getCustomerCode();
    }

    public CustomerMasked getCustomerMasked() {
        return customerMasked;
    }

    public Customer getCustomer() {
        return customer;
    }

    public double getEarlyCancellationFee() {
        if (isTrialWirelessPeriod()) {
            return 0;
        }
        return amountBreakdown.getEarlyCancellationFee();
    }

    public String getEmail() {
        return getCustomerAccount().getEmail();
    }

    /**
     * The grand total is computed by the breakdown itself, and in submitCancellation it decides
     * whether payment is needed.
     */
    public double getGrandTotalPayableAmount() {
        if (isTrialWirelessPeriod()) {
            return 0;
        }
        return amountBreakdown.getGrandTotalPayableAmount();
    }

    public String getContractName() {
        return contractName;
    }


    /**
     * Collects account, contract, contact and reason fields into the cancellation payload. The
     * contact number comes from the contactNumber LiveData, and a contract must be set.
     */
    public final HomeServiceCancellationRequest buildServiceCancellationRequest() {
        HomeServiceCancellationRequest request = new HomeServiceCancellationRequest();
        request.setCustomerCode(getCustomerCode());
        request.setContractName(getContractName());
        request.setAltContactNumber(getAltContactNumber());
        request.setEmail(getEmail());
        request.setContactNumber(getContactNumber());
        request.setCancellationReason(getCancellationReasonText());
        request.setCancellationType(toCancellationType(getActionType()));
        request.setOperationName("serviceCancellationRequest");


        request.setCustomerLanguage(customerLanguage);
        //Use the override contract code for fixed-line contracts when one is set.
        if (getContract().isFixed() && !getOverrideContractCode().isEmpty()) {
            request.setContractCode(getOverrideContractCode());
        } else {
            request.setContractCode(getContract().getContractCode());
        }
        return request;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * Case-insensitive: Cancel or cancel gives Cancellation, while Downgrade, an empty string or
     * any other value gives Downgrade. A null action type throws NullPointerException.
     */
    public final String toCancellationType(String actionType) {
        return actionType.equalsIgnoreCase("cancel") ? "Cancellation" : "Downgrade";
    }


    /**
     * Builds the email for ZenreRix cancellations. The subject comes from
     * HomeCancellationCalculator, and tags one to nine carry, in this order, the customer code,
     * contract code, main service number, channel, current timestamp, first name, contact number,
     * email and reason code.
     */
    public final CommonEmailRequest buildEmailRequest() {
        CommonEmailRequest emailRequest = new CommonEmailRequest();
        emailRequest.setFrom("noreply@operator.example");
        emailRequest.setTo("service-desk@operator.example");

        String subject = HomeCancellationCalculator.buildEmailSubject(getCustomerCode(),
                getCustomerAccount().getFirstName(),
                getCustomerAccount().getLastName());
        emailRequest.setSubject(subject);



        emailRequest.setWcsTemplateName("ZenreRixCancellation");
        emailRequest.setTag1(getCustomerCode());
        emailRequest.setTag2(getContract().getContractCode());
        emailRequest.setTag3(getContract().getMainServiceNumber());
        emailRequest.setTag4("Mobile-APP");
        emailRequest.setTag5(AppUtils3.currentTimestamp());
        emailRequest.setTag6(getCustomerAccount().getFirstName());
        emailRequest.setTag7(getContactNumber());
        emailRequest.setTag8(getEmail());
        emailRequest.setTag9(getCancellationReasonText());

        //Adding the robotics identifier of the wireless plan to the email request
        final WirelessPlans wirelessCancellationContractDetails = ContractExtensionKt.getWirelessCancellationContractDetails(contract);
        if (wirelessCancellationContractDetails != WirelessPlans.NONE)
            emailRequest.setTag10(wirelessCancellationContractDetails.getRoboticsIdentifier());

        return emailRequest;
    }

    public String getOverrideContractCode() {
        return overrideContractCode;
    }

    public String getAccountContactNumber() {
        return getCustomerAccount().getContactNumber();
    }

    public boolean isZenreRixContract() {
        return ContractExtensionKt.isZenreRixContract(getContract());
    }

    /**
     * Both conditions are needed: a breakdown trial flag on a non-ZenreRix contract does not zero
     * the amounts.
     */
    public final boolean isTrialWirelessPeriod() {
        return isZenreRixContract() && amountBreakdown.isTrialPeriod();
    }


    public final void fetchActiveOffers() {
        // The promotion code stays null when the contract has no asset, and it is passed on as
        // null.
        String promotionCode = null;
        if (contract.getAsset() != null) {
            promotionCode = contract.getAsset().getProdPromInstanceId();
        }

        apiClient.getTopUpRepository().getActiveOffers(getContract().getContractCode(),
                getContract().getSubmarket(),
                promotionCode, contract.getContractType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<ActiveOffersResponse>() {
                    @Override
                    public void onSuccess2(ActiveOffersResponse response) {
                        // A null response leaves the breakdown as it is and does not confirm;
                        // otherwise the offers set the early cancellation fee before
                        // onCancelConfirmed.
                        if (response != null) {
                            amountBreakdown = HomeCancellationCalculator.applyActiveOffers(response, amountBreakdown);
                            getView2().onCancelConfirmed();
                        }

                    }

                    @Override
                    public void onRemoteError(String remoteCode, String remoteMessage) {
                        // Any remote error asks the view to offer a retry.
                        getView2().onRetryRequested();
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/services/getActiveOffers";
                    }
                }));
    }

    public void fetchBalance() {
        // The customer code comes from the session settings, not from customerAccount.
        apiClient.getNetworkRepository().getBalance(apiClient.getSession().getSettings().getCustomerCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<BalanceResponse>() {
                    @Override
                    public void onErrorCode(String errorCode, String errorMessage, int remoteErrorCode) {
                        getView2().onRetryRequested();
                    }

                    @Override
                    public void onSuccess2(BalanceResponse balanceResponse) {
                        // applyBalance sets the error flag on a null response or balance, and then
                        // the view is asked to retry instead of confirming.
                        amountBreakdown = HomeCancellationCalculator.applyBalance(balanceResponse, amountBreakdown, contract);
                        if (amountBreakdown.isErrorInCalculation()) {
                            getView2().onRetryRequested();
                        } else {
                            // Only ZenreRix contracts chain to the active offers request, so only
                            // they get an early cancellation fee from offers.
                            if (isZenreRixContract()) {
                                fetchActiveOffers();
                            } else {
                                getView2().onCancelConfirmed();
                            }
                        }

                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERBALANCE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/balance";
                    }
                }));
    }

    public final void fetchPaymentInfo() {
        // Loading is hidden before the request; the returned customer is stored with setCustomer
        // so the payment screen can read it after onPaymentInfoLoaded.
        getView2().hideLoading();
        String customerCode = apiClient.getSession().getSettings().getCustomerCode();
        // The second code is the customer code with AppConstants.ONLY_CC_OPTION appended, and it
        // is passed alongside the plain code.
        String customerCodeForCreditCard = customerCode + AppConstants.ONLY_CC_OPTION;
        apiClient.getCachedRepository().getCustomerPayments(customerCode, customerCodeForCreditCard, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onSuccess2(CustomerPaymentResponse paymentResponse) {
                        setCustomer(paymentResponse.getCustomer());
                        getView2().onPaymentInfoLoaded();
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

    public void setSelectedReason(String reason) {
        selectedReason.setValue(reason);
    }

    public void setCancellationReasonText(String cancelReasonText) {
        this.cancelReasonText = cancelReasonText;
    }

    public void setReasonError(String reasonError) {
        this.reasonError = reasonError;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber.setValue(contactNumber);
    }

    public void setContactNumberError(String contactNumberError) {
        this.contactNumberError = contactNumberError;
    }

    public void setContract(Contract contract) {
        // Each call replaces the breakdown and drops fees and amounts from earlier fetches.
        // Contracts allowed for cancellation get the WIRELESS type, which makes the calculator use
        // the plan MRC; all others get FIXED.
        this.contract = contract;
        if (ContractExtensionKt.isAllowForCancellation(contract))
            amountBreakdown = new HomeCancellationAmountBreakdown(HomeCancellationAmountBreakdown.HomeContractType.WIRELESS, -1);
        else
            amountBreakdown = new HomeCancellationAmountBreakdown(HomeCancellationAmountBreakdown.HomeContractType.FIXED, -1);
    }

    public void setCustomerLanguage(String language) {
        this.customerLanguage = language;
    }
}
