/*
 * Shows the roaming bundles one contract can buy for one country, as a row of plan types above a
 * list of bundles. createViewModel copies the fragment arguments into a DataBundleStore.
 * onViewCreated then builds the header and, for postpaid contracts, drops invalid bundles before
 * creating the adapters. buildPlanTypes groups the bundles by offer category and preselects the
 * first group that has any, which fills the bundle list through selectPlanType. Buy and
 * country-list clicks go to the host's RoamingPlanFragListener or open an activity or web page.
 * Each step branches on whether the contract is prepaid mobile.
 */
package app.roaming7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.bundles.PlanTypeAdapter;
import app.bundles.PostpaidBundleAdapter;
import app.bundles.VelroViaAdapter;
import app.databinding.ServiceDetailsBinding;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.roaming.RoamingPlanType;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.RoamingRatesActivity;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import splash.duapp.lanmetec.customviews.HorizontalSpaceItemDecoration;

public class RoamingPlansFragment extends BaseFragment2 implements RoamingPlanActionListener, PlanTypeAdapter.Listener {

    /**
     * Argument key for the prepaid data amount; it is read with getDouble, so a missing entry
     * gives 0.0.
     */
    public static String balanceKey = "PrepaidBalance";

    public DataBundleStore viewModel;
    public ServiceDetailsBinding binding;
    public RoamingPlanFragListener listener;
    public PostpaidBundleAdapter postpaidAdapter;
    public VelroViaAdapter prepaidAdapter;
    public PlanTypeAdapter planTypeAdapter;
    /**
     * Read from the "blockCountrySelection" argument, defaulting to false; when true, the country
     * title is greyed out and gets no click listener.
     */
    public boolean countrySelectionBlocked;

    public static RoamingPlansFragment newInstance(Bundle args) {
        RoamingPlansFragment fragment = new RoamingPlansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_plans_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(DataBundleStore.class);
        // Without arguments, nothing is copied into the view model; onViewCreated still reads
        // contract and country from it, so callers should create the fragment through newInstance
        // with arguments.
        if (getArguments() != null) {
            viewModel.setContract(getArguments().getParcelable(RoamingActivity.SELECTED_CONTRACT));
            // The same "bundle_holder" argument is added as prepaid or postpaid bundles, depending
            // on the contract kind.
            if (viewModel.contract.isPrepaidMobile()) {
                viewModel.addPrepaidBundles(getArguments().getParcelable("bundle_holder"));
            } else {
                viewModel.addPostPaidBundles(getArguments().getParcelable("bundle_holder"));
            }
            viewModel.setCountry(getArguments().getParcelable("country"));
            viewModel.setCountries(getArguments().getParcelableArrayList("crazy_country_list"));
            viewModel.setCountryOptions(getArguments().getParcelableArrayList("gcc_country_list"));
            viewModel.setDataAmount(getArguments().getDouble(balanceKey));
            // This flag must be read here, before onViewCreated calls setupAdapters.
            countrySelectionBlocked = getArguments().getBoolean("blockCountrySelection", false);
        }
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (RoamingPlanFragListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement RoamingPlanFragListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ServiceDetailsBinding) getBinding();

        setupHeader();

        // Only postpaid bundles are filtered, and this must happen before setupAdapters builds the
        // plan types from postPaidBundles.
        if (!viewModel.contract.isPrepaidMobile())
            viewModel.removeInvalidBundles();

        setupAdapters();
    }

    public final void setupHeader() {
        binding.emptyState.backButton.setOnClickListener(this::onHeaderBackClicked);
        binding.emptyState.toolbarTitle.setVisibility(View.VISIBLE);
        binding.emptyState.toolbarSubtitle.setVisibility(View.VISIBLE);
        binding.emptyState.toolbarTitle.setText(getString(R.string.roaming_plan_frag_title));
        binding.emptyState.toolbarSubtitle.setText(getString(R.string.speed_check_mobile) + ": " + viewModel.contract.getMSISDN());
        binding.titleText.setText(viewModel.country.getCountryString());
        // The icon name is an underscore plus the lowercased country code: "AE" looks up "_ae",
        // and getDrawableIdByName falls back to ic_wifi_normal when that drawable does not exist.
        binding.iconView.setImageResource(getDrawableIdByName(appContext, viewModel.country.countryCode.toLowerCase()));
    }

    public final void setupAdapters() {
        // Each count passed on is the list size minus one, or 0 when the list is null; a list of 5
        // gives 4, and an empty list gives -1.
        int currentRoaming = viewModel.countries != null ? viewModel.countries.size() - 1 : 0;
        int crazyCountriesList = viewModel.matchedCountries != null ? viewModel.matchedCountries.size() - 1 : 0;
        int gccCountryList = viewModel.countryOptions != null ? viewModel.countryOptions.size() - 1 : 0;

        if (viewModel.contract.isPrepaidMobile()) {

            // The values come from matchedCountries, countries and countryOptions, in that order,
            // matching the adapter's parameter positions.
            prepaidAdapter = new VelroViaAdapter(appContext, this, viewModel.country, crazyCountriesList, currentRoaming, gccCountryList, viewModel.isContractEligible());
            binding.primaryList.setAdapter(prepaidAdapter);
        } else {
            postpaidAdapter = new PostpaidBundleAdapter(appContext, this, viewModel.country, crazyCountriesList, currentRoaming, gccCountryList, viewModel.isContractEligible());
            binding.primaryList.setAdapter(postpaidAdapter);
        }

        // When selection is blocked, the title's compound drawables are removed and no click
        // listener is set.
        if (countrySelectionBlocked) {
            binding.titleText.setTextColor(ContextCompat.getColor(appContext, R.color.grey_text));
            binding.titleText.setCompoundDrawables(null, null, null, null);
        } else {
            binding.titleText.setOnClickListener(this::onCountryLinkClicked);
        }

        // This must run after the adapter above exists, because preselecting a plan type calls
        // selectPlanType, which fills that adapter.
        buildPlanTypes();
    }

    /**
     * Groups bundles into voice-and-data, data and voice lists and records whether each group has
     * any bundles. Bundles with a null offer category are ignored, except that on postpaid a
     * bundle with offer id "HAJ18" is still added to voice-and-data.
     */
    public final void buildPlanTypes() {
        boolean isDataPresent = false;
        boolean isVoicePresent = false;
        boolean isVDPresent = false;

        ArrayList<PrepaidDataBundle> prepaidDataBundles = new ArrayList<>();
        ArrayList<PostPaidDataBundle> postPaidDataBundles = new ArrayList<>();
        ArrayList<PrepaidDataBundle> prepaidVoiceBundles = new ArrayList<>();
        ArrayList<PostPaidDataBundle> postpaidVoiceBundles = new ArrayList<>();
        ArrayList<PrepaidDataBundle> prepaidVoiceDataBundles = new ArrayList<>();
        ArrayList<PostPaidDataBundle> postPaidVoiceDataBundles = new ArrayList<>();
        ArrayList<RoamingPlanType> roamingPlanTypes = new ArrayList<>();

        if (viewModel.contract.isPrepaidMobile()) {
            if (viewModel.prepaidBundles.size() != 0) {
                for (PrepaidDataBundle bundle : viewModel.prepaidBundles) {
                    if (bundle.getOfferCate() != null) {
                        // Prepaid categories are matched case-insensitively; the category strings
                        // are distinct, so each bundle lands in at most one list.
                        if (bundle.getOfferCate().equalsIgnoreCase("DATA")) {
                            prepaidDataBundles.add(bundle);
                            isDataPresent = true;
                        }
                        if (bundle.getOfferCate() != null && (bundle.getOfferCate().equalsIgnoreCase("VOICEDATA") || bundle.getOfferCate().equalsIgnoreCase("Data & voice"))) {
                            // Bundles without an order are sorted last
                            if (TextUtils.isEmpty(bundle.getBundleOrder()))
                                bundle.setBundleOrder("99999");
                            prepaidVoiceDataBundles.add(bundle);
                            isVDPresent = true;
                        }
                        if (bundle.getOfferCate().equalsIgnoreCase("VOICE")) {
                            prepaidVoiceBundles.add(bundle);
                            isVoicePresent = true;
                        }
                    }
                }
                Collections.sort(prepaidVoiceDataBundles, new PlanOrderComparator());
            }
        } else {
            if (viewModel.postPaidBundles.size() != 0) {
                for (PostPaidDataBundle bundle : viewModel.postPaidBundles) {
                    // A postpaid bundle is skipped only when isBundleValid is true and the
                    // country's zone is "B"; in any other zone every bundle is considered.
                    if (!(isBundleValid(bundle) && viewModel.country.getZone().equalsIgnoreCase("B"))) {
                        if (bundle.getOfferCate() != null) {
                            // "DATA" and "VOICE" are matched exactly, but "VOICEDATA" ignores
                            // case.
                            if (bundle.getOfferCate().equals("DATA")) {
                                postPaidDataBundles.add(bundle);
                                isDataPresent = true;
                            } else if (bundle.getOfferCate().equals("VOICE")) {
                                postpaidVoiceBundles.add(bundle);
                                isVoicePresent = true;
                            } else if (bundle.getOfferCate().equalsIgnoreCase("VOICEDATA")) {
                                postPaidVoiceDataBundles.add(bundle);
                                isVDPresent = true;
                            }
                        }
                        // The contains check stops a "HAJ18" bundle whose category was already
                        // VOICEDATA from being added twice.
                        if (bundle.getOfferId().equals("HAJ18") && !postPaidVoiceDataBundles.contains(bundle)) {
                            postPaidVoiceDataBundles.add(bundle);
                            isVDPresent = true;
                        }
                    }
                }
            }
        }

        // The voice-and-data type is always added first, even when it has no bundles, in which
        // case it is flagged inactive.
        roamingPlanTypes.add(new RoamingPlanType(getString(R.string.plan_bt_voice_data), isVDPresent, prepaidVoiceDataBundles, postPaidVoiceDataBundles));

        // Tourist SIM contracts see only voice-and-data; for the others, data is always added with
        // its presence flag, and voice is added only when at least one voice bundle exists.
        if (!viewModel.contract.isTouristSimPrepaidShdes()) {
            // Each plan type holds both a prepaid and a postpaid list; the list for the other
            // contract kind is always empty.
            roamingPlanTypes.add(new RoamingPlanType(getString(R.string.prepaid_bundle_data), isDataPresent, prepaidDataBundles, postPaidDataBundles));
            if (isVoicePresent)
                roamingPlanTypes.add(new RoamingPlanType(getString(R.string.key345), isVoicePresent, prepaidVoiceBundles, postpaidVoiceBundles));
        }

        planTypeAdapter = new PlanTypeAdapter(this, roamingPlanTypes);
        binding.secondaryList.setAdapter(planTypeAdapter);
        binding.secondaryList.addItemDecoration(new HorizontalSpaceItemDecoration(30));
        binding.secondaryList.setHasFixedSize(true);

        // Preselect the first plan type that has bundles
        for (RoamingPlanType planType : roamingPlanTypes) {
            if (planType.getActiveStatus()) {
                // Example: with no voice-and-data bundles but some data bundles, index 1 is
                // selected. When no type is active, nothing is selected and the bundle list stays
                // empty.
                planTypeAdapter.setSelectedPosition(roamingPlanTypes.indexOf(planType));
                selectPlanType(planType);
                break;
            }
        }
    }

    /**
     * True only when both fields are non-null and either the flag is "0" or the unit is "1";
     * buildPlanTypes uses it to drop such bundles in zone "B".
     */
    public final boolean isBundleValid(PostPaidDataBundle bundle) {
        if (bundle.getValidFlag() != null && bundle.getValidUnit() != null && ("0".equals(bundle.getValidFlag()) || bundle.getValidUnit().equals("1")))
            return true;
        else return false;
    }

    public final int getDrawableIdByName(Context context, String drawableName) {
        int resourceId = R.drawable.ic_wifi_normal;
        try {
            // getIdentifier returns 0 when no drawable has that name, and the return below maps 0
            // to the default icon; an exception leaves the default assigned above.
            resourceId = context.getResources().getIdentifier("_" + drawableName, "drawable", context.getPackageName());
        } catch (Exception e) {
        }

        // Fall back to the default icon when no matching drawable exists
        return resourceId != 0 ? resourceId : R.drawable.ic_wifi_normal;
    }

    @Override
    public void onRatesClicked() {
        Intent intent = new Intent(appContext, RoamingRatesActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCountriesListClicked() {
        // This opens the same page with the same title as onOutgoingCallsCountriesClicked.
        openWebView("http://telco.example/personal/mobile/roaming-outgoingcalls-countries", "Countries List");
    }

    @Override
    public void onVelroViaBuyClicked(PrepaidDataBundle bundle, boolean shouldShowPopup) {
        // The buy call carries only view-model state apart from the bundle and flag;
        // shouldShowPopup arrives at the listener as isReplace.
        listener.onPrepaidPurchaseRequested(viewModel.country, repository.getUserTypeDisplay(), viewModel.contract.getMSISDN(),
                viewModel.contract.getContractCode(), shouldShowPopup, bundle,
                viewModel.matchedCountries, viewModel.contract, viewModel.getDataAmount());
    }

    @Override
    public void onPostpaidBundleBuyClicked(PostPaidDataBundle bundle, boolean shouldShowPopup) {
        // The four GCC offer ids are compared case-insensitively. Those offers get countryOptions,
        // which createViewModel fills from "gcc_country_list", and every other offer gets
        // matchedCountries.
        if (!bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCED") && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW") && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") && !bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW")) {
            listener.onPostpaidPurchaseRequested(viewModel.country, repository.getUserTypeDisplay(), viewModel.contract.getMSISDN(), viewModel.contract.getContractCode(), shouldShowPopup, bundle, viewModel.matchedCountries);
        } else {
            listener.onPostpaidPurchaseRequested(viewModel.country, repository.getUserTypeDisplay(), viewModel.contract.getMSISDN(), viewModel.contract.getContractCode(), shouldShowPopup, bundle, viewModel.countryOptions);
        }
    }

    @Override
    public void onPrepaidCountriesClicked(PrepaidDataBundle bundle, Boolean isTouristPlans) {

        // An "HAJ18" offer outside tourist plans opens a web page whose language follows the app
        // locale; every other case opens ValidCountryActivity.
        if (bundle.getOfferId() != null && bundle.getOfferId().equalsIgnoreCase("HAJ18") && !isTouristPlans) {
            String url = LocaleHelper.isArabic(getContext()) ?
                    "https://www.telco.example/ar/personal/helpandsupport/mobile/173-countries?app=yes" :
                    "https://www.telco.example/personal/helpandsupport/mobile/173-countries?app=yes" ;
            openWebView(url, "");
        } else {
            Intent intent = new Intent(appContext, ValidCountryActivity.class);
            // This uses the same GCC offer-id test as the postpaid buy path, so the list shown
            // matches the list passed on purchase.
            if (bundle.getOfferId() != null && (bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCED") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW"))) {
                // open gcc plans list
                intent.putParcelableArrayListExtra("country", viewModel.countryOptions);
            } else {
                intent.putParcelableArrayListExtra("country", viewModel.matchedCountries);
            }
            // The current country is passed along with the list.
            intent.putExtra("selected_country", viewModel.country);
            startActivity(intent);
        }
    }

    @Override
    public void onPostpaidCountriesClicked(PostPaidDataBundle bundle, Boolean isTouristPlans) {
        // This is the same branching as onPrepaidCountriesClicked, except that the offer id is
        // read here without a null check.
        if (bundle.getOfferId().equalsIgnoreCase("HAJ18") && !isTouristPlans) {
            String url = LocaleHelper.isArabic(getContext()) ?
                    "https://www.telco.example/ar/personal/helpandsupport/mobile/173-countries?app=yes" :
                    "https://www.telco.example/personal/helpandsupport/mobile/173-countries?app=yes" ;
            openWebView(url, "");
        } else {
            Intent intent = new Intent(appContext, ValidCountryActivity.class);
            if (bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCED") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") || bundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW")) {
                intent.putParcelableArrayListExtra("country", viewModel.countryOptions);
            } else {
                intent.putParcelableArrayListExtra("country", viewModel.matchedCountries);
            }
            intent.putExtra("selected_country", viewModel.country);
            startActivity(intent);
        }
    }

    @Override
    public void onOutgoingCallsCountriesClicked() {
        openWebView("http://telco.example/personal/mobile/roaming-outgoingcalls-countries", "Countries List");
    }

    private void onHeaderBackClicked(View view) {
        // The null check covers a click that arrives while the fragment has no host.
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    private void onCountryLinkClicked(View view) {
        // Tapping the country title simply navigates back, the same as the header back button.
        hostActivity.onBackPressed();
    }

    @Override
    public void selectPlanType(RoamingPlanType planType) {
        if (viewModel.contract.isPrepaidMobile()) {
            prepaidAdapter.clearItems();
            prepaidAdapter.addItems(planType.getRoamingPrepaidPlans());
        } else {
            postpaidAdapter.clearItems();
            postpaidAdapter.addItems(planType.getRoamingPostpaidPlans());
        }
        planTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Bundles with a null order sort ahead of bundles with one, and two null orders compare equal.
     * Otherwise trimmed orders compare as integers, so "9" comes before "10" and the "99999"
     * filler goes last. If either order is not a number, the raw strings are compared instead.
     */
    public static class PlanOrderComparator implements Comparator<PrepaidDataBundle> {
        @Override
        public int compare(PrepaidDataBundle bundle1, PrepaidDataBundle bundle2) {

            if (bundle1.getBundleOrder() == null) {
                return bundle2.getBundleOrder() == null ? 0 : -1;
            }

            if (bundle2.getBundleOrder() == null) {
                return -1;
            }

            try {
                return Integer.compare(Integer.parseInt(bundle1.getBundleOrder().trim()), Integer.parseInt(bundle2.getBundleOrder().trim()));
            } catch (NumberFormatException e) {
                return bundle1.getBundleOrder().compareTo(bundle2.getBundleOrder());
            }
        }
    }
}
