/*
 * Shows a success screen after a commitment is activated, filling its title, price and duration
 * from a breakdown model passed in the fragment arguments. The breakdown is handed to
 * CommitmentViewModel, whose LiveData fields this fragment observes and renders. Tapping OK logs
 * an analytics event and goes through the view model back to onSuccessClosed, which tells the host
 * activity through ActivationListener. The host must implement that listener or attaching fails,
 * and the secondary button opens a survey link once an account has been selected.
 */
package commitment4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.databinding.AmountDetailBinding;
import app.locale.LocaleHelper;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

public class CommitmentSuccessFragment extends BaseFragment<AmountDetailBinding, CommitmentViewModel>
        implements CommitmentSuccessView {

    public CommitmentViewModel viewModel;
    public AmountDetailBinding binding;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is not attached.
     */
    public ActivationListener listener;

    /**
     * The breakdown is stored under the "bundleOfferModel" key, which getBundleData reads back in
     * onViewCreated.
     */
    public static CommitmentSuccessFragment newInstance(final CommitmentBreakdownModel breakdownModel) {
        final Bundle args = new Bundle();
        args.putParcelable("bundleOfferModel", breakdownModel);
        final CommitmentSuccessFragment fragment = new CommitmentSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void bindOkButton() {
        binding.primaryButton.setOnClickListener(this::onOkClicked);
    }

    /**
     * Logs the tap, then asks the view model to notify its view; that round trip ends in
     * onSuccessClosed below.
     */
    private void onOkClicked(View view) {
        sendRequest("Display Commitment", "Success Screen", "Ok");
        viewModel.notifyClosed();
    }

    @Override
    public void onSuccessClosed() {
        // The listener is null after onDetach, so a close that arrives late is ignored instead of
        // reaching a detached host.
        if (listener != null) {
            listener.onCommitmentActivated();
        }
    }

    public final void observeViewModel() {
        viewModel.title.observe(getViewLifecycleOwner(), this::showTitle);
        viewModel.price.observe(getViewLifecycleOwner(), this::showPrice);
        viewModel.duration.observe(getViewLifecycleOwner(), this::showDuration);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement ActivationListener throws, so every host
        // activity must implement it.
        if (context instanceof ActivationListener) {
            listener = (ActivationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CommitmentActivationSuccessListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned before the button and the observers are wired, because both
        // dereference it.
        binding = getBinding();
        bindOkButton();
        observeViewModel();
        // This pushes the breakdown into the view model, and the analytics label on the next line
        // reads that breakdown back, so this call has to come first.
        getBundleData();
        sendRequest("Display Commitment", "Success Screen", viewModel.getBreakdown().getSubtitle() + " | " + viewModel.getBreakdown().getDuration());
    }

    private void getBundleData() {
        if (getArguments() != null) {
            final CommitmentBreakdownModel model = getArguments().getParcelable("bundleOfferModel");
            if (model != null) {
                viewModel.bindBreakdown(model, LocaleHelper.isArabic(hostActivity));
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Display Commitment | Success Screen";
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // The secondary button gets its handler only when an account is selected, and each
        // selection replaces it so the survey uses the latest account.
        binding.secondaryButton.setOnClickListener(v -> onRenewClicked(account, v));

    }

    private void onRenewClicked(CustomerAccount account, View view) {
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("ContractRenewal", TnpsConstants.Journey.CHANGE, account));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commitment_activation_success;
    }



    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public CommitmentViewModel createViewModel() {
        // Registers this fragment as the view model's view, so notifyClosed can call back into
        // onSuccessClosed.
        viewModel = new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(CommitmentViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    private void showTitle(String title) {
        if (title != null) binding.footerText.setText(title);
    }

    private void showPrice(String price) {
        if (price != null) {
            // For example, a price of "150" is shown as "AED 150".
            final String amount = "AED " + price;
            binding.detailText.setText(amount);
        }
    }

    private void showDuration(String duration) {
        if (duration != null) {
            // This is an exact string match: "1" picks the singular month text, while "12" or even
            // "01" gets the plural text with the number substituted.
            if (duration.equals("1")) {
                binding.amountText.setText(getString(R.string.one_month, duration));
            } else {
                binding.amountText.setText(getString(R.string.more_than_one_month, duration));
            }
        }
    }

    public interface ActivationListener {
        void onCommitmentActivated();
    }
}
