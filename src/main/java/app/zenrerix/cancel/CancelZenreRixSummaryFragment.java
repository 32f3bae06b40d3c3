/*
 * Shows the cost summary before a home service is cancelled. The outstanding amount and grand
 * total always appear; the early cancellation fee, current month charges and pro-rata amount
 * appear only for that contract type. All figures come from a view model scoped to the host
 * activity, so this screen reads what earlier steps of the flow loaded. The action button follows
 * the terms switch, and result errors go to the base fragment's error display.
 */
package app.zenrerix.cancel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.databinding.OrderSummaryBindingBase;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;

import java.util.Locale;

public class CancelZenreRixSummaryFragment extends BaseFragment2 {
    public CancelHomeServiceListener listener;
    public HomeCancellationViewModel viewModel;
    public OrderSummaryBindingBase binding;

    public static CancelZenreRixSummaryFragment newInstance() {
        return new CancelZenreRixSummaryFragment();
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancel_home_wireless_summary_fragment;
    }

    @Override
    public HomeCancellationViewModel createViewModel() {
        // Scoping to requireActivity() shares this view model with other fragments of the same
        // activity, so the figures shown are whatever those fragments left in it.
        viewModel = new ViewModelProvider(requireActivity(), component).get(HomeCancellationViewModel.class);
        return viewModel;
    }

    @Override
    public void onResultIgnored(String resultId, String errorMsg, String endPoint) {
        // Progress is cleared before the error is shown, and the result id becomes the error code.
        resetProgress(null);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setApiEndPoint(endPoint);
        errorInfo.setMessage(errorMsg);
        errorInfo.setCode(resultId);
        showError2(errorInfo);

    }

    public final void showCancelMessage() {
        binding.includedBar.headerTitle.setText(getString(R.string.cancel_your_service_title));
        binding.includedBar.headerTitle.setVisibility(View.VISIBLE);
        binding.includedBar.subtitleText.setVisibility(View.VISIBLE);
        // For the contract type, the subtitle is the contract name. Otherwise it is the customer's
        // contact number inserted into a string resource.
        String serviceName = viewModel.isZenreRixContract() ? viewModel.getContractName() : getString(R.string.key221, viewModel.getCustomerAccount().getContactNumber());
        binding.includedBar.subtitleText.setText(serviceName);

        binding.includedBar.actionButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    public final void initViews() {

        // Amounts use Locale.ENGLISH with two decimals, so 12.5 becomes 12.50 with a dot and
        // Western digits whatever the device locale.
        binding.outstandingAmountText.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f",  viewModel.getCurrentOutstandingAmount())));
        binding.grandTotalText.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", viewModel.getGrandTotalPayableAmount())));
        binding.swtchTerms.setOnCheckedChangeListener(this::onAutoRenewChanged);
        if (viewModel.isZenreRixContract()) {
            binding.wirelessContainer.setVisibility(View.VISIBLE);
            binding.earlyCancellationFeeText.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", viewModel.getEarlyCancellationFee())));
            // The plan charge is inserted in its String.valueOf form, not with two decimals, next
            // to a fixed 5% text.
            binding.currentMonthChargesText.setText(getString(R.string.current_month_charges_amount, String.valueOf(viewModel.getPlanMrc()), String.valueOf("5%")));
            binding.proRataAmountText.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", viewModel.getUnBilledProRataAmount())));
        } else
            binding.wirelessContainer.setVisibility(View.GONE);
    }

    private void onAutoRenewChanged(CompoundButton compoundButton, boolean b) {
        // The action button is enabled exactly while the terms switch is checked.
        binding.actionButton.setEnabled(b);
    }


    @Override
    public String getScreenName() {
        return "HWOrderSummary";
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement CancelHomeServiceListener fails here at attach time,
            // with a clear message, instead of later on first use.
            listener = ((CancelHomeServiceListener) context);
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity should implement HomeServiceCancellationActivityListener");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be set before showCancelMessage and initViews, which both write through it.
        binding = (OrderSummaryBindingBase) getBinding();

        resetProgress(null);
        showCancelMessage();
        initViews();
    }

}
