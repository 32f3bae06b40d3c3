/*
 * Shows an error screen chosen by a string code from the launching Intent and hands the user's
 * choice back to the caller as the activity result. onCreate reads the customer, the ErrorInfo and
 * the analytics tag from the Intent, writes a version line into the layout, then handleErrorType
 * swaps one fragment into the container. The fragments report back through onStepChanged,
 * onDismiss or onPaymentCompleted. onStepChanged sends the tag's analytics event, puts the step
 * and the ErrorInfo code into the result and finishes, while onDismiss restarts the task on
 * DashActivity. Most show methods read errorInfo, so it is loaded before the screen is chosen.
 */
package lanmetec.duapp.splash.views.errororinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FrameGuidelineTextBinding;

import app.session.SessionPreferences;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;

import app.findus.FindUsFragment;

import app.priraro.AccountOptionsFragment;
import app.priraro.ConfirmUsernameFragment;
import app.priraro.ErrorCloseFragment;
import app.priraro.ErrorDismissFragment;
import app.priraro.GeneralErrorFragment;
import app.priraro.InformationalMessageFragment;
import app.priraro.LinkingErrorFragment;
import app.priraro.OutageErrorFragment;
import app.priraro.RegisterPromptFragment;
import app.priraro.BelmeTraErrorFragment;
import lanmetec.duapp.splash.views.errororinfo.fragment.UntrustedDeviceErrorFragment;

import app.base2.PaymentStepListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements PaymentStepListener and ConfirmUsernameFragment.Dismissible so the hosted fragments
 * can call onStepChanged, onPaymentCompleted and onDismiss on this activity.
 */
public class ErrorActivity extends BaseActivity implements PaymentStepListener, ConfirmUsernameFragment.Dismissible {


    /**
     * ERROR_CODE_KEY holds a String code on the incoming Intent but an Integer step on the result
     * Intent, so each side must read it with the matching type; REQUEST_DATA_KEY carries the
     * ErrorInfo code back.
     */
    public static String ERROR_CODE_KEY           ="viewIdentification";
    public static String REQUEST_DATA_KEY         ="requestData";
    public static String CUSTOMER_OBJECT_KEY      ="customerObject";
    public static String INFO_DATA_KEY            ="infoData";
    public static String GTM_INFO_TAG_KEY         ="GtmInfoTag";

    public static Integer NINE = 9;
    /**
     * These codes are compared as strings in handleErrorType, and the screen each one opens is set
     * there, not by its name; "7" and "99" have no branch of their own and reach the general error
     * with their code.
     */
    public static String TYPE_EXISTING_ERROR  ="1";
    public static String TYPE_GENERAL_ERROR   ="99";
    public static String TYPE_NO_CONTACT      ="2";
    public static String TYPE_NO_ACCOUNT      ="3";
    public static String TYPE_EMPTY           ="4";
    public static String TYPE_NO_INTERNET     ="6";
    public static String TYPE_NO_SERVICE      ="7";
    public static String TYPE_UNKNOWN         ="8";
    public static String TYPE_SUSPENDED       ="9";
    public static String TYPE_CUSTOM          ="10";
    public static Integer CODE_GENERAL  =9009;
    public static Integer CODE_2048     =2048;
    public static Integer CODE_1024     =1024;
    public static Integer CODE_1111     =1111;
    public static Integer CODE_990      =990;
    /**
     * The request code of the general error screen that BaseActivity.startErrorActivity opens.
     */
    public static Integer REQUEST_CODE  =CODE_GENERAL;
    /**
     * The step a general error's second button reports; the caller then offers registration.
     */
    public static Integer RESULT_SECOND_ACTION =NINE;
    /**
     * The step a general error's main button reports (RESULT_OK); the screen that showed the
     * error may close with it.
     */
    public static Integer ERROR_RESULT_CODE = -1;
    /**
     * The code of a failed payment's error screen, handed back under REQUEST_DATA_KEY so the
     * payment screen retries.
     */
    public static String PAYMENT_ERROR_CODE ="payment_error";

    public Customer customer;
    public ErrorInfo errorInfo;
    public GaTagInfo gaTagInfo;
    public FrameGuidelineTextBinding binding;

    /**
     * Locale.ENGLISH keeps the month abbreviation in English whatever the device language; the
     * pattern gives day, short month, year and 12-hour time.
     */
    public DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm", Locale.ENGLISH);

    // Shows the fragment that matches the given view identification
    public final void handleErrorType(String viewIdentification) {

        // A null code skips every equals call and goes straight to the general error, which then
        // receives a null ARG_CODE.
        if(viewIdentification==null){
            showGeneralError(viewIdentification);
        }else {
            // Example: "3" opens AccountOptionsFragment through showExistingError, "1" opens
            // ErrorDismissFragment through showSuspendedError, and "-1", which has no constant,
            // opens InformationalMessageFragment.
            if (viewIdentification.equals(TYPE_EXISTING_ERROR)) {
                showSuspendedError();
            } else if (viewIdentification.equals(TYPE_NO_ACCOUNT)) {
                showExistingError();
            } else if (viewIdentification.equals(TYPE_NO_CONTACT)) {
                showNoContactError();
            } else if (viewIdentification.equals(TYPE_EMPTY)) {
                showNoAccount();
            } else if (viewIdentification.equals(TYPE_NO_INTERNET)) {
                showEmptyError();
            } else if (viewIdentification.equals(TYPE_UNKNOWN)) {
                showEmptyNotice();
            } else if (viewIdentification.equals(TYPE_SUSPENDED)) {
                showFallbackError();
            } else if (viewIdentification.equals("-1")) {
                showUnknownError();
            } else if (viewIdentification.equals(TYPE_CUSTOM)) {
                showCustomError();
            } else{
                // Any code without a branch, such as "99", is passed through so
                // GeneralErrorFragment receives it as ARG_CODE.
                showGeneralError(viewIdentification);
            }
        }

    }

    public final void showVersionInfo() {
        // Builds the stored session's user code, the current time and the app version, joined by
        // "|".
        StringBuilder versionStringBuilder = new StringBuilder();
        versionStringBuilder.append(SessionPreferences.getInstance(getApplication()).getCurrentUserCode());

        Date date = new Date();
        versionStringBuilder.append("|").append(dateFormat.format(date));
        try {
            versionStringBuilder.append("|")
                    .append(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager can't find this app's own package, a fixed version string is
            // appended so the line keeps all three parts.
            versionStringBuilder.append("|").append("7.14");
        }

        // binding must already be set, which onCreate does before calling this.
        binding.textView.setText(versionStringBuilder.toString());
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container, and the transaction is not added
        // to the back stack, so Back reaches onBackPressed rather than an earlier fragment; commit
        // applies the swap asynchronously.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public final void showExistingError() {
        // Reads errorInfo without a null check, so code "3" needs INFO_DATA_KEY in the Intent.
        showFragment(AccountOptionsFragment.newInstance("existingError", errorInfo.getMessage()));
    }

    public final void showGeneralError(String viewIdentification) {
        Bundle args = new Bundle();
        // The code always goes in, even when null; the other arguments are set only when errorInfo
        // exists.
        args.putString(GeneralErrorFragment.ARG_CODE,viewIdentification);

        // Only non-empty strings and a non-zero logo are copied, so the fragment finds an absent
        // key rather than an empty value.
        if(errorInfo!=null) {
            if(errorInfo.getTitle()!=null && errorInfo.getTitle().length()>0){
                args.putString(GeneralErrorFragment.ARG_TITLE, errorInfo.getTitle());
            }

            if(errorInfo.getMessage()!=null && errorInfo.getMessage().length()>0){
                args.putString(GeneralErrorFragment.ARG_MESSAGE, errorInfo.getMessage());
            }

            if(errorInfo.getSecondMessage()!=null && errorInfo.getSecondMessage().length()>0){
                args.putString(GeneralErrorFragment.ARG_SECOND_MESSAGE, errorInfo.getSecondMessage());
            }

            if(errorInfo.getAction()!=null && errorInfo.getAction().length()>0){
                args.putString(GeneralErrorFragment.ARG_ACTION, errorInfo.getAction());
            }

            if(errorInfo.getSecondAction()!=null && errorInfo.getSecondAction().length()>0){
                args.putString(GeneralErrorFragment.ARG_SECOND_ACTION, errorInfo.getSecondAction());
            }

            if(errorInfo.getLogo()!=0){
                args.putInt(GeneralErrorFragment.ARG_LOGO, errorInfo.getLogo());
            }

            if(!TextUtils.isEmpty(errorInfo.getApiEndPoint())){
                args.putString(GeneralErrorFragment.ARG_TNPS_API_ENDPOINT, errorInfo.getApiEndPoint());
            }

            if(!TextUtils.isEmpty(errorInfo.getScreenName())){
                args.putString(GeneralErrorFragment.ARG_PREVIOUS_SCREEN, errorInfo.getScreenName());
            }

            // The hide flags are written whenever errorInfo exists, unlike the fields above, which
            // are skipped when empty.
            args.putBoolean(GeneralErrorFragment.ARG_HIDE_FEEDBACK, errorInfo.isHideFeedBackButton());
            args.putBoolean(GeneralErrorFragment.ARG_HIDE_CLOSE, errorInfo.isHideCloseButton());
        }

        showFragment(GeneralErrorFragment.newInstance("generalError",args));
    }

    public final void showEmptyError() {
        showFragment(LinkingErrorFragment.newInstance(""));
    }

    public final void showNoAccount() {
        showFragment(RegisterPromptFragment.newInstance("noAccount"));
    }

    @Override
    public void onStepChanged(Integer step) {
        // The analytics event goes out once, before the result is set; without a tag nothing is
        // sent.
        if(gaTagInfo!=null)
        sendRequest(gaTagInfo.getCategory(),gaTagInfo.getAction(),gaTagInfo.getLabel());
        Intent returnIntent = new Intent();
        // step serves as both the result code and the extra; Back passes 0, so the caller sees
        // RESULT_CANCELED.
        returnIntent.putExtra(ERROR_CODE_KEY,step);
        if(errorInfo!=null)
        returnIntent.putExtra(REQUEST_DATA_KEY,errorInfo.getCode());
        setResult(step,returnIntent);
        finish();
    }


    public final void showNoContactError() {
        showFragment(ErrorCloseFragment.newInstance("noContactError"));
    }

    public final void showUnknownError() {
        showFragment(InformationalMessageFragment.newInstance(""));
    }

    public final void showEmptyNotice() {
        showFragment(OutageErrorFragment.newInstance(""));
    }

    public final void showSuspendedError() {
        showFragment(ErrorDismissFragment.newInstance("suspendedError"));
    }

    @Override
    public void onDismiss() {
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one included,
        // so no finish call is needed and Back can't return here.
        Intent intent = new Intent(this, DashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void showFallbackError() {
        showFragment(BelmeTraErrorFragment.newInstance(null));
    }

    public final void showCustomError() {
        showFragment(UntrustedDeviceErrorFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // Back never just closes the screen: it ends through onStepChanged with step 0, which also
        // sends the analytics event.
        onStepChanged(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before showVersionInfo writes into binding.textView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error);
        customer = getIntent().getParcelableExtra(CUSTOMER_OBJECT_KEY);
        // Each extra is null when the caller did not add it.
        errorInfo = getIntent().getParcelableExtra(INFO_DATA_KEY);
        gaTagInfo = getIntent().getParcelableExtra(GTM_INFO_TAG_KEY);
        showVersionInfo();
        // errorInfo is read above because the show methods use it while building the fragment.
        handleErrorType(getIntent().getStringExtra(ERROR_CODE_KEY));
        setStatusBarTransparent(true,binding.getRoot());
    }

    @Override
    public void onPaymentCompleted() {
        // A completed payment shows FindUsFragment through addFragment from BaseActivity instead
        // of replacing the error screen with showFragment.
        addFragment(FindUsFragment.newInstance(null),true);
    }
}
