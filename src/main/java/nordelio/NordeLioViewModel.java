/*
 * Keeps the screen's inputs, which the fragment sets from its arguments, and runs three network
 * calls on background schedulers, with results observed on the main thread. fetchBalance raises
 * loading and on success hands its response to fetchPaymentInfo. That call lowers loading and
 * passes the balance figures and the customer to the view, and an error code in either step also
 * lowers loading. verifyEmail sends its request without touching loading and ignores a successful
 * reply. getSuspensionCode derives the code that the fragment's nag texts and button routing
 * depend on.
 */
package nordelio;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.EmailVerificationRequest;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppConstants;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the screen's arguments and runs the balance, payment-info and email-verification calls.
 * Results reach the fragment through loading and NordeLioView.
 */
public class NordeLioViewModel extends BaseViewModel<NordeLioView> {
    /**
     * Passed with the balance request to createRetryCallback.
     */
    public final int requestId = 1111;
    public String referenceNumber;
    public String planClassification;
    public CustomerAccount customerAccount;
    public Contract contract;
    /**
     * The fragment compares this against Suspend, On-hold, NOT_EMIRATION_ID and true; any other
     * value gives the success layout.
     */
    public String suspensionReason;
    public ErrorInfo errorInfo;
    /**
     * True while a balance or payment request runs; the fragment's observer reacts to each value
     * set.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public NordeLioViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        // Runs once per instance, inside ViewModelProvider.get, before the fragment's argument
        // setters.
        fetchAccounts();
    }

    /**
     * Only a Suspend status gives a code; any other status yields an empty string. The first
     * listed suspension reason wins. With none, the customer type decides: consumer gives cti, a
     * payment-responsible enterprise gives epr, and anything else, such as an enterprise that is
     * not payment-responsible, gives eti. contract must be set, and customerAccount too when the
     * reason list is empty.
     */
    public String getSuspensionCode() {
        if (contract.getContractStatus().equalsIgnoreCase("Suspend")) {
            if (contract.getSuspensionReasons() != null && contract.getSuspensionReasons().size() != 0)
                return contract.getSuspensionReasons().get(0);
            else if (customerAccount.getCustomerType().equalsIgnoreCase("consumer"))
                return "cti";
            else if ((customerAccount.getCustomerType().equalsIgnoreCase("enterprise") && customerAccount.isPaymentResponsible()))
                return "epr";
            else return "eti";
        }
        return "";
    }

    public void fetchBalance(final String msisdn) {
        // Set before subscribing, so the observer sees true while the call runs.
        loading.setValue(true);

        apiClient.getNetworkRepository().getBalance(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createRetryCallback(new ResponseCallback<BalanceResponse>() {

                    @Override
                    public void onErrorCode(String responseCode, String errorMessage, int errorCode) {
                        super.onErrorCode(responseCode, errorMessage, errorCode);
                        // Clears the flag on a failed balance lookup, since fetchPaymentInfo never
                        // runs then.
                        loading.setValue(false);
                    }

                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERBALANCE";
                    }

                    @Override
                    public String getEndpointName() {
                        return "/v2/billings/balance";
                    }

                    @Override
                    public void onSuccess2(BalanceResponse balanceResponse) {
                        // The same number is passed as both the line and the master number.
                        fetchPaymentInfo(balanceResponse, msisdn, msisdn);
                    }
                }, requestId));
    }

    public String getPlanClassification() {
        return planClassification;
    }

    public void fetchPaymentInfo(BalanceResponse balanceResponse, String msisdn, String masterNumber
    ) {
        // The master parameter is the given number with AppConstants.ONLY_CC_OPTION appended.
        String masterMsisdn = masterNumber + AppConstants.ONLY_CC_OPTION;

        apiClient.getCachedRepository()
                .getCustomerPayments(msisdn, masterMsisdn, false)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                            @Override
                            public void onSuccess2(CustomerPaymentResponse customerPaymentResponse) {
                                // The outstanding amount becomes the rent figure and the total
                                // invoice amount the due figure; String.valueOf turns each double
                                // into text, so 150 becomes "150.0".
                                double rentAmount = balanceResponse.getCustomerBalance().getOutstandingAmount();
                                double dueAmount = balanceResponse.getCustomerBalance().getTotalInvoiceAmount();
                                double unbilledAmount = balanceResponse.getCustomerBalance().getUnbilledAmount();
                                String nextPaymentDueDate = balanceResponse.getCustomerBalance().getDueDate();

                                // Lowered before the view callback, so the flag is already cleared
                                // when the fragment forwards the data.
                                loading.setValue(false);
                                getView2().onPaymentInfoLoaded(customerPaymentResponse.getCustomer(), String.valueOf(rentAmount), String.valueOf(dueAmount), nextPaymentDueDate, String.valueOf(unbilledAmount));
                            }

                            @Override
                            public void onErrorCode(String responseCode, String errorMessage, int errorCode) {
                                super.onErrorCode(responseCode, errorMessage, errorCode);
                                // Without this, the flag raised in fetchBalance would stay true
                                // after a failed payment lookup.
                                loading.setValue(false);
                            }

                            @Override
                            public String getRequestName() {
                                return "GETCUSTOMERPAYMENTINFORMATION";
                            }

                            @Override
                            public String getEndpointName() {
                                return "v2/payments/payment";
                            }
                        })
                );
    }

    public void verifyEmail(String customerId) {

        EmailVerificationRequest emailVerificationRequest = new EmailVerificationRequest();
        emailVerificationRequest.setCustomerID(customerId);

        apiClient.getCustomerRepository().verifyEmail(emailVerificationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {

                    @Override
                    public String getEndpointName() {
                        return "/v2/customers/email-verification";
                    }

                    @Override
                    public void onSuccess2(EmptyResponse emptyResponse) {
                    }
                }));

    }


    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setPlanClassification(String planClassification) {
        this.planClassification = planClassification;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSuspensionReason(String suspensionReason) {
        this.suspensionReason = suspensionReason;
    }

}
