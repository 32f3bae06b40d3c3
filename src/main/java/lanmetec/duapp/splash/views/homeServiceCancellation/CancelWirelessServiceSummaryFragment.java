/*
 * Shows the final cancellation summary for a contract. It fills the contact section, the
 * outstanding and payable amounts and, for home-wireless contracts only, the early cancellation
 * fee, all read from a view model created in getViewModel. The submit button follows the terms
 * checkbox through the static setContinueEnabled. Back and continue actions go through listener
 * objects that receive this fragment.
 */
package lanmetec.duapp.splash.views.homeServiceCancellation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.Locale;

import device.BaseViewModel;
import device.CancelServiceViewModel;
import device.CancelWirelessSummaryBinding;
import device.ContinueClickListener;
import device.HomeServiceCancellationActivityListener;
import device.TermsCheckedListener;

import androidx.lifecycle.ViewModelProvider;

public class CancelWirelessServiceSummaryFragment extends BaseFragment {

    private CancelServiceViewModel viewModel;

    public static CancelWirelessServiceSummaryFragment newInstance() {
        return new CancelWirelessServiceSummaryFragment();
    }

    private CancelWirelessSummaryBinding binding;
    private HomeServiceCancellationActivityListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (CancelWirelessSummaryBinding) getViewDataBinding();

        // Hides any loading indicator still showing when the summary appears.
        hideLoading(null);

        binding.contactSection.title.setText(getString(R.string.cancel_your_service_title));
        binding.contactSection.title.setVisibility(View.VISIBLE);
        binding.contactSection.detail.setVisibility(View.VISIBLE);
        // Same rule as the cancel form: home-wireless text, or key221 with the customer's contact
        // number.
        binding.contactSection.detail.setText(ContractExtensionKt.isZenreRixContract(viewModel.contract) ? viewModel.zenreRixText : getString(R.string.key221, viewModel.customer.getContactNumber()));

        binding.contactSection.continueButton.setOnClickListener(new ContinueClickListener(this));

        // A home-wireless contract in its trial period shows 0.0 instead of the billed amount.
        // Locale.ENGLISH with %.2f keeps a dot and two decimals on any device locale, so 12.5
        // becomes "12.50".
        binding.totalAmount.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", ContractExtensionKt.isZenreRixContract(viewModel.contract) && viewModel.billing.isTrialPeriod() ? 0.0 : viewModel.billing.getCurrentOutstandingAmount())));
        binding.payableAmount.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", ContractExtensionKt.isZenreRixContract(viewModel.contract) && viewModel.billing.isTrialPeriod() ? 0.0 : viewModel.billing.getGrandTotalPayableAmount())));

        // The submit button keeps its layout state until the checkbox first changes.
        binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

        // The early-fee row is shown only for home-wireless contracts. Inside this branch the
        // repeated contract test is always true, so only the trial period can zero the fee.
        if(ContractExtensionKt.isZenreRixContract(viewModel.contract)) {
            binding.earlyFeeContainer.setVisibility(View.VISIBLE);
            binding.earlyCancellationFee.setText(getString(R.string.amount_in_aed, String.format(Locale.ENGLISH, "%.2f", ContractExtensionKt.isZenreRixContract(viewModel.contract) && viewModel.billing.isTrialPeriod() ? 0.0 : viewModel.billing.getEarlyCancellationFee())));
        } else {
            binding.earlyFeeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (HomeServiceCancellationActivityListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement HomeServiceCancellationActivityListener");
        }
    }

    @Override
    public void showError(String errorCode, String errorDesc, String apiEndPoint) {
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setApiEndPoint(apiEndPoint);
        errorInfo.setMessage(errorDesc);
        errorInfo.setCode(errorCode);
        showError(errorInfo);
    }

    @Override
    public String currentScreenName() {
        return "HWOrderSummary";
    }

    public static void goBack(CancelWirelessServiceSummaryFragment fragment) {
        if(fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    /**
     * Reads fragment.binding, which is set only in onViewCreated, so calling this earlier throws a
     * NullPointerException.
     */
    public static void setContinueEnabled(CancelWirelessServiceSummaryFragment fragment, boolean isChecked) {
        fragment.binding.submitButton.setEnabled(isChecked);
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CancelServiceViewModel.class);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancel_home_wireless_summary_fragment;
    }

}
