/*
 * Confirms delinking one account passed in the launching intent, or revoking it when the "revoke"
 * extra is true. Confirm asks AccountDelinkPresenter to prepare the delink. The presenter reports
 * back through DelinkView: success returns RESULT_OK with the launching intent, and errors open
 * the error screen. Cancel returns RESULT_CANCELED.
 */
package lanmetec.duapp.splash.views.accountlinking.delink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.accounts.delink.AccountDelinkPresenter;
import app.accounts.delink.DelinkView;

import app.databinding.ActionBarBinding;

import app.locale.LocaleHelper;
import app.session.SessionPreferences;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Screen asking to confirm the delinking process
 */

public class DelinkConfirmActivity extends BaseActivity implements DelinkView {
    public ActionBarBinding binding;
    public Intent intent;
    /**
     * Main customer code from SessionPreferences, sent together with the account and the current
     * language when the user confirms.
     */
    public String phoneNumber;
    public CustomerAccount account;
    public AccountDelinkPresenter viewModel;


    /**
     * The loading dialog shown here is hidden again in onDelinkSuccess, onResultIgnored or showGenericError.
     */
    private void onConfirmClick(View view) {
        showLoadingDialog();
        getViewModel().prepareDelink(account, phoneNumber, LocaleHelper.loadLanguage(this));
    }

    private void onCancelClick(View view) {
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void showGenericError() {
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(getString(R.string.key331));
        startErrorActivity(errorInfo);
    }

    public AccountDelinkPresenter getViewModel() {
        // Called on every confirm as well as in onCreate; ViewModelProvider returns the instance
        // already in this activity's store, using sessionManager as the factory only when it first
        // creates one, and the view is reattached each time.
        viewModel = new ViewModelProvider(getViewModelStore(),sessionManager).get(AccountDelinkPresenter.class);
        viewModel.setView(DelinkConfirmActivity.this);
        return viewModel;
    }

    public final void bindListeners() {
        binding.actionButton.setOnClickListener(DelinkConfirmActivity.this::onConfirmClick);
        binding.iconImageView.setOnClickListener(DelinkConfirmActivity.this::onCancelClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionPreferences preferences = SessionPreferences.getInstance(getApplication());
        viewModel = getViewModel();
        phoneNumber = preferences.getMainCustomerCode();
        intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delink_confirm);
        account = intent.getParcelableExtra("account");
        // A missing "revoke" extra defaults to false, which gives the plain delink rather than the
        // revoke.
        viewModel.masterFlag.setValue(intent.getBooleanExtra("revoke",false));
        bindListeners();

    }

    @Override
    public void setCustomer(Customer customer) {

    }

    @Override
    public void forceLogout(boolean forced) {

    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        // Works like showGenericError but carries the presenter's code, message and endpoint
        // instead of the fixed message.
        hideLoading(null);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setCode(errorCode);
        info.setMessage(errorMessage);
        info.setApiEndPoint(apiEndPoint);
        startErrorActivity(info);
    }

    @Override
    public void onDelinkSuccess() {
        hideLoading(null);
        // Returning RESULT_OK with the launching intent lets
        // DelinkAccountFragment.onActivityResult reload the contracts.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {

    }

}
