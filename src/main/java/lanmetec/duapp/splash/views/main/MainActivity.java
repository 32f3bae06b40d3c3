/*
 * Hosts the main screen under a short bottom bar and coordinates the login, account-contract,
 * verification and advertisement fragments through the listener interfaces it implements. onCreate
 * shows home and then handles the launching intent; onNewIntent handles later intents the same
 * way, passing deep links on to AuthManager and chat actions on to BotActivity. Fragment callbacks
 * push new fragments with addFragment, keeping references to the contract and OTP fragments so
 * that later callbacks can be forwarded to them. getAccountInformation lazily creates the
 * AccountInformation object that the verification flow fills in.
 */
package lanmetec.duapp.splash.views.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.meltano.MeltaNoFragment;

import auth.AuthManager;

import app.databinding.FrameContainerBinding11;

import app.home.navigator.BottomNavigatorFragment;

import app.locale.LocaleHelper;

import app.util2.AppUtils2;

import app.belmetra.accounts.BelmeTraAccountFragment;

import app.welcome.WelcomeFragment;

import app.verification.VerificationCodeFragment;

import account.otp.VerificationFragment;

import app.meltano.AdvertisementListener;

import callbacks2.CustomerCallback;

import accountinfo.AccountInfoProvider;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.utils.AccountInformation;
import lanmetec.duapp.splash.views.base.BaseBottomBarActivity;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.help.HelpActivity;

public class MainActivity extends BaseBottomBarActivity implements WelcomeFragment.WelcomeListener,
        BelmeTraAccountFragment.OnBelmeTraAccountsListener, CustomerCallback, AdvertisementListener,
        VerificationFragment.VerificationListener, AccountInfoProvider, VerificationCodeFragment.VerificationNavigator {
    public FrameContainerBinding11 binding;
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Set when a contract is loaded and used by onContractVerify; stays null until then, and
     * forwarding is skipped while it is null.
     */
    public BelmeTraAccountFragment belmeTraContractFragment = null;
    /**
     * Set only by startVerification, so onCustomerInfoFailed reports errors only after that flow
     * has started.
     */
    public VerificationFragment otpFragment = null;
    /**
     * Created lazily by getAccountInformation; read it through that method, not directly.
     */
    public AccountInformation accountInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setStatusBarTransparent(Boolean.TRUE, binding.getRoot());
        setupBottomBar(BottomNavigatorFragment.NavigatorMode.SHORT_MODE);
        // Home is shown before the intent is handled, so a bot launched from the intent opens on
        // top of the home screen.
        showHome();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onVerificationComplete(String next, String op) {
        // notImp. for now
    }

    @Override
    public void onContractLoaded(BelmeTraCustomerContractDetailsResponse belmeTraCustomerContractDetailsResponse, String belmeTraAccessToken, String defaultLang) {
        belmeTraContractFragment = BelmeTraAccountFragment.newInstance(belmeTraCustomerContractDetailsResponse, belmeTraAccessToken, defaultLang);
        // The fragment is kept in belmeTraContractFragment so that onContractVerify can later ask
        // it to fetch customer info.
        addFragment(belmeTraContractFragment, true);
    }

    @Override
    public void onAccountSelectionCancelled() {
        popAllBackStack();
    }

    @Override
    public void onLanguageChanged() {
        // The flag is cleared before the restart, so only one restart happens per change; when the
        // flag is already false the call does nothing.
        if (LocaleHelper.initialized) {
            LocaleHelper.initialized = false;
            restartActivity();
        }
    }

    @Override
    public void onCustomerMaskedLoaded(CustomerMasked customerMasked) {
        DuLogs.v(MainActivity.TAG, "Request OTP for UAE Pass Login Screen...");
        // The bundle carries the 2FA login operation, the masked customer and selection models
        // built from it; the same masked customer is also stored in the shared AccountInformation
        // before the code fragment is added.
        Bundle bundle = new Bundle();
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_LOGIN_2FA);
        bundle.putParcelable("customerMasked", customerMasked);
        bundle.putParcelableArrayList(
                VerificationCodeFragment.SELECTION_MODEL_DATA_KEY, AppUtils2.buildSelectionModels(customerMasked)
        );
        getAccountInformation().setCustomer(customerMasked);
        addFragment(VerificationCodeFragment.newInstance(bundle), true);
        // Hides the loading indicator only once the verification fragment has been queued.
        hideLoading(null);
    }


    @Override
    public void onCustomerInfoFailed(String requestMsisdn, String requestIdType, int code, String desc) {
        // Errors reach the OTP fragment only when startVerification has created one; otherwise
        // they are dropped.
        if (otpFragment != null) {
            otpFragment.showError(requestMsisdn, requestIdType, code, desc);
        }
    }

    @Override
    public void onOtpCleared(String requestMsisdn) {
        // notImp. for now
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        // notImp. for now
    }

    @Override
    public void onRetryLimitReached() {
        // notImp. for now
    }

    @Override
    public void startSecondaryVerification(CustomerMasked customerMasked) {
        // notImp. for now
    }

    @Override
    public void startVerification(CustomerMasked customerMasked, String s) {
        DuLogs.v(MainActivity.TAG, "Request OTP for UAE Pass Login Screen...");
        Bundle bundle = new Bundle();
        // Unlike onCustomerMaskedLoaded, this bundle has no selection models, and the fragment is
        // kept in otpFragment so that failures can be routed to it.
        bundle.putParcelable("customerMasked", customerMasked);
        bundle.putString(VerificationFragment.KEY_OPERATION_NAME, VerificationFragment.OP_LOGIN_2FA);
        otpFragment = VerificationFragment.newInstance(bundle);
        addFragment(otpFragment, true);
    }

    @Override
    public AccountInformation getAccountInformation() {
        // Lazy creation means every caller shares one instance for the life of this activity.
        if(accountInformation == null)
            accountInformation = new AccountInformation();
        return accountInformation;

    }

    @Override
    public void onAdvertisementChosen(AdvertisementModelLocal advertisementModelLocal) {
        // A null advertisement adds no fragment.
        if (advertisementModelLocal != null) {
            addFragment(MeltaNoFragment.newInstance(advertisementModelLocal), true);
        }
    }

    @Override
    public void onAdvertisementClicked(AdvertisementModelLocal advertisementModelLocal) {
        // Picks the Arabic external link when the saved language is "ar" and the default link for
        // any other language.
        openUrlInBrowser("ar".equals(LocaleHelper.loadLanguage(this)) ?
                advertisementModelLocal.externalLinkArabic :
                advertisementModelLocal.externalLink);
    }

    @Override
    public void onOtpResponse(OtpResponse otpResponse) {
        // notImp. for now
    }

    @Override
    public void openWorkOrders() {
        // notImp. for now
    }

    public void showGenericError() {
        // notImp. for now
    }

    @Override
    public void onContractVerify(String customerId, String idType, String password) {
        // Does nothing until onContractLoaded has created the contract fragment.
        if (belmeTraContractFragment != null) {
            belmeTraContractFragment.fetchCustomerInfo(customerId, idType, password);
        }
    }

    public final void handleIntent(Intent intent) {
        // Handle deep links that use the app's URI scheme
        if (intent != null && intent.getData() != null && "dumobileapp".equals(intent.getData().getScheme())) {
            AuthManager.INSTANCE.handleDeepLink(intent.getDataString());
        }

        // The early return covers both a null intent and an intent without the action extra, so
        // the string read next is present whenever the method gets that far.
        if (intent == null || !intent.hasExtra("action")) return;
        String action = intent.getStringExtra("action");
        if (action.equalsIgnoreCase("bot_flow") || action.equalsIgnoreCase("chatbot")) {
            // The extra is removed from the activity's stored intent so that a later run of
            // handleIntent on that intent does not start the bot a second time.
            getIntent().removeExtra("action");
            BotActivity.start(this);
        }
    }

    /**
     * The description, title and icon are passed as resource ids, so HelpActivity resolves them in
     * its own locale.
     */
    public void openHelp(int titleResource, int descResource, int iconResource) {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra(HelpActivity.HELP_STRING_KEY, descResource);
        intent.putExtra(HelpActivity.HELP_TITLE_KEY, titleResource);
        intent.putExtra(HelpActivity.HELP_IMAGE_KEY, iconResource);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 1 go only to the storeFragment field inherited from the base
        // class; all other codes take the normal super path.
        if(requestCode == 1){
            storeFragment.onActivityResult(requestCode, resultCode, data);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
