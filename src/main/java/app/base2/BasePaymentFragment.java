/*
 * Drives card, wallet and 3-D Secure payment screens for fragments that pay or recharge.
 * Subclasses fill a lazily created PaymentViewModel through the setters and then call one of the
 * pay or recharge entry points. Each entry point sets serviceType and transactionType before
 * handing off to checkCardAndPay or startPayment. The fragment registers itself with the view
 * model through setView, so the view model can call the PaymentListener methods implemented here.
 * onActivityResult reads what each launched screen returns and turns it into submitPayment, a
 * view-model call, or a hook that subclasses override (onPaymentResult, onCardPaymentResult,
 * onPaymentCancelled).
 */
package app.base2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.PayBioMetric;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.payments.CardDataModelLocal;
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel;
import lanmetec.duapp.splash.data.local.models.payments.WalletDataModel;
import lanmetec.duapp.splash.views.card.CardActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge.RechargeForFriendActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import lanmetec.duapp.splash.views.payment.securepay.PaymentWebActivity;
import lanmetec.duapp.splash.views.payment.walletwebview.WalletWebViewActivity;

import app.util2.AppConstants;
import app.util2.AppConstants2;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.locale.LocaleHelper;

/**
 * The fields below are state shared between the entry points that set them and the launchers and
 * onActivityResult that read them later. A flow's values stay in place until the next entry point
 * overwrites them.
 */
public abstract class BasePaymentFragment extends BaseFragment2 implements PaymentListener {

    /**
     * Created on first use by getPaymentViewModel. openWalletWebView and openCardActivityNew read
     * this field directly, so the getter must have run first; onViewCreated calls it.
     */
    public PaymentViewModel viewModel16;
    public int transactionType = 2; // 2 -> pay, otherwise recharge
    /**
     * Task code sent to the card screens. payNow sets 0, the saved-card flows 1, saveCardAndPay 3,
     * startSaveCard and retryPayment 6, and new-card recharge 7. The launchers switch 0 or 7 to 4
     * when a card is attached. onActivityResult branches on the code the screen hands back, not on
     * this field.
     */
    public int serviceType;
    /**
     * startPayment compares this against the two wallet method strings. The save-card flows set it
     * to "saveCard", and both data models carry it.
     */
    public String paymentMethod = "";
    /**
     * Set from the card screen's save-my-card flag. Later passed as cardSaved when a web 3-D
     * Secure result succeeds.
     */
    public boolean saveCardChecked = false;

    /**
     * Passed to every checkCardAndPay call; stays null until setCustomer runs.
     */
    public Customer customer3;
    /**
     * Must be set before submitRegistration, which reads its fields without a null check.
     */
    public CustomerAccount customerAccount;
    public boolean prePaidRecharge = false; // check payment come from pre-paid recharge page
    public boolean enabled = true;

    /**
     * Builds the view model once through the inherited factory component, scoped to this
     * fragment's ViewModelStore so it outlives configuration changes. It then registers the
     * fragment as the view model's view.
     */
    public final PaymentViewModel getPaymentViewModel() {
        if (viewModel16 == null) {
            ViewModelProvider.Factory factory = component;
            viewModel16 = new ViewModelProvider(getViewModelStore(), factory)
                    .get(PaymentViewModel.class);
            viewModel16.setView(this);
        }
        return viewModel16;
    }

    /** The amount to pay, as the recharge screens hand it over: the card and wallet screens read it as getPaymentSource. */
    public void setCardNumber2(String amount) {
        getPaymentViewModel().setPaymentSource(amount);
    }

    public void setCustomer(Customer customer) {
        this.customer3 = customer;
    }


    /**
     * Pay flow with no registered number and the unregistered flag false.
     */
    public void payNow() {
        serviceType = 0;
        transactionType = 2;
        getPaymentViewModel().checkCardAndPay(customer3, "", false);
    }

    /**
     * Task 1 with transactionType 1 marks a recharge with a saved card; the flag is forwarded
     * unchanged.
     */
    public void rechargeWithSavedCard(boolean unregisteredNumber) {
        serviceType = 1;
        transactionType = 1;
        getPaymentViewModel().checkCardAndPay(customer3, "", unregisteredNumber);
    }

    public void payWithSavedCard(boolean unregisteredNumber) {
        serviceType = 1;
        transactionType = 2;
        getPaymentViewModel().checkCardAndPay(customer3, "", unregisteredNumber);
    }


    /**
     * The biometric data is stored first, so it is present when the card screen returns task 6.
     * transactionType is left as the previous flow set it.
     */
    public void payWithBiometric(PayBioMetric bioMetric) {
        serviceType = AppConstants.BIOMETRIC_SERVICE_TYPE;
        getPaymentViewModel().setBioMetricInfo(bioMetric);
        getPaymentViewModel().checkCardAndPay(customer3, "", false);
    }

    public void rechargeWithNewCard(boolean unregisteredNumber) {
        serviceType = 7;
        transactionType = 1;
        getPaymentViewModel().checkCardAndPay(customer3, "", unregisteredNumber);
    }

    /**
     * customerNumber true picks task 1 and false picks task 7. For example, false with a given
     * number sends task 7 with that number as the registered number.
     */
    public void payWithRegisteredCard(String registeredNumber, boolean customerNumber) {
        if (customerNumber) {
            serviceType = 1;
        } else {
            serviceType = 7;
        }
        transactionType = 1;
        getPaymentViewModel().checkCardAndPay(customer3, registeredNumber, false);
    }

    /**
     * On return, task 3 routes the card details to onCardPaymentResult rather than submitPayment.
     */
    public void saveCardAndPay() {
        serviceType = 3;
        paymentMethod = "saveCard";
        getPaymentViewModel().checkCardAndPay(customer3, "", false);
    }

    /**
     * Skips checkCardAndPay and opens the card screen directly, with no card attached.
     */
    public void startSaveCard() {
        serviceType = 6;
        paymentMethod = "saveCard";
        startPayment(null, "", false);
    }


    /**
     * Reached from onActivityResult after the error screen. Reuses task 6 and whatever
     * paymentMethod is current.
     */
    public void retryPayment() {
        serviceType = 6;
        startPayment(null, "", false);
    }

    /**
     * The device id, the installation's id from the session, is added here.
     */
    public void submitPayment(String cardHolderName, String cardNumber, String cvn, String expiryDate,
                              String payType, String paySubType, String vpc3DSDeviceId,
                              String ecommReferenceNumber, String amount, String accountNumber,
                              String msisdn, String referenceNumber, String language) {
        // The view model takes the arguments in a different order: referenceNumber comes before
        // the device id, and accountNumber and msisdn follow it.
        getPaymentViewModel().startVpc3DsCheck(cardHolderName, cardNumber, cvn, expiryDate,
                payType, paySubType, vpc3DSDeviceId, ecommReferenceNumber, amount,
                referenceNumber, repository.getDeviceUUID(),
                accountNumber, msisdn, language);
    }

    public void setPrePaidRecharge(boolean prePaidRecharge) {
        this.prePaidRecharge = prePaidRecharge;
    }

    @Override
    public void openErrorActivity() {
        // Clears the progress state before leaving for the error screen.
        resetProgress(null);
        Intent intent = new Intent(hostActivity, ErrorActivity.class);
        intent.putExtra(ErrorActivity.ERROR_CODE_KEY, ErrorActivity.PAYMENT_ERROR_CODE);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(ErrorActivity.PAYMENT_ERROR_CODE);
        errorInfo.setMessage(getString(R.string.key132));
        errorInfo.setAction(getString(R.string.key133));

        intent.putExtra(ErrorActivity.INFO_DATA_KEY, errorInfo);

        // NO_HISTORY keeps the error screen off the back stack once the user leaves it; its result
        // still arrives under REQUEST_CODE.
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);

        startActivityForResult(intent, ErrorActivity.REQUEST_CODE.intValue());
    }

    /**
     * Results come back under REQUEST_CODE_RESULT and are read in that branch of onActivityResult.
     */
    @Override
    public void openPaymentWeb(String merchantId, boolean is3DS2, String vpc3DSInitializeUrl,
                               String amountInFilles, String phoneNumber, String amount,
                               String cvn, String expiryDate, String cardHolder, String transactionRef,
                               String vpc3DSDeviceId, String returnUrl, String purchaseAmount, String referenceId,
                               String deviceId, String customerType, String channel, String origin,
                               String language, String marketingAlias) {
        Intent intent = new Intent(hostActivity, PaymentWebActivity.class);
        // The page address is fixed here; vpc3DSInitializeUrl travels as its own extra.
        intent.putExtra(PaymentWebActivity.EXTRA_URL, "https://myaccount.carrier.example/servlet/myaccount/en/Migs_3ds.html");
        intent.putExtra(PaymentWebActivity.EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(PaymentWebActivity.EXTRA_IS_3DS2_ENABLED, is3DS2);
        intent.putExtra(PaymentWebActivity.EXTRA_AMOUNT, amount);
        intent.putExtra(PaymentWebActivity.EXTRA_VPC_3DS_INITIALIZE_URL, vpc3DSInitializeUrl);
        // Extras pair with parameters by position, not by name. The interface's cardNumber slot
        // (phoneNumber here) fills EXTRA_CARD_NUMBER, cardHolder fills EXTRA_PAYMENT_TYPE,
        // purchaseAmount fills EXTRA_MSISDN, and so on. PaymentWebActivity reads them back by key.
        intent.putExtra(PaymentWebActivity.EXTRA_CARD_NUMBER, phoneNumber);
        intent.putExtra(PaymentWebActivity.EXTRA_CVC, cvn);
        intent.putExtra(PaymentWebActivity.EXTRA_EXPIRY_DATE, expiryDate);
        intent.putExtra(PaymentWebActivity.EXTRA_PAYMENT_TYPE, cardHolder);
        intent.putExtra(PaymentWebActivity.EXTRA_PAY_SUB_TYPE, transactionRef);
        intent.putExtra(PaymentWebActivity.EXTRA_DEVICE_FINGERPRINT_ID, vpc3DSDeviceId);
        intent.putExtra(PaymentWebActivity.EXTRA_RETURN_URL, returnUrl);
        intent.putExtra(PaymentWebActivity.EXTRA_MSISDN, purchaseAmount);
        intent.putExtra(PaymentWebActivity.EXTRA_REFERENCE_ID, referenceId);
        intent.putExtra(PaymentWebActivity.EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(PaymentWebActivity.EXTRA_TRANSACTION_TYPE, channel);
        intent.putExtra(PaymentWebActivity.EXTRA_ACCOUNT_TYPE, customerType);
        intent.putExtra(PaymentWebActivity.EXTRA_FRIEND_ALIAS, origin);
        intent.putExtra(PaymentWebActivity.EXTRA_EMAIL, language);
        intent.putExtra(PaymentWebActivity.EXTRA_TRANSACTION_ID, amountInFilles);
        intent.putExtra(PaymentWebActivity.EXTRA_BUNDLE_ID, marketingAlias);
        startActivityForResult(intent, PaymentWebActivity.REQUEST_CODE_RESULT);
    }

    /**
     * migData is sent as the page's post data. The result comes back under
     * REQUEST_CODE_PAYMENT.
     */
    @Override
    public void openPaymentWebWithBytes(String url, byte[] migData, String returnUrl, String purchaseAmount,
                                        String purchaseCurrency, String transactionId) {
        // Unlike openPaymentWeb, this resets progress before launching.
        resetProgress(null);
        Intent intent = new Intent(hostActivity, PaymentWebActivity.class);
        intent.putExtra(PaymentWebActivity.EXTRA_TITLE, "Payment");
        intent.putExtra(PaymentWebActivity.EXTRA_URL, url);
        intent.putExtra(PaymentWebActivity.EXTRA_MIG_DATA, migData);
        intent.putExtra(PaymentWebActivity.EXTRA_RETURN_URL, returnUrl);
        intent.putExtra(PaymentWebActivity.EXTRA_MSISDN, purchaseAmount);
        intent.putExtra(PaymentWebActivity.EXTRA_AMOUNT, purchaseCurrency);
        intent.putExtra(PaymentWebActivity.EXTRA_TRANSACTION_ID, transactionId);
        startActivityForResult(intent, PaymentWebActivity.REQUEST_CODE_PAYMENT);
    }

    /**
     * startPayment passes its msisdn argument here as walletUrl. The result comes back under 1897,
     * the same request code openCardActivityNew uses, and is read from PAYMENT_SUCCESSFUL_MODEL.
     */
    public void openWalletWebView(String walletUrl) {

        Intent intent = new Intent(hostActivity, WalletWebViewActivity.class);
        // Each local stays empty unless the matching view-model value is non-null and non-empty.
        // payloadMsisdn takes the session id, callBackUrl the callback url, transactionReference
        // the transaction id, and language the return url.
        String payloadMsisdn = "";
        String language = "";
        String transactionReference = "";
        String callBackUrl = "";

        if (viewModel16.getSessionId() != null && !viewModel16.getSessionId().isEmpty())
            payloadMsisdn = viewModel16.getSessionId();

        if (viewModel16.getCallbackUrl() != null && !viewModel16.getCallbackUrl().isEmpty())
            callBackUrl = viewModel16.getCallbackUrl();

        if (viewModel16.getTransactionId() != null && !viewModel16.getTransactionId().isEmpty())
            transactionReference = viewModel16.getTransactionId();

        if (viewModel16.getReturnUrl() != null && !viewModel16.getReturnUrl().isEmpty())
            language = viewModel16.getReturnUrl();


        // Arguments go in by position; the OTP code and save-card flag here come from setCity and
        // setSaveCard.
        WalletDataModel walletDataModel = new WalletDataModel(walletUrl,
                paymentMethod, viewModel16.getPaymentSource(), viewModel16.getEmail(), viewModel16.getAgentId(),
                viewModel16.getOtpCode(), viewModel16.getSaveCard(), payloadMsisdn, callBackUrl, language, transactionReference,
                viewModel16.getAccountNumber(), viewModel16.getMsisdn(), viewModel16.getAmount()
                , viewModel16.getTransactionRef());

        intent.putExtra("WALLET_DATA_MODEL", walletDataModel);
        startActivityForResult(intent, 1897);
    }

    @Override
    public void startPayment(Card card, String phoneNumber, boolean unregisteredBenefit) {
        // If the AppUtils2 gateway check accepts the repository's gateway, the older CardActivity
        // opens under REQUEST_CODE_CARD_EDIT. Otherwise the two wallet methods go to the wallet
        // web view and everything else to CardActivityNew, both under 1897.
        resetProgress(null);
        if (AppUtils2.isMastercard(repository.getPaymentGateway())) {
            openCardActivity(card, phoneNumber, unregisteredBenefit);
        } else {
            if (paymentMethod.equals("googlePayment") || paymentMethod.equals("samsungPayment")) {
                openWalletWebView(phoneNumber);
            } else {
                openCardActivityNew(card, phoneNumber, unregisteredBenefit);
            }
        }
    }

    public final void openCardActivity(Card card, String phoneNumber, boolean unregisteredBenefit) {
        Intent intent = new Intent(hostActivity, CardActivity.class);
        // A supplied card is attached only for tasks 0 and 7, and the field then becomes 4. For
        // example, payNow (0) with a card sends task 4, and the field stays at 4 until another
        // entry point resets it.
        if (card != null && (serviceType == 0 || serviceType == 7)) {
            intent.putExtra(CardActivity.CARD_KEY, card);
            serviceType = 4;
        }

        intent.putExtra(CardActivity.TASK_TYPE_KEY, serviceType);
        intent.putExtra(CardActivity.MSISDN_KEY, phoneNumber);
        intent.putExtra(CardActivity.IS_CARD_EXIST_KEY, unregisteredBenefit);
        startActivityForResult(intent, CardActivity.REQUEST_CODE_CARD_EDIT);
    }

    /**
     * Uses the same card-attach rule as openCardActivity, but everything travels in one
     * CardDataModelLocal parcelable. The result returns a PaymentSuccessfulModel instead of
     * separate card extras.
     */
    public final void openCardActivityNew(Card card, String phoneNumber, boolean unregisteredBenefit) {
        Intent intent = new Intent(hostActivity, CardActivityNew.class);
        if (card != null && (serviceType == 0 || serviceType == 7)) {
            intent.putExtra(CardActivity.CARD_KEY, card);
            serviceType = 4;
        }

        // Same empty-unless-set rule and mapping as in openWalletWebView.
        String payloadMsisdn = "";
        String language = "";
        String transactionReference = "";
        String callBackUrl = "";

        if (viewModel16.getSessionId() != null && !viewModel16.getSessionId().isEmpty())
            payloadMsisdn = viewModel16.getSessionId();

        if (viewModel16.getCallbackUrl() != null && !viewModel16.getCallbackUrl().isEmpty())
            callBackUrl = viewModel16.getCallbackUrl();

        if (viewModel16.getTransactionId() != null && !viewModel16.getTransactionId().isEmpty())
            transactionReference = viewModel16.getTransactionId();

        if (viewModel16.getReturnUrl() != null && !viewModel16.getReturnUrl().isEmpty())
            language = viewModel16.getReturnUrl();

        CardDataModelLocal cardDataModel = new CardDataModelLocal(serviceType, phoneNumber, unregisteredBenefit, paymentMethod,
                viewModel16.getPaymentSource(), viewModel16.getEmail(), viewModel16.getAgentId(), card,
                payloadMsisdn, callBackUrl, language, transactionReference, viewModel16.getAccountNumber(),
                viewModel16.getMsisdn(), viewModel16.getAmount(), viewModel16.getTransactionRef());

        intent.putExtra("CARD_DATA_MODEL_LOCAL", cardDataModel);
        startActivityForResult(intent, 1897);
    }

    /**
     * Forwards to onPaymentResult by position, filling several slots from the view model. The
     * vpc_AMLOCstatus slot gets the amount when the account number equals
     * AppConstants2.accTypeOne, and the customer name otherwise. The language goes in the
     * vpc_RiskOverallResult slot, the payment source in the trxID slot, and this method's trxID in
     * additionalParams. The account number must be set, or equals throws.
     */
    public void handlePaymentResult(String vpc_3DSECI, String vpc_3DSECIParam, String vpc_3DSXID,
                                    String vpc_ACQ3DSECIParam, String vpc_AMLOCstatus, String vpc_RiskOverallResult,
                                    String trxID, String additionalParams, boolean cardSaved) {
        onPaymentResult(vpc_3DSECI, vpc_3DSECIParam, vpc_3DSXID, vpc_ACQ3DSECIParam,
                getPaymentViewModel().getAccountNumber().equals(AppConstants2.accTypeOne) ? getPaymentViewModel().getAmount() : getPaymentViewModel().getCustomerName(),
                getPaymentViewModel().getLanguage(), getPaymentViewModel().getPaymentSource(), trxID, cardSaved);
    }

    /**
     * Hook for subclasses; the base ignores a successful result.
     */
    public void onPaymentResult(String vpc_3DSECI, String vpc_3DSECIParam, String vpc_3DSXID,
                                String vpc_ACQ3DSECIParam, String vpc_AMLOCstatus, String vpc_RiskOverallResult,
                                String trxID, String additionalParams, boolean cardSaved) {

    }

    /**
     * Hook for tasks 3, 5 and 6. Its arguments are filled by position from onActivityResult, for
     * example the CVN in the second slot and the reordered expiry in the third.
     */
    public void onCardPaymentResult(String cardNumber, String cardExpiry, String cardHolderName,
                                    String transactionId, String txnReference, String cardPurchaseAmount,
                                    String cardPurchaseCurrency, String maskedPAN, String amount, String msisdn) {

    }

    /**
     * Empty in the base; subclasses override it to react to a failed gateway response.
     */
    @Override
    public void onPaymentError(String vpc_3DSECI, String vpc_3DSECIParam, String vpc_3DSXID,
                               String vpc_ACQ3DSECIParam, String vpc_AMLOCstatus) {

    }

    public void setCardNumber(String cardNumber) {
        getPaymentViewModel().setCardNumber(cardNumber);
    }

    public void setCardCvv(String cardCvv) {
        getPaymentViewModel().setCardCvv(cardCvv);
    }

    public void setCardExpiry(String cardExpiry) {
        // the recharge screens hand the contract id here; the card and wallet screens read it as getAgentId
        getPaymentViewModel().setAgentId(cardExpiry);
    }


    /**
     * Stored in the view model's OTP code slot, which WalletDataModel carries.
     */
    public void setCity(String city) {
        getPaymentViewModel().setOtpCode(city);
    }

    /**
     * Stored as the view-model amount, which submitPayment uses and handlePaymentResult forwards
     * for accTypeOne accounts.
     */
    public void setBirthDate(String birthDate) {
        getPaymentViewModel().setAmount(birthDate);
    }

    /**
     * Stored as the transaction ref, which both data models receive as their last argument.
     */
    public void setDocumentNumber(String documentNumber) {
        getPaymentViewModel().setTransactionRef(documentNumber);
    }

    /**
     * Stored as the view-model email, which both data models carry.
     */
    public void setFirstName(String firstName) {
        getPaymentViewModel().setEmail(firstName);
    }

    /**
     * Stored as the msisdn used by submitPayment and both data models.
     */
    public void setLastName(String lastName) {
        getPaymentViewModel().setMsisdn(lastName);
    }

    /**
     * Stored as the session id; the data models carry it as payloadMsisdn when it is non-empty.
     */
    public void setNationality(String nationality) {
        getPaymentViewModel().setSessionId(nationality);
    }

    /**
     * Stored as the return url; the data models carry it as their language value when it is
     * non-empty.
     */
    public void setEmail(String email) {
        getPaymentViewModel().setReturnUrl(email);
    }


    /**
     * Copies customerAccount fields into view-model slots by position: email to language, first
     * name to channel, birth date to origin, and nationality to reference id. The saved app
     * language from LocaleHelper fills the device id slot.
     */
    @Override
    public void submitRegistration(String customerId, String documentType, String firstName, String
            lastName, String dateOfBirth, String nationality, String country, boolean save3DS, String deviceId) {
        getPaymentViewModel().setLanguage(customerAccount.getEmail());
        getPaymentViewModel().setChannel(customerAccount.getFirstName());
        getPaymentViewModel().setOrigin(customerAccount.getBirthDate());
        getPaymentViewModel().setReferenceId(customerAccount.getNationality());
        getPaymentViewModel().setDeviceId(LocaleHelper.loadLanguage(hostActivity));
        getPaymentViewModel().setCustomerType(customerAccount.getCustomerType());
        // The parameters are reordered, with documentType first. Both the installation's device
        // UUID and the passed deviceId go out, with an empty string between them.
        getPaymentViewModel().submitPayment(documentType, lastName, dateOfBirth,
                customerId, firstName, nationality, country, customerAccount.getDocumentType(),
                repository.getDeviceUUID(), save3DS, "", deviceId);
    }

    /**
     * setSaveCard takes a boxed Boolean and passes it straight through; openWalletWebView reads it
     * back through getSaveCard.
     */
    public void setSaveCard(Boolean saveCard) {
        getPaymentViewModel().setSaveCard(saveCard);
    }

    /**
     * Stored as the account number, which handlePaymentResult compares with accTypeOne.
     */
    public void setMobileNumber(String mobileNumber) {
        getPaymentViewModel().setAccountNumber(mobileNumber);
    }

    /**
     * Stored as the callback url, which both data models carry when it is non-empty.
     */
    public void setCardHolderName(String cardHolderName) {
        getPaymentViewModel().setCallbackUrl(cardHolderName);
    }

    public void setPaymentSource(String paymentSource) {
        getPaymentViewModel().setPaymentSource(paymentSource);
    }

    /**
     * The repository's customer id feeds both registeredNumber and customerId; the code of the customer the session acts for
     * goes out as the gateway's customerCode (customerNameData).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls also create the view model before the card and wallet launchers read
        // viewModel16 directly.
        getPaymentViewModel().customerNameData.setValue(repository.getCurrentUserCode());
        getPaymentViewModel().registeredNumberData.setValue(repository.getCustomerId());
        getPaymentViewModel().customerIdData.setValue(repository.getCustomerId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK and CANCELED are handled; any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Every OK branch dereferences data without a null check, so each launched screen must
            // return an Intent.
            if (requestCode == CardActivity.REQUEST_CODE_CARD_EDIT) {
                saveCardChecked = data.getBooleanExtra(CardActivity.SAVE_MY_CARD_KEY, false);
                // Which base-class runner runs depends only on the save-my-card flag.
                if (saveCardChecked)
                    runWithResult(R.color.duWhite, R.string.auth_card);
                else runWhenReadyClearingSession();
                String cardNumber = data.getStringExtra(CardActivity.CARD_NUMBER_KEY);
                // Spaces are stripped, so "1234 5678" becomes "12345678".
                if (cardNumber != null)
                    cardNumber = cardNumber.replace(" ", "");
                String cvn = data.getStringExtra(CardActivity.CARD_CVC_KEY);
                String expiryDate = data.getStringExtra(CardActivity.CARD_DATE_KEY);
                String cardHolderName = data.getStringExtra(CardActivity.CARD_TYPE_KEY);
                String vpc_3DSDeviceID = data.getStringExtra(CardActivity.DEVICE_FINGERPRINT_ID_KEY);
                String ecommReferenceNumber = data.getStringExtra(CardActivity.TRANSACTION_ID_KEY);
                String transRefId = data.getStringExtra(CardActivity.TIMESTAMP_KEY);
                String phoneNumber = data.getStringExtra(CardActivity.MSISDN_EXTRA_KEY);
                String cardMaskedPAN = data.getStringExtra(CardActivity.EMAIL_KEY);
                String amount = data.getStringExtra(CardActivity.AMOUNT_KEY);
                // Expects MM/YY with a slash and reorders it to YYMM, so "07/29" becomes "2907". A
                // value with no slash throws on the second index.
                if (expiryDate != null) {
                    String exMonth = expiryDate.split("/")[0];
                    String exYear = expiryDate.split("/")[1];
                    expiryDate = exYear + exMonth;
                }

                boolean saveCard = data.getBooleanExtra(CardActivity.CARD_SAVED_KEY, false);

                // Worked cases: transactionType 2 without saving gives pay.unregistered with
                // subtype 0. transactionType 1 with saving gives recharge.registered with subtype
                // 1. Any value other than 2 counts as recharge.
                String payType = "pay.unregistered", paySubType = "0";
                if (transactionType == 2) {
                    payType = "pay.unregistered";
                } else {
                    payType = "recharge.unregistered";
                }
                if (saveCard) {
                    if (transactionType == 2) {
                        payType = "pay.registered";
                    } else {
                        payType = "recharge.registered";
                    }
                    paySubType = "1";
                }

                // Read from the returned intent with a default of 1, and it shadows the field. A
                // screen that switched 0 or 7 to 4 returns 4.
                int serviceType = data.getIntExtra(CardActivity.TASK_TYPE_KEY, 1);

                // Task 6 appears in two branches: payBiometric when biometric info is stored,
                // onCardPaymentResult when it is not. A code such as 2 matches no branch and does
                // nothing.
                if (serviceType == 6 && getPaymentViewModel().getBioMetricInfo() != null) {
                    // biometric payment is completed by the view model
                    getPaymentViewModel().payBiometric();
                } else if (serviceType == 1 || serviceType == 4 || serviceType == 0 || serviceType == 7) {
                    // Amount, account number, msisdn, reference id and language come from the view
                    // model, not from the returned extras.
                    submitPayment(cardHolderName, cardNumber, cvn, expiryDate, payType, paySubType,
                            vpc_3DSDeviceID, ecommReferenceNumber, getPaymentViewModel().getAmount(),
                            getPaymentViewModel().getAccountNumber(), getPaymentViewModel().getMsisdn(),
                            getPaymentViewModel().referenceId, getPaymentViewModel().getLanguage());
                } else if (serviceType == 5 || serviceType == 3 || serviceType == 6) {
                    onCardPaymentResult(cardNumber, cvn, expiryDate,
                            payType, paySubType, ecommReferenceNumber,
                            transRefId, amount,
                            cardMaskedPAN, phoneNumber);
                }
            } else if (requestCode == PaymentWebActivity.REQUEST_CODE_PAYMENT) {
                String vpc_3DSECI = data.getStringExtra(PaymentWebActivity.EXTRA_CODE);
                String vpc_3DSECIParam = data.getStringExtra(PaymentWebActivity.EXTRA_MESSAGE);
                String vpc_3DSXID = data.getStringExtra(PaymentWebActivity.EXTRA_TIMESTAMP);
                String vpc_ACQ3DSECIParam = data.getStringExtra(PaymentWebActivity.EXTRA_TRANSCODE);
                String additionalParams = data.getStringExtra(PaymentWebActivity.EXTRA_QUERY_PARAMS);
                String trxID = data.getStringExtra(PaymentWebActivity.EXTRA_MSISDN);
                String returnUrl = data.getStringExtra(PaymentWebActivity.EXTRA_AMOUNT);

                // Success requires an exact match with AppConstants2.successCode. A null code
                // takes the failure path to payRecharge.
                if (vpc_3DSECI != null && vpc_3DSECI.equals(AppConstants2.successCode)) {
                    // The timestamp extra is reformatted through AppUtils3 before forwarding, and
                    // saveCardChecked comes from the earlier card result.
                    handlePaymentResult(vpc_3DSECI, vpc_3DSECIParam, AppUtils3.formatIsoDateTime(vpc_3DSXID), vpc_ACQ3DSECIParam,
                            getPaymentViewModel().getLanguage(), returnUrl, additionalParams, trxID, saveCardChecked);
                } else {
                    getPaymentViewModel().payRecharge(vpc_3DSECI, vpc_3DSECIParam);
                }
            } else if (requestCode == ErrorActivity.REQUEST_CODE.intValue()) {
                // REQUEST_DATA_KEY is read without a null check, so the error screen must return
                // it. A match retries with task 6.
                if (data.getStringExtra(ErrorActivity.REQUEST_DATA_KEY).equalsIgnoreCase(ErrorActivity.PAYMENT_ERROR_CODE)) {
                    retryPayment();
                }
            } else if (requestCode == PaymentWebActivity.REQUEST_CODE_RESULT) {
                String vpc_3DSECI = data.getStringExtra(PaymentWebActivity.EXTRA_CODE);
                String vpc_3DSECIParam = data.getStringExtra(PaymentWebActivity.EXTRA_MESSAGE);
                String vpc_3DSXID = data.getStringExtra(PaymentWebActivity.EXTRA_TIMESTAMP);
                String vpc_ACQ3DSECIParam = data.getStringExtra(PaymentWebActivity.EXTRA_TRANSCODE);
                String additionalParams = data.getStringExtra(PaymentWebActivity.EXTRA_QUERY_PARAMS);
                String trxID = data.getStringExtra(PaymentWebActivity.EXTRA_MSISDN);
                String amount = data.getStringExtra(PaymentWebActivity.EXTRA_AMOUNT);
                String language = data.getStringExtra(PaymentWebActivity.EXTRA_EMAIL);

                if (vpc_3DSECI != null && vpc_3DSECI.equals(AppConstants2.successCode)) {
                    handlePaymentResult(vpc_3DSECI, vpc_3DSECIParam, AppUtils3.formatIsoDateTime(vpc_3DSXID), vpc_ACQ3DSECIParam,
                            language, amount, additionalParams, trxID, saveCardChecked);
                } else {
                    // On failure this branch shows an error with a null message itself rather than
                    // calling the view model.
                    ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
                    errorInfo.setMessage(null);
                    showError2(errorInfo);
                }
            } else if (requestCode == 1897) {
                // The payload must be present, because toString and the getters run on it
                // unchecked. The save flag comes from the payload rather than saveCardChecked, and
                // three string slots are sent empty.
                PaymentSuccessfulModel responsePayload = data.getParcelableExtra("PAYMENT_SUCCESSFUL_MODEL");
                DuLogs.v("info data", responsePayload.toString());
                handlePaymentResult(responsePayload.getCode(), responsePayload.getMessage(), AppUtils3.formatIsoDateTime(responsePayload.getTimestamp()),
                        responsePayload.getTransCode(), getPaymentViewModel().getLanguage(), "",
                        "", "",
                        responsePayload.getSaveCard());
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the older card screen during a pre-paid recharge pops back to the
            // PrePaidRechargeFragment entry. Every cancel then reaches onPaymentCancelled.
            if (prePaidRecharge && requestCode == CardActivity.REQUEST_CODE_CARD_EDIT) {
                getHostActivity().popBackStackTo("PrePaidRechargeFragment");
            }
            onPaymentCancelled();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onPaymentCancelled() {

    }

    @Override
    public void onCustomerChanged(Customer customer) {
        this.resetProgress(null);
    }

    /**
     * Returns early when handleBackPress returns true. getArguments must be non-null.
     */
    public void loadCustomerArguments() {
        if (handleBackPress())
            return;

        Customer customer = getArguments().getParcelable(RechargeForFriendActivity.customerDataKey);
        // With a Customer in the arguments, the subclass hook gets it. Without one, the session is
        // cleared and payment info is fetched with the repository's customer id in both positions.
        if (customer != null) {
            onCustomerArgument(customer);
        } else {
            clearSession();
            getPaymentViewModel().fetchCustomerPaymentInfo(repository.getCustomerId(), repository.getCustomerId());
        }
    }

    /**
     * Empty hook; subclasses receive the customer passed in the fragment arguments.
     */
    public void onCustomerArgument(Customer customer) {
    }
}
