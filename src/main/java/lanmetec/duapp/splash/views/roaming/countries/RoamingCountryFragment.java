/*
 * Shows the roaming country list for one contract and routes a picked country to the
 * friends-and-family screen, to roaming activation, or to a prepaid or postpaid bundle offer. The
 * view model is assigned only in getViewModel, so that must have run before onViewCreated, which
 * writes the prepaid balance into it. onResume loads contract and customer data into the view
 * model. onContentReady loads the country list, which is then sorted by display language, has the
 * last known location country preselected, and is bound to a new adapter that the search field
 * filters. All navigation goes through the Host that the attaching activity must implement.
 */
package lanmetec.duapp.splash.views.roaming.countries;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.List;

import device.AnalyticsConstants;
import device.BackClickListener;
import device.BaseViewModel;
import device.ColoredDividerDecoration;
import device.CommandSource;
import device.ContractService;
import device.CountriesAdapter;
import device.CountriesLiveData;
import device.CountryClickListener;
import device.CountrySorter;
import device.CustomerService;
import device.DataRepository;
import device.DisposableBag;
import device.FragmentRoamingCountriesBinding;
import device.LocaleUtil;
import device.ObservableCall;
import device.PrepaidRoamingCommand;
import device.RoamingCountriesNavigator;
import device.RoamingCountryViewModel;
import device.RoamingCountryViewModel$1;
import device.RoamingCountryViewModel$3;
import device.RoamingCountryViewModel$6;
import device.RoamingCountryViewModel$7;
import device.RoamingService;
import device.SchedulerProvider;
import device.UiSchedulerProvider;
import device.UseCaseProvider;
import device.ViewModelProviderCompat;

public class RoamingCountryFragment extends BaseFragment implements
    RoamingCountriesNavigator,
        CountriesAdapter.ContentReadyListener {

    FragmentRoamingCountriesBinding binding;
    /**
     * The view model read by onCountrySelected for isBlocked, isAutoPayEnabled and
     * hasActiveRoaming, and by the prepaid bundle path for prepaidBalance.
     */
    private RoamingCountryViewModel inject;

    /**
     * Passed to host.showActivateRoaming on both the zone A and zone B activation paths.
     */
    public static String ROAMING_TYPE = "ir";
    private Contract contract;
    /**
     * The attaching context itself; an activity that does not implement Host makes onAttach throw
     * ClassCastException.
     */
    private Host host;
    /**
     * Matched case-insensitively against each country's English name in selectCurrentCountry.
     */
    private String lastKnownCountry;
    /**
     * When true, the whole header is hidden and a loading indicator is shown on every resume.
     */
    private boolean isFromBririTra;

    public static String ARG_IS_FROM_FRIEND_AND_FAMILY = "IS_FROM_FRIEND_AND_FAMILY";
    public static String ARG_SELECTED_MSISDN = "selectedMsisdn";
    public static String ARG_SELECTED_CONTRACT_KEY = "selectedContract";
    /**
     * Read with Bundle.getDouble, so a missing entry gives 0.0 as the balance handed to the
     * prepaid bundle screen.
     */
    public static String ARG_PREPAID_BALANCE = "PrepaidBalance";

    /**
     * Required: onResume reads the MSISDN from this contract and onCountrySelected checks its
     * type.
     */
    public static String ARG_CONTRACT = "SelectedContract";
    public static String ARG_IS_AUTO_PAY_ENABLED = "isAutoPayEnabled";

    /**
     * Passed to the adapter and to onCountrySelected, where true sends every pick to
     * sendDataToFNFScreen before any zone logic.
     */
    private boolean isFromFriendAndFamily;

    /**
     * Null until the first list is loaded; search text typed before then is ignored.
     */
    CountriesAdapter countriesAdapter;

    public interface Host {
        void showActivateRoaming(String roamingType, Contract contract, boolean isActivateRoaming);
        void showManageAutoPayment();
        void showNoThanksScreen();
        void showAutoPaymentFlow();
        void sendDataToFNFScreen(CountryModelLocal countryModelLocal);
        void showAddRoamingDataBundle(CountryModelLocal countryModelLocal, Contract contract, PostPaidBundleHolder roamingBundleItemsKey, List<CountryModelLocal> listofCountriesAll, List<CountryModelLocal> listofCountriesZoneA, List<CountryModelLocal> listofCountriesZoneB);
        void showAddPrepaidRoamingDataBundle(CountryModelLocal countryModelLocal, Contract contract, VelroViaHolder roamingBundleItemsKey, List<CountryModelLocal> listofCountriesAll, List<CountryModelLocal> listofCountriesZoneA, List<CountryModelLocal> listofCountriesZoneB, double prepaidBalance);
    }

    /**
     * Returns a fragment without arguments; callers must set a Bundle with at least ARG_CONTRACT
     * before the view is created.
     */
    public static RoamingCountryFragment newInstance() {
        return new RoamingCountryFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (Host) context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (FragmentRoamingCountriesBinding) getViewDataBinding();
        contract = getArguments().getParcelable(ARG_CONTRACT);
        isFromFriendAndFamily = getArguments().getBoolean(ARG_IS_FROM_FRIEND_AND_FAMILY);

        // Stored on the view model so showAddPrepaidRoamingDataBundle can forward it to the host
        // later.
        inject.prepaidBalance = getArguments().getDouble(ARG_PREPAID_BALANCE);
        lastKnownCountry = inject.useCaseProvider.dataProvider.getSessionStorage().getLastKnownLocationCountry();
        // Uses a literal key rather than one of the constants; false when there are no arguments
        // or the key is absent.
        isFromBririTra = getArguments() != null && getArguments().getBoolean("IS_FROM_MANAGE_ADD_ON",false);
        // From manage add-on the header is hidden entirely; otherwise the header shows the manage
        // button and hides its own search input, leaving the countrySearch field for filtering.
        if (isFromBririTra){
            binding.header.getRoot().setVisibility(View.GONE);
        } else {
            binding.header.manageButton.setVisibility(View.VISIBLE);
            binding.header.searchInput.setVisibility(View.GONE);
            binding.header.manageButton.setText(R.string.manage_roaming);
        }
        binding.header.backButton.setOnClickListener(new BackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.countriesList.setLayoutManager(layoutManager);
        binding.countriesList.addItemDecoration(new ColoredDividerDecoration(Color.GRAY, 1.0f, ""));
        binding.countriesList.setIndexBarColor("#ffffff");
        binding.countriesList.setIndexBarTextColor("#000000");
        binding.countriesList.setIndexBarCornerRadius(0);
        binding.countriesList.setIndexbarWidth(50f);
        binding.countriesList.setPreviewPadding(10);

        binding.countrySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Make sure the content is ready
                if (countriesAdapter == null) {
                    return;
                }
                // Drops cached item views so rows of the filtered result are bound to freshly
                // created views instead of reused ones.
                binding.countriesList.getRecycledViewPool().clear();
                // Every edit, including clearing the field to an empty string, runs the adapter's
                // filter with the full current text.
                countriesAdapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_NAME_ROAMING_COUNTRIES;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The loading shown here has an empty cancel callback and is hidden later by showError,
        // onContentReady or a bundle navigation.
        if (isFromBririTra){
            showLoading(() -> {
            });
        }

        RoamingCountryViewModel viewModel = inject;
        String msisdn = contract.getMSISDN();
        String currentUserId = mSessionStorage.getCurrentUserId();
        String currentUserCode = mSessionStorage.getCurrentUserCode();
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        // Only the MSISDN is given; the other four lookup parameters are left null.
        ObservableCall contractCall = new ContractService(useCaseProvider.dataProvider)
                .getContract(msisdn, null, null, null, null);
        // The customer service is created lazily and kept on the use case provider
        if (useCaseProvider.customerService == null) {
            useCaseProvider.customerService = new CustomerService(useCaseProvider.dataProvider);
        }
        // The contract and customer calls are combined by RoamingCountryViewModel$3, which also
        // receives the current user code; the customer call gets the user id in both of its first
        // two positions.
        Object[] args = {ObservableCall.combine(contractCall,
                useCaseProvider.customerService.getCustomer(currentUserId, currentUserId, Boolean.FALSE, null),
                new RoamingCountryViewModel$3(viewModel, currentUserCode)),
                SchedulerProvider.io()};
        // args holds the source call and its scheduler
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // The dispatched call is built from args, observed on the main thread, and its result goes
        // through the view model's response wrapper into RoamingCountryViewModel$1.
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((ObservableCall) ObservableCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(UiSchedulerProvider.mainThread())
                .subscribe(viewModel.getResponseWrapper(new RoamingCountryViewModel$1(viewModel)));
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_countries;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Obtained from the fragment's ViewModelStore, so the same instance is returned while that
        // store lives; setting the navigator lets the view model call back into this fragment.
        inject = new ViewModelProviderCompat(getViewModelStore(), viewModelFactory).get(RoamingCountryViewModel.class);
        inject.setNavigator(this);
        return inject;
    }


    @Override
    public void showError(String errorCodePara, String errorMessage, String href) {
        // Any pending loading indicator is hidden before the error screen is built.
        hideLoading(null);
        ErrorInfo errorInfoModel = new ErrorInfo(1);
        errorInfoModel.setCode(errorCodePara);
        errorInfoModel.setApiEndPoint(href);

        // Only code "000" keeps the given message and hides the feedback button; any other code
        // replaces the message with the generic roaming error string, e.g. the NPR check below
        // passes "000" so its key100 text is shown as is.
        if (errorCodePara.equalsIgnoreCase("000")) {
            errorInfoModel.setMessage(errorMessage);
            errorInfoModel.setHideFeedBackButton(true);
        } else {
            errorInfoModel.setMessage(getString(R.string.roaming_countrie_error_msg));
        }

        showError(errorInfoModel);

    }

    @Override
    public final void onContentReady() {
        // With the roaming feature on and a tourist SIM, only the countries returned by
        // getGccCountries("YES") are listed; every other case loads the full local list.
        if (BusinessUtil.isRoamingFeatureEnabled()) {
            if (contract.isTouristSimProjectZShdes()){
                Object[] args = new Object[2];
                BaseViewModel viewModel = inject;
                CountriesLiveData<List<CountryModelLocal>> gccCountries = new CountriesLiveData<>();
                // The subscription is added to the view model's disposable bag, so it is disposed
                // with the view model rather than with this fragment.
                DisposableBag disposables = viewModel.compositeDisposable;
                UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
                args[0] = new DataRepository(useCaseProvider.dataProvider).dataSources
                        .getLocalDataSource().getCountriesLocal().getGccCountries("YES");
                args[1] = SchedulerProvider.computation();
                // args holds the source call and its scheduler
                int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                disposables.add(((ObservableCall) ObservableCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                        .observeOn(UiSchedulerProvider.mainThread())
                        .subscribeWithConsumer(countries -> RoamingCountryViewModel.postGccCountries(gccCountries, countries)));
                // Observed with the fragment as lifecycle owner, so onCountriesLoaded runs only
                // while the fragment is active.
                gccCountries.observe(this, this::onCountriesLoaded);
            } else {
                loadCountriesFromLocal();
            }
        } else {
            loadCountriesFromLocal();
        }



        // The container is revealed right away, before either asynchronous list arrives, so the
        // list appears inside an already visible container.
        hideLoading(null);
        binding.contentContainer.setVisibility(View.VISIBLE);
        Animation slideInRight = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
        binding.contentContainer.startAnimation(slideInRight);
        binding.countrySearch.requestFocus();
    }

    /**
     * A new repository is built on each call, and each call adds another observer on the countries
     * LiveData.
     */
    private void loadCountriesFromLocal() {
        UseCaseProvider useCaseProvider = inject.useCaseProvider;
        DataRepository dataRepository = new DataRepository(useCaseProvider.dataProvider);
        dataRepository.dataSources.getLocalDataSource().getCountriesLocal().getCountriesL().observe(this, this::onCountriesLoaded);
    }

    /**
     * Sorting works in place on the list received from the data source.
     */
    private void onCountriesLoaded(List<CountryModelLocal> countries) {
        String lang = LocaleUtil.getLanguage(mActivity);
        if ("ar".equalsIgnoreCase(lang))
            CountrySorter.sortByArabicName(countries);
        else
            CountrySorter.sortByEnglishName(countries);

        // Runs before the adapter exists and only shows a matching country on the current country
        // card; the user picks it by tapping the card.
        selectCurrentCountry(countries);

        binding.countriesList.getRecycledViewPool().clear();
        // The adapter receives this fragment as its ContentReadyListener and click target.
        countriesAdapter = new CountriesAdapter(mActivity, countries, this, isFromFriendAndFamily);
        binding.countriesList.setAdapter(countriesAdapter);
    }

    /**
     * Linear scan that stops at the first case-insensitive English name match, e.g. a last known
     * country "france" matches "France"; without a match the current country card is hidden.
     */
    private void selectCurrentCountry(List<CountryModelLocal> countries) {
        Boolean lastKnownCountryFound = false;
        for (int i = 0; i < countries.size(); i++) {
            if (lastKnownCountry.equalsIgnoreCase(countries.get(i).countryEnglish)) {
                lastKnownCountryFound = true;
                showCurrentCountry(countries.get(i));
                break;
            }
        }

        if (!lastKnownCountryFound) {
            binding.currentCountryCard.setVisibility(View.GONE);
        }
    }


    private void showCurrentCountry(CountryModelLocal countryModelLocal) {
        // The drawable name is "_" plus the lowercased country code, e.g. code "FR" looks up
        // "_fr".
        binding.currentCountryFlag.setImageResource(getCountryFlagResId(mContext, countryModelLocal.countryCode.toLowerCase()));
        binding.currentCountryName.setText(countryModelLocal.getCountryString());

        binding.currentCountryCard.setOnClickListener(new CountryClickListener(this, countryModelLocal));
    }

    /**
     * Static entry point that forwards a clicked country together with the fragment's own
     * friends-and-family flag.
     */
    public static void onCountryItemClicked(RoamingCountryFragment roamingCountryFragment, CountryModelLocal countryModelLocal) {
        roamingCountryFragment.onCountrySelected(countryModelLocal, roamingCountryFragment.isFromFriendAndFamily);
    }


    @Override
    public final void showAddRoamingDataBundle(CountryModelLocal currentCountry, PostPaidBundleHolder roamingBundleItemsKey, List<CountryModelLocal> listofCountriesAll, List<CountryModelLocal> listofCountriesZoneA, List<CountryModelLocal> listofCountriesZoneB, Contract contract) {
        // Hands over to the host, then hides the loading shown by showBundleFlow.
        host.showAddRoamingDataBundle(currentCountry, contract, roamingBundleItemsKey, listofCountriesAll, listofCountriesZoneA, listofCountriesZoneB);
        hideLoading(null);
    }

    @Override
    public final void showAddPrepaidRoamingDataBundle(CountryModelLocal currentCountry, VelroViaHolder roamingBundleItemsKey, List<CountryModelLocal> listofCountriesAll, List<CountryModelLocal> listofCountriesZoneA, List<CountryModelLocal> listofCountriesZoneB, Contract contract) {
        // The prepaid balance comes from the view model, where onViewCreated stored it from the
        // arguments.
        host.showAddPrepaidRoamingDataBundle(currentCountry, contract, roamingBundleItemsKey, listofCountriesAll, listofCountriesZoneA, listofCountriesZoneB, inject.prepaidBalance);
        hideLoading(null);
    }

    @Override
    public final void onCountrySelected(CountryModelLocal countryModelLocal, boolean isFromFriendAndFamily) {
        // Tracked before any check, so picks that are then rejected are still recorded.
        trackForAnalytics(AnalyticsConstants.CATEGORY_ROAMING, AnalyticsConstants.ACTION_COUNTRY_SELECTED, countryModelLocal.countryEnglish);

        // Checks run in order: blocked, friends and family, NPR customer without auto pay, then
        // zone; the first matching one ends the method.
        if (inject.isBlocked) {
            RoamingCountryFragment.this.showError("000", getString(R.string.key444), "");
            return;
        }

        if (isFromFriendAndFamily) {
            host.sendDataToFNFScreen(countryModelLocal);
            return;
        }

        if (mSessionStorage.getAccessStatus().isNprCustomer() && !inject.isAutoPayEnabled) {
            RoamingCountryFragment.this.showError("000", getString(R.string.key100), "");
            return;
        }

        // Zone A shows bundles for tourist SIMs or when auto pay or active roaming is on; zone B
        // requires auto pay, active roaming alone leads to activation. A zone other than A or B
        // does nothing.
        if (countryModelLocal.zone.equalsIgnoreCase("A")) {
            if (contract.isTouristSimProjectZShdes()){
                showBundleFlow(countryModelLocal);
            } else if (inject.isAutoPayEnabled || inject.hasActiveRoaming) {
                showBundleFlow(countryModelLocal);
            } else {
                host.showActivateRoaming(ROAMING_TYPE, contract, RoamingCountryViewModel.ACTIVATE_ROAMING);
            }
        } else if (countryModelLocal.zone.equalsIgnoreCase("B")) {
            if (contract.isTouristSimProjectZShdes()){
                showBundleFlow(countryModelLocal);
            } else if (inject.isAutoPayEnabled) {
                showBundleFlow(countryModelLocal);
            } else {
                host.showActivateRoaming(ROAMING_TYPE, contract, RoamingCountryViewModel.ACTIVATE_ROAMING);
            }
        }
    }

    private void showBundleFlow(CountryModelLocal countryModelLocal) {
        // This loading stays until a show-bundle navigation or showError hides it.
        showColoredLoading();
        // Prepaid lines run the prepaid roaming command on the computation scheduler with a custom
        // error wrapper; postpaid lines fetch roaming bundles for the MSISDN and the country's mcc
        // on the io scheduler.
        if (contract.isPrepaidMobile()) {
            Object[] args = new Object[2];
            RoamingCountryViewModel viewModel = inject;
            Contract selectedContract = contract;
            String customerType = mSessionStorage.getCustomerType();
            PrepaidRoamingCommand command = viewModel.useCaseProvider.getPrepaidRoamingCommand();
            // The command is wrapped as a source so it goes through the same dispatch and
            // main-thread observation as the other calls.
            args[0] = ObservableCall.fromSource(new CommandSource(command));
            args[1] = SchedulerProvider.computation();
            // args holds the source call and its scheduler
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ObservableCall) ObservableCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiSchedulerProvider.mainThread())
                    .subscribe(viewModel.getResponseWrapperCustomError(new RoamingCountryViewModel$7(viewModel,
                    selectedContract, customerType, countryModelLocal)));
        } else {
            Object[] args = new Object[2];
            RoamingCountryViewModel viewModel = inject;
            Contract selectedContract = contract;
            String customerType = mSessionStorage.getCustomerType();
            UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
            // Bundles are requested per country by its mcc, so each pick issues a new request.
            args[0] = new RoamingService(useCaseProvider.dataProvider)
                    .getRoamingBundles(selectedContract.getMSISDN(), countryModelLocal.mcc);
            args[1] = SchedulerProvider.io();
            // args holds the source call and its scheduler
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ObservableCall) ObservableCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiSchedulerProvider.mainThread())
                    .subscribe(viewModel.getResponseWrapper(new RoamingCountryViewModel$6(viewModel,
                    customerType, countryModelLocal, selectedContract)));
        }
    }


    /**
     * getIdentifier returns 0 when no drawable has that name, so a thrown exception and a missing
     * name both end with the same default flag.
     */
    private static int getCountryFlagResId(Context context, String resourceName) {
        int resourceId;
        try {
            resourceId = context.getResources().getIdentifier("_" + resourceName, "drawable", context.getPackageName());
        } catch (Exception e) {
            // default flag drawable
            resourceId = 2131232895;
        }
        if (resourceId == 0) {
            resourceId = 2131232895;
        }
        return resourceId;
    }

    /**
     * Delegates to the hosting activity's back handling rather than popping the fragment directly.
     */
    public static void goBack(RoamingCountryFragment roamingCountryFragment) {
        roamingCountryFragment.mActivity.onBackPressed();
    }
}
