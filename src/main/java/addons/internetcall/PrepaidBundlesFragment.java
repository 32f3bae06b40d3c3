/*
 * Lists prepaid bundles for one contract, or lists countries for the IDD filter, and passes the
 * user's choices up to the host activity. The factory methods pack the contract, balance, filter,
 * pending bundle id and bundle collections into arguments. onViewCreated copies them into
 * PrepaidBundlesViewModel, sets the filter and then fills the lists. A tapped bundle goes to
 * purchaseBundle and a tapped country goes to filterByCountry; both answer through
 * PrepaidBundlesView, and this fragment forwards each answer to the BundlesFragmentListener host
 * while attached. The filter spinner either switches bundle type or opens special offers or
 * roaming.
 */
package addons.internetcall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListScreenBinding4;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.country.CountryAdapter;
import app.country.picker.CountryListAdapter;
import app.locale.LocaleHelper;
import app.util2.AppUtils3;

import splash.duapp.lanmetec.customviews.HorizontalSpaceItemDecoration;
import splash.duapp.lanmetec.customviews.VerticalSpaceItemDecoration;

public class PrepaidBundlesFragment extends BaseFragment2 implements PrepaidBundlesView {
    /**
     * Argument key for the sequence number of a bundle to open on arrival. onViewCreated reads it
     * with an empty-string default into the view model's pending value.
     */
    public static String orderSummaryBundleKey = "BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY";

    public ListScreenBinding4 binding;
    public PrepaidBundlesViewModel viewModel;
    public BundlesFragmentListener listener;
    /**
     * Adapter for the bundle cards in primaryList. For the IDD filter, showCountryList puts
     * countryAdapter in its place.
     */
    public VelroViaAdapter bundleAdapter;
    /**
     * Card spacing for primaryList. setupRecyclerViews adds it, and it is removed when the list
     * switches to countries.
     */
    public VerticalSpaceItemDecoration spacingDecoration;
    /**
     * Main-list country adapter, built lazily by initCountryAdapter. It is a different object from
     * the horizontal CountryAdapter made in showBundlesByFilter.
     */
    public CountryListAdapter countryAdapter;
    /**
     * Contract the host activity must implement; onAttach casts the context to it.
     */
    public interface BundlesFragmentListener {
        /**
         * Called when the wallet balance is below the chosen bundle's price, with the shortfall
         * rounded up to a whole number.
         */
        void onPurchaseRequested(int missingAmount,
                                 Double walletBalance,
                                 Contract contract, VelroVia selectedBundle, VelroViaType selectedType, int defaultBundleQuantity);
        void onBundleClicked(Contract contract, VelroVia selectedBundle, VelroViaType selectedType);
        /**
         * Receives the bundles that match a tapped country, together with the balance and contract
         * kept in the view model.
         */
        void onBundlesListed(ArrayList<VelroVia> countryBundles, double walletBalance, Contract contract, CountryModelLocal selectedCountryModelLocal, VelroViaType selectedType);
        void onSpecialOfferSelected(Contract contract, String filter);
    }

    /**
     * Handles a tap in the main-list country adapter; a null country is ignored.
     */
    private Unit onCountrySelected(CountryModelLocal selectedCountryModelLocal) {
        if (selectedCountryModelLocal != null) {
            viewModel.filterByCountry(selectedCountryModelLocal);
        }
        return null;
    }

    /**
     * Handles a tap on a bundle card. purchaseBundle picks the top-up path or the detail path by
     * comparing the price with the balance.
     */
    private void onBundleSelected(VelroVia bundle) {
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles Screen | Bundles Select", bundle.getName());
        viewModel.purchaseBundle(bundle);
    }

    /**
     * Handles a tap in the horizontal IDD country strip. The view model reports the matching
     * bundles back through onCountryBundlesLoaded.
     */
    private void onOtherCountrySelected(CountryModelLocal selectedCountryModelLocal) {
        viewModel.filterByCountry(selectedCountryModelLocal);
    }

    /**
     * Builds the fragment without country lists, so onViewCreated reads COUNTRY_LIST and
     * OTHER_COUNTRY_LIST as null; only the IDD branch of showBundlesByFilter uses them. bundles
     * and bundleTypes must be ArrayList instances or the casts throw ClassCastException.
     * currentFilter must be non-null, because applyFilterType switches on it.
     */
    public static PrepaidBundlesFragment newInstance(Contract contract,
                                                     double walletBalance,
                                                     String currentFilter,
                                                     String bundleIdentifierToShowOrderSummary,
                                                     List<VelroVia> bundles,
                                                     HashMap<VelroViaType, List<VelroVia>> bundlesByType,
                                                     HashMap<String, List<VelroVia>> bundlesByCountry,
                                                     List<VelroViaType> bundleTypes) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putDouble("BALANCE_KEY", walletBalance);
        args.putString("FILTER_KEY", currentFilter);
        args.putString(orderSummaryBundleKey, bundleIdentifierToShowOrderSummary);
        args.putParcelableArrayList("BUNDLE_LIST", (ArrayList<VelroVia>) bundles);
        // Both maps travel as Serializable, and onViewCreated casts them back to HashMap with the
        // same key types.
        args.putSerializable("BUNDLES_DATA_MAP", bundlesByType);
        args.putSerializable("BUNDLES_MAP", bundlesByCountry);
        args.putParcelableArrayList("BUNDLES_TYPE_LIST", (ArrayList<VelroViaType>) bundleTypes);
        PrepaidBundlesFragment fragment = new PrepaidBundlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the same arguments as newInstance plus two country lists that the IDD filter needs:
     * countries for the horizontal strip and countriesList for the main list. Both must be
     * ArrayList instances.
     */
    public static PrepaidBundlesFragment newInstanceWithCountries(Contract contract,
                                                                  double walletBalance,
                                                                  String currentFilter,
                                                                  String bundleIdentifierToShowOrderSummary,
                                                                  List<VelroVia> bundles,
                                                                  List<CountryModelLocal> countries,
                                                                  HashMap<VelroViaType, List<VelroVia>> bundlesByType,
                                                                  HashMap<String, List<VelroVia>> bundlesByCountry,
                                                                  List<CountryModelLocal> countriesList,
                                                                  List<VelroViaType> bundleTypes) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_CONTRACT", contract);
        args.putDouble("BALANCE_KEY", walletBalance);
        args.putString("FILTER_KEY", currentFilter);
        args.putString(orderSummaryBundleKey, bundleIdentifierToShowOrderSummary);
        args.putParcelableArrayList("BUNDLE_LIST", (ArrayList<VelroVia>) bundles);
        args.putParcelableArrayList("COUNTRY_LIST", (ArrayList<CountryModelLocal>) countries);
        args.putParcelableArrayList("OTHER_COUNTRY_LIST", (ArrayList<CountryModelLocal>) countriesList);
        args.putSerializable("BUNDLES_DATA_MAP", bundlesByType);
        args.putSerializable("BUNDLES_MAP", bundlesByCountry);
        args.putParcelableArrayList("BUNDLES_TYPE_LIST", (ArrayList<VelroViaType>) bundleTypes);
        PrepaidBundlesFragment fragment = new PrepaidBundlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time with a ClassCastException if the host does not implement
        // BundlesFragmentListener, rather than at the first callback.
        try {
            listener = (BundlesFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ListPrepaidBundlesListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that callbacks arriving after detach are dropped by the null checks in the
        // forwarding methods.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ListScreenBinding4) getBinding();
        // Without arguments nothing is set up and both lists stay empty.
        if (getArguments() != null) {
            // The view model must be filled before the lists are built: setupRecyclerViews reads
            // the contract, and showBundleList ends in selectPendingBundle, which reads the maps,
            // the types and the pending sequence number.
            viewModel.setContract(getArguments().getParcelable("BUNDLE_CONTRACT"));
            viewModel.setBalance(getArguments().getDouble("BALANCE_KEY"));
            ArrayList<VelroVia> bundles = getArguments().getParcelableArrayList("BUNDLE_LIST");
            viewModel.setBundles(bundles);
            viewModel.setBundleTypes(getArguments().getParcelableArrayList("BUNDLES_TYPE_LIST"));
            viewModel.setBundlesByType((HashMap<VelroViaType, List<VelroVia>>) getArguments().getSerializable("BUNDLES_DATA_MAP"));
            viewModel.setBundlesByCountry((HashMap<String, List<VelroVia>>) getArguments().getSerializable("BUNDLES_MAP"));
            viewModel.setPendingBundleSeqNum(getArguments().getString(orderSummaryBundleKey, ""));
            // Add margins between the bundle cards
            spacingDecoration = new VerticalSpaceItemDecoration((int) AppUtils3.scaleByDensity(20, hostActivity));
            // Relies on spacingDecoration from the line above, which it adds to primaryList.
            setupRecyclerViews();
            // Sets filterType and selectedType in the view model before the lists are filled, so
            // that selectPendingBundle and filterByCountry see the current filter.
            applyFilterType(getArguments().getString("FILTER_KEY"));
            showBundlesByFilter(bundles, getArguments().getParcelableArrayList("COUNTRY_LIST"), getArguments().getString("FILTER_KEY"), getArguments().getParcelableArrayList("OTHER_COUNTRY_LIST"));
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Keyed on this fragment's own ViewModelStore, so the view model lives as long as the
        // fragment rather than the activity. setView lets it call back through PrepaidBundlesView.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(PrepaidBundlesViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_voice_icp;
    }

    public final void setupRecyclerViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.primaryList.setLayoutManager(mLayoutManager);
        binding.primaryList.setItemAnimator(new DefaultItemAnimator());
        binding.primaryList.addItemDecoration(spacingDecoration);
        // Starts with no bundles; showBundleList fills it later. The contract is passed at
        // creation, so the view model must already hold it.
        bundleAdapter = new VelroViaAdapter(null,
                this::onBundleSelected,
                hostActivity,
                viewModel.getContract());
        binding.primaryList.setAdapter(bundleAdapter);
        // Handle the bundle type chosen in the filter spinner
        binding.filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner adapter must hold VelroViaType items, or this cast fails.
                VelroViaType type = (VelroViaType)parent.getAdapter().getItem(position);
                submitRequest("Prepaid Data Bundles", "Prepaid Bundles Screen", type.getDescription());
                // Special offers and roaming are entries in the type list but open other flows.
                // After either one, the spinner and the view model go back to the first type so
                // the list keeps showing bundles.
                if (type.getEntityPeId().equalsIgnoreCase("special_offer")) {
                    openSpecialOffers(PrepaidBundlesFragment.this,
                            viewModel.getContract(),
                            "");
                    binding.filterSpinner.setSelection(0);
                    viewModel.selectBundleType(0);
                } else if (type.getEntityPeId().equalsIgnoreCase("manage_roaming")) {
                    // Show roaming activity
                    openRoamingScreen(PrepaidBundlesFragment.this,
                            viewModel.getBalance(),
                            viewModel.getContract());
                    binding.filterSpinner.setSelection(0);
                    viewModel.selectBundleType(0);
                } else {
                    // For every other entry the spinner position is used as an index into
                    // bundleTypes, so the spinner items must be in the same order as that list.
                    viewModel.selectBundleType(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Static wrapper that calls showSpecialOffers on the given fragment; the spinner passes an
     * empty filter.
     */
    public static void openSpecialOffers(PrepaidBundlesFragment fragment,
                                         Contract contract,
                                         String currentFilter) {
        fragment.showSpecialOffers(contract, currentFilter);
    }

    public final void showSpecialOffers(Contract contract, String currentFilter) {
        // The account type label is Enterprise when the repository reports enterprise in any
        // letter case, and Consumer for every other value.
        String accountType = repository.getAccountType().equalsIgnoreCase("enterprise") ? "Enterprise" : "Consumer";
        sendRequest(accountType, "CLMS Special Offers", "CLMS Special Offers Popup");
        // The host is told only while the fragment is attached.
        if (listener != null) {
            listener.onSpecialOfferSelected(contract, currentFilter);
        }
    }

    /**
     * Creates the adapter once and reuses it on later calls. It is given whether LocaleHelper
     * reports an Arabic locale for the app context.
     */
    public final void initCountryAdapter() {
        if (countryAdapter == null) {
            countryAdapter = new CountryListAdapter(LocaleHelper.isArabic(appContext), this::onCountrySelected, false);
        }
    }

    @Override
    public void onResultIgnored(String errorCode, String errMsg, String serviceId) {
        // Reports the error code, then shows an error that carries the server message and uses the
        // service id as its endpoint.
        submitRequest("Prepaid Data Bundles", "Prepaid Bundles Screen", "Error | " + errorCode);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(errMsg);
        errorInfo.setApiEndPoint(serviceId);
        showError2(errorInfo);
    }

    @Override
    public void onPurchaseRequired(int missingAmount, Double walletBalance,
                                   Contract contract,
                                   VelroVia selectedBundle,
                                   VelroViaType selectedType,
                                   int defaultBundleQuantity) {
        // Forwarded unchanged; dropped when the fragment is detached.
        if (listener != null) {
            listener.onPurchaseRequested(missingAmount, walletBalance, contract, selectedBundle, selectedType, defaultBundleQuantity);
        }
    }

    /**
     * Static wrapper used by the spinner listener, which passes the view model's balance.
     */
    public static void openRoamingScreen(PrepaidBundlesFragment fragment, double balance, Contract contract) {
        fragment.openRoamingActivity(balance, contract);
    }

    public final void openRoamingActivity(double balance, Contract contract) {
        Intent roamingActivity = new Intent(hostActivity, RoamingActivity.class);
        roamingActivity.putExtra(RoamingActivity.SELECTED_CONTRACT, (Parcelable) contract);
        // -1 acts as a marker: with it the PREPAID_BALANCE extra is left out and RoamingActivity
        // gets only the contract. Any other value, such as 25.0, is sent.
        if (balance != -1) {
            roamingActivity.putExtra(RoamingActivity.PREPAID_BALANCE, balance);
        }
        startActivity(roamingActivity);
    }

    /**
     * Set the filter category and its description
     * @param filterType Sub-category, e.g. VOICE, DATA, DATA+VOICE, IDD
     */
    public void applyFilterType(String filterType) {
        // Builds a type from the filter id. An id not listed in the switch keeps the description a
        // new VelroViaType starts with, and a null id makes the switch throw NullPointerException.
        VelroViaType type = new VelroViaType();
        type.setEntityPeId(filterType);
        switch (type.getEntityPeId()) {
            case "manage_roaming":
                type.setDescription(getString(R.string.key99));
                break;
            case "VOICE":
                type.setDescription(getString(R.string.key345));
                break;
            case "FNF":
                type.setDescription(getString(R.string.fnf));
                break;
            case "IDD":
                type.setDescription(getString(R.string.idd));
                break;
            case "DATA":
                type.setDescription(getString(R.string.bundle_data));
                break;
            case "DATA+VOICE":
                type.setDescription(getString(R.string.data_and_voice));
                break;
        }
        // Stores the raw filter id and the built type as the view model's filterType and
        // selectedType. selectedType is replaced later when the spinner picks a real type.
        viewModel.setFilter(filterType, type);
    }


    /**
     * Filter available bundle based on filter to show
     * @param bundles Bundles to show
     * @param countries Countries for the horizontal list (for IDD)
     * @param filterType Type of bundle to filter
     * @param countriesList Countries shown in the main list (for IDD)
     */
    public final void showBundlesByFilter(final List<VelroVia> bundles, List<CountryModelLocal> countries, String filterType, List<CountryModelLocal> countriesList) {
        // If filter by international calls bundles, show the various countries
        if (filterType.equalsIgnoreCase("IDD")) {
            // Show the list of countries
            if (countries != null && countries.size() > 0) {
                // Add country list to the horizontal listing
                CountryAdapter countryAdapter = new CountryAdapter(this::onOtherCountrySelected, hostActivity);
                binding.secondaryList.addItemDecoration(new HorizontalSpaceItemDecoration((int)AppUtils3.scaleByDensity(16, requireActivity())));
                binding.secondaryList.setAdapter(countryAdapter);
                countryAdapter.setCountries(countries);
                // The horizontal strip is made visible only when there are countries. Either way,
                // the main list then shows countriesList.
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            // Show the other countries in the main list
            showCountryList(countriesList);
        } else {
            // Otherwise show the bundles for the selected filter
            binding.contentLayout.setVisibility(View.GONE);
            // Hides the country strip and shows bundles. This path uses no country lists, so
            // newInstance is enough for filters other than IDD.
            showBundleList(bundles, filterType);
        }
    }

    public void showCountryList(List<CountryModelLocal> countriesList) {
        // The spacing is meant for bundle cards, so it is removed before the country adapter takes
        // over primaryList.
        binding.primaryList.removeItemDecoration(spacingDecoration);
        initCountryAdapter();
        binding.primaryList.setAdapter(countryAdapter);
        countryAdapter.submitCountries(countriesList);
        binding.primaryList.setVisibility(View.VISIBLE);
        binding.thirdLabel.setVisibility(View.INVISIBLE);
        // The header and separator show only for a non-empty list. countriesList must not be null,
        // because size() is called on it.
        binding.firstLabel.setVisibility(countriesList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.separator.setVisibility(countriesList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public final void showBundleList(List<VelroVia> bundles, String filterType) {
        if (bundles != null && bundles.size() > 0) {
            binding.primaryList.setVisibility(View.VISIBLE);
            binding.thirdLabel.setVisibility(View.INVISIBLE);
            // Sort the bundles in ascending order
            Collections.sort(bundles, new PrepaidBundlesViewModel.BundleOrderComparator());
            bundleAdapter.setBundles(bundles);
            // Runs after the adapter has the list, so a pending bundle from the arguments opens
            // its purchase or detail step as soon as the bundles appear.
            viewModel.selectPendingBundle();
        } else {
            // A null or empty list hides the list and shows the empty-state label instead.
            binding.primaryList.setVisibility(View.INVISIBLE);
            binding.thirdLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new bundle was selected
     * @param contract Contract of the bundle
     * @param selectedBundle Bundle selected for purchase
     * @param selectedType Type of bundle selected (Voice, Data, etc...)
     */
    @Override
    public void onBundleClicked(Contract contract, VelroVia selectedBundle, VelroViaType selectedType) {
        if (listener != null) {
            listener.onBundleClicked(contract, selectedBundle, selectedType);
        }
    }

    /**
     * Pass the bundles of the selected country to the host activity
     * @param countryBundles List of available bundles for the country
     * @param countryModelLocal Selected country
     * @param selectedType Selected bundle type (Voice, Data, etc...)
     */
    @Override
    public void onCountryBundlesLoaded(ArrayList<VelroVia> countryBundles, CountryModelLocal countryModelLocal, VelroViaType selectedType) {
        // Adds the balance and contract held by the view model, which the country selection does
        // not carry.
        listener.onBundlesListed(countryBundles, viewModel.getBalance(), viewModel.getContract(), countryModelLocal, selectedType);
    }
}
