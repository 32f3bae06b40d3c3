/*
 * Shows an order summary for one prepaid bundle and lets the user buy it. newInstance packs the
 * contract, bundle and bundle type into the arguments. onViewCreated sets the fixed texts,
 * observes the view model's price, and reads those arguments. If all three are present, it hands
 * the contract and bundle to the view model and fills the bundle fields. A buy click starts the
 * purchase in IxdaTiaViewModel, which reports back through onBuySuccess, hideLoading or
 * onResultIgnored. The host activity must implement IxdaTiaListener, or onAttach throws.
 */
package ixdatia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SummaryCardBinding;
import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;

import java.util.Locale;

public class IxdaTiaFragment extends BaseFragment2 implements IxdaTiaView {

    /**
     * Set from the attaching context in onAttach and cleared in onDetach, so every use checks it
     * for null.
     */
    public IxdaTiaListener listener;
    /**
     * Assigned in createViewModel; the price observer, the selection and the purchase all go
     * through it.
     */
    public IxdaTiaViewModel viewModel;
    /**
     * Only assigned in onViewCreated, so every method that touches views must run after that.
     */
    public SummaryCardBinding binding;

    /**
     * Puts the button into its loading state before the request starts; showErrorDialog turns
     * loading off when a failure is reported.
     */
    private void onBuyClick(View view) {
        binding.actionButton.setLoading(true);
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles order summary", "Buy add on");
        viewModel.purchaseBundle();
    }

    private void onBackClick(View view) {
        // Guards against a click arriving after the fragment has lost its host.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Sets texts that do not depend on the bundle. onViewCreated calls it before bindBundle, so
     * bindBundle can still hide these labels for a free bundle.
     */
    public final void bindViews() {
        binding.emptyState.toolbarTitle.setText(getString(R.string.prepaid_bundle_order_summary_title));
        binding.emptyState.toolbarTitle.setVisibility(View.VISIBLE);
        binding.labelText.setText(getString(R.string.prepaid_bundle_order_summary_know_title));
        binding.captionText.setText(getString(R.string.prepaid_bundle_order_summary_know_message));
        binding.actionButton.setOnClickListener(this::onBuyClick);
        binding.emptyState.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * A null price is ignored, so the footnote keeps whatever bindBundle wrote.
     */
    private void showCost(String cost) {
        if (cost != null) {
            binding.footnoteText.setText(cost);
        }
    }

    public final void observePrice() {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        viewModel.priceData.observe(getViewLifecycleOwner(), this::showCost);
    }

    /**
     * The code is appended to the analytics label, so code "500" is logged as "Error |500". The
     * dialog is built with its feedback button hidden.
     */
    private void showErrorDialog(String code, String message, String endPoint) {

        submitRequest("Prepaid Data Bundles", "Prepaid Bundles Screen", "Error |" + code);
        binding.actionButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setHideFeedBackButton(true);
        errorInfo.setApiEndPoint(endPoint);
        showError2(errorInfo);
    }

    /**
     * This method is used to create instance of the fragment and also allow initial data to be passed to fragment
     *
     * @param contract   the selected contract
     * @param velroVia the selected plan
     * @param bundleType the selected plan type
     * @return instance of the fragment with initialized data
     */
    public static IxdaTiaFragment newInstance(Contract contract, VelroVia velroVia, VelroViaType bundleType) {
        IxdaTiaFragment orderFragment = new IxdaTiaFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onViewCreated, or the bundle fields are never
        // bound.
        bundle.putParcelable("CONTRACT_KEY", contract);
        bundle.putParcelable("BUNDLE_KEY", velroVia);
        bundle.putParcelable("BUNDLE_TYPE_KEY", bundleType);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    /**
     * Picks the duration text from the bundle's initial value. A value that is not a number is
     * reported and left at 0. No case matches 0, so the duration text stays empty; the same
     * happens for values outside 2 to 7.
     */
    public final void bindBundle(VelroVia velroVia, VelroViaType type) {
        int value = 0;
        try {
            value = Integer.parseInt(velroVia.getInitialValue());
        } catch (NumberFormatException e) {
            DuLogs.reportException(e);
        }

        int typeValue = 0;
        // A missing type keeps typeValue at 0, so the weeks text gets "0".
        if (velroVia.getInitialValueType() != null) {
            try {
                typeValue = Integer.parseInt(velroVia.getInitialValueType());
            } catch (NumberFormatException e) {
                DuLogs.reportException(e);
            }
        }
        String description = "";
        switch (value) {
            case 2:
                description = getString(R.string.prepaid_bundles_month);
                break;
            case 3:
                description = getString(R.string.prepaid_bundles_day);
                break;
            case 4:
                description = getString(R.string.prepaid_bundles_hour);
                break;
            case 5:
                // The week count is type times seven: type 2 passes "14", type 1 "7", type 0 "0".
                description = getString(R.string.prepaid_bundles_weeks, String.valueOf(typeValue * 7));
                break;
            case 6:
                description = getString(R.string.prepaid_bundles_two_week);
                break;
            case 7:
                description = getString(R.string.prepaid_bundles_two_eight_days);
                break;
        }

        // A price of exactly "0" (any case) shows the free label. Anything else, including an
        // empty or null price, goes into the cost string as is.
        if(!TextUtils.isEmpty(velroVia.getPrice()) && velroVia.getPrice().equalsIgnoreCase("0")){
            binding.footnoteText.setText(getString(R.string.free));
        } else {
            binding.footnoteText.setText(getString(R.string.prepaid_bundle_order_summary_cost_title, velroVia.getPrice()));
        }

        // Here "0.0" also counts as free. So a price of "0.0" shows the cost text with "0.0" but
        // still hides the caption and label.
        if (("0".equalsIgnoreCase(velroVia.getPrice())) || ("0.0".equalsIgnoreCase(velroVia.getPrice()))) {
            binding.captionText.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
        }

        // The title follows the host activity's locale: the Arabic description for Arabic, the
        // English one otherwise.
        if (LocaleHelper.isArabic(hostActivity)) {
            binding.titleText.setText(velroVia.getDescriptionAR());
        } else {
            binding.titleText.setText(velroVia.getDescriptionEN());
        }

        binding.amountText.setText(getString(R.string.prepaid_bundle_order_summary_you_get, type.getDescription()));
        binding.subtitleText.setText(description);
        binding.valueText.setText(getString(R.string.lbl_auto_renewal));

        // The auto-renewal label shows only when the recurring type, lowercased and trimmed, is
        // "true". So " TRUE " shows it, and null or "yes" hides it.
        if (velroVia.getRecurringType() != null && velroVia.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("true")) {
            binding.valueText.setVisibility(View.VISIBLE);
        } else {
            binding.valueText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears the progress state and then tells the host activity, if still attached, that
        // progress is hidden.
        resetProgress(null);

        if (listener != null) {
            listener.onProgressHidden();
        }
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMsg, String apiEndPoint) {
        // The error dialog is passed as the callback of resetProgress, so it appears after
        // progress is cleared. Nothing is shown when the fragment has no host.
        if (hostActivity != null) {
            resetProgress(() -> showErrorDialog(errorCode, errorMsg, apiEndPoint));
        }
    }

    @Override
    public void onBuySuccess() {
        // Progress is cleared and the host notified before the success dialog opens.
        resetProgress(null);

        if (listener != null) {
            listener.onProgressHidden();
        }

        // update the analtics
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles Success screen", "Bundles purchased");

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key161));
        errorInfo.setMessage(getString(R.string.prepaid_bundle_subscribe_success_message));
        // Tags the success dialog with the survey values for the change journey.
        errorInfo.setTnpsValues("SubDataBundle", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_bundle_order;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's store and built by the component factory.
        // setView makes this fragment the target of the view model's callbacks.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(IxdaTiaViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        try {
            listener = (IxdaTiaListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement the listener fails at attach time with a clearer
            // message than the bare cast.
            throw new ClassCastException("Activity should implement IxdaTiaListener interface");
        }
    }

    @Override
    public void onDetach() {
        // The reference is dropped so callbacks after detach see null instead of the old activity.
        listener = null;
        super.onDetach();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base class inflates getLayoutId and provides the binding; it is cast to the summary
        // card type.
        binding = (SummaryCardBinding) getBinding();

        bindViews();
        observePrice();

        if (getArguments() != null) {
            VelroVia velroVia = getArguments().getParcelable("BUNDLE_KEY");
            Contract contract = getArguments().getParcelable("CONTRACT_KEY");
            VelroViaType type = getArguments().getParcelable("BUNDLE_TYPE_KEY");

            // data valid? update state
            if (velroVia != null && contract != null && type != null) {
                viewModel.setSelection(contract, velroVia);
                bindBundle(velroVia, type);
            }
        }

        // Logged on every view creation, including when the view is recreated.
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles order summary", "Order summary");
    }

    /**
     * Implemented by the host activity and called whenever this screen hides its progress.
     */
    public interface IxdaTiaListener {
        void onProgressHidden();
    }
}
