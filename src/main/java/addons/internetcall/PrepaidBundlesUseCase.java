/*
 * Turns the subscribed-bundle, CMS catalog and eligible-bundle results, plus the local country
 * table, into bundle tabs and per-tab bundle lists that observers read from LiveData. Easy and
 * flexi prepaid contracts match each eligible bundle with its catalog entry by sequence number and
 * publish tabs, a category map and supported countries through updateBundleState. Other contracts
 * keep the catalog types 22, 23 and 24, drop bundles the customer already has, and store a
 * type-keyed map through setContractAndBundles. contract, filterType and showRoaming are read
 * during the chain, so they must be set before it starts. All four requests subscribe on the io
 * scheduler and deliver their results on the main thread.
 */
package addons.internetcall;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaResponse;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.country.CountryModel;
import lanmetec.duapp.datamodels.models.country.CountryModelResponse;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.eligiblebundles.BundleModel;
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import app.util.CommonUtils;
import app.account.RepositoryFactory;
import prepaid.bundles.VelroViaUtils;
import app.prepaid2.PrepaidBalancePresenter;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Builds the prepaid bundle tabs and their bundle lists. Loading runs as one chain:
 * fetchSubscribedBundles (easy and flexi contracts start at fetchCmsContent), fetchCmsContent,
 * fetchEligibleBundles, fetchCountries, then buildBundleLists. Each step starts only from the previous step's success callback, so a failed
 * or null result at any step stops the rest.
 */
public class PrepaidBundlesUseCase extends BaseViewModel<FragmentCallbacks> {


        /**
         * Selects which tab moveTypeToFront promotes: 101 moves VOICE to the front, 102 moves
         * DATA, and -1 or any other value leaves the order unchanged.
         */
        public int filterType;
        /**
         * When true, buildBundleLists appends a manage_roaming tab after every bundle tab, and it
         * does so for easy and flexi contracts only.
         */
        public boolean showRoaming;
        /**
         * Sequence number of the bundle to look up; findSelectedEntityId returns the empty string
         * at once while it is null or empty.
         */
        public String bundleSeqNum;
        /**
         * Read by fetchSubscribedBundles, fetchEligibleBundles and buildBundleLists, so it has to
         * be set before the chain starts; setContractAndBundles writes it again.
         */
        public Contract contract;
        public int bundleLimit;
        /**
         * Request name that the CMS catalog call hands to its retry callback.
         */
        public final String balanceUseCaseName = "PREPAID_BALANCE_USE_CASE";
        /**
         * Category name to bundles, filled only for easy and flexi contracts by updateBundleState.
         */
        public HashMap<String, List<VelroVia>> bundlesByCategory;
        /**
         * Tab type to bundles, filled only for the other contracts by setContractAndBundles.
         */
        public HashMap<VelroViaType, List<VelroVia>> bundlesByType;
        public List<VelroViaType> bundleTypes;
        public VelroViaType selectedType;
        public double amount;
        /**
         * Taken from the session settings once, in the constructor, and sent with every
         * eligible-bundles request.
         */
        public String customerId;
        public final String eligibleBundlesName  = "GET_ELIGIBLE_BUNDLES";


        /**
         * Tab list for easy and flexi contracts; the fallback path of findSelectedEntityId reads
         * it back.
         */
        public MutableLiveData<List<VelroViaType>> bundleTypesData = new MutableLiveData<>();
        public MutableLiveData<List<VelroVia>> bundlesData = new MutableLiveData<>();
        /**
         * Set true by fetchSubscribedBundles and fetchCmsContent, and false on a
         * subscribed-bundles success or at the end of updateBundleState.
         */
        public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
        public MutableLiveData<Integer> selectedTypeId  = new MutableLiveData<>();
        public MutableLiveData<List<CountryModelLocal>> countriesData = new MutableLiveData<>();
        /**
         * Countries left out by the last filterCountries call; each call clears it and refills it
         * rather than appending.
         */
        public List<CountryModelLocal> unsupportedCountries = new ArrayList<>();
        /** The codes of the supported (international calling) countries, set by fetchCountries. */
        public String[] countryCodes = new String[0];
        /**
         * Bundles the customer already has. It is set to null on a remote error, and the non-easy
         * path of buildBundleLists removes these bundles from the catalog list.
         */
        public MutableLiveData<List<PrepaidSubscribedBundle>> subscribedBundlesData = new MutableLiveData<>();


        public PrepaidBundlesUseCase(RepositoryFactory repositoryFactory) {
            super(repositoryFactory);
            customerId = apiClient.getSession().getSettings().getCustomerId();
        }

        /**
         * Maps a backend bundle type to a tab category. FLEXI is folded into VOICE, and any
         * unlisted type gives the empty string, which buildBundleLists skips. A null argument
         * throws NullPointerException, because a switch on a String calls hashCode.
         */
        public String toBundleCategory(String entityType) {
            String result = "";
            switch (entityType) {
                case "DATA+VOICE": {
                    result = "DATA+VOICE";
                    break;
                }
                case "DATA": {
                    result = "DATA";
                    break;
                }
                case "FLEXI":
                case "VOICE": {
                    result = "VOICE";
                    break;
                }
                case "IDD": {
                    result = "IDD";
                    break;
                }
                case "FNF": {
                    result = "FNF";
                    break;
                }
            }
            return result;
        }

        /**
         * Publishes the easy and flexi result. Tabs are reordered first, so observers of
         * bundleTypesData never see the unsorted list. Countries and bundlesByCategory are stored
         * before the tabs are set, so a tab observer called during setValue can already look up
         * its bundles. Loading ends last.
         */
        public final void updateBundleState(List<VelroViaType> bundleTypes, HashMap<String, List<VelroVia>> bundlesByCategory, ArrayList<CountryModelLocal> countries) {
            moveTypeToFront(bundleTypes);

            countriesData.setValue(countries);
            this.bundlesByCategory = bundlesByCategory;

            bundleTypesData.setValue(bundleTypes);
            loadingState.setValue(false);

        }


        /**
         * Moves the first tab whose id matches the filter, ignoring case, to index 0 in place and
         * keeps the others in order. Example: tabs DATA+VOICE, DATA, VOICE with filterType 102
         * find DATA at index 1, remove it and insert it at 0, giving DATA, DATA+VOICE, VOICE.
         * Nothing changes when no tab matches.
         */
        public final void moveTypeToFront(List<VelroViaType> bundleTypes)
        {
            if (bundleTypes != null && filterType != -1) {
                int matchingIndex = -1;
                if (filterType == 101) {
                    for (VelroViaType velroViaType : bundleTypes) {
                        if ("VOICE".equalsIgnoreCase(velroViaType.getEntityPeId())) {
                            matchingIndex = bundleTypes.indexOf(velroViaType);

                            break;
                        }
                    }
                } else if (filterType == 102) {

                    for (VelroViaType velroViaType : bundleTypes) {
                        if ("DATA".equalsIgnoreCase(velroViaType.getEntityPeId())) {
                            matchingIndex = bundleTypes.indexOf(velroViaType);

                            break;
                        }
                    }
                }

                if (matchingIndex != -1) {
                    VelroViaType dataTab = bundleTypes.get(matchingIndex);
                    // The int overload of remove takes out exactly the matched position before the
                    // same object is reinserted at the head.
                    bundleTypes.remove(matchingIndex);
                    bundleTypes.add(0, dataTab);
                }
            }
        }


        /**
         * Returns 1 for DATA, 2 for VOICE, 3 for DATA+VOICE and IDD, and 0 for anything else. The
         * match is case-sensitive, unlike the checks in moveTypeToFront.
         */
        public int getBundleTypeCode(String bundleType) {
            int code = 0;
            switch (bundleType) {

                case "DATA+VOICE":
                case "IDD": {
                    code = 3;
                    break;
                }

                case "DATA": {
                    code = 1;

                    break;
                }
                case "VOICE": {
                    code = 2;
                    break;
                }
            }
            return code;
        }

        /**
         * Finds the tab id of the bundle whose sequence number equals bundleSeqNum. With a
         * non-empty type map and a selected type, it searches bundlesByType and returns the type's
         * id when bundleTypes holds a tab with the same id. Otherwise it searches
         * bundlesByCategory and returns the category when a published tab has that id. If the
         * first condition holds but nothing matches, the category map is not consulted and the
         * result is the empty string. When a number appears under several keys, map iteration
         * order decides which key wins.
         */
        public String findSelectedEntityId() {
            if (bundlesByType != null && !bundlesByType.isEmpty() && !TextUtils.isEmpty(getBundleSeqNum()) && selectedType != null) {

                Set<VelroViaType> iddTypes = bundlesByType.keySet();
                for (VelroViaType iddType : iddTypes) {
                    if (bundlesByType.get(iddType) != null && !bundlesByType.get(iddType).isEmpty()) {
                        for (VelroVia bundle : bundlesByType.get(iddType)) {
                            if (bundle.getBundleSeqNum().equalsIgnoreCase(getBundleSeqNum())) {
                                for (VelroViaType type : bundleTypes) {
                                    if (type.getEntityPeId().equalsIgnoreCase(iddType.getEntityPeId())) {
                                        return iddType.getEntityPeId();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(getBundleSeqNum())) {
                if (bundlesByCategory != null && !bundlesByCategory.isEmpty()) {
                    Set<String> iddCategories = bundlesByCategory.keySet();
                    for (String iddCategory : iddCategories) {
                        if (bundlesByCategory.get(iddCategory) != null && !bundlesByCategory.get(iddCategory).isEmpty()) {
                            for (VelroVia bundle : bundlesByCategory.get(iddCategory)) {
                                if (bundle.getBundleSeqNum().equalsIgnoreCase(getBundleSeqNum())) {
                                    for (VelroViaType type : bundleTypesData.getValue()) {
                                        if (type.getEntityPeId().equalsIgnoreCase(iddCategory)) {
                                            return iddCategory;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return "";
        }

        /**
         * Builds the query map for the eligible-bundles request; the channel value is fixed, and
         * the other four values come from the caller unchanged.
         */
        public final HashMap<String, String> buildEligibleParams(String msisdn, String customerId, String rateplanSHDES, String ratePlan) {
            HashMap<String, String> params = new HashMap<>();
            params.put("msisdn", msisdn);
            params.put("customerId", customerId);
            params.put("rateplanSHDES", rateplanSHDES);
            params.put("ratePlan", ratePlan);
            params.put("channel", "DUAPP");
            return params;
        }

        /**
         * Removes in place the first available bundle with this exact name, ignoring case, and
         * returns the same response object. The break right after remove ends the for-each before
         * its iterator advances, which is what keeps it from throwing
         * ConcurrentModificationException. As a result, only one such bundle is removed.
         */
        public final GetEligibleBundlesResponse filterNonstopBundle(GetEligibleBundlesResponse response) {
            for (BundleModel bundle : response.getAvailableBundles()) {
                if (bundle.getBundleName().equalsIgnoreCase("Nonstop full data @ 192 kbps")) {
                    response.getAvailableBundles().remove(bundle);
                    break;
                }
            }
            return response;
        }


        /**
         * Matches on bundlePeId, not on the sequence number.
         */
        public static boolean isBundleInList(List<String> validBundleIds, VelroVia bundle) {
            return validBundleIds.contains(bundle.getBundlePeId());
        }

        public static boolean isMostPopular(VelroVia bundle) {
            return bundle.getProductOfferDescription().equalsIgnoreCase("most_popular");
        }

        /**
         * Compares the catalog sequence number with the subscribed bundle's id, ignoring case.
         */
        public static boolean isSameBundle(PrepaidSubscribedBundle subscribedBundle, VelroVia allBundle) {
            return allBundle.getBundleSeqNum().equalsIgnoreCase(subscribedBundle.getBundleId());
        }

        /**
         * Appends to allBundlesList the bundles whose bundlePeId is in validBundleIds, and appends
         * to mostPopularBundles those among them marked most_popular. Example: bundles with ids
         * 23, 33 and 24 and valid ids 23 and 33 add the first two to allBundlesList. A null
         * bundlesToCheck adds nothing to either list.
         */
        public final void collectBundles(List<VelroVia> allBundlesList, List<VelroVia> mostPopularBundles, List<VelroVia> bundlesToCheck, List<String> validBundleIds) {
            if (bundlesToCheck != null) {

                // Guava's Collections2.filter returns a live view, not a copy, so the matching
                // elements are only taken when the addAll calls below run.
                Collection<VelroVia> filteredList = com.google.common.collect.Collections2.filter(bundlesToCheck, bundle -> isBundleInList(validBundleIds, bundle));
                Collection<VelroVia> popularBundles = com.google.common.collect.Collections2.filter(filteredList, bundle -> isMostPopular(bundle));

                allBundlesList.addAll(filteredList);
                mostPopularBundles.addAll(popularBundles);
            }
        }

        /**
         * A tab built here carries only the category as its entity id.
         */
        public final VelroViaType createBundleType(String category) {
            VelroViaType tab = new VelroViaType();
            tab.setEntityPeId(category);
            return tab;
        }

        /**
         * Keeps the country codes in response order.
         */
        private static String[] toCountryCodes(CountryModelResponse response) {
            List<String> codes = new ArrayList<>();
            for (CountryModel country : response.getCountries()) {
                codes.add(country.getCountryCode());
            }
            return codes.toArray(new String[0]);
        }

        /**
         * Splits countries by countryCodes. Supported ones are returned in a new
         * list in the order given by VelroViaUtils.sortCountries. The rest go to
         * unsupportedCountries.
         */
        public final ArrayList<CountryModelLocal> filterCountries(List<CountryModelLocal> countries) {
            ArrayList<CountryModelLocal> filteredCountries = new ArrayList<>();
            unsupportedCountries.clear();
            for (CountryModelLocal country : countries) {
                // The check runs against whatever fetchCountries last stored in countryCodes; with
                // the empty default, every country ends up unsupported.
                if (CommonUtils.containsItem(countryCodes, country.countryCode)) {
                    filteredCountries.add(country);
                } else {
                    unsupportedCountries.add(country);
                }

            }
            List<CountryModelLocal> sortedList = VelroViaUtils.sortCountries(filteredCountries);

            return new ArrayList<>(sortedList);
        }

        /**
         * Sends the MSISDN, the customer id, and the plan code and category derived from the
         * contract's rate plan. On success, the response minus the nonstop bundle goes on with the
         * catalog result to fetchCountries. A null body ends the chain without calling the view.
         */
        public void fetchEligibleBundles(final VelroViaResponse cmsSpecialOfferResponse) {

            apiClient.getCardRepository().fetchEligibleBundles(buildEligibleParams(getContractInfo().getMSISDN(), customerId,
                            PrepaidBalancePresenter.toPlanProductCode(getContractInfo().getRateplan(), getContractInfo().getRateplanId()), PrepaidBalancePresenter.toPlanCategory(getContractInfo().getRateplan())))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(createRetryCallback(new ResponseCallback<GetEligibleBundlesResponse>() {
                        @Override
                        public void onErrorCode(String errorCode, String errorMessage, int code) {
                            // The view may already be detached, so errors are passed on with this
                            // endpoint path only when it exists.
                            if (getView2() != null) {
                                getView2().onResultIgnored(errorCode, errorMessage, "/v2/offers/getEligiblePrepaidBundles");
                            }
                        }

                        @Override
                        public void onSuccess2(final GetEligibleBundlesResponse result) {
                            if (result != null) {
                                fetchCountries(cmsSpecialOfferResponse, filterNonstopBundle(result));
                            }
                        }

                        @Override
                        public String getRequestName() {
                            return eligibleBundlesName;
                        }

                        @Override
                        public String getEndpointName() {
                            return "/v2/offers/getEligiblePrepaidBundles";
                        }

                    }, 2));
        }

        /**
         * Shows loading before the request and passes a non-null catalog response on to
         * fetchEligibleBundles; errors go to the view with the catalog path.
         */
        public void fetchCmsContent() {
            loadingState.setValue(true);

            apiClient.getCardRepository().fetchPrepaidBundles()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(createRetryCallback(new ResponseCallback<VelroViaResponse>() {
                        @Override
                        public void onErrorCode(String errorCode, String errorMessage, int code) {
                            if (getView2() != null) {
                                getView2().onResultIgnored(errorCode, errorMessage, "/v2/cms/content?type=catalog&subType=api");
                            }
                        }

                        @Override
                        public void onSuccess2(final VelroViaResponse result) {
                            if (result != null) {
                                fetchEligibleBundles(result);
                            }
                        }

                        @Override
                        public String getRequestName() {
                            return balanceUseCaseName;
                        }

                        @Override
                        public String getEndpointName() {
                            return "/v2/cms/content?type=catalog&subType=api";
                        }
                    }, 1));
        }

        /**
         * Countries come from the local database; the supported ones are the CMS's international
         * calling countries (none when that list fails). onError publishes nothing, so earlier
         * tab and bundle state stays as it was.
         */
        public void fetchCountries(VelroViaResponse cmsSpecialOfferResponse, GetEligibleBundlesResponse bundles) {
            // The calling countries are fetched and turned into codes first, and only then is the
            // local country table read, so countryCodes is set before buildBundleLists and
            // filterCountries use it.
            apiClient.getPlanRepository().getCountryList()
                    .map(PrepaidBundlesUseCase::toCountryCodes)
                    .onErrorReturnItem(new String[0])
                    .flatMap(codes -> {
                        // Assigned on the io thread, and read later on the main thread after
                        // observeOn.
                        countryCodes = codes;
                        return apiClient.getSession().getPrimarySource().getUsageDao().getAllCountries();
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.SingleObserver<List<CountryModelLocal>>() {
                        @Override
                        public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onSuccess(final List<CountryModelLocal> countries) {
                            buildBundleLists(cmsSpecialOfferResponse, bundles, countries);
                        }

                        @Override
                        public void onError(final Throwable e) {

                        }
                    });
        }

        /**
         * Needs contract to be set, because its MSISDN is the request key. On success, the
         * subscribed list is published and the catalog step follows; loading is switched off here
         * and fetchCmsContent switches it on again.
         */
        public void fetchSubscribedBundles() {
            loadingState.setValue(true);

            apiClient.getUsageRepository().getVelroViaBalance(contract.getMSISDN())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(createResponseCallback(new ResponseCallback<VelroViaBalanceResponse>(){
                        @Override
                        public void onRemoteError(final String errorCode, final String errorMessage) {
                            super.onRemoteError(errorCode, errorMessage);
                            // Null, not an empty list, is published, and the chain does not go on
                            // to the catalog.
                            subscribedBundlesData.setValue(null);
                        }

                        @Override
                        public void onSuccess2(final VelroViaBalanceResponse result) {
                            loadingState.setValue(false);
                            if(result != null) {
                                subscribedBundlesData.setValue(result.getPrepaidSubscribedBundles());
                                fetchCmsContent();
                            }
                        }
                    }));
        }

        /**
         * Matches eligible bundles with catalog entries for easy and flexi contracts; any other
         * contract groups catalog bundles under the fixed type ids instead.
         */
        public final void buildBundleLists(VelroViaResponse cmsSpecialOfferResponse,
                                                            GetEligibleBundlesResponse bundles,
                                                            List<CountryModelLocal> countries) {
            if (contract.isEasyPrepaid() || contract.isFlexiPrepaid()) {
                List<VelroViaType> bundleTypes = new ArrayList<>();

                HashMap<String, List<VelroVia>> bundleCategoryMap = new HashMap<>();
                ArrayList<CountryModelLocal> countryList = new ArrayList<>();
                // A missing or empty eligible list still publishes state, with no bundle tabs and
                // no countries.
                if (bundles != null && bundles.getAvailableBundles() != null && bundles.getAvailableBundles().size() > 0) {
                    for (BundleModel bundleModel : bundles.getAvailableBundles()) {
                        String bundleCategory = toBundleCategory(bundleModel.getBundleType());
                        if (bundleCategory.length() > 0) {
                            // IDD bundles are expanded per country. Each local country whose code
                            // is in the bundle's country list gets its own catalog entry carrying
                            // that code, and the country is collected only once for the country
                            // list.
                            if (bundleCategory.equalsIgnoreCase("IDD") && bundleModel.getCountry() != null) {
                                for (CountryModelLocal country : countries) {
                                    if (CommonUtils.containsItem(bundleModel.getCountryList(), country.countryCode)) {
                                        if (!countryList.contains(country)) {
                                            countryList.add(country);
                                        }
                                        for (VelroVia velroVia : cmsSpecialOfferResponse.getBundles()) {
                                            // The price, id and country code are set on the value
                                            // cloneBundle returns, not on the catalog entry
                                            // velroVia itself.
                                            VelroVia bundle = velroVia.cloneBundle();
                                            if (bundle.getBundleSeqNum() != null && bundle.getBundleSeqNum().equalsIgnoreCase(bundleModel.getEntSeqNum())) {
                                                bundle.setPrice(bundleModel.getPrice());
                                                bundle.setBundlePeId(bundleModel.getEntSeqNum());
                                                bundle.setCountryCode(country.countryCode);
                                                // A new category both starts its list and adds its
                                                // tab, so tabs appear in the order their categories
                                                // first occur. Example: eligible types DATA, IDD,
                                                // DATA give the tabs DATA, then IDD.
                                                if (bundleCategoryMap.containsKey(bundleCategory)) {
                                                    bundleCategoryMap.get(bundleCategory).add(bundle);
                                                } else {
                                                    List<VelroVia> bundleList = new ArrayList<>();
                                                    bundleList.add(bundle);
                                                    bundleCategoryMap.put(bundleCategory, bundleList);
                                                    bundleTypes.add(createBundleType(bundleCategory));
                                                }
                                                // Only the first catalog entry with this sequence
                                                // number is used for each country.
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Non-IDD bundles update the catalog entry itself with price, id,
                                // balance type and order, then file it under its category.
                                VelroVia bnd = null;
                                for (VelroVia bundle : cmsSpecialOfferResponse.getBundles()) {
                                    if (bundle.getBundleSeqNum().equalsIgnoreCase(bundleModel.getEntSeqNum())) {
                                        bnd = bundle;
                                        bnd.setPrice(bundleModel.getPrice());
                                        bnd.setBundlePeId(bundleModel.getEntSeqNum());
                                        bnd.setDataBalanceType(bundleModel.getDataBalanceType());
                                        bnd.setBundleOrder(bundleModel.getBundleOrder());

                                        if (bundleCategoryMap.containsKey(bundleCategory)) {
                                            bundleCategoryMap.get(bundleCategory).add(bnd);

                                        } else {
                                            List<VelroVia> bundleList = new ArrayList<>();
                                            bundleList.add(bnd);
                                            bundleCategoryMap.put(bundleCategory, bundleList);

                                            bundleTypes.add(createBundleType(bundleCategory));
                                        }
                                        // Stops at the first catalog match, so a sequence number
                                        // listed twice in the catalog still adds one bundle.
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
                // The roaming tab has no entry in the category map and always comes last.
                if(showRoaming)
                {
                    VelroViaType roaming = new VelroViaType();
                    roaming.setEntityPeId("manage_roaming");
                    bundleTypes.add(roaming);
                }
                // filterCountries splits the collected IDD countries into supported and
                // unsupported before anything is published.
                updateBundleState(bundleTypes, bundleCategoryMap, filterCountries(countryList));

            } else {
                List<VelroViaType> bundleTypes = new ArrayList<>();
                HashMap<VelroViaType, List<VelroVia>> iddCategoryMap = new HashMap<>();
                // Keeps only catalog types with the ids 22, 23 and 24, in catalog order.
                for (int i = 0; i < cmsSpecialOfferResponse.getVelroViaTypes().size(); i++) {
                    if (cmsSpecialOfferResponse.getVelroViaTypes().get(i).getEntityPeId().equals("22")
                            || cmsSpecialOfferResponse.getVelroViaTypes().get(i).getEntityPeId().equals("23")
                            || cmsSpecialOfferResponse.getVelroViaTypes().get(i).getEntityPeId().equals("24")) {
                        bundleTypes.add(cmsSpecialOfferResponse.getVelroViaTypes().get(i));
                    }
                }
                // Subscribed bundles are removed from the catalog response's own list, so later
                // reads of that response no longer contain them.
                if(subscribedBundlesData.getValue()!= null && subscribedBundlesData.getValue().size()>0) {
                    for (PrepaidSubscribedBundle subscribedBundles : subscribedBundlesData.getValue()) {
                        Collection<VelroVia> prepaidBundles = com.google.common.collect.Collections2.filter(cmsSpecialOfferResponse.getBundles(), item -> isSameBundle(subscribedBundles, item));
                        cmsSpecialOfferResponse.getBundles().removeAll(prepaidBundles);
                    }
                }
                for (VelroViaType bundleType : bundleTypes) {
                    List<VelroVia> bundleList = new ArrayList<>();
                    List<VelroVia> mostPopularList = new ArrayList<>();
                    // Type 23 also collects bundles whose id is 33; the other two types take only
                    // their own id.
                    switch (bundleType.getEntityPeId()) {
                        case "22":
                            String dataVoice = "22";
                            collectBundles(bundleList, mostPopularList, cmsSpecialOfferResponse.getBundles(), Arrays.asList(dataVoice));
                            break;
                        case "23":
                            String bundleCategory = "23";
                            String newBundleCategory = "33";
                            collectBundles(bundleList, mostPopularList, cmsSpecialOfferResponse.getBundles(), Arrays.asList(bundleCategory, newBundleCategory));
                            break;
                        case "24":
                            String iddCategory = "24";
                            collectBundles(bundleList, mostPopularList, cmsSpecialOfferResponse.getBundles(), Arrays.asList(iddCategory));
                            break;
                    }
                    // Every kept type gets a map entry, and the list is empty when no bundle
                    // matched.
                    iddCategoryMap.put(bundleType, bundleList);
                }

                setContractAndBundles(contract, iddCategoryMap);
            }
        }

        /**
         * Stores the type map, rebuilds bundleTypes from its keys, which follow HashMap iteration
         * order, and then publishes 1 to selectedTypeId.
         */
        public final void setContractAndBundles(Contract contract, HashMap<VelroViaType, List<VelroVia>> iddBundleMap) {

            this.contract = contract;
            this.bundlesByType = iddBundleMap;
            bundleTypes = new ArrayList<>();
            bundleTypes.addAll(iddBundleMap.keySet());
            selectedTypeId.setValue(1);
        }




        /**
         * Getters
         */

        public Contract getContract() {
            return contract;
        }

        public List<CountryModelLocal> getCountries() {

            // Returns the last published supported-country list, which is null before the first
            // publish.
            return countriesData.getValue();
        }

        public List<CountryModelLocal> getUnsupportedCountries() {
            // Returns the same list object, which the next filterCountries call clears and
            // refills.
            return unsupportedCountries;
        }

        public Double getAmount() {
            // Boxes the primitive field.
            return amount;
        }

        public String getBundleSeqNum() {
            return bundleSeqNum;
        }

        /**
         * Returns the same field as getContract; fetchEligibleBundles reads the contract through
         * this getter.
         */
        public Contract getContractInfo() {
            return contract;
        }
        /**
         * Setters
         */

        public void setContract(Contract contract) {
            this.contract = contract;
        }

        public void setBundleLimit(int bundleLimit) {
            this.bundleLimit = bundleLimit;
        }

        public void setAmount(Double amount) {
            // Unboxes the argument, so passing null throws NullPointerException.
            this.amount = amount;
        }

        public void setBundleSeqNum(String bundleSeqNum) {
            this.bundleSeqNum = bundleSeqNum;
        }
    }
