/*
 * Shows the outcome of an identity document check for the current account. The first Validated
 * entry from the host activity's account information picks the title, reason text, background,
 * image and negative button label by document type and status. Every entry then becomes one MSISDN
 * and rate plan row in the list. The host activity must implement both AccountInfoProvider
 * and UpdateStatusListener, and the continue button only responds once the customer account has
 * loaded. The click listeners call back into the static handlers at the bottom, which read
 * the same first entry.
 */
package lanmetec.duapp.splash.views.mnmireewal.status.update;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.mnmi.OTPList;
import lanmetec.duapp.datamodels.models.mnmi.RatePlan;
import lanmetec.duapp.datamodels.models.mnmi.Validated;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import accountinfo.AccountInfoProvider;
import androidx.lifecycle.ViewModelProvider;
import app.base2.BaseViewModel;
import app.databinding.FeedbackBinding3;
import app.talvonix.TnpsSurveyBuilder;
import idupdate.IdUpdateStatusViewModel;
import rateplan.RatePlanAdapter;

public class MNMIUpdateStatusFragment extends BaseFragment {

    /**
     * Set by getViewModel, which must have run before onViewCreated calls loadCurrentCustomer on
     * it.
     */
    private IdUpdateStatusViewModel viewModel;
    private AccountInfoProvider accountInformationInterface;
    private FeedbackBinding3 binding;

    private UpdateStatusListener listener;
    /**
     * Filled in onViewCreated with one row per Validated entry and handed to the RatePlanAdapter.
     */
    private List<RatePlan> ratePlans = new ArrayList<>();

    public MNMIUpdateStatusFragment() {
    }

    public static MNMIUpdateStatusFragment newInstance() {
        MNMIUpdateStatusFragment fragment = new MNMIUpdateStatusFragment();
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_id_update_status;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model comes from this fragment's own ViewModelStore, and it is given this
        // fragment as navigator so load results and errors come back here.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(IdUpdateStatusViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share one try, so if the context lacks either interface the same
        // ClassCastException message is thrown.
        try {
            accountInformationInterface = (AccountInfoProvider) context;
            listener = (UpdateStatusListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FeedbackBinding3) getViewDataBinding();
        // The load result arrives in onLoadCustomerAccount, which is the only place the continue
        // button gets its listener.
        viewModel.loadCurrentCustomer();
        binding.includedFooter.tvSubTitle.setVisibility(View.VISIBLE);
        binding.includedFooter.tvSubTitle.setText(getString(R.string.key833));
        List<Validated> validated = accountInformationInterface.getAccountInformation().getCheckStatusResponse().getValidated();
        // With no entries the status views keep their layout defaults, and only the header and
        // negative button listeners are set below.
        if (validated != null && validated.size() > 0) {
            // This is only a default: the accepted, pending and rejected branches below replace it
            // with their own text.
            binding.subtitleText.setText(validated.get(0).getStatusReason());

            // A document type matching none of the three keeps the title from the layout until a
            // status branch sets one.
            if (validated.get(0).getDocType().equalsIgnoreCase("Emirates ID")) {
                binding.titleText.setText(getString(R.string.key834));
            } else if (validated.get(0).getDocType().equalsIgnoreCase("GCC National ID")) {
                binding.titleText.setText(getString(R.string.key835));
            } else if (validated.get(0).getDocType().equalsIgnoreCase("Passport")) {
                binding.titleText.setText(getString(R.string.key782));
            }

            // Status branches are tried in order and matched without case, except the two contains
            // checks, which are case-sensitive substring tests. For example "approved" takes this
            // branch, while "pending_evaluation" fails the contains test and only matches if it
            // equals "PENDING".
            if (validated.get(0).getStatus().equalsIgnoreCase("ACCEPTED") || validated.get(0).getStatus().equalsIgnoreCase("APPROVED")) {
                binding.container.setBackgroundResource(R.drawable.id_reg_background);
                binding.secondaryButton.setText(getString(R.string.key332));
                // Only the accepted or approved status shows the continue button.
                binding.primaryButton.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(getString(R.string.key829));
            } else if (validated.get(0).getStatus().contains("PENDING_EVALUATION") || validated.get(0).getStatus().equalsIgnoreCase("PENDING")) {
                binding.secondaryButton.setText(getString(R.string.key332));
                binding.iconImage.setImageResource(R.drawable.ic_ico_id_update);
                if (validated.get(0).getDocType().equalsIgnoreCase("Emirates ID")) {
                    binding.subtitleText.setText(getString(R.string.key827));
                } else if (validated.get(0).getDocType().equalsIgnoreCase("GCC National ID")) {
                    binding.subtitleText.setText(getString(R.string.key828));
                }
                binding.titleText.setText(getString(R.string.key837));

            } else if (validated.get(0).getStatus().contains("PENDING_SUBMISSION")) {
                if (validated.get(0).getDocType().equalsIgnoreCase("Emirates ID")) {
                    binding.subtitleText.setText(getString(R.string.key827));
                } else if (validated.get(0).getDocType().equalsIgnoreCase("GCC National ID")) {
                    binding.subtitleText.setText(getString(R.string.key828));
                }
                binding.titleText.setText(getString(R.string.key838));
            } else if (validated.get(0).getStatus().equalsIgnoreCase("REJECTED")) {

                if (validated.get(0).getDocType().equalsIgnoreCase("Emirates ID")) {
                    binding.titleText.setText(getString(R.string.key822));
                } else if (validated.get(0).getDocType().equalsIgnoreCase("GCC National ID")) {
                    binding.titleText.setText(getString(R.string.key823));
                }

                binding.iconImage.setImageResource(R.drawable.ic_ico_emirates_id);
                binding.container.setBackgroundResource(R.drawable.id_reg_failed_bg);
                // A null reason becomes an empty string so the comparisons below cannot throw and
                // fall through to the generic text.
                String statusReason = "";
                if (validated.get(0).getStatusReason() != null) {
                    statusReason = validated.get(0).getStatusReason();
                }
                // Each group joins the shared prefix string with a group-specific sentence. The
                // first group that matches wins, so a reason listed in two groups takes the
                // earlier one.
                if (statusReason.equalsIgnoreCase("No ID Attached With The Application") || statusReason.equalsIgnoreCase("Missing Application")
                        || statusReason.equalsIgnoreCase("Missing Expired Date")
                        || statusReason.equalsIgnoreCase("Missing Passport Name Page")
                        || statusReason.equalsIgnoreCase("Missing Second Page Of Id")
                        || statusReason.equalsIgnoreCase("Missing Visa")
                        || statusReason.equalsIgnoreCase("Application Data Mismatching With System")) {
                    binding.subtitleText.setText(getString(R.string.key821) + " " + getString(R.string.key820));
                } else if (statusReason.equalsIgnoreCase("Expired GCC ID / DL") ||
                        statusReason.equalsIgnoreCase("Expired ID") || statusReason.equalsIgnoreCase("Expired Passport") ||
                        statusReason.equalsIgnoreCase("Expired Visa") || statusReason.equalsIgnoreCase("Incorrect Expiry Date")) {
                    binding.subtitleText.setText(getString(R.string.key821) + " " + getString(R.string.key824));
                } else if (statusReason.equalsIgnoreCase("Application Data Mismatching With System") ||
                        statusReason.equalsIgnoreCase("None GCC ID") || statusReason.equalsIgnoreCase("Wrong GCC ID")
                        || statusReason.equalsIgnoreCase("Wrong ID") || statusReason.equalsIgnoreCase("Incorrect Visa Type")
                ) {
                    binding.subtitleText.setText(getString(R.string.key821) + " " + getString(R.string.key825));
                } else if (statusReason.equalsIgnoreCase("Unclear Exp Date") ||
                        statusReason.equalsIgnoreCase("Unclear EID") || statusReason.equalsIgnoreCase("Unclear GCC ID") ||
                        statusReason.equalsIgnoreCase("Unclear Passport") || statusReason.equalsIgnoreCase("Unclear Visa") ||
                        statusReason.equalsIgnoreCase("Crop ID") || statusReason.equalsIgnoreCase("Blur ID") ||
                        statusReason.equalsIgnoreCase("Invalid ID Background") || statusReason.equalsIgnoreCase("Hologram reflection on ID")) {
                    binding.subtitleText.setText(getString(R.string.key821) + " " + getString(R.string.key826));
                } else if (statusReason.equalsIgnoreCase("Copy of Copy")) {
                    binding.subtitleText.setText(getString(R.string.key821) + " " + getString(R.string.picture_of_id));
                } else {
                    // Any reason outside the known lists, including a missing one, shows a single
                    // generic message without the prefix.
                    binding.subtitleText.setText(getString(R.string.key836));
                }

                // Only the rejected status gets this label, matching onNegativeClick, which sends
                // rejected IDs to onIdRejected.
                binding.secondaryButton.setText(getString(R.string.key329));

            } else {
                binding.secondaryButton.setText(getString(R.string.key332));
            }

            ratePlans.clear();
            for (Validated value : validated) {
                RatePlan ratePlan = new RatePlan();
                // Square brackets are stripped from the MSISDN's string form, so a value printing
                // as "[123]" is shown as "123".
                ratePlan.setMsisdn(value.getMsisdn().toString().replace("[", "").replace("]", ""));
                ratePlan.setRatePlan(value.getRatePlan());
                ratePlans.add(ratePlan);
            }

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The empty OTPList list means these rows carry no OTP data.
            binding.recyclerView.setAdapter(new RatePlanAdapter(ratePlans, true, new ArrayList<OTPList>(), null));
        }

        // These two listeners are set whether or not any validated entries exist.
        binding.includedFooter.tvSubTitle.setOnClickListener(v -> onBackClick(this));
        binding.secondaryButton.setOnClickListener(v -> onNegativeClick(this));
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);

        // The account is captured in the listener so onContinueClick can build the survey URL from
        // it.
        binding.primaryButton.setOnClickListener(v -> onContinueClick(this, customerAccount));
    }

    @Override
    public void showError(String errorType, String errorMessage, String apiEndPoint) {
        // Errors arriving after the fragment has lost its activity are dropped.
        if (mActivity != null) {
            // The error dialog is built and shown only after the loading indicator has finished
            // hiding.
            hideLoading(() -> {
                ErrorInfo errorInfo = new ErrorInfo(1);
                errorInfo.setCode(errorType);
                errorInfo.setMessage(errorMessage);
                errorInfo.setApiEndPoint(apiEndPoint);
                showError(errorInfo);
            });
        }
    }

    // Called by the continue button's click listener.
    public static void onContinueClick(MNMIUpdateStatusFragment fragment, CustomerAccount account) {
        // Opens a URL built for the "CalraVikCheck" survey with the USE journey and the loaded
        // account.
        fragment.showUrl(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("CalraVikCheck", TnpsConstants.Journey.USE, account));
    }

    // Called by the header action's click listener.
    public static void onBackClick(MNMIUpdateStatusFragment fragment) {
        // Does nothing once the fragment is detached and mActivity is null.
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    // Called by the negative button's click listener: a rejected ID goes back to the upload flow, else the screen closes.
    public static void onNegativeClick(MNMIUpdateStatusFragment fragment) {
        // Reads the first validated entry again at click time, so the decision follows the same
        // rule as the REJECTED branch in onViewCreated.
        List<Validated> validated = fragment.accountInformationInterface.getAccountInformation().getCheckStatusResponse()
                .getValidated();
        if (validated != null && !validated.isEmpty() && validated.get(0).getStatus().equalsIgnoreCase("REJECTED")) {
            fragment.listener.onIdRejected();
            // Returning here keeps the activity open so the listener can continue the rejected
            // flow.
            return;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Implemented by the host activity, checked in onAttach, and called when the user acts on a
     * rejected document.
     */
    public interface UpdateStatusListener {
        void onIdRejected();
    }
}
