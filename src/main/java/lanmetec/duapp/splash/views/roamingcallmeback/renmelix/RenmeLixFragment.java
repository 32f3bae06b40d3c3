/*
 * Shows a non-cancellable bottom sheet confirming that a call-back request was submitted. The
 * contract and listener come in through newInstance and are kept in fields. The view model reports
 * the customer account through onLoadCustomerAccount. The OK button dismisses the sheet and tells
 * the listener. The feedback button dismisses it and opens a survey for the Help journey that
 * carries that account.
 */
package lanmetec.duapp.splash.views.roamingcallmeback.renmelix;

import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment;

import device.BaseViewModel;
import device.CallMeBackBinding;
import device.CallMeBackFeedbackClickListener;
import device.CallMeBackListener;
import device.CallMeBackNavigator;
import device.CallMeBackOkClickListener;
import device.CallMeBackViewModel;
import device.TnpsSurveyHelper;
import device.ViewModelFactoryProvider;

public class RenmeLixFragment extends BaseBottomSheetDialogFragment
        implements CallMeBackNavigator {

    public static final String TAG = "RenmeLixFragment";

    private Contract contract;
    private CallMeBackBinding binding;
    private CallMeBackViewModel viewModel;
    private CallMeBackListener listener;
    private CustomerAccount customerAccount;

    /**
     * Private, so instances are made through newInstance; contract and listener live in fields
     * rather than in the fragment arguments.
     */
    private RenmeLixFragment(Contract contract, CallMeBackListener listener) {
        this.contract = contract;
        this.listener = listener;
    }

    /**
     * Used by the system when it recreates the fragment; contract and listener are then absent.
     */
    public RenmeLixFragment() {
    }

    public static RenmeLixFragment newInstance(Contract contract, CallMeBackListener listener) {
        return new RenmeLixFragment(contract, listener);
    }

    /**
     * Registering this fragment as navigator lets the view model call back navigator methods such
     * as onLoadCustomerAccount.
     */
    @Override
    public final BaseViewModel getViewModel() {
        viewModel = new ViewModelFactoryProvider(getViewModelStore(), viewModelFactory).get(CallMeBackViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        this.customerAccount = customerAccount;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A recreated sheet has no listener to report to, so it closes itself.
        if (listener == null) {
            dismiss();
            return;
        }

        // Back presses and outside taps don't close the sheet; only the two buttons do.
        setCancelable(false);

        binding = (CallMeBackBinding) getViewDataBinding();

        binding.messageText.setText(getString(R.string.your_request_for_a_call_back_has_been_submitted));

        binding.okButton.setOnClickListener(new CallMeBackOkClickListener(this));
        binding.feedbackButton.setOnClickListener(new CallMeBackFeedbackClickListener(this));
    }

    /**
     * The survey gets whatever account onLoadCustomerAccount stored before the tap, or null if
     * none has arrived yet.
     */
    public static void openFeedback(RenmeLixFragment fragment) {
        fragment.dismiss();
        fragment.showTnpsSurvey(
                TnpsSurveyHelper.createSurvey(TnpsSurveyHelper.INSTANCE,
                        "RenmeLix",
                        TnpsConstants.Journey.HELP,
                        fragment.customerAccount));
    }

    /**
     * Dismisses first and then notifies the listener, so the listener runs with the sheet already
     * closing.
     */
    public static void dismissAndNotify(RenmeLixFragment fragment) {
        fragment.dismiss();
        fragment.listener.onRenmeLixDismissed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.call_me_back_success_fragment;
    }

    @Override
    public final int getBindingVariable() {
        return 21;
    }
}
