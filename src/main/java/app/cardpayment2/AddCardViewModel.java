/*
 * Holds the add-card form state in LiveData and ObservableField fields, checks it, and sends a
 * CreditCardRequest whose success is reported through CreditCardCallback.onCreditCardResult.
 * resolveAccountType reads the customer's contracts and fills paymentType, accountType,
 * cardAction, transactionMode and accountNumber. A msisdn set beforehand replaces the account
 * number taken from the contract. populateCardOptions builds a dropdown of prepaid MSISDNs, with
 * the selected item moved first. loadCardAvailability sets hasDefaultCard from the subscription
 * details. customerAccount must be assigned before any method that reads it.
 */
package app.cardpayment2;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.card.CreditCardRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.offers2.SubscriptionDetails;
import app.util2.AppConstants;
import app.util2.AppConstants2;

import io.reactivex.schedulers.Schedulers;

import splash.duapp.lanmetec.customviews.CreditCardUtil;

public class AddCardViewModel extends BaseViewModel<CreditCardCallback> {

    /**
     * Must be set before getDocumentType, getEmail or resolveAccountType, because each of them
     * dereferences it directly.
     */
    public CustomerAccount customerAccount;
    /**
     * Card number as typed. addCreditCard strips spaces before sending it, and validateCvv passes
     * it to CreditCardUtil.getCvvLength to get the expected CVV length.
     */
    public MutableLiveData<String> pan = new MutableLiveData<>();
    public MutableLiveData<String> nameOnCard = new MutableLiveData<>();
    /**
     * Must hold month and year separated by a slash: addCreditCard sends the part before the slash
     * as the month and the part after it as the year.
     */
    public MutableLiveData<String> expiry = new MutableLiveData<>();
    public MutableLiveData<String> cvv = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Set by updateSubmitEnabled from the four field flags and by updateSubmitFromTerms from
     * termsAccepted alone, so whichever of them runs last decides the value.
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    /**
     * These flags start as false, so the unboxing in updateSubmitEnabled reads false rather than
     * null before any validation has run.
     */
    public ObservableField<Boolean> panValid = new ObservableField(false);
    public ObservableField<Boolean> nameValid = new ObservableField(false);
    public ObservableField<Boolean> expiryValid = new ObservableField(false);
    public ObservableField<Boolean> cvvValid = new ObservableField(false);
    public ObservableField<Boolean> termsAccepted = new ObservableField(false);
    public MutableLiveData<Boolean> inProgress = new MutableLiveData<>();
    public MutableLiveData<Card> selectedCard = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasDefaultCard = new MutableLiveData<>();
    public String customerName = "";
    /**
     * paymentType, accountNumber, accountType, cardAction and transactionMode stay empty until
     * resolveAccountType fills them.
     */
    public String paymentType = "";
    public String msisdn = "";
    public String selectedItemName = "";
    public String accountNumber = "";
    public String accountType = "";
    public String cardAction = "";
    public String transactionMode = "";
    public MutableLiveData<ArrayList<DropDownModel>> cardOptions = new MutableLiveData<>();

    public AddCardViewModel(RepositoryFactory factory) {
        super(factory);
        // Both flags get a defined false value, so observers see a real state before any
        // validation or request runs.
        submitEnabled.setValue(false);
        inProgress.setValue(false);
    }

    /**
     * The accountNumber, accountType, cardAction and transactionMode parameters shadow the fields
     * of the same names. Only the parameter values are passed to the view on success.
     */
    public void addCreditCard(String action,
                              String type,
                              String customerId,
                              HashMap<String, String> queryParams,
                              String customerType, String accountNumber, String accountType,
                              String cardAction, String transactionMode) {
        CreditCardRequest req = new CreditCardRequest();
        req.setAction(action);
        req.setCardType(type);
        // The same customerId fills both the agent user name and the customer id.
        req.setAgentUserName(customerId);
        req.setCustomerId(customerId);
        req.setCvv(cvv.getValue());
        // expiry must be non-null and contain a slash, otherwise reading expiryData[1] goes out of
        // range.
        String[] expiryData = expiry.getValue().split("/");
        req.setExpMonth(expiryData[0]);
        req.setNameOnCard(nameOnCard.getValue());
        req.setPan(pan.getValue().replace(" ", ""));
        req.setExpYear(expiryData[1]);
        // Terms acceptance is sent as "Y" no matter what termsAccepted holds. That flag only
        // affects submitEnabled, through updateSubmitFromTerms.
        req.setTcAccepted("Y");
        req.setQueryParams(queryParams);
        req.setCustomerType(customerType);

        apiClient.getCachedRepository().addCreditCard(req)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess2(BaseResponse baseResponse) {

                        // The transaction number is read from the caller's queryParams under
                        // "vpc_TransactionNo", so it is null when that key is absent.
                        getView2().onCreditCardResult(true, queryParams.get("vpc_TransactionNo"),
                                accountNumber, accountType, cardAction, transactionMode);
                    }

                    @Override
                    public String getRequestName() {
                        return "MANAGECREDITCARD";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/creditcard";
                    }
                }));
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Returns the first Postpaid contract at once, otherwise the last Prepaid one seen, or null
     * when neither type occurs. Matching ignores case. For [Prepaid A, Prepaid B] it returns B;
     * for [Prepaid A, Postpaid C] it returns C.
     */
    public Contract findPreferredContract(List<Contract> contracts) {
        Contract prepaidContract = null;
        for (Contract contract : contracts) {
            if (contract.getContractType().equalsIgnoreCase("Postpaid")) {
                return contract;
            } else if (contract.getContractType().equalsIgnoreCase("Prepaid")) {
                prepaidContract = contract;
            }
        }
        //only pick prepaid if postpaid not available
        return prepaidContract;
    }

    public String getDocumentType() {
        return customerAccount.getDocumentType();
    }

    /**
     * Adds one entry per prepaid contract, labelled with its MSISDN. If a postpaid contract is
     * met, the method returns without touching cardOptions and drops the entries gathered so far.
     */
    public void populateCardOptions(CustomerAccount account) {
        List<Contract> contractList = account.getContractsList();
        ArrayList<DropDownModel> cardOptionList = new ArrayList<>();
        for (int i = 0; i <= contractList.size() - 1; i++) {
            if (contractList.get(i).getContractType().equalsIgnoreCase(AppConstants.SubscriptionType.PRE_PAID_TYPE)) {
                cardOptionList.add(new DropDownModel(-1, contractList.get(i).getMSISDN(), ""));
            } else if (contractList.get(i).getContractType().equalsIgnoreCase(AppConstants.SubscriptionType.POST_PAID_TYPE)) {
                return;
            }
        }
        // The entry matching selectedItemName is swapped to index 0 before the list is published.
        cardOptions.setValue(moveSelectedToFront(cardOptionList));
    }

    public String getEmail() {
        return customerAccount.getEmail();
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public String getCardAction() {
        return cardAction;
    }

    /**
     * Maps null to "", so resolveAccountType can test for emptiness without a null check.
     */
    public String getMsisdn() {
        return TextUtils.isEmpty(msisdn) ? "" : msisdn;
    }

    public String getSelectedItemName() {
        return selectedItemName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCustomerName() {
        return TextUtils.isEmpty(customerName) ? "" : customerName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Example: a customer with a Postpaid contract and no msisdn gets accTypeTwo,
     * CREDIT_ACCOUNT_PAY, payment.addCard, mode "1" and the customer code as account number. A
     * Prepaid-only customer gets accTypeOne, CREDIT_ACCOUNT_TOPUP, recharge.addCard, mode "2" and
     * that contract's MSISDN. The account needs at least one contract of either type.
     */
    public void resolveAccountType() {
        Contract contract = findPreferredContract(customerAccount.getContractsList());
        if (contract.getContractType().equalsIgnoreCase("Postpaid")) {
            paymentType = AppConstants2.accTypeTwo;
            accountType = "CREDIT_ACCOUNT_PAY";
            cardAction = "payment.addCard";
            transactionMode = "1";
        } else  {
            paymentType = AppConstants2.accTypeOne;
            accountType = "CREDIT_ACCOUNT_TOPUP";
            cardAction = "recharge.addCard";
            transactionMode = "2";
        }

        // A non-empty msisdn set through setMsisdn replaces the contract-derived account number
        // for both contract types.
        if(TextUtils.isEmpty(getMsisdn())) {
            if (contract.getContractType().equalsIgnoreCase("Postpaid"))
                accountNumber = customerAccount.getCustomerCode();
            else
                accountNumber = contract.getMSISDN();
        } else {
            accountNumber = getMsisdn();
        }
    }

    public void setSelectedItemName(String selectedItemName) {
        this.selectedItemName = selectedItemName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    // Moves the entry matching the selected item name to the front of the list.
    public final ArrayList<DropDownModel> moveSelectedToFront(ArrayList<DropDownModel> cardOptionList) {
        // This is a swap, not a shift: for [A, B, C] with C selected the result is [C, B, A]. A
        // match at index 0 stops the scan. When there are several matches elsewhere, each is
        // swapped in turn, so the last one ends up first. The list is changed in place and also
        // returned.
        for (int i = 0; i <= cardOptionList.size() - 1; i++) {
            if (getSelectedItemName().equals(cardOptionList.get(i).getItemName())) {
                if (i == 0) {
                    break;
                } else {
                    Collections.swap(cardOptionList, i, 0);
                }
            }
        }
        return cardOptionList;
    }

    public void loadCardAvailability() {
        // The empty error handler drops failures, which leaves hasDefaultCard as it was.
        apiClient.getSubscriptionRepository().getSubscriptionDetails()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(subscriptionDetails -> applyFirstCardFlag(subscriptionDetails),
                        throwable -> { });
    }

    /**
     * Only the first entry is read; an empty list leaves hasDefaultCard unchanged.
     */
    private void applyFirstCardFlag(List<SubscriptionDetails> data) throws Exception {
        if (!data.isEmpty()) {
            hasDefaultCard.setValue(data.get(0).bundled);
        }
    }

    public void updateSubmitEnabled() {
        // All four field flags must be true; termsAccepted is not part of this check.
        submitEnabled.setValue(panValid.get() && expiryValid.get() && nameValid.get() && cvvValid.get());
    }

    public void validateCvv() {
        // An empty CVV is invalid. Otherwise the length must equal
        // exactly what CreditCardUtil.getCvvLength returns for the current pan.
        if (!TextUtils.isEmpty(cvv.getValue())) {
            boolean valid = cvv.getValue().length() == CreditCardUtil.getCvvLength(pan.getValue());
            cvvValid.set(valid);
        } else {
            cvvValid.set(false);
        }
    }

    public void updateSubmitFromTerms() {
        // Overwrites submitEnabled with the terms flag alone, replacing any result from
        // updateSubmitEnabled.
        submitEnabled.setValue(termsAccepted.get());
    }
}
