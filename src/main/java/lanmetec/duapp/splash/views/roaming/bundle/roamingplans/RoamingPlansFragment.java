/*
 * Shows the roaming bundles a contract can buy for one selected country, split into plan-type
 * tabs. getViewModel copies the fragment arguments (contract, prepaid or postpaid bundles, country
 * lists, prepaid balance, country-selection lock) into the view model and collects the countries
 * that share the selected country's zone. onViewCreated then uses those values to fill the header,
 * build the prepaid or postpaid plan adapter, sort the bundles into voice+data, voice and data
 * lists, and preselect the first tab that has plans. Tab taps come back through
 * onPlanTypeSelected. Buy and detail actions go to the host activity's listener, open a web page,
 * or start ValidCountryActivity with the GCC or same-zone country list.
 */
package lanmetec.duapp.splash.views.roaming.bundle.roamingplans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.databundle.VelroViaHolder;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.roaming.RoamingPlanType;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.RoamingRatesActivity;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Collectors;

import device.BackClickListener;
import device.BaseViewModel;
import device.CountryClickListener;
import device.LocaleHelper;
import device.RoamingPlanFragListener;
import device.RoamingPlanTypeAdapter;
import device.RoamingPlansFragmentBinding;
import device.RoamingPlansNavigator;
import device.RoamingPlansViewModel;
import device.RoamingPostpaidPlansAdapter;
import device.RoamingPrepaidPlansAdapter;
import device.SpacingItemDecoration;

/**
 * Acts as the view model's navigator and as the tab adapter's listener, so taps in both adapters
 * come back here. onViewCreated reads the view model fields that getViewModel fills, so
 * getViewModel must have run first.
 */
public class RoamingPlansFragment extends BaseFragment implements RoamingPlansNavigator, RoamingPlanTypeAdapter.Listener {


    /**
     * Argument key for the prepaid balance; getViewModel falls back to 0.0 when the key is absent.
     */
    private static String prepaidBalanceKey = "PrepaidBalance";
    /**
     * Only one of the two plan adapters is created, depending on whether the contract is prepaid;
     * the other stays null, and onPlanTypeSelected picks one by the same test.
     */
    private RoamingPostpaidPlansAdapter postpaidAdapter;
    private RoamingPrepaidPlansAdapter prepaidAdapter;
    private RoamingPlansViewModel roamingPlansViewModel;
    private RoamingPlansFragmentBinding mFragmentBinding;
    /**
     * Set in onAttach from the host context; all buy actions are handed to it.
     */
    private RoamingPlanFragListener mRoamingPlanFragListener;
    private RoamingPlanTypeAdapter roamingPlanTypeAdapter;
    /**
     * Copied from the "blockCountrySelection" argument, false by default. When true, the country
     * name is greyed out and gets no click listener.
     */
    private boolean isIddCountrySelectionBlocked;

    /**
     * Factory that attaches the caller's argument bundle; every value the screen needs is read
     * back from that bundle in getViewModel.
     */
    public static RoamingPlansFragment newInstance(Bundle bundle) {

        RoamingPlansFragment roamingPlansFragment = new RoamingPlansFragment();
        roamingPlansFragment.setArguments(bundle);
        return roamingPlansFragment;
    }

    @Override
    public int getBindingVariable() {
        // binding variable id of the view model
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_plans_fragment;
    }

    /**
     * Gets the view model scoped to this fragment's own store, then copies the arguments into it.
     * The contract, selected country and country list are dereferenced here and in onViewCreated,
     * so the arguments must carry them.
     */
    @Override
    public BaseViewModel getViewModel() {
        roamingPlansViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RoamingPlansViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            roamingPlansViewModel.contract = bundle.getParcelable(RoamingActivity.CONTRACT);
            // The same "bundle_holder" key holds a different parcel type depending on the
            // contract: a VelroViaHolder for prepaid, otherwise a PostPaidBundleHolder whose
            // one-time bundles are added before its recurring ones.
            if (roamingPlansViewModel.contract.isPrepaidMobile()) {
                VelroViaHolder bundleHolder = bundle.getParcelable("bundle_holder");
                roamingPlansViewModel.prepaidBundles.clear();
                roamingPlansViewModel.prepaidBundles.addAll(bundleHolder.getDataBundles());
            } else {
                PostPaidBundleHolder postPaidBundleHolder = bundle.getParcelable("bundle_holder");
                roamingPlansViewModel.postpaidBundles.clear();
                roamingPlansViewModel.postpaidBundles.addAll(postPaidBundleHolder.mOneTimeBundleList);
                roamingPlansViewModel.postpaidBundles.addAll(postPaidBundleHolder.mRecurringBundleList);
            }
            roamingPlansViewModel.selectedCountry = bundle.getParcelable("country");
            roamingPlansViewModel.countryList = bundle.getParcelableArrayList("crazy_country_list");
            // Builds sameZoneCountries by comparing zones case-insensitively. Countries with a
            // null zone never match. The selected country itself is included when it is in the
            // list. Example: selected zone "b" matches list entries with zone "B".
            roamingPlansViewModel.sameZoneCountries.clear();
            for (int i = 0; i < roamingPlansViewModel.countryList.size(); i++) {
                if (roamingPlansViewModel.countryList.get(i).getZone() != null &&
                        roamingPlansViewModel.selectedCountry.getZone() != null &&
                        roamingPlansViewModel.countryList.get(i).getZone().equalsIgnoreCase(
                                roamingPlansViewModel.selectedCountry.getZone())) {
                    roamingPlansViewModel.sameZoneCountries.add(roamingPlansViewModel.countryList.get(i));
                }
            }
            roamingPlansViewModel.gccCountries = bundle.getParcelableArrayList("gcc_country_list");
            // Missing keys give 0.0 for the balance and false for the lock, so a caller may leave
            // both out.
            roamingPlansViewModel.prepaidBalance = bundle.getDouble(prepaidBalanceKey, 0.0);
            isIddCountrySelectionBlocked = bundle.getBoolean("blockCountrySelection", false);
        }
        roamingPlansViewModel.setNavigator(this);
        return roamingPlansViewModel;
    }

    /**
     * The host must implement RoamingPlanFragListener. A host that does not causes a
     * ClassCastException with a clearer message at attach time, rather than a failure later when a
     * buy action runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mRoamingPlanFragListener = (RoamingPlanFragListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement RoamingPlanFragListener interface");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentBinding = (RoamingPlansFragmentBinding) getViewDataBinding();
        //HEADER
        mFragmentBinding.header.backButton.setOnClickListener(new BackClickListener(this));
        mFragmentBinding.header.title.setVisibility(View.VISIBLE);
        mFragmentBinding.header.subtitle.setVisibility(View.VISIBLE);
        mFragmentBinding.header.title.setText(getString(R.string.roaming_plan_frag_title));
        // The subtitle joins a localized label and the contract's MSISDN with ": ".
        mFragmentBinding.header.subtitle.setText(getString(R.string.speed_check_mobile) + ": " + roamingPlansViewModel.contract.getMSISDN());
        mFragmentBinding.countryName.setText(roamingPlansViewModel.selectedCountry.getCountryString());
        // The country code is lower-cased to build a drawable name; see getCountryFlagResId for
        // how a missing flag is handled.
        mFragmentBinding.flagImage.setImageResource(getCountryFlagResId(mContext, roamingPlansViewModel.selectedCountry.countryCode.toLowerCase()));

        // For postpaid contracts, the "HAJ18" offer is dropped when the rate plan is "tm020".
        // Otherwise it is given valid flag "0" and an empty unit, which makes the zone check
        // further down skip it when the selected zone is "B".
        if (!roamingPlansViewModel.contract.isPrepaidMobile()) {
            for (int i = 0; i < roamingPlansViewModel.postpaidBundles.size(); i++) {
                if (roamingPlansViewModel.postpaidBundles.get(i).getOfferId().equalsIgnoreCase("HAJ18")) {
                    if (roamingPlansViewModel.contract.getRateplanId().equalsIgnoreCase("tm020")) {
                        roamingPlansViewModel.postpaidBundles.remove(i);
                    } else {
                        roamingPlansViewModel.postpaidBundles.get(i).setValidFlag("0");
                        roamingPlansViewModel.postpaidBundles.get(i).setValidUnit("");

                    }
                }
            }
        }


        // Each value is the last index of its list, passed to the plan adapters. A null list gives
        // 0 and an empty list gives -1. Example: 5 countries give 4.
        int lastPlanPosition = roamingPlansViewModel.countryList != null ? roamingPlansViewModel.countryList.size() - 1 : 0;
        int lastSameZonePlanPosition = roamingPlansViewModel.sameZoneCountries != null ? roamingPlansViewModel.sameZoneCountries.size() - 1 : 0;
        int lastGCCPlanPosition = roamingPlansViewModel.gccCountries != null ? roamingPlansViewModel.gccCountries.size() - 1 : 0;

        if (roamingPlansViewModel.contract.isPrepaidMobile()) {
            prepaidAdapter = new RoamingPrepaidPlansAdapter(mContext, this, roamingPlansViewModel.selectedCountry,
                    lastSameZonePlanPosition, lastPlanPosition, lastGCCPlanPosition, roamingPlansViewModel.useCaseProvider.useCases.getSessionStorage().getCrazy(roamingPlansViewModel.contract.getContractCode()));
            mFragmentBinding.bundlesRecycler.setAdapter(prepaidAdapter);
        } else {
            postpaidAdapter = new RoamingPostpaidPlansAdapter(mContext, this, roamingPlansViewModel.selectedCountry,
                    lastSameZonePlanPosition, lastPlanPosition, lastGCCPlanPosition, roamingPlansViewModel.useCaseProvider.useCases.getSessionStorage().getCrazy(roamingPlansViewModel.contract.getContractCode()));
            mFragmentBinding.bundlesRecycler.setAdapter(postpaidAdapter);
        }

        // A blocked selection greys out the country name, removes its compound drawables and
        // attaches no click listener, so the country cannot be changed from here.
        if (isIddCountrySelectionBlocked) {
            mFragmentBinding.countryName.setTextColor(ContextCompat.getColor(mContext, R.color.grey_text));
            mFragmentBinding.countryName.setCompoundDrawables(null, null, null, null);
        } else {
            mFragmentBinding.countryName.setOnClickListener(new CountryClickListener(this));
        }


        //DATA
        ArrayList<PrepaidDataBundle> prepaidDataPlans = new ArrayList<>();
        //VOICE
        ArrayList<PrepaidDataBundle> prepaidVoicePlans = new ArrayList<>();
        //DATA AND VOICE
        ArrayList<PrepaidDataBundle> prepaidVoiceDataPlans = new ArrayList<>();
        //DATA
        ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> postpaidDataPlans = new ArrayList<>();
        //DATA AND VOICE
        ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> postpaidVoiceDataPlans = new ArrayList<>();
        //VOICE
        ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> postpaidVoicePlans = new ArrayList<>();

        // One RoamingPlanType is added per tab. Each holds both the prepaid and the postpaid list,
        // and onPlanTypeSelected reads the one that matches the contract.
        ArrayList<RoamingPlanType> roamingPlanTypes = new ArrayList<>();

        boolean isDataAvailable= false;
        boolean isVoiceAvailable=false;
        boolean isDataAndVoiceAvailable=false;
        if (roamingPlansViewModel.contract.isPrepaidMobile()) {
            if (roamingPlansViewModel.prepaidBundles.size() != 0) {
                roamingPlansViewModel.postpaidBundles = sortGccFirst(roamingPlansViewModel.postpaidBundles);
                // The category checks compare the same string against different values, so each
                // prepaid bundle lands in at most one list. Bundles with a null category go into
                // none.
                for (PrepaidDataBundle prepaidDataBundle : roamingPlansViewModel.prepaidBundles) {
                    if (prepaidDataBundle.getOfferCate() != null && prepaidDataBundle.getOfferCate().equalsIgnoreCase("DATA")) {
                        prepaidDataPlans.add(prepaidDataBundle);
                        isDataAvailable = true;
                    }
                    if (prepaidDataBundle.getOfferCate() != null && (prepaidDataBundle.getOfferCate().equalsIgnoreCase("VOICEDATA") || prepaidDataBundle.getOfferCate().equalsIgnoreCase("Data & voice"))) {
                        // A voice+data bundle with an empty order is given "99999" so that
                        // BundleOrderComparator always has a value to compare for it.
                        if (TextUtils.isEmpty(prepaidDataBundle.getBundleOrder()))
                            prepaidDataBundle.setBundleOrder("99999");
                        prepaidVoiceDataPlans.add(prepaidDataBundle);
                        isDataAndVoiceAvailable = true;
                    }
                    if (prepaidDataBundle.getOfferCate() != null && prepaidDataBundle.getOfferCate().equalsIgnoreCase("VOICE")) {
                        prepaidVoicePlans.add(prepaidDataBundle);
                        isVoiceAvailable = true;
                    }
                }
                // Only the voice+data list is reordered; the data and voice lists keep the order
                // of the incoming bundles.
                Collections.sort(prepaidVoiceDataPlans, new BundleOrderComparator());
            }
        } else {
            if (roamingPlansViewModel.postpaidBundles.size() != 0) {
                // GCC offers move to the front, and each group is ordered by monthly fee. The
                // result is a new list that replaces the view model's list.
                roamingPlansViewModel.postpaidBundles = sortGccFirst(roamingPlansViewModel.postpaidBundles);
                // Offers whose ID appears in RoamingActivity.VOICE_OFFER_ID are relabelled "VOICE"
                // before the sorting loop, so they end up in the voice tab whatever category they
                // arrived with.
                roamingPlansViewModel.postpaidBundles.stream().filter(it -> Arrays.asList(RoamingActivity.VOICE_OFFER_ID).contains(it.getOfferId())).collect(Collectors.toList()).forEach(packDetail -> {
                    packDetail.setOfferCate("VOICE");
                });
                for (EligibleDataBundleResponse.PostPaidDataBundle postPaidDataBundle : roamingPlansViewModel.postpaidBundles) {
                    // bundles flagged with validity "0" or unit "1" are not offered in zone B
                    if (postPaidDataBundle.getValidFlag() != null && postPaidDataBundle.getValidUnit() != null && ("0".equals(postPaidDataBundle.getValidFlag()) || postPaidDataBundle.getValidUnit().equals("1")) && "B".equalsIgnoreCase(roamingPlansViewModel.selectedCountry.getZone())) {
                        continue;
                    }
                    if (postPaidDataBundle.getOfferCate() != null) {
                        if (postPaidDataBundle.getOfferCate().equals("DATA")) {
                            postpaidDataPlans.add(postPaidDataBundle);
                            isDataAvailable = true;
                        } else if (postPaidDataBundle.getOfferCate().equals("VOICE")) {
                            postpaidVoicePlans.add(postPaidDataBundle);
                            isVoiceAvailable = true;
                        } else if (postPaidDataBundle.getOfferCate().equalsIgnoreCase("VOICEDATA")) {
                            postpaidVoiceDataPlans.add(postPaidDataBundle);
                            isDataAndVoiceAvailable = true;
                        }
                    }

                    // "HAJ18" is added to the voice+data list whatever its category, which also
                    // marks that tab as available.
                    if (postPaidDataBundle.getOfferId().equals("HAJ18") && !postpaidVoiceDataPlans.contains(postPaidDataBundle)) {
                        postpaidVoiceDataPlans.add(postPaidDataBundle);
                        isDataAndVoiceAvailable = true;
                    }
                }
            }
        }
        // The voice+data tab is always added, even with no plans. The voice tab is added only when
        // voice plans exist, and the data tab whenever the contract is not a tourist SIM. Example:
        // no voice plans on a normal contract gives [voice+data, data].
        roamingPlanTypes.add(new RoamingPlanType(getString(R.string.plan_bt_voice_data), isDataAndVoiceAvailable, prepaidVoiceDataPlans, postpaidVoiceDataPlans));
        if(isVoiceAvailable) roamingPlanTypes.add(new RoamingPlanType(getString(R.string.key345), isVoiceAvailable, prepaidVoicePlans, postpaidVoicePlans));
        if(!roamingPlansViewModel.contract.isTouristSimPrepaidShdes())
            roamingPlanTypes.add(new RoamingPlanType(getString(R.string.prepaid_bundle_data), isDataAvailable, prepaidDataPlans, postpaidDataPlans));

        roamingPlanTypeAdapter = new RoamingPlanTypeAdapter(this, roamingPlanTypes);
        mFragmentBinding.planTypesRecycler.setAdapter(roamingPlanTypeAdapter);
        mFragmentBinding.planTypesRecycler.addItemDecoration(new SpacingItemDecoration(30));
        mFragmentBinding.planTypesRecycler.setHasFixedSize(true);

        // Preselects the first tab that has plans and loads its plans into the list. If no tab is
        // active, nothing is selected and the plan list stays empty.
        for (RoamingPlanType type : roamingPlanTypes) {
            if (type.getActiveStatus()) {
                roamingPlanTypeAdapter.selectedIndex = roamingPlanTypes.indexOf(type);
                onPlanTypeSelected(type);
                break;
            }
        }
    }

    /**
     * Sorts with a comparator. Offers whose ID contains "gcc" in any case come first, and within
     * each group offers are ordered by ascending monthly fee. Example: "GCCED" at 50 sorts before
     * "XYZ" at 10, and "XYZ" at 10 sorts before "ABC" at 20. The input list is not reordered.
     */
    private static ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> sortGccFirst(ArrayList<EligibleDataBundleResponse.PostPaidDataBundle> plans) {
        return plans.stream()
                .sorted((p1, p2) -> {
                    boolean p1IsGcc = p1.getOfferId().toLowerCase().contains("gcc");
                    boolean p2IsGcc = p2.getOfferId().toLowerCase().contains("gcc");

                    if (p1IsGcc && !p2IsGcc) return -1;
                    if (p2IsGcc && !p1IsGcc) return 1;

                    return Double.compare(p1.getMonthFee(), p2.getMonthFee());
                })
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Replaces the active plan adapter's list with the chosen tab's list. The tab adapter is also
     * refreshed so its selection display updates. Both adapters come from onViewCreated, so this
     * must not run before it.
     */
    @Override
    public final void onPlanTypeSelected(RoamingPlanType roamingPlanType) {
        if (roamingPlansViewModel.contract.isPrepaidMobile()) {
            prepaidAdapter.plans.clear();
            prepaidAdapter.plans.addAll(roamingPlanType.getRoamingPrepaidPlans());
            prepaidAdapter.notifyDataSetChanged();
        } else {
            postpaidAdapter.plans.clear();
            postpaidAdapter.plans.addAll(roamingPlanType.getRoamingPostpaidPlans());
            postpaidAdapter.notifyDataSetChanged();
        }
        roamingPlanTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up a drawable named "_" plus the country code; for example, code "ae" gives "_ae".
     * getIdentifier returns 0 when no such drawable exists. That case, and any exception, falls
     * back to the same fixed default resource ID.
     */
    private static int getCountryFlagResId(Context context, String countryCode) {
        int drawableResourceId;
        try {
            drawableResourceId = context.getResources().getIdentifier("_" + countryCode, "drawable", context.getPackageName());
        } catch (Exception e) {
            // default flag drawable
            drawableResourceId = 2131232895;
        }
        if (drawableResourceId == 0) {
            return 2131232895;
        } else {
            return drawableResourceId;
        }
    }

    /**
     * The four GCC offer IDs are matched case-insensitively. Those offers are bought with the GCC
     * country list, and every other offer with the same-zone list. The GCC flag from the adapter
     * is passed on unchanged.
     */
    @Override
    public final void onBuyPostpaidBundle(EligibleDataBundleResponse.PostPaidDataBundle postPaidDataBundle, boolean isGCCCountry) {
        if (postPaidDataBundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCED")
                || postPaidDataBundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW")
                || postPaidDataBundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") || postPaidDataBundle.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW")) {
            mRoamingPlanFragListener.buyBundle(roamingPlansViewModel.selectedCountry,
                    mSessionStorage.getCustomerType(), roamingPlansViewModel.contract.getMSISDN(),
                    roamingPlansViewModel.contract.getContractCode(), isGCCCountry, postPaidDataBundle, roamingPlansViewModel.gccCountries);

        } else {
            mRoamingPlanFragListener.buyBundle(roamingPlansViewModel.selectedCountry,
                    mSessionStorage.getCustomerType(), roamingPlansViewModel.contract.getMSISDN(),
                    roamingPlansViewModel.contract.getContractCode(), isGCCCountry, postPaidDataBundle, roamingPlansViewModel.sameZoneCountries);

        }
    }

    /**
     * When errorMessage is false, the "HAJ18" and "CR7838F03-ROAM-PACK5" offers open a help web
     * page instead of a country list; the page changes when the app language code is "ar". All
     * other cases start ValidCountryActivity.
     */
    @Override
    public final void onPostpaidBundleDetails(EligibleDataBundleResponse.PostPaidDataBundle packDetail, Boolean errorMessage) {
        String url = "https://www.operator.example/personal/helpandsupport/mobile/173-countries?app=yes";
        if (packDetail.getOfferId().equalsIgnoreCase("HAJ18") && !errorMessage) {
            if ("ar".equalsIgnoreCase(LocaleHelper.getLanguageCode(getContext())))
                url = "https://www.operator.example/ar/personal/helpandsupport/mobile/173-countries?app=yes";
            showWebView(url, "");
            return;
        }

        if (packDetail.getOfferId().equalsIgnoreCase("CR7838F03-ROAM-PACK5") && !errorMessage) {
            if ("ar".equalsIgnoreCase(LocaleHelper.getLanguageCode(getContext())))
                url = "https://www.operator.example/ar/personal/helpandsupport/mobile/173-countries?app=yes";
            showWebView(url, "");
            return;
        }
        Intent intent = new Intent(mContext, ValidCountryActivity.class);

        // ValidCountryActivity gets the GCC countries for the four GCC offers and the same-zone
        // countries otherwise, both under the "country" extra, together with the selected country.
        if (packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCED") || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW")
                || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW")) {
            intent.putParcelableArrayListExtra("country", roamingPlansViewModel.gccCountries);
        } else {
            intent.putParcelableArrayListExtra("country", roamingPlansViewModel.sameZoneCountries);
        }
        intent.putExtra("selected_country", roamingPlansViewModel.selectedCountry);
        startActivity(intent);
    }

    /**
     * Prepaid purchases always use the same-zone country list. They also pass the contract and the
     * prepaid balance read from the arguments.
     */
    @Override
    public final void onBuyVelroVia(PrepaidDataBundle prepaidDataBundle, boolean isGCCCountry) {
        mRoamingPlanFragListener.buyVelroVia(roamingPlansViewModel.selectedCountry,
                mSessionStorage.getCustomerType(), roamingPlansViewModel.contract.getMSISDN(),
                roamingPlansViewModel.contract.getContractCode(), isGCCCountry, prepaidDataBundle, roamingPlansViewModel.sameZoneCountries, roamingPlansViewModel.contract, roamingPlansViewModel.prepaidBalance);
    }

    /**
     * Same routing as onPostpaidBundleDetails, except each test first checks the offer ID for
     * null. A bundle with no offer ID therefore opens ValidCountryActivity with the same-zone
     * list.
     */
    @Override
    public final void onVelroViaDetails(PrepaidDataBundle packDetail, Boolean errorMessage) {
        String url = "https://www.operator.example/personal/helpandsupport/mobile/173-countries?app=yes";
        if (packDetail.getOfferId() != null && packDetail.getOfferId().equalsIgnoreCase("HAJ18") && !errorMessage) {
            if ("ar".equalsIgnoreCase(LocaleHelper.getLanguageCode(getContext())))
                url = "https://www.operator.example/ar/personal/helpandsupport/mobile/173-countries?app=yes";
            showWebView(url, "");
            return;
        }

        if (packDetail.getOfferId() != null && packDetail.getOfferId().equalsIgnoreCase("CR7838F03-ROAM-PACK5") && !errorMessage) {
            if ("ar".equalsIgnoreCase(LocaleHelper.getLanguageCode(getContext())))
                url = "https://www.operator.example/ar/personal/helpandsupport/mobile/173-countries?app=yes";
            showWebView(url, "");
            return;
        }

        Intent intent = new Intent(mContext, ValidCountryActivity.class);

        if (packDetail.getOfferId() != null && (packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCED") || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCEW")
                || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCCD") || packDetail.getOfferId().toLowerCase().equalsIgnoreCase("GCCCW"))) {
            intent.putParcelableArrayListExtra("country", roamingPlansViewModel.gccCountries);
        } else {
            intent.putParcelableArrayListExtra("country", roamingPlansViewModel.sameZoneCountries);
        }
        intent.putExtra("selected_country", roamingPlansViewModel.selectedCountry);
        startActivity(intent);
    }

    /**
     * Opens the roaming rates screen with no extras.
     */
    @Override
    public final void onRoamingRates() {
        Intent intent = new Intent(mContext, RoamingRatesActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the same countries page, with the same title, as onCountriesListLink.
     */
    @Override
    public final void onCountriesList() {
        String localizedUrl = "https://operator.example/personal/mobile/roaming-outgoingcalls-countries";
        showWebView(localizedUrl, "Countries List");
    }

    @Override
    public final void onCountriesListLink() {
        String localizedUrl = "https://operator.example/personal/mobile/roaming-outgoingcalls-countries";
        showWebView(localizedUrl, "Countries List");
    }

    /**
     * Static helper that forwards a back press to the fragment's activity. It assumes the fragment
     * is attached; goBackIfAttached does nothing when mActivity is null.
     */
    public static void goBack(RoamingPlansFragment roamingPlansFragment) {
        roamingPlansFragment.mActivity.onBackPressed();
    }

    public static void goBackIfAttached(RoamingPlansFragment roamingPlansFragment) {
        if (roamingPlansFragment.mActivity != null)
            roamingPlansFragment.mActivity.onBackPressed();
    }

    /**
     * Raw comparator over PrepaidDataBundle objects, used only on the voice+data list. It compares
     * bundle orders with String.compareTo. A bundle with a null order placed against a bundle that
     * has one returns -1, and two null orders compare equal.
     */
    static final class BundleOrderComparator implements Comparator {
        @Override
        public final int compare(Object o, Object o2) {
            PrepaidDataBundle first = (PrepaidDataBundle) o;
            PrepaidDataBundle second = (PrepaidDataBundle) o2;

            if (first.getBundleOrder() == null) {
                return (second.getBundleOrder() == null) ? 0 : -1;
            } else if (second.getBundleOrder() == null) {
                return -1;
            }
            return first.getBundleOrder().compareTo(second.getBundleOrder());
        }
    }
}
