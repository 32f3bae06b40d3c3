/*
 * Shows the confirmation screen after a commitment offer is activated. The offer given to
 * newInstance is read back in onViewCreated and copied into the view model's title, fee and
 * duration live data, and observers write those values into the layout. The viewModel field is
 * assigned only in getViewModel, which also registers this fragment as navigator, so onViewCreated
 * depends on that call having happened first. The OK button goes through onOkClicked to goToHome,
 * which reaches the host activity captured in onAttach. The renew button gets its action only when
 * onLoadCustomerAccount supplies an account.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.commitment.success;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import app.base2.BaseViewModel;
import device.CommitmentActivationSuccessNavigator;
import device.CommitmentActivationSuccessViewModel;
import device.CommitmentOffer;
import device.CommitmentOkClickListener;
import device.ContractRenewalClickListener;
import device.FragmentCommitmentActivationSuccessBinding;
import device.JourneyUrlProvider;
import app.locale.LocaleHelper;
import device.ViewModelProvider;

public class CommitmentActivationSuccessFragment extends BaseFragment implements CommitmentActivationSuccessNavigator {

    /**
     * newInstance writes the offer under this bundle key and onViewCreated reads it back, so both
     * sides must use the same key.
     */
    private static final String COMMIT_OFFER_MODEL = "bundleOfferModel";
    private FragmentCommitmentActivationSuccessBinding binding;
    private CommitmentActivationSuccessViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach, so goToHome does nothing while the fragment is
     * detached.
     */
    private CommitmentActivationSuccessListener listener;

    public interface CommitmentActivationSuccessListener {
        void displayHome();
    }

    public static CommitmentActivationSuccessFragment newInstance(CommitmentOffer offer) {
        Bundle args = new Bundle();
        // The offer travels as a parcelable argument rather than a field, so it comes back with
        // the fragment's arguments when the fragment is recreated.
        args.putParcelable(COMMIT_OFFER_MODEL, offer);

        CommitmentActivationSuccessFragment fragment = new CommitmentActivationSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commitment_activation_success;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(CommitmentActivationSuccessViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // An activity that does not implement the listener makes attach fail at once, instead of
        // the OK tap failing later.
        if (context instanceof CommitmentActivationSuccessListener) {
            listener = (CommitmentActivationSuccessListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CommitmentActivationSuccessListener");
        }
    }

    @Override
    public String currentScreenName() {
        return "Display Commitment | Success Screen";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentCommitmentActivationSuccessBinding) getViewDataBinding();

        binding.btnOk.setOnClickListener(new CommitmentOkClickListener(this));

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        // Null values are skipped and leave the layout's current text.
        viewModel.title.observe(getViewLifecycleOwner(), title -> {
            if (title != null) binding.tvTitle.setText(title);
        });

        viewModel.fee.observe(getViewLifecycleOwner(), fee -> {
            if (fee != null) {
                // A fee of "150" is shown as "AED 150".
                String commitmentFee = "AED " + fee;
                binding.tvFee.setText(commitmentFee);
            }
        });

        viewModel.duration.observe(getViewLifecycleOwner(), duration -> {
            if (duration != null) {
                String time;
                // Duration is compared as a string. Only exactly "1" uses the singular resource,
                // and anything else, such as "12" or "01", uses the plural one with the duration
                // as its format argument.
                if (duration.equals("1")) {
                    time = getString(R.string.one_month, duration);
                    binding.tvDuration.setText(time);
                } else {
                    time = getString(R.string.more_than_one_month, duration);
                    binding.tvDuration.setText(time);
                }
            }
        });

        if (getArguments() != null) {
            CommitmentOffer offer = getArguments().getParcelable(COMMIT_OFFER_MODEL);
            if (offer != null) {
                // The Arabic title is chosen only when the locale language equals "ar", ignoring
                // case. Every other language gets the English title.
                boolean isArabic = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(mActivity));
                viewModel.offer = offer;
                if (isArabic) {
                    viewModel.title.setValue(offer.titleAr);
                } else {
                    viewModel.title.setValue(offer.titleEn);
                }
                // These values are set after the observers are registered, so setting them fills
                // the views right away.
                viewModel.fee.setValue(offer.fee);
                viewModel.duration.setValue(offer.duration);
            }
        }

        // The analytics label joins the English title and the duration, for example "Gold | 12",
        // whatever language the title was shown in.
        trackForAnalytics("Display Commitment", "Success Screen", viewModel.offer.titleEn + " | " +
                viewModel.offer.duration);
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        // Until this callback runs, the renew button has no click action.
        binding.btnRenew.setOnClickListener(new ContractRenewalClickListener(this, customerAccount));
    }

    @Override
    public final void goToHome() {
        if (listener != null) listener.displayHome();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * This records the OK tap and then navigates through the view model's navigator. getViewModel
     * set that navigator to this fragment, so the call lands in goToHome.
     */
    public static void onOkClicked(CommitmentActivationSuccessFragment commitmentActivationSuccessFragment) {
        commitmentActivationSuccessFragment.trackForAnalytics("Display Commitment", "Success Screen", "Ok");
        if (commitmentActivationSuccessFragment.viewModel.getNavigator() != null)
            ((CommitmentActivationSuccessNavigator) commitmentActivationSuccessFragment.viewModel.getNavigator()).goToHome();
    }

    public static void openContractRenewal(CommitmentActivationSuccessFragment commitmentActivationSuccessFragment, CustomerAccount customer) {
            // This builds the ContractRenewal journey URL for the given account with the CHANGE
            // journey type and opens it through showUrl.
            commitmentActivationSuccessFragment.showUrl(JourneyUrlProvider.buildUrl(JourneyUrlProvider.INSTANCE, "ContractRenewal", TnpsConstants.Journey.CHANGE, customer));
    }
}
