/*
 * Shows the order summary for one prepaid bundle and lets the user confirm it. newInstance stores
 * the contract, bundle and bundle type as arguments. onViewCreated reads them back, passes the
 * contract and bundle to the view model and fills the labels. Confirm turns on the button's
 * loading state and submits the order, after which the view model calls onSubscribeSuccess or
 * onSubscribeFailed, and both notify the host through onOrderCompleted. Other failures arrive
 * through onResultIgnored and are shown as an error dialog.
 */
package app.bundle.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import app.databinding.ProfileFormBinding;

import app.locale.LocaleHelper;

import app.util2.AppConstants;
import app.util2.AppUtils3;

import app.analytics.AnalyticsLabels;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Order summary for one prepaid bundle. Confirm submits the order through
 * IxdaTiaViewModel. The host activity must implement IxdaTiaListener.
 */
public class VelroViaSummaryFragment extends BaseFragment2 implements VelroViaSummaryView {

    public ProfileFormBinding binding;
    public IxdaTiaViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach, so order callbacks that arrive while detached skip
     * it.
     */
    public IxdaTiaListener listener;

    public interface IxdaTiaListener {
        void onOrderCompleted();
    }

    /**
     * These argument keys must match the ones read in onViewCreated.
     */
    public static VelroViaSummaryFragment newInstance(Contract contract, VelroVia bundle, VelroViaType bundleType) {
        VelroViaSummaryFragment fragment = new VelroViaSummaryFragment();

        Bundle args = new Bundle();
        args.putParcelable("CONTRACT_KEY", contract);
        args.putParcelable("BUNDLE_KEY", bundle);
        args.putParcelable("BUNDLE_TYPE_KEY", bundleType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_wow_bundle_summary_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's ViewModelStore, and setView routes the order
        // callbacks back to this fragment.
        viewModel = new ViewModelProvider(this.getViewModelStore(), getViewModelFactory()).get(IxdaTiaViewModel.class);
        viewModel.setView(this);

        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.bundleOrderSummary;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        try {
            // An activity that does not implement the listener fails attachment with a
            // ClassCastException that carries a clearer message.
            listener = (IxdaTiaListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement IxdaTiaListener interface");
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding must be cast before initViews and bindBundle, because both use it.
        binding = (ProfileFormBinding) getBinding();

        initViews();
        observeViewModel();

        if (getArguments() != null) {
            VelroVia bundle = getArguments().getParcelable("BUNDLE_KEY");
            Contract contract = getArguments().getParcelable("CONTRACT_KEY");
            VelroViaType bundleType = getArguments().getParcelable("BUNDLE_TYPE_KEY");

            // The selection and labels are set only when all three arguments are present;
            // otherwise the screen keeps the texts set in initViews.
            if (bundle != null && contract != null && bundleType != null) {
                viewModel.setBundleSelection(contract, bundle);
                bindBundle(bundle, bundleType);
            }
        }
    }

    public final void initViews() {
        binding.includedBinding.titleText.setText(getString(R.string.prepaid_bundle_order_summary_title));
        binding.includedBinding.titleText.setVisibility(View.VISIBLE);
        binding.textFive.setText(getString(R.string.prepaid_bundle_order_summary_know_title));
        binding.textFour.setText(getString(R.string.prepaid_bundle_order_summary_know_message));

        binding.actionButton.setOnClickListener(this::onConfirmClicked);
        binding.includedBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onConfirmClicked(View v){
        // The loading state stays on until showErrorInfo turns it off.
        binding.actionButton.setLoading(true);
        viewModel.submitBundleOrder();
    }

    private void onBackClicked(View v){
        BaseActivity activity = hostActivity;
        // Back is ignored when there is no host activity.
        if(activity != null){
            activity.onBackPressed();
        }
    }

    public final void bindBundle(VelroVia bundle, VelroViaType bundleType) {

        // A non-numeric initial value is reported and leaves 0, which matches no case below, so
        // the validity label stays empty.
        int initialDigit = 0;
        try {
            initialDigit = Integer.parseInt(bundle.getInitialValue());
        } catch (NumberFormatException e) {
            DuLogs.reportException(e);
        }

        // Only case 5 uses this value. A missing or unparseable value stays 0, which gives a weeks
        // argument of "0".
        int initialValueType = 0;
        try {
            if (bundle.getInitialValueType() != null) {
                initialValueType = Integer.parseInt(bundle.getInitialValueType());
            }
        } catch (NumberFormatException e) {
            DuLogs.reportException(e);
        }

        String initialValueTypeLbl = "";
        switch (initialDigit) {
            case 2:
                initialValueTypeLbl = getString(R.string.prepaid_bundles_month);
                break;
            case 3:
                initialValueTypeLbl = getString(R.string.prepaid_bundles_day);
                break;
            case 4:
                initialValueTypeLbl = getString(R.string.prepaid_bundles_hour);
                break;
            case 5:
                // Type times 7 is passed as the format argument, e.g. 1 gives "7" and 2 gives "14".
                initialValueTypeLbl = getString(R.string.prepaid_bundles_weeks, String.valueOf(initialValueType * 7));
                break;
            case 7:
                // Music and chat passes get a combined label, and other bundles with this value
                // get the 28-day month label.
                if (bundle.getDataBalanceType().contains(AppConstants.MUSIC_PASS_NAME) ||
                        bundle.getDataBalanceType().contains(AppConstants.CHAT_PASS_NAME)) {
                    initialValueTypeLbl = appContext.getResources().getString(R.string.valid_for_music_chat)+" "+ getString(R.string.prepaid_bundles_4_weeks);
                } else {
                    initialValueTypeLbl = getString(R.string.prepaid_bundles_month_28);
                }
                break;
            case 8:
                initialValueTypeLbl = getString(R.string.prepaid_bundles_yearly);
                break;
            case 9:
                initialValueTypeLbl = getString(R.string.free).toUpperCase();
                break;
        }

        // The price must parse as a double here, and AppUtils3 formats it into the cost title.
        binding.footerText.setText(getString(R.string.prepaid_bundle_order_summary_cost_title,AppUtils3.formatAmountPlain(Double.parseDouble(bundle.getPrice()))));

        // Only the strings 0 and 0.0, in any case, hide the two notes set in initViews; a price of
        // 0.00 keeps them visible.
        if(bundle.getPrice().equalsIgnoreCase("0") || bundle.getPrice().equalsIgnoreCase("0.0")){
            binding.textFour.setVisibility(View.GONE);
            binding.textFive.setVisibility(View.GONE);
        }

        // The description follows the host activity's locale: Arabic shows the Arabic text, and
        // any other locale shows the English one.
        if (LocaleHelper.isArabic(hostActivity)) {
            binding.textOne.setText(bundle.getDescriptionAR());
        } else {
            binding.textOne.setText(bundle.getDescriptionEN());
        }
        binding.labelText.setText(getString(R.string.prepaid_bundle_order_summary_you_get, bundleType.getDescription()));
        binding.textTwo.setText(initialValueTypeLbl);
        // Both checks use the English description. If it names both passes, the chat text wins
        // because it is set last.
        if (bundle.getDescriptionEN().contains(AppConstants.MUSIC_PASS_NAME)) {
            binding.textThree.setVisibility(View.VISIBLE);
            binding.textThree.setText(getString(R.string.prepaid_music_desc));
        }
        if (bundle.getDescriptionEN().contains(AppConstants.CHAT_PASS_NAME)) {
            binding.textThree.setVisibility(View.VISIBLE);
            binding.textThree.setText(getString(R.string.prepaid_chat_desc));
        }
    }

    @Override
    public void onSubscribeSuccess() {
        // Progress is reset first, then the host is notified, then the success info is shown with
        // TNPS values for this journey.
        resetProgress(null);
        if(listener != null){
            listener.onOrderCompleted();
        }
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key161));
        errorInfo.setMessage(getString(R.string.prepaid_bundle_subscribe_success_message));
        errorInfo.setTnpsValues("SubDataBundle", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public void onSubscribeFailed() {
        // Failure also reports completion to the host but shows nothing itself; the view model's
        // base error handling runs after this call.
        resetProgress(null);
        if(listener != null){
            listener.onOrderCompleted();
        }
    }

    @Override
    public void onResultIgnored(String errorTitle, String error, String endPoint) {
        // Nothing is shown without a host activity; otherwise the error dialog opens once progress
        // has been reset.
        if (hostActivity != null) {
            resetProgress(() -> showErrorInfo(errorTitle, error, endPoint));
        }
    }

    private void showErrorInfo(String errorTitle, String error, String endPoint) {

        // Ends the loading state started by onConfirmClicked so the user can try again.
        binding.actionButton.setLoading(false);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

        errorInfo.setCode(errorTitle);
        errorInfo.setMessage(error);
        errorInfo.setApiEndPoint(endPoint);
        // The error dialog carries the endpoint and hides its feedback button.
        errorInfo.setHideFeedBackButton(true);

        showError2(errorInfo);
    }

    public final void observeViewModel() {
        // The observer is tied to the view's lifecycle, so it stops with the view. Null values are
        // ignored and keep the cost text set by bindBundle.
        viewModel.statusMessage.observe(getViewLifecycleOwner(), s -> {
            showCostText(s);
        });
    }

    private void showCostText(String s) {
        if (s != null) {
            binding.footerText.setText(s);
        }
    }
}
