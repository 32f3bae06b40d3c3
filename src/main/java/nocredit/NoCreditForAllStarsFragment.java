/*
 * Shows a no-credit or inactive-account notice and starts the recharge flow from it. newInstance
 * packs the recharge context into arguments. onViewCreated unpacks them into NoCreditViewModel,
 * sets up the texts and the button, and starts observing. A click on recharge makes the view model
 * look up customer payments, with rechargeRequired switching progress on and off around that
 * request. On success the view model calls openRechargeFlow, which passes everything to the host
 * activity captured in onAttach. Any host that does not implement RechargeFlowListener makes
 * onAttach throw.
 */
package nocredit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.InfoDialogBindingBase;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;

public class NoCreditForAllStarsFragment extends BaseFragment2 implements NoCreditForAllStarsCallback {

    /**
     * Assigned in onViewCreated, so the UI methods below must not run before the view exists.
     */
    public InfoDialogBindingBase binding;
    public NoCreditViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public RechargeFlowListener listener;

    // ================= FACTORY =================
    public static NoCreditForAllStarsFragment newInstance(
            boolean accountInactive,
            int rechargeValue,
            Double currentBalance,
            Contract contract,
            VelroVia bundle,
            VelroViaType bundleType,
            SummaryModel allStarSummary,
            int continueToFlowKey)
    {

        NoCreditForAllStarsFragment fragment = new NoCreditForAllStarsFragment();
        Bundle args = new Bundle();
        args.putBoolean("BUNDLE_IS_ACCOUNT_IN_ACTIVE", accountInactive);
        args.putInt("BUNDLE_RECHARGE_VALUE", rechargeValue);
        // putDouble takes a primitive, so a null currentBalance throws NullPointerException on
        // unboxing. Callers must pass a value.
        args.putDouble("BUNDLE_CURRENT_BALANCE", currentBalance);
        args.putParcelable("BUNDLE_CONTRACT", contract);
        // Each key here must match the key read back in onViewCreated. A mismatch silently gives
        // null or 0.
        args.putParcelable("BUNDLE", bundle);
        args.putParcelable("BUNDLE_TYPE", bundleType);
        args.putParcelable("ALL_STAR_SUMMARY", allStarSummary);
        args.putInt("BUNDLE_CONTINUE_TO_FLOW_KEY", continueToFlowKey);

        fragment.setArguments(args);
        return fragment;
    }

    // ================= LISTENER =================
    public interface RechargeFlowListener {
        /**
         * The host activity implements this. Its signature mirrors
         * NoCreditForAllStarsCallback.openRechargeFlow, so the fragment can relay a result
         * argument for argument.
         */
        void onRechargeFlowRequested(
                boolean accountInactive,
                int rechargeValue,
                Contract contract,
                Customer customer,
                VelroVia bundle,
                VelroViaType bundleType,
                SummaryModel allStarSummary,
                int continueToFlowKey);
    }

    // ================= CALLBACK =================
    @Override
    public void openRechargeFlow(
            boolean accountInactive,
            int rechargeValue,
            Contract contract,
            Customer customer,
            VelroVia bundle,
            VelroViaType bundleType,
            SummaryModel allStarSummary,
            int continueToFlowKey)
    {

        // A result that arrives after onDetach finds the listener null and is dropped, not
        // delivered to a dead activity.
        if (listener != null) {
            listener.onRechargeFlowRequested(
                    accountInactive,
                    rechargeValue,
                    contract,
                    customer,
                    bundle,
                    bundleType,
                    allStarSummary,
                    continueToFlowKey
            );
        }
    }

    // ================= LIFECYCLE =================
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (InfoDialogBindingBase) getBinding();

        // Without arguments the view model is not initialized: accountInactive stays false and the
        // text LiveData stay unset, so no balance or minimum line is shown.
        if (getArguments() != null) {
            boolean isAccountInactive = getArguments().getBoolean("BUNDLE_IS_ACCOUNT_IN_ACTIVE");
            int rechargeValue = getArguments().getInt("BUNDLE_RECHARGE_VALUE");
            // getDouble returns 0.0 for a missing key, and that value is then boxed into the
            // Double the view model expects.
            Double currentBalance = getArguments().getDouble("BUNDLE_CURRENT_BALANCE");
            Contract contract = getArguments().getParcelable("BUNDLE_CONTRACT");
            VelroVia bundle = getArguments().getParcelable("BUNDLE");
            VelroViaType bundleType = getArguments().getParcelable("BUNDLE_TYPE");
            SummaryModel allStarSummary = getArguments().getParcelable("ALL_STAR_SUMMARY");
            int continueToFlowKey = getArguments().getInt("BUNDLE_CONTINUE_TO_FLOW_KEY");

            // Must run before setupButton, because the title chosen there reads isAccountInactive
            // from the view model.
            viewModel.initialize(
                    isAccountInactive,
                    rechargeValue,
                    currentBalance,
                    contract,
                    bundle,
                    bundleType,
                    allStarSummary,
                    continueToFlowKey
            );
        }

            setupButton();
            observeViewModel();

        }

    // ================= UI =================
    public final void setupButton() {
        // An inactive account gets the account-inactive title and any other gets the no-credit
        // title. The button label below is the same for both.
        binding.title.setText(viewModel.isAccountInactive()
                ? getString(R.string.all_star_account_inactive_title)
                : getString(R.string.prepaid_bundle_no_credit_title));

        binding.rechargeButton.setText(
                getString(R.string.prepaid_bundle_no_credit_recharge_now));

        binding.rechargeButton.setOnClickListener(this::onRechargeButtonClicked);
    }

    public final void observeViewModel() {
        // The observers use the view lifecycle, so they are removed when the view is destroyed.
        // LiveData hands the latest value to a new observer, so the texts set by initialize appear
        // right away.
        viewModel.balanceText.observe(getViewLifecycleOwner(), this::showBalance);
        viewModel.rechargeValueText.observe(getViewLifecycleOwner(), this::showMinToRecharge);
        viewModel.rechargeRequired.observe(getViewLifecycleOwner(), this::onRechargeRequiredChanged);
    }

    private void showBalance(String balance) {
        if (balance != null) {
            binding.balance.setText(
                    getString(R.string.prepaid_bundle_no_credit_current_balance, balance));
        }
    }

    private void showMinToRecharge(String value) {
        if (value != null) {
            // The value is inserted into one of two format strings, chosen by the inactive flag.
            // For example, rechargeValue 50 arrives as "50" and fills the minimum-to-recharge
            // placeholder.
            binding.minToRecharge.setText(
                    getString(
                            viewModel.isAccountInactive()
                                    ? R.string.all_star_account_inactive_min_to_recharge
                                    : R.string.prepaid_bundle_no_credit_min_to_recharge,
                            value));
        }
    }

    /**
     * The view model posts true just before the payment request and false when it succeeds, so
     * these two base-class calls bracket the request.
     */
    private void onRechargeRequiredChanged(Boolean required) {
        if (required != null) {
            if (required)
                runWhenReadyClearingSession();
            else
                resetProgress(null);
        }
    }

    private void onRechargeButtonClicked(View view) {
        viewModel.onRechargeClicked();
    }

    // ================= ERROR =================

        @Override
        public void onResultIgnored (String code, String messageResult, String endPoint){
            // Builds an error-type ErrorInfo from the message and endpoint and hands it to
            // showError2.
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setMessage(messageResult);
            errorInfo.setApiEndPoint(endPoint);
            showError2(errorInfo);
        }

    // ================= VIEWMODEL =================
    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's ViewModelStore. setView makes getView2
        // inside it return this fragment, which is how openRechargeFlow gets called.
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(NoCreditViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_credit_for_all_stars_fragment;
    }

    // ================= ATTACH =================
    @Override
        public void onAttach (Context context){
            super.onAttach(context);
            // The hosting context must implement RechargeFlowListener. Any other host fails fast
            // with a RuntimeException at attach time.
            if (context instanceof RechargeFlowListener) {
                listener = (RechargeFlowListener) context;
            } else {
                throw new RuntimeException(
                        context.toString() + " must implement NoCreditForAllStarsFragment");
            }
        }

        @Override
        public void onDetach () {
            super.onDetach();
            // Drops the reference to the activity so a late callback cannot reach it once the
            // fragment is detached.
            listener = null;
        }
    }
