/*
 * Shows a not-enough-credit screen before a bundle purchase and loads the customer's payment
 * details so the host can continue the purchase. A factory method packs the recharge value, the
 * minimum amount, the contract, a flow key and one kind of bundle into the fragment arguments.
 * onViewCreated copies these into NoCreditViewModel, sets up the views and starts observing its
 * LiveData. A tap on the recharge button, or flow 6 on its own, starts the payment fetch. The view
 * model answers through NoCreditView, and this fragment passes each answer on to the host
 * activity's Listener, which is set in onAttach and cleared in onDetach.
 */
package app.nocredit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SpacedRowBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

public class NoCreditFragment extends BaseFragment2 implements NoCreditView {

    /**
     * Holds the host activity from onAttach until onDetach; while it is null, recharge callbacks
     * are dropped.
     */
    public Listener listener;
    /**
     * Assigned in createViewModel; onViewCreated, setupViews and the click handler read it.
     */
    public NoCreditViewModel viewModel;
    /**
     * Assigned in onViewCreated, so it is null before the view exists.
     */
    public SpacedRowBinding binding;

    /**
     * The host must implement this interface. Each method receives the Customer fetched by the
     * view model plus the data that the matching factory put in the arguments.
     */
    public interface Listener {
        void onVelroViaConfirmed(int rechargeValue, Contract contract, Customer customer, VelroVia velroVia, VelroViaType velroViaType, int fromFlow);
        void onAddOnConfirmed(int rechargeValue, Contract contract, Customer customer, BririTraBundle bririTraBundle, int fromFlow);
        void onSpecialOfferConfirmed(int rechargeValue, Contract contract, Customer customer, SelectedSpecialOfferDetails selectedSpecialOfferDetails, int fromFlow);
        void onRoamingConfirmed(int rechargeValue, Contract contract, Customer customer, PrepaidDataBundle roamingBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countriesList, int fromFlow);
    }

    public NoCreditFragment() {
    }

    /**
     * The view model's switch picks its callback from fromFlow, not from the factory used. Any
     * value other than 2, 4, 5 or 6 reaches onVelroViaConfirmed with this bundle. minToRecharge is
     * unboxed by putDouble, so a null value throws NullPointerException.
     */
    public static NoCreditFragment newInstanceWithVelroVia(int rechargeValue, Double minToRecharge, Contract contract, VelroVia velroVia, VelroViaType velroViaType,int fromFlow) {
        NoCreditFragment noCreditFragment = new NoCreditFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_RECHARGE_VALUE", rechargeValue);
        args.putDouble("BUNDLE_CURRENT_BALANCE", minToRecharge);
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putParcelable("BUNDLE", velroVia);
        args.putParcelable("BUNDLE_TYPE", velroViaType);
        args.putInt("BUNDLE_CONTINUE_TO_FLOW_KEY", fromFlow);
        noCreditFragment.setArguments(args);
        return noCreditFragment;
    }

    /**
     * Use fromFlow 5 or 6 so that the roaming callback receives the bundle, the country and the
     * country list. Flow 6 also starts the payment fetch as soon as the view is set up.
     */
    public static NoCreditFragment newInstanceWithRoamingBundle(int rechargeValue, Double minToRecharge, Contract contract, PrepaidDataBundle roamingBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countriesList, int fromFlow) {
        NoCreditFragment fragment = new NoCreditFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_RECHARGE_VALUE", rechargeValue);
        args.putDouble("BUNDLE_CURRENT_BALANCE", minToRecharge);
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE", roamingBundle);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_SELECTED_COUNTRY", selectedCountry);
        args.putParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST", countriesList);
        args.putInt("BUNDLE_CONTINUE_TO_FLOW_KEY", fromFlow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pair with fromFlow 4. Any other value makes the view model take a different branch, and the
     * add-on bundle is not passed on.
     */
    public static NoCreditFragment newInstanceWithAddOnBundle(int rechargeValue, Double minToRecharge, Contract contract, BririTraBundle bririTraBundle, int fromFlow) {
        NoCreditFragment fragment = new NoCreditFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_RECHARGE_VALUE", rechargeValue);
        args.putDouble("BUNDLE_CURRENT_BALANCE", minToRecharge);
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putParcelable("BUNDLE_MANAGE_ADDON_BUNDLE", bririTraBundle);
        args.putInt("BUNDLE_CONTINUE_TO_FLOW_KEY", fromFlow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pair with fromFlow 2, the only value for which the view model forwards the special offer.
     */
    public static NoCreditFragment newInstanceWithSpecialOffer(int rechargeValue, Double minToRecharge, Contract contract, SelectedSpecialOfferDetails selectedSpecialOfferDetails, int fromFlow) {
        NoCreditFragment fragment = new NoCreditFragment();
        Bundle args = new Bundle();
        args.putInt("BUNDLE_RECHARGE_VALUE", rechargeValue);
        args.putDouble("BUNDLE_CURRENT_BALANCE", minToRecharge);
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putParcelable("BUNDLE_SPECIAL_OFFER", selectedSpecialOfferDetails);
        args.putInt("BUNDLE_CONTINUE_TO_FLOW_KEY", fromFlow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends an analytics event labelled for add-ons in flow 4 and for prepaid bundles in every
     * other flow. It then starts the payment fetch, so each tap sends one more request.
     */
    private void onRechargeClicked(View view) {
        if (viewModel.continueFlowKey == 4) {
            submitRequest("Manage_AddOns", "Add-On New Subscription", "Not enough credit | Recharge");
        } else {
            submitRequest("Prepaid Data Bundles", "Prepaid Bundles order summary", "Not enough credit | Recharge");
        }
        viewModel.reload();
    }

    /**
     * Skips null so the text from the layout stays until the view model publishes a value. It is
     * wired to the view model's minToRecharge LiveData, so it shows the amount stored under
     * BUNDLE_CURRENT_BALANCE, for example "5.5".
     */
    private void showCurrentBalance(String currentBalance) {
        if (currentBalance != null) {
            binding.subtitleText.setText(getString(R.string.prepaid_bundle_no_credit_current_balance, currentBalance));
        }
    }

    /**
     * Wired to the view model's currentBalance LiveData, which setBundleData fills with the
     * recharge value. A recharge value of 20 therefore sets the title to the min-to-recharge text
     * with "20".
     */
    private void showMinToRecharge(String minToRecharge) {
        if (minToRecharge != null) {
            binding.titleText.setText(getString(R.string.prepaid_bundle_no_credit_min_to_recharge, minToRecharge));
        }
    }

    /**
     * Null is ignored, which covers the LiveData before fetchCustomerPayment first sets it.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading == null) return;
        if (isLoading) {
            runWhenReadyClearingSession();
        } else {
            resetProgress(null);
        }
    }

    /**
     * Must run after setBundleData, because the flow-6 check reads continueFlowKey.
     */
    public final void setupViews() {
        binding.valueText.setText(getString(R.string.prepaid_bundle_no_credit_title));
        binding.actionButton.setText(getString(R.string.prepaid_bundle_no_credit_recharge_now));

        binding.actionButton.setOnClickListener(this::onRechargeClicked);
        // Flow 6 shows the frame and loads the payment information right away
        if (viewModel.continueFlowKey == 6) {
            binding.frame.setVisibility(View.VISIBLE);
            viewModel.reload();
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed when the view is destroyed.
     * LiveData hands the values already set by setBundleData to each observer as soon as the view
     * is active.
     */
    public final void observeViewModel() {
        viewModel.minToRecharge.observe(getViewLifecycleOwner(), this::showCurrentBalance);
        viewModel.currentBalance.observe(getViewLifecycleOwner(), this::showMinToRecharge);
        viewModel.isLoading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
    }

    @Override
    public void onResultIgnored(String cause, String code, String message) {
        // The analytics event always uses the prepaid-bundle labels, whatever the flow.
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles order summary", "Error | " + cause);

        ErrorInfo errorInfo = new ErrorInfo(lanmetec.duapp.datamodels.models.ErrorInfo.TYPE_ERR);
        // The error code goes into the message field, and the message text goes into the API
        // endpoint field.
        errorInfo.setMessage(code);
        errorInfo.setApiEndPoint(message);
        showError2(errorInfo);
    }

    @Override
    public void onVelroViaRecharge(int rechargeValue, Contract contract, Customer customer, VelroVia velroVia, VelroViaType velroViaType, int continueFlowKey) {
        if (listener != null) {
            listener.onVelroViaConfirmed(rechargeValue, contract, customer, velroVia, velroViaType, continueFlowKey);
        }
    }

    @Override
    public void onAddOnRecharge(int rechargeValue, Contract contract, Customer customer, BririTraBundle bririTraBundle, int continueFlowKey) {
        if (listener != null) {
            listener.onAddOnConfirmed(rechargeValue, contract, customer, bririTraBundle, continueFlowKey);
        }
    }

    @Override
    public void onSpecialOfferRecharge(int rechargeValue, Contract actualContract, Customer customer, SelectedSpecialOfferDetails selectedSpecialOffer, int continueToFlow) {
        if (listener != null) {
            listener.onSpecialOfferConfirmed(rechargeValue, actualContract, customer, selectedSpecialOffer, continueToFlow);
        }
    }

    @Override
    public void onRoamingRecharge(int rechargeValue, Contract contract, Customer customer, PrepaidDataBundle prepaidDataBundle, CountryModelLocal selectedRoamingCountry, ArrayList<CountryModelLocal> roamingCountriesList, int continueFlowKey) {
        if (listener != null) {
            listener.onRoamingConfirmed(rechargeValue, contract, customer, prepaidDataBundle, selectedRoamingCountry, roamingCountriesList, continueFlowKey);
        }
    }

    @Override
    public void closeScreen() {
        // Leaves through the host activity's back handling. The view model calls this when the
        // payment fetch fails in flow 6.
        getActivity().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host cannot receive the confirmations.
        if (context instanceof NoCreditFragment.Listener) {
            this.listener = (NoCreditFragment.Listener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NoCreditFragmentListener");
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
        // The base class inflates getLayoutId(); the binding is cast to the type generated for
        // that layout.
        binding = (SpacedRowBinding) getBinding();
        // Absent keys give null parcelables, 0 for the recharge value and flow key, and 0.0 for
        // the amount. Only the fields written by the chosen factory end up set.
        if (getArguments() != null) {
            viewModel.setBundleData(
                    getArguments().getInt("BUNDLE_RECHARGE_VALUE"),
                    getArguments().getDouble("BUNDLE_CURRENT_BALANCE"),
                    getArguments().getParcelable("BUNDLE_CONTRACT"),
                    getArguments().getParcelable("BUNDLE"),
                    getArguments().getParcelable("BUNDLE_TYPE"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ADDON_BUNDLE"),
                    getArguments().getParcelable("BUNDLE_SPECIAL_OFFER"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE"),
                    getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_SELECTED_COUNTRY"),
                    getArguments().getParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST"),
                    getArguments().getInt("BUNDLE_CONTINUE_TO_FLOW_KEY", 0));
        }
        // Views are set up after the data is loaded and observed after that, so the first observed
        // values are the ones from the arguments.
        setupViews();
        observeViewModel();
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles order summary", "Not enough credit");
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model lives in this fragment's own ViewModelStore, so it outlives a
        // configuration change. setView is then called again for the new fragment instance.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(NoCreditViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_credit;
    }
}
