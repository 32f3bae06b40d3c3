/*
 * Information or result screen configured from its arguments bundle. onViewCreated calls initViews
 * to read the arguments into fields, then bindViews to push them into the binding, and this order
 * matters because bindViews reads those fields. initViews also creates InvalidateTokenViewModel
 * and fetches accounts, and onAccountSelected2 stores the result for building the survey URL. The
 * right button has three paths: a logout confirmation dialog, token invalidation (whose onSuccess
 * restarts MainActivity in a fresh task), or a plain onOtpFailed to the host. The left icon and
 * left button report onOtpVerified(1) and onOtpSent(RESULT_SECOND_ACTION).
 */
package app.priraro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.base2.OtpListener;
import app.confirmation.ConfirmView;
import app.databinding.GuidedButtonsBinding;
import app.talvonix.TnpsSurveyBuilder;
import app.util2.AppConstants2;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.main.MainActivity;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

public class InfoFragment extends BaseFragment implements ConfirmView, View.OnClickListener {

    /**
     * Callers build the bundle passed to newInstance with these keys.
     */
    public static String ARG_CODE = "code";
    public static String ARG_MESSAGE = "message";
    public static String ARG_SECOND_MESSAGE = "second_message";
    public static String ARG_ACTION = "action";
    public static String ARG_SECOND_ACTION = "second_action";
    public static String ARG_LOGO = "logo";
    public static String ARG_TNPS_JOURNEY_KEY = "tnps_journey_key";
    public static String ARG_TNPS_TRANSACTION_KEY = "tnps_transaction_key";

    public OtpListener host;

    public GuidedButtonsBinding binding;
    public String code;
    public String message;
    public String secondMessage;
    public String actionText;
    public String secondAction;
    public Integer logo;
    /**
     * Passed to host.onOtpFailed. It is -1 until the "Login or register" path sets it to
     * InfoActivity.RESULT_LOGIN_OR_REGISTER, and it keeps that value for later taps.
     */
    public int closeAction = -1;
    /**
     * Stays null until onAccountSelected2 delivers an account. The survey URL is built from
     * whatever value is present at tap time.
     */
    public CustomerAccount customerAccount;
    public static String ARG_TITLE = "title";
    public String title;
    public InvalidateTokenViewModel viewModel;

    public static InfoFragment newInstance(Bundle bundle) {
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_layout_general;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Called from bindViews, setupActionButton and setupTnpsArguments, so any of them can reveal
     * the left icon. Its click always reports onOtpVerified(1).
     */
    public final void showLoginButton() {
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.leftIcon.setOnClickListener(this);
    }

    /**
     * Errors from the token invalidation arrive here, so the loader is hidden after the base
     * handling.
     */
    @Override
    public void onResultIgnored(String code, String message, String apiEndPoint) {
        super.onResultIgnored(code, message, apiEndPoint);
        hideLoader();
    }

    public final void setupActionButton() {
        binding.rightButton.setText(actionText);
        binding.rightButton.setOnClickListener(this);
        // Matches the visible label against the literal "Login or register". That label comes from
        // ARG_ACTION, and a match also reveals the left icon.
        if(binding.rightButton.getText().toString().equals("Login or register")){
            showLoginButton();
        }
    }

    /**
     * Reached when token invalidation succeeds, or when the server answers 401 or 403. CLEAR_TASK
     * with NEW_TASK makes MainActivity the root of a new task and drops the current one.
     */
    @Override
    public void onSuccess() {
        hideLoader();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    public final void setupSecondAction() {
        // With the "" default, the left button stays as the layout defines it and gets no
        // listener.
        if (secondAction != null && !secondAction.isEmpty()) {
            binding.leftButton.setText(secondAction);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.leftButton.setOnClickListener(this);
        }
    }

    public final void setupTnpsButton(String transactionId, TnpsConstants.Journey journey) {
        binding.middleButton.setVisibility(View.VISIBLE);
        // The lambda captures the transaction id and journey at setup time, so later changes to
        // the arguments do not affect the survey.
        binding.middleButton.setOnClickListener(view -> {
            startTnpsJourney(transactionId, journey, view);
        });
    }

    private void startTnpsJourney(String transactionId, TnpsConstants.Journey journey, View view) {
        // The survey URL combines the transaction id, the journey and the fetched account, and it
        // is opened outside the app in a browser.
        String surveyUrl = TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith(transactionId, journey, customerAccount);
        openUrlInBrowser(surveyUrl);
    }

    public final void bindViews() {
        // logo is always set by initViews through the getInt default, so unboxing it here is safe
        // from null.
        binding.middleIcon.setImageResource(logo);
        binding.valueText.setText(title);
        binding.labelText.setText(message);
        if (secondMessage != null && !secondMessage.isEmpty()) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.footerText.setText(secondMessage);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }

        // For the configured error code, the left icon is shown and the middle icon gets equal
        // padding of padding_normal on all four sides, rounded to whole pixels.
        if (code.equalsIgnoreCase(AppConstants2.errorCode)) {
            showLoginButton();
            binding.middleIcon.setPadding(Math.round(getResources().getDimension(R.dimen.padding_normal)),
                    Math.round(getResources().getDimension(R.dimen.padding_normal)),
                    Math.round(getResources().getDimension(R.dimen.padding_normal)),
                    Math.round(getResources().getDimension(R.dimen.padding_normal)));
        }

        setupActionButton();

        setupSecondAction();

    }

    public final void setupTnpsArguments() {
        // The survey button only appears when both a journey and a transaction id were passed in
        if (getArguments().containsKey(ARG_TNPS_JOURNEY_KEY) && getArguments().getSerializable(ARG_TNPS_JOURNEY_KEY) != null
                && getArguments().containsKey(ARG_TNPS_TRANSACTION_KEY) && !TextUtils.isEmpty(getArguments().getString(ARG_TNPS_TRANSACTION_KEY))) {
            showLoginButton();
            // The journey must deserialize as TnpsConstants.Journey, or the cast throws
            // ClassCastException.
            setupTnpsButton(getArguments().getString(ARG_TNPS_TRANSACTION_KEY), (TnpsConstants.Journey) getArguments().getSerializable(ARG_TNPS_JOURNEY_KEY));
        }
    }

    public final void initViews() {
        binding = (GuidedButtonsBinding) getBinding();
        // Creating the view model here means viewModel is set before any click can call
        // invalidateToken. The fetched account arrives later through onAccountSelected2.
        createViewModel().fetchAccounts();
        if (getArguments() != null) {
            // A missing code becomes "0".
            code = getArguments().getString(ARG_CODE, "0");
        }

        // setupTnpsArguments reads the bundle directly, so it does not depend on the fields
        // assigned below. It only needs binding, which is set above.
        setupTnpsArguments();

        // Title and message share the same fallback string when absent.
        title = getArguments().getString(ARG_TITLE, getString(R.string.key633));
        message = getArguments().getString(ARG_MESSAGE, getString(R.string.key633));
        secondMessage = getArguments().getString(ARG_SECOND_MESSAGE, "");
        actionText = getArguments().getString(ARG_ACTION, getString(R.string.key332));
        secondAction = getArguments().getString(ARG_SECOND_ACTION, "");
        // Without ARG_LOGO, the success logo is shown.
        logo = getArguments().getInt(ARG_LOGO, R.drawable.ic_success_logo);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = (OtpListener) context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == binding.rightButton.getId()) {
            if (this.host != null) {
                // The label check runs before the error-code check. A "Login or register" label
                // therefore always opens the logout confirmation, even when the code also matches.
                if(binding.rightButton.getText().toString().equals("Login or register")){
                    // Set before the dialog is shown, so the confirming listener forwards
                    // RESULT_LOGIN_OR_REGISTER.
                    closeAction = InfoActivity.RESULT_LOGIN_OR_REGISTER;
                    // Strings are passed in the order negative label, positive label, title and
                    // warning message. Only the second listener forwards closeAction to the host;
                    // the first just runs the base click behaviour.
                    UiUtils.showAlertDialog(
                            activity,
                            getString(R.string.negative_action),
                            getString(R.string.positive_action),
                            getString(R.string.logout_title),
                            getString(R.string.logout_warning_message),
                            new AlertClickListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                }
                            },
                            new AlertClickListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                    InfoFragment.this.host.onOtpFailed(closeAction);
                                }
                            });
                } else if (code.equalsIgnoreCase(AppConstants2.errorCode)) {
                    // The view model is reset before logging out with the device id. The outcome
                    // comes back through onSuccess or onResultIgnored.
                    resetViewModel();
                    viewModel.invalidateToken(appState.getDeviceId());
                } else {
                    this.host.onOtpFailed(closeAction);
                }
            }

        } else if (id == binding.leftIcon.getId()) {
            // The left icon needs an attached host, and otherwise the tap is dropped.
            if (this.host != null)
                this.host.onOtpVerified(1);
        } else if (id == binding.leftButton.getId()) {
            // Reports the second action to the host with InfoActivity.RESULT_SECOND_ACTION.
            this.host.onOtpSent(InfoActivity.RESULT_SECOND_ACTION);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog style with this theme, used when the fragment is shown as a dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBarDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asks the dialog window to hide the status bar.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host-null checks in onClick drop taps after detach.
        host = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because bindViews reads code, logo, title and the text fields
        // that it sets.
        initViews();
        bindViews();

    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the same InvalidateTokenViewModel for this store and rebinds this fragment as
        // its ConfirmView.
        viewModel = new ViewModelProvider(getViewModelStore(), presenter).get(InvalidateTokenViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }
}
