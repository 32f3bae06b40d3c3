package lanmetec.duapp.splash.views.homeServiceCancellation;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import accountinfo.AccountInfoProvider;
import account.otp.VerificationFragment;
import app.locale.LocaleHelper;
import app.payment.PayNowFragment;
import app.zenrerix.cancel.CancelHomeServiceListener;
import app.zenrerix.cancel.CancelZenreRixSummaryFragment;
import app.zenrerix.cancel.HomeCancellationFragment;
import app.zenrerix.cancel.HomeCancellationViewModel;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.vouchers.Voucher;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;

/**
 * Cancels (or downgrades) a home service, as DashboardHomeFixedContractFragment.openHomeServiceCancellation
 * starts it: the contract (bundleKeyContract), the plan's name (bundleKeyFenriNoName), the landline's
 * contract code (bundleLandlineContract) and the change (bundleKeyFenriNoChangeType, "Cancel"). Its
 * screens share the activity's HomeCancellationViewModel: the form (reason, contact number), a code
 * sent to a contact number other than the account's, then the amounts' summary, whose confirmation
 * sends the request.
 */
public class HomeServiceCancellationActivity extends BaseActivity implements CancelHomeServiceListener,
        AccountInfoProvider, VerificationFragment.VerificationListener, PayNowFragment.VoucherListener {

    public HomeCancellationViewModel viewModel;
    public HomeCancellationFragment formFragment;
    public AccountInformation accountInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity_layout);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(HomeCancellationViewModel.class);
        viewModel.setNavigator(this);
        Bundle extras = getIntent().getExtras();
        viewModel.setContract(extras.getParcelable("bundleKeyContract"));
        viewModel.setContractName(extras.getString("bundleKeyFenriNoName", ""));
        viewModel.setContractCode(extras.getString("bundleLandlineContract", ""));
        viewModel.setActionType(extras.getString("bundleKeyFenriNoChangeType", "Cancel"));
        viewModel.setCustomerLanguage(LocaleHelper.loadLanguage(this));
        // the form opens once the view model has the signed-in account (fetchAccounts)
        showLoadingDialog();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        viewModel.setCustomerAccount(account);
        CustomerMasked masked = new CustomerMasked();
        masked.setCustomerId(account.getCustomerId());
        masked.setMaskedEmail(account.getEmail());
        viewModel.setCustomerMasked(masked);
        viewModel.setContactNumber(account.getContactNumber());
        dismissLoadingDialog();
        formFragment = HomeCancellationFragment.newInstance();
        replaceFragment(formFragment);
    }

    /** The form's Continue: with the account's own contact number the amounts load, else a code is sent first. */
    @Override
    public void onCancelFinished() {
        formFragment.verifyContactAndProceed();
    }

    /** A contact number other than the account's: the code sent to it (and the e-mail) must be entered. */
    @Override
    public void showLoading() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("customerMasked", viewModel.getCustomerMasked());
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_SERVICE_CANCELLATION_REQUEST);
        openFragment(VerificationFragment.newInstance(bundle), true);
    }

    @Override
    public void onVerificationComplete(String otp, String operationName) {
        onBackPressed();
        formFragment.submitCancellation();
    }

    @Override
    public void hideLoading() {
        hideLoading(null);
    }

    /** The amounts are known: the summary, whose confirmation submits the cancellation. */
    @Override
    public void onCancelConfirmed() {
        hideLoading(null);
        addFragment(CancelZenreRixSummaryFragment.newInstance(), true);
    }

    /** The cancellation request was taken. */
    @Override
    public void onBackToHome() {
        hideLoading(null);
        formFragment.showCancellationSuccess();
    }

    /** The home wireless cancellation's e-mail was sent. */
    @Override
    public void showProgress() {
        formFragment.showCancellationSuccess();
    }

    @Override
    public void onRetryRequested() {
        showGenericError();
    }

    /** An amount is owed: the customer's payment options loaded, the pay-now screen takes the amount payable. */
    @Override
    public void onPaymentInfoLoaded() {
        hideLoading(null);
        Bundle args = new Bundle();
        args.putString(PayNowFragment.AMOUNT_ARG, String.valueOf(viewModel.getGrandTotalPayableAmount()));
        args.putParcelable(PayNowFragment.CUSTOMER_ARG, viewModel.getCustomer());
        addFragment(PayNowFragment.newInstance(args), true);
    }

    /** The amount owed is paid: the cancellation goes on as the view model's payment branch names it (home wireless's e-mail, else the request). */
    @Override
    public void onVoucherResult(Voucher voucher, int paymentOption, String message, String errorCode, String transId, String currency,
                                String amount, String paymentDue, String maskedCard, boolean isFraudulent) {
        if (viewModel.isZenreRixContract()) {
            viewModel.sendCancellationEmail();
        } else {
            viewModel.submitCancellationRequest();
        }
    }

    @Override
    public void onCancelDismissed() {
        finish();
    }

    @Override
    public void showErrorDialog(String businessError, String contactUSMsg, int errorType, String apiEndPoint) {
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(errorType);
        errorInfo.setCode(businessError);
        errorInfo.setMessage(contactUSMsg);
        errorInfo.setApiEndPoint(apiEndPoint);
        startErrorActivity(errorInfo);
    }

    @Override
    public void onResultIgnored(String remoteCode, String remoteMessage, String endpoint) {
        showErrorDialog(remoteCode, remoteMessage, ErrorInfo.TYPE_ERR, endpoint);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(null, getString(R.string.key331), ErrorInfo.TYPE_ERR, null);
    }

    @Override
    public void setCustomer(Customer customer) {
    }

    @Override
    public void forceLogout(boolean isAuthenticated) {
        finish();
    }

    @Override
    public AccountInformation getAccountInformation() {
        if (accountInformation == null) {
            accountInformation = new AccountInformation();
        }
        accountInformation.setCustomer(viewModel.getCustomerMasked());
        return accountInformation;
    }

    @Override
    public void onOtpResponse(OtpResponse otpResponse) {
    }

    @Override
    public void onContractVerify(String otpId, String otpCode, String operationName) {
    }

    @Override
    public void onOtpCleared(String message) {
    }

    @Override
    public void onRetryLimitReached() {
    }

    /** The success or error screen closed: the flow ends. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == InfoActivity.INFO_CODE || requestCode == ErrorActivity.REQUEST_CODE) {
            finish();
        }
    }
}
