/*
 * Shows an order summary for renewing a commitment offer and lets the user confirm it once the
 * terms switch is on. newInstance packs the offer, contract and customer into the argument Bundle.
 * onViewCreated wires clicks and observers, then unpacks those arguments and hands them to
 * CommitmentOrderViewModel.bind, whose LiveData fields fill the title, subtitle, renewal text and
 * benefit rows. The terms switch goes through the view model and back to the confirm button's
 * enabled state. A successful renewal arrives in showRenewalSuccess and is passed to the hosting
 * activity, which must implement CommitmentRenewalListener.
 */
package app.commitment2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.CommitmentBenefitsBindingBase;
import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import java.util.List;

public class CommitmentOrderFragment extends BaseFragment2
        implements CommitmentOrderView {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window;
     * showRenewalSuccess checks it before use.
     */
    public CommitmentRenewalListener listener;
    /**
     * Assigned in createViewModel, which also registers this fragment as the view model's view;
     * setupClicks and observeViewModel use it without a null check.
     */
    public CommitmentOrderViewModel viewModel;
    /**
     * Assigned in onViewCreated before any method that touches views runs.
     */
    public CommitmentBenefitsBindingBase binding;

    /**
     * The three Bundle keys must match the ones read back in onViewCreated, or the screen is never
     * bound.
     */
    public static CommitmentOrderFragment newInstance(CommitmentBreakdownModel breakdownModel,
                                                      Contract contract, Customer customer) {
        Bundle args = new Bundle();
        args.putParcelable("bundleOfferToRenew", breakdownModel);
        args.putParcelable("bundleContract", contract);
        args.putParcelable("bundleCustomer", customer);
        CommitmentOrderFragment fragment = new CommitmentOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides click handlers, this registers the title and subtitle observers and builds the
     * partly clickable terms text.
     */
    public final void setupClicks() {
        binding.topBar.title.setText(getString(R.string.key144));
        binding.topBar.title.setVisibility(View.VISIBLE);

        binding.topBar.backButton.setOnClickListener(v -> onBackClicked(v));
        // subtitleLiveData (the offer code, or its label in Arabic) fills the main title, while
        // the MSISDN goes into the top bar subtitle through showSubtitle.
        viewModel.subtitleLiveData.observe(getViewLifecycleOwner(),
                plan -> showPlan(plan));
        viewModel.msisdnLiveData.observe(getViewLifecycleOwner(),
                msisdn -> showSubtitle(msisdn));

        binding.sTerms.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsToggled(buttonView, isChecked));
        binding.btnConfirm.setOnClickListener(v -> onRenewClicked(v));

        String termsAndCondition = getString(R.string.agree_terms_n_condition);
        SpannableString spannableString = new SpannableString(termsAndCondition);
        // Tapping the styled part of the terms text opens the terms and conditions.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openTermsAndConditions();
            }
        };
        // Offset where the pink, clickable part begins: 15 characters in for the default locale, 9
        // for Arabic, always running to the end. For a 40-character string, characters 15 through
        // 39 are styled.
        int starting = 15;
        if (LocaleHelper.isArabic(getContext())) {
            starting = 9;
        }
        spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(hostActivity,
                R.color.duPinkDark)), starting, spannableString.length(), 0);
        spannableString.setSpan(clickableSpan, starting, spannableString.length(), 0);
        binding.tvTerms.setText(spannableString);
        binding.tvTerms.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResultIgnored(String code, String message, String apiEndPoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Sends the analytics event and clears the session before renew, which sets loadingLiveData to
     * true and so triggers onLoadingChanged.
     */
    private void onRenewClicked(View view) {
        sendRequest("Display Commitment", "Order Summary", "Renew");
        clearSession();
        viewModel.renew();
    }

    /**
     * Analytics fire only when the switch is turned on, but every change is forwarded so
     * termsCheckedLiveData can enable or disable the confirm button.
     */
    private void onTermsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            sendRequest("Display Commitment", "Order Summary", "terms and conditions");
        }
        viewModel.setTermsChecked(isChecked);
    }

    private void showPlan(String plan) {
        binding.title.setText(plan);
    }

    private void showSubtitle(String msisdn) {
        // A null MSISDN leaves the subtitle's text and visibility as they were.
        if (msisdn != null) {
            binding.topBar.subtitle.setText(getString(R.string.commitment_breakdown_subtitle, msisdn));
            binding.topBar.subtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the remaining observers; the second title is fixed text set here rather than
     * observed.
     */
    public final void observeViewModel() {

        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), loading -> onLoadingChanged(loading));
        viewModel.termsCheckedLiveData.observe(getViewLifecycleOwner(), enabled -> setRenewEnabled(enabled));
        binding.title2.setText(getString(R.string.commitment_renew_your_plan));
        viewModel.planLiveData.observe(getViewLifecycleOwner(), plan -> showRenewalText(plan));
        viewModel.benefitsLiveData.observe(getViewLifecycleOwner(), benefits -> showBenefits(benefits));
    }

    /**
     * True starts the progress state through runWhenReadyClearingSession, false resets it, and
     * null is ignored.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading != null) {
            if (loading) {
                runWhenReadyClearingSession();
            } else {
                resetProgress(null);
            }
        }
    }


    private void setRenewEnabled(Boolean enabled) {
        if (enabled != null) {
            binding.btnConfirm.setEnabled(enabled);
        }
    }

    private void showRenewalText(String plan) {
        if (plan != null) {
            binding.description2.setText(getString(R.string.commitment_renewal_you_get, plan));
        }
    }

    /**
     * Fills one to three benefit rows and hides the rows beyond the list size; a list of any other
     * size leaves every row unchanged. bind always supplies two entries from buildBenefits, so
     * rows one and two get the plan and duration and row three is hidden.
     */
    private void showBenefits(List benefits) {
        if (benefits != null) {
            if (benefits.size() == 1) {
                binding.rbBenefit1.setText((CharSequence) benefits.get(0));
                binding.rbBenefit2.setVisibility(View.GONE);
                binding.rbBenefit3.setVisibility(View.GONE);
            } else if (benefits.size() == 2) {
                binding.rbBenefit1.setText((CharSequence) benefits.get(0));
                binding.rbBenefit2.setText((CharSequence) benefits.get(1));
                binding.rbBenefit3.setVisibility(View.GONE);
            } else if (benefits.size() == 3) {
                binding.rbBenefit1.setText((CharSequence) benefits.get(0));
                binding.rbBenefit2.setText((CharSequence) benefits.get(1));
                binding.rbBenefit3.setText((CharSequence) benefits.get(2));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here, at attach time.
        if (context instanceof CommitmentRenewalListener) {
            listener = (CommitmentRenewalListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CommitmentRenewalListener");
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
        binding = (CommitmentBenefitsBindingBase) getBinding();
        setupClicks();
        observeViewModel();
        // The view model is bound only when all three parcelables are present; otherwise the
        // observers stay registered but receive no data.
        if (getArguments() != null) {
            CommitmentBreakdownModel model = getArguments().getParcelable("bundleOfferToRenew");
            Contract contract = getArguments().getParcelable("bundleContract");
            Customer customer = getArguments().getParcelable("bundleCustomer");
            if (model != null && contract != null && customer != null) {
                // The formatted month-contract text is set before bind, using the offer's
                // duration.
                viewModel.setMonthContract(getString(R.string.month_contract, model.getDuration()));
                // The Arabic flag makes bind use the offer's description and label instead of its
                // subtitle and code.
                viewModel.bind(model, customer, contract, LocaleHelper.isArabic(hostActivity));
            }
        }
    }

    @Override
    public void showRenewalSuccess(CommitmentBreakdownModel offer) {
        if (listener != null) {
            listener.onRenewalConfirmed(offer);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Uses this fragment's ViewModelStore with component as the factory, so the same view
        // model instance is returned for this fragment while the store lives.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(CommitmentOrderViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public String getScreenName() {
        return "Display Commitment | Order Summary";
    }

    @Override
    public int getBindingVariableId() {
        // Returns 0 as the binding variable id; the views are reached through the binding fields
        // instead.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commitment_order;
    }

    public interface CommitmentRenewalListener {
        void onRenewalConfirmed(CommitmentBreakdownModel model);
    }
}
