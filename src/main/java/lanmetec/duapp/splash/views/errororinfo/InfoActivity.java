/*
 * Shows an information screen, a username confirmation or an informative prompt, chosen by an int
 * code, and returns the user's outcome to the caller as the activity result. onCreate reads the
 * customer, ErrorInfo and analytics tag from the Intent, and showByCode swaps one fragment into
 * the container. The hosted fragments report back through the OTP callbacks, onDialogResult or
 * onDismiss. Each OTP callback puts its code under VIEW_IDENTIFICATION_KEY and finishes, and
 * onOtpFailed first sends the analytics event. The three fragments are kept in fields and reused
 * if shown again.
 */
package lanmetec.duapp.splash.views.errororinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FrameGuideBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;

import lanmetec.duapp.splash.views.telneza.TelneZaInformativeDialogFragment;

import device.UnBilledUsageCallback;

import app.base2.OtpListener;

import app.priraro.ConfirmUsernameFragment;
import app.priraro.GeneralErrorFragment;
import app.priraro.InfoFragment;

public class InfoActivity extends BaseActivity implements OtpListener, ConfirmUsernameFragment.Dismissible, UnBilledUsageCallback {

    public static final String TAG = "InfoActivity";

    /**
     * Same key string as ErrorActivity.ERROR_CODE_KEY, but read here as an int and written back as
     * an Integer.
     */
    public static String VIEW_IDENTIFICATION_KEY  ="viewIdentification";
    public static Integer RESULT_SECOND_ACTION = 7;
    public static String CUSTOMER_OBJECT_KEY      ="customerObject";
    public static String INFO_DATA_KEY            ="infoData";
    public static String GMT_SUCCESS_TAG_KEY      ="GmtSuccessTag";
    public static int CODE_FOUR  =4;
    public static int CODE_1025  =1025;
    public static int CODE_1125  =1125;
    public static int CODE_1225  =1225;
    public static int RESULT_LOGIN_OR_REGISTER  =9;
    /**
     * Request codes of the info screen (CODE_1025, as callers check) and of a warning.
     */
    public static int REQUEST_CODE = CODE_1025;
    /**
     * INFO_CODE equals REQUEST_CODE, 1025; showByCode has no branch for 1025 or for WARNING_CODE
     * 1125, so both open the general info screen.
     */
    public static int INFO_CODE = REQUEST_CODE;
    public static int WARNING_CODE = CODE_1125;
    public Customer customer;
    public ErrorInfo errorInfo;
    public FrameGuideBinding binding;
    /**
     * Fragment instances are created once and reused, so a repeated show puts the same object back
     * into the container.
     */
    public InfoFragment generalInfoFragment;
    public ConfirmUsernameFragment confirmUserFragment;
    public TelneZaInformativeDialogFragment confirmUserPromptFragment;
    public GaTagInfo gaTagInfo;

    @Override
    public void onOtpVerified(Integer actionCode) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(VIEW_IDENTIFICATION_KEY,actionCode);
        // Verification reports RESULT_CANCELED with actionCode as the extra, while onOtpSent and
        // onOtpFailed report RESULT_OK.
        setResult(RESULT_CANCELED,returnIntent);
        finish();
    }

    @Override
    public void onOtpSent(Integer codeToConfirm) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(VIEW_IDENTIFICATION_KEY,codeToConfirm);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public final void showConfirmUser(){
        if(confirmUserFragment==null){
            confirmUserFragment = ConfirmUsernameFragment.newInstance("confirmUser");
        }
        // Fresh arguments each time, so a reused fragment gets the current customer.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ConfirmUsernameFragment.CUSTOMER_KEY, customer);
        confirmUserFragment.setArguments(bundle);
        DuLogs.v(TAG,"Show Confirm User Fragment");
        showFragment(confirmUserFragment);
    }

    public final void showGeneralInfo() {
        // Reads errorInfo without a null check, so any code other than 4 and 1225 needs
        // INFO_DATA_KEY in the Intent.
        Bundle bundle = new Bundle();

        // The TNPS journey and transaction are passed only as a pair: a non-null journey together
        // with a non-empty transaction.
        if(errorInfo.getTnpsJourney()!=null && !TextUtils.isEmpty(errorInfo.getTnpsTransaction())){
            bundle.putSerializable(InfoFragment.ARG_TNPS_JOURNEY_KEY, errorInfo.getTnpsJourney());
            bundle.putString(InfoFragment.ARG_TNPS_TRANSACTION_KEY, errorInfo.getTnpsTransaction());
        }

        if(errorInfo.getTitle()!=null && errorInfo.getTitle().length()>0){
            bundle.putString(GeneralErrorFragment.ARG_TITLE, errorInfo.getTitle());
        }

        if(errorInfo.getMessage()!=null && errorInfo.getMessage().length()>0){
            bundle.putString(GeneralErrorFragment.ARG_MESSAGE, errorInfo.getMessage());
        }

        if(errorInfo.getSecondMessage()!=null && errorInfo.getSecondMessage().length()>0){
            bundle.putString(InfoFragment.ARG_SECOND_MESSAGE, errorInfo.getSecondMessage());
        }

        if(errorInfo.getAction()!=null && errorInfo.getAction().length()>0){
            bundle.putString(GeneralErrorFragment.ARG_ACTION, errorInfo.getAction());
        }

        if(errorInfo.getLogo()!=0){
            bundle.putInt(GeneralErrorFragment.ARG_LOGO, errorInfo.getLogo());
        }

        // Unlike title and message, the code and the second action are copied whenever they are
        // non-null, even if empty.
        if(errorInfo.getCode()!=null){
            bundle.putString(GeneralErrorFragment.ARG_CODE, errorInfo.getCode());
        }
        if(errorInfo.getSecondAction()!=null){
            bundle.putString(InfoFragment.ARG_SECOND_ACTION,errorInfo.getSecondAction());
        }

        // The same bundle goes to newInstance and is set again below, so a reused fragment also
        // picks up the current ErrorInfo.
        if(generalInfoFragment == null){
            generalInfoFragment = InfoFragment.newInstance(bundle);
        }
        generalInfoFragment.setArguments(bundle);
        showFragment(generalInfoFragment);
        DuLogs.v(TAG,"Show General Info Fragment");
    }

    public final void showByCode(int viewIdentification){
        // Example: 4 opens ConfirmUsernameFragment, 1225 opens the TelneZa prompt, and 1025 opens
        // the info screen.
        if (viewIdentification==CODE_FOUR) {
            showConfirmUser();
        }else if(viewIdentification==CODE_1225){
            showConfirmUserPrompt();
        }else{
            showGeneralInfo();
        }
    }

    public final void showConfirmUserPrompt() {
        if(confirmUserPromptFragment==null){
            confirmUserPromptFragment = TelneZaInformativeDialogFragment.newInstance();
        }
        DuLogs.v(TAG,"Show Confirm User Fragment");
        showFragment(confirmUserPromptFragment);
    }

    @Override
    public void onDismiss() {
        Intent intent = new Intent(this, DashActivity.class);
        // Clearing the task leaves DashActivity as the only activity, and this one is removed with
        // the rest.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The prompt's close button: the screen ends with the result the prompt reports.
     */
    @Override
    public void onDialogResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void onOtpFailed(Integer actionCode) {
        // Only a failure sends the analytics event, and it still reports RESULT_OK with the
        // failing code.
        if(gaTagInfo!=null)
        sendRequest(gaTagInfo.getCategory(),gaTagInfo.getAction(),gaTagInfo.getLabel());
        Intent returnIntent = new Intent();
        returnIntent.putExtra(VIEW_IDENTIFICATION_KEY,actionCode);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reuses onOtpVerified, so the caller gets RESULT_CANCELED with extra 0.
        onOtpVerified(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        customer = getIntent().getParcelableExtra(CUSTOMER_OBJECT_KEY);
        errorInfo = getIntent().getParcelableExtra(INFO_DATA_KEY);
        gaTagInfo = getIntent().getParcelableExtra(GMT_SUCCESS_TAG_KEY);
        // The default argument is evaluated before getIntExtra, so errorInfo must be non-null with
        // a numeric code even when the extra is present; example: with no extra and code "1225",
        // 1225 is used and the prompt opens.
        showByCode(getIntent().getIntExtra(VIEW_IDENTIFICATION_KEY, Integer.parseInt(errorInfo.getCode())));
        setStatusBarTransparent(true,binding.getRoot());
    }


}
