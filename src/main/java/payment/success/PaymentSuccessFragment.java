/*
 * Shows the result of a finished bill payment, recharge or voucher recharge and offers follow-up
 * actions: sharing a receipt image, opening transaction history, and turning on auto-pay or
 * auto-recharge. onViewCreated creates the view model and fetches accounts, and onAccountSelected2
 * stores the chosen account and runs setupView. setupView copies the arguments into the view
 * model, fills the screen in bindPaymentDetails and logs analytics. For OPTION_1, OPTION_2 and
 * OPTION_8 a progress indicator stays up until the view model answers through
 * setActionButtonVisible or onResultIgnored. The host activity must implement Listener, which
 * receives subscribed-pay requests and a notice when the screen is destroyed.
 */
package payment.success;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BasePaymentSuccessBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.subscribe.AddSubscribedPayRequest;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.card.CardActivity;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;

import app.util.ViewUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.AppConstants;

import app.util2.AppUtils2;

import app.analytics.AnalyticsLabels;

import splash.duapp.lanmetec.customviews.util.UiUtils;

import app.base2.BaseFragment2;

import app.base2.BaseViewModel;

import app.util2.AppUtils3;

import app.session.SessionPreferences;

import app.locale.LocaleHelper;

import app.talvonix.TnpsSurveyBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

/**
 * Fragments shows the payment successful screen to the user
 */

public class PaymentSuccessFragment extends BaseFragment2 implements PaymentSuccessView {
    /**
     * Parses the raw bill date argument, which carries milliseconds. bindPaymentDetails reformats
     * the date with displayDateFormat, and if parsing fails the raw text is kept.
     */
    public SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.US);
    /**
     * Assigned in onViewCreated, so every view access in setupView depends on that having run
     * first.
     */
    public BasePaymentSuccessBinding binding;
    public PaymentSuccessViewModel viewModel;
    /**
     * Filled from the arguments by bindPaymentDetails. trackPayment reads the amount for its band,
     * and saveBillScreenshot builds the file name from the date and reference.
     */
    public String billAmount;
    public String billReference;
    /**
     * Replaced by its display-format text once parsing succeeds, so later readers see the
     * formatted value.
     */
    public String billDate;

    /**
     * Set in onAttach by casting the host context, so a host that does not implement Listener
     * fails there with a ClassCastException.
     */
    public Listener listener;

    /**
     * Set in onAccountSelected2 just before setupView. bindPaymentDetails and trackPayment
     * dereference it, so setupView must not run before an account is selected.
     */
    public CustomerAccount customerAccount;

    public static PaymentSuccessFragment newInstance(Bundle b) {
        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        fragment.setArguments(b);
        return fragment;
    }


    /**
     * Packs the screen's inputs into arguments. The amount due is stored under KEY_BILL_DUE_DATE,
     * and setupView reads that key into the view model's amount. KEY_SAVE_MY_CARD and KEY_CONTRACT
     * are not set here, so they later read as false and null.
     */
    public static PaymentSuccessFragment newInstanceWithDetails(Voucher voucher, int typeOfTask, String paidAmount, String billDate,
                                                                                  String billReference, String msisdnTobeRecharged,
                                                                                  String email, String billAmountDue, boolean hideDescription) {
        Bundle b = new Bundle();
        b.putInt(AppConstants.KEY_TYPE_OF_TASK, typeOfTask);
        b.putString(AppConstants.KEY_EMAIL_DATA, email);
        b.putString(AppConstants.KEY_AMOUNT_DATA, paidAmount);
        b.putString(AppConstants.KEY_TIME_DATA, billDate);
        b.putString(AppConstants.KEY_TRANS_DATA, billReference);
        b.putString(AppConstants.KEY_MSISDN_DATA, msisdnTobeRecharged);
        b.putString(AppConstants.KEY_BILL_DUE_DATE, billAmountDue);
        b.putParcelable(AppConstants.KEY_VOUCHER,voucher);
        b.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, hideDescription);
        return newInstance(b);
    }

    /**
     * Action-button handler: clears the session, then starts auto-pay through pay(), then logs the
     * analytics event built from the payment type and user type.
     */
    private void onHomeButtonClicked(View view) {
        clearSession();
        pay();
        submitRequest(AnalyticsLabels.getPaymentEventLabel(viewModel.paymentType, repository.getUserTypeDisplay()), AnalyticsLabels.turnOnAutoPaymentButton, AnalyticsLabels.turnOnAutoPayment);
    }
    /**
     * Captures and shares the receipt, then logs a share-receipt event whose label ends with the
     * first three characters of the user type.
     */
    private void onSaveBillClicked(View view) {
        saveBillScreenshot();
        submitRequest(AnalyticsLabels.paymentSuccessful + AnalyticsLabels.firstThreeChars(repository.getUserTypeDisplay()), AnalyticsLabels.shareReceiptLink, AnalyticsLabels.shareReceipt);
    }

    /**
     * Opens the transactions link. The survey tag uses the pay journey when isPayment() is true
     * and the recharge journey for every other type.
     */
    private void onTransactionsClicked(View view) {
        openUrlInBrowser(viewModel.isPayment() ?
                TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("AllPaymentTransaction", TnpsConstants.Journey.PAY, customerAccount) :
                TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("AllRechargeTransaction", TnpsConstants.Journey.RECHARGE, customerAccount));
    }

    private void onBackClicked(View view) {
        getHostActivity().onBackPressed();
    }

    private void onPromoClicked(View view) {
        sendRequest("Recharge - Successful", "mintwallet Cross promotion", "Send money back home with mintwallet");
        LocaleHelper.isArabic(requireContext());
        openUrlInBrowser("https://wallet.example/promo");
    }

    /**
     * Does nothing without a contract. Otherwise it starts the auto-recharge screen with the
     * contract nested in a bundle under the same key, then closes this screen with a back press.
     */
    private void onCaldaDorClicked(View view) {
        if (viewModel.contract != null) {
            Intent intent = new Intent(appContext, CaldaDorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_CONTRACT", viewModel.contract);
            intent.putExtra("BUNDLE_CONTRACT", bundle);
            startActivity(intent);
            getHostActivity().onBackPressed();
        }
    }

    /**
     * Picks the Arabic or the default banner link from the current locale.
     */
    private void onBannerClicked(View view) {
        String url = LocaleHelper.isArabic(appContext) ? "https://www.carrier.example/ar/success" : "https://www.carrier.example/success";
        openUrlInBrowser(url);
    }


    /**
     * Order matters: paymentType and msisdn must be in the view model before bindPaymentDetails
     * branches on them, and trackPayment reads the billAmount that bindPaymentDetails has just
     * set.
     */
    public final void setupView() {

        viewModel.paymentType = getArguments().getInt(AppConstants.KEY_TYPE_OF_TASK);
        viewModel.msisdn = getArguments().getString(AppConstants.KEY_MSISDN_DATA );
        // The amount-due string becomes the view model's amount, which trackPayment turns into a
        // bill cycle code.
        viewModel.setAmount(getArguments().getString(AppConstants.KEY_BILL_DUE_DATE));
        // Null whenever the caller supplied no contract, as with newInstanceWithDetails; the
        // caldaDor checks and click handler then see no contract.
        viewModel.contract = (Contract) getArguments().getParcelable(AppConstants.KEY_CONTRACT);

        bindPaymentDetails();
        trackPayment();
        trackPageView();

        // Shown only for types that fetch payment info. Cleared by resetProgress, either in
        // setActionButtonVisible once payment info is applied or in onResultIgnored on an error.
        if (viewModel.paymentType == AppConstants.OPTION_2 || viewModel.paymentType == AppConstants.OPTION_8 || viewModel.paymentType == AppConstants.OPTION_1) {
            showProgress2();
        }

        String bannerUrl = LocaleHelper.isArabic(appContext)
                ? "https://www.carrier.example/servlet/discovery/common/images/app/resized-arabic.jpg"
                : "https://www.carrier.example/servlet/discovery/common/images/app/resized.jpg";
        // Loads the locale-specific banner with a placeholder and no disk caching, so the image is
        // fetched again on each display.
        RequestBuilder requestBuilder = Glide
                .with(binding.bannerImage.getContext())
                .load(bannerUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_banner_default))
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        requestBuilder.into(binding.bannerImage);
        binding.bannerImage.setOnClickListener(this::onBannerClicked);
    }

    /**
     * Logs the screen name as Recharge- or Payment- plus the user type. Voucher recharges and any
     * other type log nothing.
     */
    public final void trackPageView() {
        if (viewModel.isRecharge()) {
            logScreenView("Recharge-" + repository.getUserTypeDisplay());
        } else if(viewModel.isPayment()) {
            logScreenView("Payment-" + repository.getUserTypeDisplay());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is used. The request code is the payment type passed
        // in openCardScreen, and it is not checked here.
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            String cardNumber = data.getStringExtra(CardActivity.CARD_NUMBER_KEY);
            submitSubscribedPay(viewModel.paymentType, cardNumber);
        }
    }

    /**
     * When applyPayment has stored a card, auto-pay uses the PAN of the customer's first saved
     * card. Otherwise the card picker opens, and its result comes back through onActivityResult.
     */
    public final void pay() {
        if (viewModel.card.getValue() != null) {
            submitSubscribedPay(viewModel.paymentType, viewModel.customer.getValue().getCardsList().get(0).getPan());
        } else {
            openCardScreen(viewModel.paymentType);
        }
    }

    /**
     * Clears progress for every type, but builds and sends a request only for OPTION_2. The
     * customer LiveData must already hold the reply from fetchCustomerPaymentInfo, or its
     * getValue() calls throw a NullPointerException.
     */
    public void submitSubscribedPay(int paymentType, String cardLastDigits) {
        resetProgress(null);

        if (paymentType == AppConstants.OPTION_2) {
            AddSubscribedPayRequest request = new AddSubscribedPayRequest();
            request.setCustomerId(repository.getCurrentUserId());
            request.setCustomerCode(repository.getCurrentUserCode());
            request.setCustomerLanguage(viewModel.customer.getValue().getLanguagePreference());
            request.setMsisdn(viewModel.customer.getValue().getMsisdn());
            request.setEmail(viewModel.customer.getValue().getEmail());
            request.setName(viewModel.customer.getValue().getFirstName());
            request.setCardNumber(cardLastDigits);
            request.setPaymentMethod("Card");
            request.setAgentUserName(repository.getCurrentUserId());
            // The name is the friend's full nickname when applyPayment found a friend, otherwise
            // the msisdn.
            request.setDstNickname    (viewModel.getDisplayName());
            listener.addSubscribedPay(request);
        }
    }

    public void openCardScreen(int paymentType) {
        resetProgress(null);
        // The payment type doubles as the request code, so the result reaches onActivityResult
        // carrying it.
        startActivityForResult(new Intent(getHostActivity(), CardActivity.class), paymentType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onDestroy() {
        // Tells the host which payment type was shown, but only while still attached to an
        // activity with a listener.
        if (getActivity() != null && listener != null) {
            listener.onPaymentScreenClosed(viewModel.paymentType);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (BasePaymentSuccessBinding) getBinding();
        // Creates the view model (which also loads the voucher) and asks for accounts. setupView
        // itself runs only once an account arrives in onAccountSelected2.
        createViewModel().fetchAccounts();
    }

    /**
     * Every account selection reruns setupView in full, which rebinds the views, fetches payment
     * info again and logs analytics again.
     */
    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        this.customerAccount = customerAccount;
        setupView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_success_ful;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(
                PaymentSuccessViewModel.class);
        viewModel.setView(this);
        // The voucher is set here, before setupView, so showVoucher finds it when
        // bindPaymentDetails calls it.
        viewModel.setVoucher((Voucher) getArguments().getParcelable(AppConstants.KEY_VOUCHER));
        return viewModel;
    }

    /**
     * Called by the view model after payment info has been applied. It also dismisses the progress
     * shown in setupView.
     */
    @Override
    public void setActionButtonVisible(boolean visible) {
        resetProgress(null);
        binding.actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears progress, then wraps the failed call's code, message and endpoint into an error for
     * the base fragment to show.
     */
    @Override
    public void onResultIgnored(final String code, final String message, final String apiEndPoint) {
        resetProgress(null);
        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    /**
     * Builds a pipe-separated label from three parts: the first three characters of the user type,
     * the account's payment experience, and the frequency. The amount band is appended with no
     * separator. For a payment, the bill cycle code derived from the view model's amount is
     * inserted before the frequency. Voucher recharges log nothing.
     */
    public final void trackPayment() {
        if (viewModel.isRecharge()) {
            String userType = AnalyticsLabels.firstThreeChars(repository.getUserTypeDisplay());
            String paymentExperience = customerAccount.getApplicablePaymentType();
            String paymentFrequency = "recharge";

            String billAmountBand = AnalyticsLabels.getAnalyticsAmountBand(billAmount);

            String endString = userType + "|" + paymentExperience + "|" + paymentFrequency + billAmountBand;
            presenter.setRecharge(endString);
        } else if(viewModel.isPayment()) {
            String userType = AnalyticsLabels.firstThreeChars(repository.getUserTypeDisplay());
            String paymentExperience = customerAccount.getApplicablePaymentType();
            String billCycle = AnalyticsLabels.getAnalyticsGetBillCycleCode(viewModel.getAmount());
            String paymentFrequency = "bill pay";

            String amountBand = AnalyticsLabels.getLowAmountBand(billAmount);

            String endString = userType + "|" + paymentExperience + "|" + billCycle + "|" + paymentFrequency + amountBand;

            presenter.setPayment(endString);
        }
    }

    /**
     * Fills the receipt views from the arguments and sets the title, the action buttons, the
     * description and the promo banner by payment type. It also starts the payment-info fetch that
     * later toggles the action button.
     */
    public final void bindPaymentDetails() {
        billAmount = getArguments().getString(AppConstants.KEY_AMOUNT_DATA);
        billReference = getArguments().getString(AppConstants.KEY_TRANS_DATA);
        billDate = getArguments().getString(AppConstants.KEY_TIME_DATA);
        final boolean isSaveMyCard = getArguments().getBoolean(AppConstants.KEY_SAVE_MY_CARD);
        final boolean isHideDes = getArguments().getBoolean(AppConstants.KEY_HIDE_DESCRIPTION);
        if (isSaveMyCard) {
            binding.saveCardLayout.setVisibility(View.VISIBLE);
        } else {
            binding.saveCardLayout.setVisibility(View.GONE);
        }
        // A null or differently formatted date throws here, and the raw text is kept.
        try {
            Date date = inputDateFormat.parse(billDate);
            billDate = displayDateFormat.format(date);
        } catch (Exception ignore) {
        }
        String amountDueVal;
        // A null or non-numeric amount makes Double.valueOf throw, so the raw string is shown
        // instead, for example "abc" as-is and null as null.
        try {
            amountDueVal = AppUtils3.formatAmount(Double.valueOf(billAmount));
        } catch (Exception ex) {
            amountDueVal = billAmount;
        }
        if (amountDueVal != null && !TextUtils.isEmpty(amountDueVal))
            binding.amountText.setText(getString(R.string.key443).concat(" ").concat(amountDueVal));

        binding.referenceText.setText(billReference);

        binding.dateText.setText(billDate);

        // The details block is hidden only when the date, amount and reference are all empty.
        if (TextUtils.isEmpty(billDate) && TextUtils.isEmpty(amountDueVal) && TextUtils.isEmpty(billReference)) {
            binding.paymentDetailsLayout.setVisibility(View.GONE);
        }

        if (viewModel.isRecharge()) {
            binding.titleText.setText(R.string.key245);
        } else if (viewModel.isPayment()) {
            binding.titleText.setText(R.string.key220);
        } else if(viewModel.isVoucherRecharge()) {
            binding.titleText.setText(R.string.recharge_voucher_success_title);
        }

        // For self recharge, the action button is hidden and only its text is prepared. The
        // auto-recharge button is driven by the gateway, contract and caldador checks below.
        if (viewModel.paymentType == AppConstants.OPTION_1) {
            binding.actionButton.setVisibility(View.GONE);
            binding.actionButton.setText(R.string.key244);
            // Auto-recharge is offered only when the payment network is not Mastercard, the
            // contract is a prepaid rate plan and the caldador setting is not false.
            if (!AppUtils2.isMastercard(repository.getPaymentGateway())
                    && AppUtils2.isPrepaidRatePlan(viewModel.contract)
                    && AppUtils2.isNotFalse(repository.getCaldador())) {
                // Show auto-recharge and agree to save card option
                binding.caldaDorButton.setVisibility(View.VISIBLE);
            } else {
                binding.caldaDorButton.setVisibility(View.GONE);
            }

        } else if (viewModel.paymentType == AppConstants.OPTION_2) {
            // Only the text is set for OPTION_2; visibility is left to setActionButtonVisible once
            // payment info arrives.
            binding.actionButton.setText(R.string.turn_on_auto_pay);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
        String userEmail = customerAccount.getEmail();
        String customerNumber = customerAccount.getContactNumber();

        // Falls back to the account's contact number when no msisdn was passed.
        if (viewModel.msisdn == null) {
            viewModel.msisdn = customerNumber;
        }

        // OPTION_1, OPTION_3, OPTION_4, OPTION_9 and OPTION_10 each get their own label, and every
        // other type reads as paying for self.
        if (viewModel.paymentType == AppConstants.OPTION_1) {
            binding.paymentForText.setText(getString(R.string.recharge_for_self));
        } else if (viewModel.paymentType == AppConstants.OPTION_3) {
            binding.paymentForText.setText(getString(R.string.recharge_for_friend));
        } else if (viewModel.paymentType == AppConstants.OPTION_4) {
            binding.paymentForText.setText(getString(R.string.pay_for_friend));
        } else if (viewModel.paymentType == AppConstants.OPTION_9) {
            binding.paymentForText.setText(getString(R.string.mobile));
        } else if (viewModel.paymentType == AppConstants.OPTION_10) {
            binding.paymentForText.setText(getString(R.string.recharge_for_friend));
        } else {
            binding.paymentForText.setText(getString(R.string.pay_for_self));
        }
        binding.msisdnText.setText(viewModel.msisdn);

        if(viewModel.paymentType == AppConstants.OPTION_2 || viewModel.paymentType == AppConstants.OPTION_8) {
            showVoucher();
        }

        // OPTION_1 inserts the recharged msisdn and all other types insert the contact number.
        // Bolding below looks only for the contact number, so for OPTION_1 it bolds the number
        // only when the contact number also appears in the text.
        String message = getString(R.string.key243, viewModel.paymentType == AppConstants.OPTION_1 ? viewModel.msisdn : customerNumber, userEmail);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);

        int phoneStartIndex = spannableStringBuilder.toString().indexOf(customerNumber);
        int phoneLength = customerNumber.length();
        int phoneEndIndex = phoneStartIndex + phoneLength;

        int userEmailStartIndex = spannableStringBuilder.toString().indexOf(userEmail);
        int userEmailLength = userEmail.length();
        int userEmailEndIndex = userEmailStartIndex + userEmailLength;

        // indexOf returns -1 when the text is absent, and a match at position 0 also fails this
        // test. For example, a 10-character number found at index 25 is bolded over 25 to 35.
        if (phoneStartIndex > 0 && phoneEndIndex > 0) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), phoneStartIndex, phoneEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (userEmailStartIndex > 0 && userEmailEndIndex > 0) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), userEmailStartIndex, userEmailEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Voucher recharges replace the contact message with one that bolds the formatted amount
        // and the msisdn.
        if (viewModel.isVoucherRecharge()) {
            final String voucherRechargeMsgSpan = getString(R.string.recharge_voucher_success_desc, amountDueVal, viewModel.msisdn);
            binding.descriptionText.setText(ViewUtils.boldMatches(voucherRechargeMsgSpan, new String[]{amountDueVal, viewModel.msisdn}));
        } else {
            binding.descriptionText.setText(spannableStringBuilder);
        }

        // INVISIBLE keeps the description's space in the layout, whereas GONE would collapse it.
        if(isHideDes){
            binding.descriptionText.setVisibility(View.INVISIBLE);
        }

        binding.actionButton.setOnClickListener(this::onHomeButtonClicked);
        binding.shareReceiptButton.setOnClickListener(this::onSaveBillClicked);
        binding.transactionsButton.setOnClickListener(this::onTransactionsClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);

        // The current user id is passed as both the role and the user id, with onlyLocal false.
        // The user code becomes the paymentFor value that applyPayment uses to find the friend.
        if (viewModel.paymentType == AppConstants.OPTION_2 || viewModel.paymentType == AppConstants.OPTION_8 || viewModel.paymentType == AppConstants.OPTION_1) {
            final SessionPreferences sessionPreferences = SessionPreferences.getInstance(getHostActivity().getApplication());
            viewModel.fetchCustomerPaymentInfo(sessionPreferences.getCurrentUserId(), sessionPreferences.getCurrentUserId(), repository.getCurrentUserCode(), Boolean.FALSE);
        }

        // Only recharge types show the promo banner.
        if (viewModel.isRecharge()) {
            binding.promoBanner.getRoot().setVisibility(View.VISIBLE);
            binding.promoBanner.getRoot().setOnClickListener(this::onPromoClicked);
        } else {
            binding.promoBanner.getRoot().setVisibility(View.GONE);
        }

        binding.caldaDorButton.setOnClickListener(this::onCaldaDorClicked);
    }

    /**
     * Does nothing without a voucher. Title and description are filled only for the en and ar
     * languages, while the voucher code is set whatever the language.
     */
    public void showVoucher() {

        if(viewModel.getVoucher() != null) {
            binding.voucherLayout.setVisibility(View.VISIBLE);
            TextView textViewFreeItem = binding.voucherLayout.findViewById(R.id.free_label);
            TextView textViewVoucherValue = binding.voucherLayout.findViewById(R.id.voucherValue);
            TextView textViewVoucher = binding.voucherLayout.findViewById(R.id.voucher_text);
            AppCompatImageView imageView = binding.voucherLayout.findViewById(R.id.voucherImage);

            Glide.with(imageView.getContext())
                    .load(viewModel.getVoucher().getImagePath())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_voucher_default))
                    .into(imageView);

            if("en".equals(LocaleHelper.loadLanguage(getContext()))) {
                textViewFreeItem.setText(viewModel.getVoucher().getTitleEn());
                textViewVoucher.setText(viewModel.getVoucher().getDescEn());
            }

            if("ar".equals(LocaleHelper.loadLanguage(getContext()))) {
                textViewFreeItem.setText(viewModel.getVoucher().getTitleAr());
                textViewVoucher.setText(viewModel.getVoucher().getDescAr());
            }
            textViewVoucherValue.setText(viewModel.getVoucher().getCode());
        }
    }

    /**
     * Snapshots the receipt layout into files/bills. The file name is the display date with every
     * non-alphanumeric character removed, then "_", the reference and ".jpg". If the bitmap is
     * null, nothing happens and progress is not reset. Any exception, including one from a null
     * date, resets progress and is reported.
     */
    public void saveBillScreenshot() {
        try {
            clearSession();
            Bitmap viewSnap = UiUtils.screenShot(binding.receiptLayout);
            if (viewSnap != null) {
                File directory = new File(getContext().getFilesDir(), "bills");
                String fileName = billDate.replaceAll("[^a-zA-Z0-9]", "").concat("_").concat(billReference).concat(".jpg");
                File file = new File(directory, fileName);
                // An existing file with the same name is reused and passed to savePic as it is.
                if (!file.exists()) {
                    final File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                }
                boolean screenShotSaved = UiUtils.savePic(viewSnap, file.getAbsolutePath());
                if (screenShotSaved) {
                    resetProgress(null);
                    shareFile(file);
                } else {
                    resetProgress(null);
                }
            }
        } catch (Exception e) {
            resetProgress(null);
            DuLogs.reportException(e);
        }
    }

    /**
     * Exposes the file through the FileProvider authority package name + ".fileprovider", grants
     * read access to the receiver, and launches only when some activity can handle the share.
     */
    public final void shareFile(File file) {
        Uri photoURI = FileProvider.getUriForFile(this.getContext(), getContext().getPackageName() + ".fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareIntent.resolveActivity(this.getContext().getPackageManager()) != null) {
            this.getContext().startActivity(shareIntent);
        }
    }

    /**
     * The host activity must implement this; onAttach casts the context to it.
     */
    public interface Listener {
        void onPaymentScreenClosed(int paymentType);
        void addSubscribedPay(AddSubscribedPayRequest request);
    }
}
