/*
 * Shows a searchable, indexed list of roaming countries for one contract and turns a choice of
 * country into a bundle lookup or a hand-off to the host activity. On each resume the view model
 * checks the line's roaming services and payments. When that check finishes, onContractLoaded
 * observes a country list, and showCountries sorts it, preselects the current network's country
 * and builds the adapter. onCountrySelected gates each choice on the flags the check left in the
 * view model, then asks for bundles or calls the host through RoamingCountriesListener. Bundle
 * results come back through RoamingCountriesView and go straight on to the listener.
 */
package app.countrypicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.IndexedListBinding;
import app.locale.LocaleHelper;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.SelectiveDividerDecoration;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

public class RoamingCountriesFragment extends BaseFragment2 implements RoamingCountriesView, CountryListAdapter.CountryClickListener {

    /**
     * Keys for the arguments bundle; onViewCreated reads the contract, the prepaid balance and the
     * friend-and-family flag under these names.
     */
    public static String SELECTED_CONTRACT_KEY = "SelectedContract";
    public static String PREPAID_BALANCE_KEY = "PrepaidBalance";
    public static String IS_FROM_FRIEND_AND_FAMILY_KEY = "IS_FROM_FRIEND_AND_FAMILY";
    public static String SELECTED_CONTRACT_ARG = "selectedContract";
    public static String IS_AUTO_PAY_ENABLED_KEY = "isAutoPayEnabled";
    /**
     * Request type passed to requestContractActivation when the line lacks the service a zone
     * needs.
     */
    public static String ROAMING_REQUEST_TYPE = "ir";
    public static String SELECTED_MSISDN_KEY = "selectedMsisdn";


    /**
     * Replaced by each showCountries call and null until the first list arrives, which the search
     * watcher checks.
     */
    public CountryListAdapter countriesAdapter;
    public RoamingCountriesViewModel viewModel;
    public IndexedListBinding binding;
    public RoamingCountriesListener listener;
    public Contract contract;
    public boolean isFromFriendAndFamily;
    /**
     * Country code of the current network, set in onViewCreated; selectInitialCountry compares it
     * with list codes ignoring case, so it must be non-null before any list is shown.
     */
    public String selectedCountryCode;
    /**
     * Read from the IS_FROM_MANAGE_ADD_ON argument; when true the list layout is hidden and
     * checkRoamingStatus hands a back press to runWhenPaused.
     */
    public boolean isFromBririTra;
    /**
     * The LiveData currently observed, kept so a later onContractLoaded does not attach a second
     * observer while one is still active.
     */
    public LiveData<List<CountryModelLocal>> countries;

    public static RoamingCountriesFragment newInstance() {
        return new RoamingCountriesFragment();
    }

    /**
     * Shows the scroll view with a slide-in and focuses the search box; it runs after every
     * contract load.
     */
    public final void animateSearchIn() {
        binding.scrollView.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
        binding.scrollView.startAnimation(bottomUp);
        binding.searchInput.requestFocus();
    }

    private void onBackClicked(View v) {
        hostActivity.onBackPressed();
    }

    private void onSelectedCountryClicked(CountryModelLocal country, View v) {
        onCountrySelected(country, isFromFriendAndFamily);

    }

    /**
     * Looks up a drawable named by the code with a leading underscore, e.g. "ae" looks up "_ae".
     * getIdentifier gives 0 when no such drawable exists, and that case or any exception falls
     * back to ic_wifi_normal.
     */
    public final int getFlagResId(Context context, String code) {
        int resId = R.drawable.ic_wifi_normal;
        try {
            resId = context.getResources().getIdentifier("_" + code, "drawable", context.getPackageName());
        } catch (Exception e) {

        }

        return resId != 0 ? resId : R.drawable.ic_wifi_normal;
    }

    public final void loadCountries() {
        // getCountries returns a new LiveData on each call, so the one observed is kept.
        if (countries != null && countries.hasObservers()) {
            // Already observing; returning here keeps one observer, so each change rebuilds the
            // adapter once.
            return;
        }
        countries = viewModel.getCountries();
        // Bound to the view lifecycle, so the observer goes away with the view, and a new view
        // passes the guard and observes again.
        countries.observe(getViewLifecycleOwner(), new Observer<List<CountryModelLocal>>() {
            @Override
            public void onChanged(List<CountryModelLocal> countries) {
                showCountries(countries);
            }
        });
    }

    /**
     * Prepaid mobile lines go through the content catalog and then the prepaid eligibility call,
     * and all other contracts use the post-paid lookup by mcc. In both cases the current user id
     * travels as the input argument, and the result returns through onPrepaidBundlesLoaded or
     * onPostPaidBundlesLoaded.
     */
    public final void requestBundles(CountryModelLocal item) {
        runWhenReadyClearingSession();
        if (contract.isPrepaidMobile()) {
            viewModel.fetchRoamingCatalog(contract, repository.getCurrentUserId(), item);
        } else {
            viewModel.fetchEligibleDataBundles(contract, repository.getCurrentUserId(), item);
        }
    }

    public final void setupViews() {

        if (isFromBririTra) {
            binding.listLayout.setVisibility(View.GONE);
        }

        binding.backIcon.setOnClickListener(this::onBackClicked);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);

        binding.indexRecycler.setLayoutManager(linearLayoutManager);

        binding.indexRecycler.addItemDecoration(new SelectiveDividerDecoration(hostActivity, Color.GRAY, 1, ""));

        binding.indexRecycler.setIndexBarColor("#ffffff");
        binding.indexRecycler.setIndexBarTextColor("#000000");
        binding.indexRecycler.setIndexBarCornerRadius(0);
        binding.indexRecycler.setIndexbarWidth(50);
        binding.indexRecycler.setPreviewPadding(10);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the first list arrives has no adapter to filter and is
                // dropped.
                if (countriesAdapter == null) {
                    return;
                }
                binding.indexRecycler.getRecycledViewPool().clear();
                countriesAdapter.getFilter().filter(s.toString());
            }
        });
    }

    /**
     * Hands the post-paid result to the host and stops the progress indicator; the contract passed
     * on is the one the view model carried through the chain.
     */
    @Override
    public void onPostPaidBundlesLoaded(CountryModelLocal selectedCountry, PostPaidBundleHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries, Contract contract) {
        listener.onPostPaidBundleConfirmed(selectedCountry, contract, holder, selectedCountries, availableCountries, grintCountries);
        resetProgress(null);
    }

    /**
     * Also hands over the prepaid balance that onViewCreated stored in the view model from
     * PREPAID_BALANCE_KEY.
     */
    @Override
    public void onPrepaidBundlesLoaded(CountryModelLocal selectedCountry, VelroViaHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries, Contract contract) {
        listener.onVelroViaConfirmed(selectedCountry, contract, holder, selectedCountries, availableCountries, grintCountries, this.viewModel.getBalance());
        resetProgress(null);
    }

    /**
     * Shows a failed check or lookup. Only code "000" keeps the given message and hides the
     * feedback button, as in the missing-GRINT case of onCountrySelected. Any other code, "0"
     * included, replaces the message with the generic roaming error text.
     */
    @Override
    public void onResultIgnored(String code, String message, String endPoint) {
        resetProgress(null);
        ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setCode(code);
        info.setApiEndPoint(endPoint);
        if (code.equalsIgnoreCase("000")) {
            info.setMessage(message);
            info.setHideFeedBackButton(true);
        } else {
            info.setMessage(getString(R.string.roaming_countrie_error_msg));
        }


        showError2(info);
    }

    public final void checkRoamingStatus() {

        if (isFromBririTra) {
            runWhenPaused(new Runnable() {

                @Override
                public void run() {
                    if (hostActivity != null) {
                        hostActivity.onBackPressed();

                    }
                }
            });

        }
        // The argument order matches checkRoamingContract. The four nulls fill customerId, plan,
        // rateplanSHDES and mcc, and the customer code goes in as the service argument. The account
        // number the "Me" payment is matched against is the line's MSISDN, as AppUtils2 matches it.
        viewModel.checkRoamingContract(contract.getMSISDN(), null, null, null, null, repository.getCustomerCode(), contract.getMSISDN());
    }

    @Override
    public BaseViewModel createViewModel() {
        // Taken from the fragment's own store through the component factory, so the same instance
        // is returned while that store lives; setView points its callbacks back at this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingCountriesViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_countries;
    }

    @Override
    public void onContractLoaded() {
        // The list is limited to GCC countries only when AppUtils2.getFlag() is set and the
        // contract is a tourist SIM; otherwise the full local list is loaded.
        if (AppUtils2.getFlag()) {
            if (contract.isTouristSimProjectZShdes()) {
                if (countries == null || !countries.hasObservers()) {
                    countries = viewModel.getSelectedCountries();
                    countries.observe(getViewLifecycleOwner(), countries -> {
                        showCountries(countries);
                    });
                }
            } else {
                loadCountries();
            }
        } else {
            loadCountries();
        }
        // Runs once the list is requested, not when it arrives, so the search box can appear
        // before any rows.
        resetProgress(null);
        animateSearchIn();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement RoamingCountriesListener; otherwise this cast throws
        // ClassCastException.
        this.listener = (RoamingCountriesListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the roaming check on every resume, so the service and payment flags are fetched
        // again each time the fragment comes back.
        checkRoamingStatus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments must carry the contract; preselection comes from the network country code
        // read below.
        this.binding = (IndexedListBinding) getBinding();
        this.contract = getArguments().getParcelable(SELECTED_CONTRACT_KEY);

        isFromFriendAndFamily = getArguments().getBoolean(IS_FROM_FRIEND_AND_FAMILY_KEY);
        this.viewModel.setBalance(getArguments().getDouble(PREPAID_BALANCE_KEY));
        this.selectedCountryCode = viewModel.getSelectedCountryCode();
        this.isFromBririTra = getArguments() != null && getArguments().getBoolean("IS_FROM_MANAGE_ADD_ON", false);
        setupViews();

    }

    /**
     * Sorts the given list in place by the app language and may preselect a country, which can
     * already start a bundle request. It then replaces the adapter, clearing the recycled pool
     * first so holders from the old adapter are not reused.
     */
    public final void showCountries(List<CountryModelLocal> countries) {

        if (LocaleHelper.isArabic(hostActivity)) {
            AppUtils3.sortCountriesArabic(countries);
        } else {
            AppUtils3.sortCountriesEnglish(countries);
        }

        selectInitialCountry(countries);

        binding.indexRecycler.getRecycledViewPool().clear();
        countriesAdapter = new CountryListAdapter(hostActivity, countries, RoamingCountriesFragment.this, isFromFriendAndFamily);
        binding.indexRecycler.setAdapter(countriesAdapter);
    }

    /**
     * Takes the first country whose code equals the network code ignoring case, e.g. "AE" matches
     * a row with countryCode "ae". It shows that country in the bottom bar and runs the same
     * selection as a tap on it; with no match the bottom bar is hidden.
     */
    public final void selectInitialCountry(List<CountryModelLocal> countries) {
        Boolean isCountryAvailabe = false;
        for (int i = 0; i < countries.size(); i++) {
            if (selectedCountryCode.equalsIgnoreCase(countries.get(i).countryCode)) {
                isCountryAvailabe = true;
                showSelectedCountry(countries.get(i));
                onCountrySelected(countries.get(i), isFromFriendAndFamily);
                break;
            }
        }
        if (!isCountryAvailabe) {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    public final void showSelectedCountry(CountryModelLocal country) {
        binding.sortIcon.setImageResource(getFlagResId(getContext(), country.countryCode.toLowerCase()));
        binding.countText.setText(country.getCountryString());
        binding.bottomLayout.setOnClickListener(v -> {
            onSelectedCountryClicked(country, v);

        });

    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.selectCountry;

    }

    /**
     * Logs the selection first, then gates it in order: an on-hold roaming service stops here,
     * friend-and-family goes straight to the host, and an NPR customer without GRINT gets an
     * error. After the zone checks, tourist SIM contracts skip the service test, a missing service
     * asks the host to activate the contract, and zones other than A and B do nothing beyond the
     * log.
     */
    @Override
    public void onCountrySelected(CountryModelLocal item, boolean isFromFriendAndFamily) {
        sendRequest(AnalyticsLabels.selectCountry2, AnalyticsLabels.countrySelected, item.countryCode);
        if (this.viewModel.isOnHold) {
            // Code "0" is not "000", so onResultIgnored shows the generic roaming error text, not
            // this string.
            this.onResultIgnored("0", getString(R.string.key444), "");
            return;
        }
            if (isFromFriendAndFamily) {
                listener.onCountryBundleSelected(item);
            } else {
                if (repository.getAccessStatus(repository.getCurrentUserCode()).isNprCustomer()) {
                    if (!viewModel.hasGrintService) {
                        onResultIgnored("000", getString(R.string.key100), "");
                        return;
                    }
                }
                // Zone "A" also accepts an active roaming bundle, zone "B" needs the GRINT service
                if (item.zone.equalsIgnoreCase("A")) {
                    if (!contract.isTouristSimProjectZShdes()) {
                        if (!(this.viewModel.hasGrintService || this.viewModel.hasActiveRoamingBundle)) {
                            // The static friend-payment flag from the last roaming check goes
                            // along with the request.
                            listener.requestContractActivation(ROAMING_REQUEST_TYPE, contract, RoamingCountriesViewModel.isFriendPaymentActive);
                            return;
                        }
                        requestBundles(item);
                    } else {
                        requestBundles(item);
                    }
                } else if (item.zone.equalsIgnoreCase("B")) {
                    if (!contract.isTouristSimProjectZShdes()) {
                        if (!this.viewModel.hasGrintService) {
                            listener.requestContractActivation(ROAMING_REQUEST_TYPE, contract, RoamingCountriesViewModel.isFriendPaymentActive);
                            return;
                        }
                        requestBundles(item);
                    } else {
                        requestBundles(item);
                    }
                }
        }

    }


    /**
     * Implemented by the host activity, which the fragment reaches through the context given to
     * onAttach.
     */
    public interface RoamingCountriesListener {
        void onPostPaidBundleConfirmed(CountryModelLocal selectedCountry, Contract contract, PostPaidBundleHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries);

        void onVelroViaConfirmed(CountryModelLocal selectedCountry, Contract contract, VelroViaHolder holder, List<CountryModelLocal> selectedCountries, List<CountryModelLocal> availableCountries, List<CountryModelLocal> grintCountries, double balance);

        void onCountryBundleSelected(CountryModelLocal selectedCountry);

        void onCountryChangeRequested();

        void onCancel();

        void onDismiss();

        void requestContractActivation(String type, Contract contract, boolean isFriendPaymentEnabled);
    }


}
