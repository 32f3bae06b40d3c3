/*
 * Shows the receipt after a successful bundle recharge and lets the user continue to one follow-up
 * purchase. The static factories pack the payment details, the contract and one kind of bundle
 * into the arguments. On view creation, loadArguments hands all of them to
 * RechargeForBundleSuccessPresenter.initFlow, and the fragment then observes the presenter's
 * LiveData to fill the receipt. The option button asks the presenter to act for the stored step.
 * The presenter calls back through RechargeForBundleSuccessView, and the fragment forwards those
 * calls to the host activity's RechargeSuccessListener.
 */
package app.recharge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.BaseReceiptScreenshotBinding;
import app.util2.AppConstants;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RechargeForBundleSuccessFragment extends BaseFragment2 implements RechargeForBundleSuccessView {
    /**
     * Set in onAttach and cleared in onDetach. Every forward checks it for null.
     */
    public RechargeSuccessListener listener;

    public RechargeForBundleSuccessPresenter viewModel;
    public BaseReceiptScreenshotBinding binding;
    /**
     * Argument key for the int step that onOptionSelected uses to pick the follow-up action.
     */
    public static String continueFlowKey = "CONTINUE_FLOW_AFTER_PAYMENT_KEY";


    public SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Example: a parsed time of 14:05 is shown as "2:05 PM" after the day, month and year.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.US);

    public RechargeForBundleSuccessFragment() {

    }

    /**
     * This and the next four overrides are called by the presenter and pass the choice on to the
     * host activity, if one is attached.
     */
    @Override
    public void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails specialOffer) {
        if (listener != null) {
            listener.onSpecialOfferSelected(contract, specialOffer);
        }
    }

    @Override
    public void onAddOnSelected(Contract contract, BririTraBundle addOnBundle) {
        if (listener != null) {
            listener.onAddOnSelected(contract, addOnBundle);
        }
    }

    @Override
    public void onSummarySelected(Contract contract, SummaryModel summary) {
        if (listener != null) {
            listener.onSummarySelected(contract, summary);
        }
    }

    @Override
    public void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleType) {
        if (listener != null) {
            listener.onVelroViaSelected(contract, bundle, bundleType);
        }
    }

    @Override
    public void onRoamingBundleSelected(Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countryList) {
        if (listener != null) {
            listener.onRoamingBundleSelected(contract, dataBundle, selectedCountry, countryList);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement RechargeSuccessListener. Attaching to any other host
        // throws.
        if (context instanceof RechargeSuccessListener) {
            listener = (RechargeSuccessListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement RechargeForBundleSuccessListener");
        }
    }

    public interface RechargeSuccessListener {
        void onFlowFinished(int result);

        void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleType);

        void onRoamingBundleSelected(Contract selectedContract, PrepaidDataBundle dataBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countryList);

        void onSummarySelected(Contract selectedContract, SummaryModel summary);

        void onAddOnSelected(Contract selectedContract, BririTraBundle addOnBundle);

        void onSpecialOfferSelected(Contract contract, SelectedSpecialOfferDetails selectedSpecialOfferDetails);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, and onDestroy comes before onDetach, so the listener is
        // still set here when the fragment is attached to an activity.
        if (getActivity() != null && listener != null) {
            listener.onFlowFinished(AppConstants.OPTION_1);
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before loadArguments, which writes to the binding.
        binding = (BaseReceiptScreenshotBinding) getBinding();

        loadArguments();

        // Registered after initFlow has set the values. LiveData still delivers each latest value
        // to these observers once the view lifecycle is active.
        observeViewModel();

        submitRequest("Prepaid Data Bundles", "Recharge complete", "Recharge Cuccess");
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment's own ViewModelStore. setView gives the presenter its way back
        // to this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RechargeForBundleSuccessPresenter.class);
        viewModel.setView(this);

        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_for_bundle_success;
    }

    /**
     * Each factory stores only its own bundle keys. loadArguments reads every key, and the keys a
     * factory left out come back as null.
     */
    public static RechargeForBundleSuccessFragment newInstance(String amount, String transactionId, Contract contract, VelroVia bundle, VelroViaType bundleType, SummaryModel summary, int continueFlow, String originScreen) {
        RechargeForBundleSuccessFragment frag = new RechargeForBundleSuccessFragment();

        Bundle args = new Bundle();

        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transactionId);
        args.putParcelable("BUNDLE", bundle);
        args.putParcelable("BUNDLE_TYPE", bundleType);
        args.putParcelable("ALL_STAR_SUMMARY", summary);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString(AppConstants.KEY_ORIGIN_SCREEN, originScreen);

        frag.setArguments(args);

        return frag;
    }

    public static RechargeForBundleSuccessFragment newRoamingInstance(String amount, String transactionId, Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal roamingCountry, ArrayList<CountryModelLocal> roamingCountries, int continueFlow, String originScreen) {
        RechargeForBundleSuccessFragment frag = new RechargeForBundleSuccessFragment();

        Bundle args = new Bundle();

        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transactionId);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE", dataBundle);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_COUNTRY", roamingCountry);
        args.putParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST", roamingCountries);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString(AppConstants.KEY_ORIGIN_SCREEN, originScreen);

        frag.setArguments(args);

        return frag;
    }

    public static RechargeForBundleSuccessFragment newAddOnInstance(String amount, String transactionId, Contract contract, BririTraBundle addOnBundle, int continueFlow, String originScreen) {
        RechargeForBundleSuccessFragment frag = new RechargeForBundleSuccessFragment();

        Bundle args = new Bundle();

        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transactionId);
        args.putParcelable("BUNDLE_MANAGE_ADD_ON_BUNDLE", addOnBundle);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString(AppConstants.KEY_ORIGIN_SCREEN, originScreen);

        frag.setArguments(args);

        return frag;
    }

    public static RechargeForBundleSuccessFragment newSpecialOfferInstance(String amount, String transactionId, Contract contract, SelectedSpecialOfferDetails specialOfferDetails, int continueFlow, String originScreen) {
        RechargeForBundleSuccessFragment frag = new RechargeForBundleSuccessFragment();

        Bundle args = new Bundle();

        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transactionId);
        args.putParcelable("BUNDLE_SPECIAL_OFFER", specialOfferDetails);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString(AppConstants.KEY_ORIGIN_SCREEN, originScreen);

        frag.setArguments(args);

        return frag;
    }

    /**
     * Reads every possible argument and passes them all to initFlow. Only one bundle kind is
     * non-null, depending on which factory created the fragment.
     */
    public final void loadArguments() {
        binding.i.setText(getString(R.string.prepaid_bundle_continue_buy));

        if (getArguments() != null) {
            viewModel.initFlow(getArguments().getString("AMOUNT"),
                    getArguments().getString("TRANSACTION"),
                    getArguments().getParcelable("CONTRACT"),
                    getArguments().getParcelable("BUNDLE"),
                    getArguments().getParcelable("BUNDLE_TYPE"),
                    getArguments().getParcelable("ALL_STAR_SUMMARY"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ADD_ON_BUNDLE"),
                    getArguments().getParcelable("BUNDLE_SPECIAL_OFFER"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_COUNTRY"),
                    getArguments().getParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST"),
                    getArguments().getInt(continueFlowKey),
                    getArguments().getString(AppConstants.KEY_ORIGIN_SCREEN));
        }

        // Click handlers are attached after initFlow, so the step is already stored before a click
        // can read it.
        binding.k.setOnClickListener(this::onDoneClicked);
        binding.i.setOnClickListener(this::onOptionSelected);
    }

    @Override
    public void onResultIgnored(String code, String message, String endpoint) {
        // Clears the progress state, then shows the failed call's code, message and endpoint as an
        // error.
        resetProgress(null);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(endpoint);

        showError2(errorInfo);
    }

    public final void observeViewModel() {
        // Routing: bundle name to d, MSISDN to g, transaction to o, amount to a, and the
        // continueFlowLiveData string to q through setDateText.
        viewModel.bundleNameLiveData.observe(getViewLifecycleOwner(), this::setStillBuyText);

        viewModel.msisdnLiveData.observe(getViewLifecycleOwner(), this::setTransactionText);

        viewModel.transactionLiveData.observe(getViewLifecycleOwner(), this::setStatusText);

        viewModel.amountLiveData.observe(getViewLifecycleOwner(), this::setReferenceText);

        viewModel.continueFlowLiveData.observe(getViewLifecycleOwner(), this::setDateText);
    }

    /**
     * The presenter sets the bundle name only when a VelroVia bundle was passed, so this runs only
     * for that flow.
     */
    private void setStillBuyText(String bundleName) {
        if (bundleName != null) {
            binding.d.setText(getString(R.string.prepaid_bundle_still_buy, bundleName));
        }
    }

    private void setTransactionText(String msisdn) {
        if (msisdn != null) {
            binding.g.setText(msisdn);
        }
    }

    private void setStatusText(String transaction) {
        if (transaction != null) {
            binding.o.setText(transaction);
        }
    }

    private void setReferenceText(String amount) {
        if (amount != null) {
            binding.a.setText(amount);
        }
    }

    /**
     * If the string does not match the input pattern, or is null, the exception is caught and m
     * and l are hidden instead of showing a date.
     */
    private void setDateText(String date) {
        try{
            Date parsed = inputDateFormat.parse(date);
            String dateText = displayDateFormat.format(parsed);
            binding.q.setText(dateText);
        } catch (Exception e) {
            binding.m.setVisibility(View.GONE);
            binding.l.setVisibility(View.GONE);
        }
    }

    private void onDoneClicked(View view) {
        viewModel.init();
        // The analytics label is built from paymentSuccessful plus a short form of the account
        // type, taken from AnalyticsLabels.firstThreeChars.
        submitRequest(AnalyticsLabels.paymentSuccessful + AnalyticsLabels.firstThreeChars(repository.getAccountType()), AnalyticsLabels.shareReceiptLink, AnalyticsLabels.shareReceipt);
    }

    private void onOptionSelected(View view) {
        // Steps 1 to 5 each open a different follow-up purchase. Any other step value makes the
        // button do nothing.
        if (viewModel.getStep() == 1) {
            viewModel.showVelroVia();
        } else if (viewModel.getStep() == 2) {
            viewModel.showSpecialOffer();
        } else if (viewModel.getStep() == 3) {
            viewModel.showSummary();
        } else if (viewModel.getStep() == 4) {
            viewModel.showAddOn();
        } else if (viewModel.getStep() == 5) {
            viewModel.showRoaming();
        }
    }
}
