/*
 * Turns add-on, data, voice, eligible and enterprise bundle responses into BririTraBundle items
 * split into active and available lists. It also builds request parameter maps and picks the
 * localized text shown after subscribe and unsubscribe actions. buildBundleList drives
 * buildAddOnBundles, buildDataBundleList and buildVoiceBundleList; each looks up a VelroVia by key
 * in the caller's map, runs resolveBundleType then resolveCategory, and builds the item with
 * createAddOnBundle, skipping any item whose key is missing from the map. The object keeps no
 * state of its own, but buildEligibleBundles writes into the VelroVia entries of the map it is
 * given. getCategories then reads the combined lists to decide which category tabs exist.
 */
package app.addon

import android.content.Context
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.crmaccount.GetCRMAccountResponse
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.isZenreRixContract
import lanmetec.duapp.datamodels.models.eligiblebundles.GetEligibleBundlesResponse
import lanmetec.duapp.datamodels.models.ixralor.getaddon.BundlesItem
import lanmetec.duapp.datamodels.models.ixralor.getaddon.GetAddOn
import lanmetec.duapp.datamodels.models.selfcare.AppleTvBundle
import lanmetec.duapp.datamodels.models.selfcare.BundleListResult
import lanmetec.duapp.datamodels.models.selfcare.CountriesItem
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle.BundleCategory
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle.BundleStatus
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle.BundleType
import lanmetec.duapp.datamodels.models.selfcare.enterprise.EnterpriseBundleResponse.EnterpriseAddons
import lanmetec.duapp.splash.R
import locale.isArabic
import app.util2.AppUtils2.isAddOnCode

/**
 * Helpers that turn add-on, bundle and enterprise responses into [BririTraBundle]
 * lists, build request parameters and pick the user-facing result messages.
 */
object AddOnBundleMapper {

    /**
     * Resolves the bundle type from its code and family/description text.
     * Checks are applied in order: ICP code, "apple tv", "family offer", then voice/other.
     */
    fun resolveBundleType(shdes: String?, family: String?, isVoice: Boolean): BundleType {
        // Example: an shdes that isAddOnCode accepts, paired with family text containing "apple
        // tv", gives ICP because the code check runs first. A null shdes is tested as an empty
        // string, and isVoice is consulted only when neither family text matches.
        return when {
            isAddOnCode(shdes ?: "") -> BundleType.ICP
            family?.contains("apple tv", ignoreCase = true) == true -> BundleType.APPLE_TV
            family?.contains("family offer", ignoreCase = true) == true -> BundleType.FRIENDS_FAMILY
            isVoice -> BundleType.WCP
            else -> BundleType.OTHER
        }
    }

    /** Friends & family and ICP bundles get their own category; everything else keeps the given one. */
    fun resolveCategory(type: BundleType, category: BundleCategory): BundleCategory = when (type) {
        // APPLE_TV and every type other than FRIENDS_FAMILY and ICP return the passed category
        // unchanged, so the caller decides whether such items land under ADD_ON, DATA or VOICE.
        BundleType.APPLE_TV -> category
        BundleType.FRIENDS_FAMILY -> BundleCategory.FAMILY_SHARING
        BundleType.ICP -> BundleCategory.ICP
        else -> category
    }

    /**
     * Copies the display fields of velroVia into a new BririTraBundle and puts the shdes,
     * addOnCode and addOnType arguments into their own positions. A null countriesItems becomes an
     * empty list, while a null appleTvBundles is passed on as null. The volume is always empty
     * text.
     */
    fun createAddOnBundle(
        contract: Contract,
        shdes: String,
        addOnCode: String,
        addOnType: String,
        category: BundleCategory,
        type: BundleType,
        status: BundleStatus,
        velroVia: VelroVia,
        appleTvBundles: ArrayList<AppleTvBundle>?,
        countriesItems: ArrayList<CountriesItem>?,
        isSpecialRatePlan: Boolean
    ): BririTraBundle = BririTraBundle(
        contract,
        status,
        category,
        isSpecialRatePlan,
        velroVia.descriptionAR,
        velroVia.descriptionEN,
        "",
        velroVia.bundlePeId,
        velroVia.bundleSeqNum,
        velroVia.initialValue,
        velroVia.initialValueType,
        velroVia.name,
        velroVia.price,
        shdes,
        addOnCode,
        addOnType,
        type,
        appleTvBundles,
        countriesItems ?: ArrayList(),
        volume = ""
    )

    /**
     * Same mapping as createAddOnBundle, but with empty shdes, add-on code and add-on type and no
     * APPLE_TV list. bundlePeId is read from bundle at call time, which is why
     * buildEligibleBundles writes it first.
     */
    fun createVelroVia(
        contract: Contract,
        category: BundleCategory,
        type: BundleType,
        status: BundleStatus,
        bundle: VelroVia,
        countriesItems: ArrayList<CountriesItem>?,
        isSpecialRatePlan: Boolean
    ): BririTraBundle = BririTraBundle(
        contract,
        status,
        category,
        isSpecialRatePlan,
        bundle.descriptionAR,
        bundle.descriptionEN,
        "",
        bundle.bundlePeId,
        bundle.bundleSeqNum,
        bundle.initialValue,
        bundle.initialValueType,
        bundle.name,
        bundle.price,
        "",
        "",
        "",
        type,
        null,
        countriesItems ?: ArrayList(),
        volume = ""
    )

    /**
     * Enterprise items always start as DEACTIVE, with type BUY_ONLY and two empty lists. Validity
     * and volume come from the enterprise bundle, and bundleId and bundleType take the positions
     * that createAddOnBundle fills with addOnCode and addOnType. Fields with no enterprise
     * counterpart are passed as null or empty text.
     */
    fun createEnterpriseBundle(
        contract: Contract,
        isSpecialRatePlan: Boolean,
        category: BundleCategory,
        bundle: EnterpriseAddons.EnterpriseBundles
    ): BririTraBundle = BririTraBundle(
        contract,
        BundleStatus.DEACTIVE,
        category,
        isSpecialRatePlan,
        bundle.titleAr,
        bundle.titleEn,
        bundle.validity,
        null,
        "",
        null,
        null,
        null,
        bundle.price,
        null,
        bundle.bundleId,
        bundle.bundleType,
        BundleType.BUY_ONLY,
        ArrayList(),
        ArrayList(),
        volume = bundle.volume
    )

    /**
     * True only when the response, its Account and its DisabilityFlag are all present and the flag
     * equals "Y" in any case; any null along the chain gives false.
     */
    fun isDisabled(response: GetCRMAccountResponse?): Boolean {
        return response?.Account?.DisabilityFlag?.equals("Y", ignoreCase = true) ?: false
    }

    /**
     * Only the exact, case-sensitive code "A" maps to ACTIVE; "a", an empty string or any other
     * code maps to DEACTIVE.
     */
    fun toBundleStatus(status: String): BundleStatus {
        return if ("A" == status) {
            BundleStatus.ACTIVE
        } else {
            BundleStatus.DEACTIVE
        }
    }

    /**
     * Copies the VelroVia fields needed for an APPLE_TV entry and converts the raw status through
     * toBundleStatus, so "A" becomes ACTIVE and anything else DEACTIVE.
     */
    fun toAppleTvBundle(
        velroVia: VelroVia,
        addOnCode: String,
        iptvStatus: String,
        addOnType: String,
        status: String
    ): AppleTvBundle = AppleTvBundle(
        velroVia.descriptionAR,
        velroVia.descriptionEN,
        velroVia.bundlePeId,
        velroVia.bundleSeqNum,
        velroVia.id,
        velroVia.initialValue,
        velroVia.initialValueType,
        velroVia.name,
        velroVia.price,
        velroVia.productOfferCode,
        velroVia.productOfferDescription,
        velroVia.recurringType,
        addOnCode,
        iptvStatus,
        addOnType,
        toBundleStatus(status)
    )

    /** Rate plans whose enterprise bundle list only contains data bundles. */
    fun isSpecialRatePlan(ratePlanId: String): Boolean {
        // Exact, case-sensitive match against four fixed rate plan ids. buildEnterpriseBundles
        // uses it to decide whether voice bundles are dropped.
        return arrayOf("DUEMD", "EKRP1", "ID200", "BMDO1").any { ratePlanId == it }
    }

    /**
     * Builds only ICP items. An entry qualifies when isAddOnCode accepts its balance type name or
     * its bundle type is "ICP" in any case, and it is kept only if its entSeqNum is a key in
     * bundlesWcsMappingSet2. Active entries become ACTIVE items and available entries become
     * DEACTIVE ones, all with category and type ICP.
     */
    fun buildEligibleBundles(
        contract: Contract,
        getEligibleBundlesResponse: GetEligibleBundlesResponse,
        bundlesWcsMappingSet2: HashMap<String, VelroVia>,
        isSpecialRatePlan: Boolean
    ): BundleListResult {
        val activeList = ArrayList<BririTraBundle>()

        // Entries whose entSeqNum has no map entry are dropped without notice, so an empty map
        // yields two empty lists.
        for (activeBundle in getEligibleBundlesResponse.activeBundles) {
            if (isAddOnCode(activeBundle.balanceTypeName) ||
                activeBundle.bundleType.equals("ICP", ignoreCase = true)
            ) {
                // Writing bundlePeId changes the VelroVia held in the shared map, not a copy.
                // The new item takes the value at creation time, but the map entry keeps the last
                // balance type name written for that entSeqNum.
                val bundle = bundlesWcsMappingSet2[activeBundle.entSeqNum]
                if (bundle != null) {
                    // This assignment must come before createVelroVia, which reads
                    // bundle.bundlePeId when the item is built.
                    bundle.bundlePeId = activeBundle.balanceTypeName

                    activeList.add(
                        createVelroVia(
                            contract,
                            BundleCategory.ICP,
                            BundleType.ICP,
                            BundleStatus.ACTIVE,
                            bundle,
                            ArrayList(),
                            isSpecialRatePlan
                        )
                    )
                }
            }
        }

        val availableList = ArrayList<BririTraBundle>()
        // run only scopes the loop. Because this loop runs after the active one, an entSeqNum
        // present in both lists leaves the available entry's balance type name in the map.
        run {
            getEligibleBundlesResponse.availableBundles.forEach { availableBundle ->
                if (isAddOnCode(availableBundle.balanceTypeName) ||
                    availableBundle.bundleType.equals("ICP", ignoreCase = true)
                ) {
                    bundlesWcsMappingSet2[availableBundle.entSeqNum]?.let { bundle ->
                        bundle.bundlePeId = availableBundle.balanceTypeName
                        availableList.add(
                            createVelroVia(
                                contract,
                                BundleCategory.ICP,
                                BundleType.ICP,
                                BundleStatus.DEACTIVE,
                                bundle,
                                java.util.ArrayList(),
                                isSpecialRatePlan
                            )
                        )
                    }
                }
            }
        }

        // The family sharing flag is always false here, since only ICP items are built.
        return BundleListResult(activeList, availableList, false)
    }

    /**
     * Maps the generic add-on list by wcsKey. APPLE_TV add-ons are folded into one combined item;
     * all others go to the active list when their status is "A" and to the available list
     * otherwise. Types come from the add-on code and description with isVoice false, so WCP never
     * appears here, and the base category is ADD_ON.
     */
    fun buildAddOnBundles(
        getAddOn: GetAddOn,
        bundlesWcsMapping: HashMap<String, VelroVia>,
        contract: Contract,
        isSpecialRatePlan: Boolean
    ): BundleListResult {
        // Collects one AppleTvBundle for every mapped APPLE_TV add-on; the same list instance is
        // passed to each createAddOnBundle call for APPLE_TV.
        val prepaidApleTvBundleList = ArrayList<AppleTvBundle>()
        // Rebuilt for each APPLE_TV add-on, so the combined item carries the VelroVia fields and
        // add-on code of the last one seen.
        var ipTVBundleItem: BririTraBundle? = null
        // Set once any mapped add-on resolves to FRIENDS_FAMILY and never reset.
        var showFamilySharing = false

        val activeList = ArrayList<BririTraBundle>()
        val availableList = ArrayList<BririTraBundle>()

        val isFenriNo = contract.isZenreRixContract

        for (addOn in getAddOn.addons) {
            // FNFMB is dropped for contracts where isZenreRixContract is true. This happens before
            // the map lookup, so that add-on affects neither the lists nor the family sharing
            // flag.
            if (addOn.addOnCode == "FNFMB" && isFenriNo) {
                continue
            }

            // Prepaid bundles mapping wcsKey groups and descriptions
            val velroVia = bundlesWcsMapping[addOn.wcsKey]
            if (velroVia != null) {
                // The add-on code is tested as the shdes and the description as the family text.
                val type: BundleType =
                    resolveBundleType(addOn.addOnCode, addOn.addOnDescription, false)
                val category: BundleCategory =
                    resolveCategory(type, BundleCategory.ADD_ON)
                if (type == BundleType.FRIENDS_FAMILY) {
                    showFamilySharing = true
                }

                // APPLE_TV add-ons are never added to the lists one by one; they only feed the
                // combined item that is placed after the loop.
                if (type == BundleType.APPLE_TV) {
                    // Apple TV: to create separate list
                    val appleTvBundle = toAppleTvBundle(
                        velroVia,
                        addOn.addOnCode,
                        "",
                        addOn.AddOnType,
                        addOn.status
                    )
                    prepaidApleTvBundleList.add(appleTvBundle)

                    // The add-on code goes into the shdes position and the addOnCode position gets
                    // empty text, the same as for the other add-ons below.
                    ipTVBundleItem = createAddOnBundle(
                        contract,
                        addOn.addOnCode,
                        "",
                        addOn.AddOnType,
                        category,
                        type,
                        toBundleStatus(addOn.status),
                        velroVia,
                        prepaidApleTvBundleList,
                        ArrayList<CountriesItem>(),
                        isSpecialRatePlan
                    )
                } else if ("A" == addOn.status) {
                    // Only the exact code "A" reaches this branch, so toBundleStatus here always
                    // yields ACTIVE, while the else branch always yields DEACTIVE.
                    val bririTraBundle = createAddOnBundle(
                        contract,
                        addOn.addOnCode,
                        "",
                        addOn.AddOnType,
                        category,
                        type,
                        toBundleStatus(addOn.status),
                        velroVia,
                        null,
                        ArrayList<CountriesItem>(),
                        isSpecialRatePlan
                    )
                    activeList.add(bririTraBundle)
                } else {
                    val bririTraBundle = createAddOnBundle(
                        contract,
                        addOn.addOnCode,
                        "",
                        addOn.AddOnType,
                        category,
                        type,
                        toBundleStatus(addOn.status),
                        velroVia,
                        null,
                        ArrayList<CountriesItem>(),
                        isSpecialRatePlan
                    )
                    availableList.add(bririTraBundle)
                }
            }
        }

        // Example: two APPLE_TV add-ons with status "A" then "D" give a list holding one ACTIVE
        // and one DEACTIVE entry. The combined item was built from the last add-on with DEACTIVE,
        // but any() finds the ACTIVE entry, so the item is set ACTIVE and moved to the active
        // list.
        if (ipTVBundleItem != null) {
            val hasActivePlan = prepaidApleTvBundleList.any { bundle ->
                bundle.packActive == BundleStatus.ACTIVE
            }

            if (hasActivePlan) {
                ipTVBundleItem.packActive = BundleStatus.ACTIVE
                // Index 0 keeps the combined item ahead of every other add-on in whichever list it
                // joins, and it appears in exactly one of the two lists.
                activeList.add(0, ipTVBundleItem)
            } else {
                ipTVBundleItem.packActive = BundleStatus.DEACTIVE
                availableList.add(0, ipTVBundleItem)
            }
        }

        val result: BundleListResult
        // Data and voice bundles are not included here; buildBundleList merges them in.
        result = BundleListResult(activeList, availableList, showFamilySharing)
        return result
    }

    /**
     * Maps voice bundles by entSeqNumber with isVoice true, so any item not matched as ICP,
     * APPLE_TV or FRIENDS_FAMILY becomes WCP under the VOICE category. The active input yields
     * ACTIVE items and the available input DEACTIVE ones, and a null input list is treated as
     * empty. Countries are passed through, and createAddOnBundle turns a null value into an empty
     * list.
     */
    fun buildVoiceBundleList(
        activeBundlesItems: ArrayList<BundlesItem>?,
        availableBundlesItems: ArrayList<BundlesItem>?,
        bundlesWcsMapping: HashMap<String, VelroVia>,
        contract: Contract,
        isSpecialRatePlan: Boolean
    ): BundleListResult {
        var showFamilySharing = false

        val activeList = ArrayList<BririTraBundle>()
        val availableList = ArrayList<BririTraBundle>()

        if (activeBundlesItems != null) {
            for (activeBundleItem in activeBundlesItems) {
                // Here the type and the family sharing flag are worked out before the map lookup.
                // An active FRIENDS_FAMILY item therefore sets the flag even when its entSeqNumber
                // is missing and no item is built; the available loop below checks the map first.
                val type = resolveBundleType(activeBundleItem.shdes, activeBundleItem.family, true)
                val category: BundleCategory =
                    resolveCategory(type, BundleCategory.VOICE)
                if (type == BundleType.FRIENDS_FAMILY) {
                    showFamilySharing = true
                }

                // Prepaid bundles mapping wcsKey groups and descriptions
                val velroVia = bundlesWcsMapping[activeBundleItem.entSeqNumber]
                if (velroVia != null) {
                    // toString() turns shdes, addonId and type into text; on a null value Kotlin's
                    // toString() returns the text null rather than failing.
                    val bririTraBundle = createAddOnBundle(
                        contract,
                        activeBundleItem.shdes.toString(),
                        activeBundleItem.addonId.toString(),
                        activeBundleItem.type.toString(),
                        category,
                        type,
                        BundleStatus.ACTIVE,
                        velroVia,
                        null,
                        activeBundleItem.countries,
                        isSpecialRatePlan
                    )
                    activeList.add(bririTraBundle)
                }
            }
        }

        if (availableBundlesItems != null) {
            for (availableBundleItem in availableBundlesItems) {
                // Prepaid bundles mapping wcsKey groups and descriptions
                val velroVia = bundlesWcsMapping[availableBundleItem.entSeqNumber]

                if (velroVia != null) {
                    val type = resolveBundleType(availableBundleItem.shdes, availableBundleItem.family, true)
                    val category: BundleCategory =
                        resolveCategory(type, BundleCategory.VOICE)
                    if (type == BundleType.FRIENDS_FAMILY) {
                        showFamilySharing = true
                    }
                    val bririTraBundle = createAddOnBundle(
                        contract,
                        availableBundleItem.shdes.toString(),
                        availableBundleItem.addonId.toString(),
                        availableBundleItem.type.toString(),
                        category,
                        type,
                        BundleStatus.DEACTIVE,
                        velroVia,
                        null,
                        availableBundleItem.countries,
                        isSpecialRatePlan
                    )
                    availableList.add(bririTraBundle)
                }
            }
        }

        val result: BundleListResult
        result = BundleListResult(activeList, availableList, showFamilySharing)
        return result
    }

    /**
     * Same shape as buildVoiceBundleList but with isVoice false and base category DATA. Unmatched
     * items become OTHER rather than WCP, countries are always an empty list, and the family
     * sharing flag is set only for items found in the map.
     */
    fun buildDataBundleList(
        activeBundlesItems: ArrayList<BundlesItem>?,
        availableBundlesItems: ArrayList<BundlesItem>?,
        bundlesWcsMapping: HashMap<String, VelroVia>,
        contract: Contract,
        isSpecialRatePlan: Boolean
    ): BundleListResult {
        var showFamilySharing = false

        val activeList = ArrayList<BririTraBundle>()
        val availableList = ArrayList<BririTraBundle>()

        if (activeBundlesItems != null) {
            for (activeBundleItem in activeBundlesItems) {
                // Prepaid bundles mapping wcsKey groups and descriptions
                val velroVia = bundlesWcsMapping[activeBundleItem.entSeqNumber]
                if (velroVia != null) {
                    // Data bundle List
                    val type = resolveBundleType(activeBundleItem.shdes, activeBundleItem.family, false)
                    val category: BundleCategory =
                        resolveCategory(type, BundleCategory.DATA)

                    if (type == BundleType.FRIENDS_FAMILY) {
                        showFamilySharing = true
                    }
                    val bririTraBundle = createAddOnBundle(
                        contract,
                        activeBundleItem.shdes.toString(),
                        activeBundleItem.addonId.toString(),
                        activeBundleItem.type.toString(),
                        category,
                        type,
                        BundleStatus.ACTIVE,
                        velroVia,
                        null,
                        ArrayList<CountriesItem>(),
                        isSpecialRatePlan
                    )
                    activeList.add(bririTraBundle)
                }
            }
        }
        if (availableBundlesItems != null) {
            for (availableBundleItem in availableBundlesItems) {
                // Prepaid bundles mapping wcsKey groups and descriptions
                val velroVia = bundlesWcsMapping[availableBundleItem.entSeqNumber]
                if (velroVia != null) {
                    // Data bundle List
                    val type: BundleType = resolveBundleType(availableBundleItem.shdes, availableBundleItem.family, false)
                    val category: BundleCategory =
                        resolveCategory(type, BundleCategory.DATA)

                    if (type == BundleType.FRIENDS_FAMILY) {
                        showFamilySharing = true
                    }

                    val bririTraBundle = createAddOnBundle(
                        contract,
                        availableBundleItem.shdes.toString(),
                        availableBundleItem.addonId.toString(),
                        availableBundleItem.type.toString(),
                        category,
                        type,
                        BundleStatus.DEACTIVE,
                        velroVia,
                        null,
                        ArrayList<CountriesItem>(),
                        isSpecialRatePlan
                    )
                    availableList.add(bririTraBundle)
                }
            }
        }

        val result: BundleListResult
        result = BundleListResult(activeList, availableList, showFamilySharing)
        return result
    }

    /**
     * Builds  bundle lists and returns a BundleListResult containing all lists.
     * Enterprise customers only get the add-on bundles.
     */
    fun buildBundleList(
        customerType: String,
        getAddon: GetAddOn,
        bundlesWcsMappingSet2: HashMap<String, VelroVia>,
        contract: Contract,
        isSpecialRatePlan: Boolean
    ): BundleListResult {
        // Order of the merged lists: add-on items first, with any combined APPLE_TV item at the
        // front, then data, then voice.
        val finalActiveList = ArrayList<BririTraBundle>()
        val finalAvailableList = ArrayList<BririTraBundle>()

        // All three builders run for every customer type, even though enterprise customers keep
        // only the add-on results.
        val addOnBundleListResult: BundleListResult = buildAddOnBundles(getAddon, bundlesWcsMappingSet2, contract, isSpecialRatePlan)
        val dataBundleListResult = buildDataBundleList(
            getAddon.dataBundles?.activeBundles,
            getAddon.dataBundles?.availableBundles,
            bundlesWcsMappingSet2,
            contract,
            isSpecialRatePlan
        )
        val voiceBundleListResult = buildVoiceBundleList(
            getAddon.voiceBundles?.activeBundles,
            getAddon.voiceBundles?.availableBundles,
            bundlesWcsMappingSet2,
            contract,
            isSpecialRatePlan
        )

        finalActiveList.addAll(addOnBundleListResult.activeList)
        finalAvailableList.addAll(addOnBundleListResult.availableList)

        // The comparison ignores case, so "Enterprise" and "ENTERPRISE" also skip data and voice.
        if (!customerType.equals("enterprise", ignoreCase = true)) {
            finalActiveList.addAll(dataBundleListResult.activeList)
            finalActiveList.addAll(voiceBundleListResult.activeList)
            finalAvailableList.addAll(dataBundleListResult.availableList)
            finalAvailableList.addAll(voiceBundleListResult.availableList)
        }

        // The flag is an OR over all three results, including data and voice results that were
        // left out for enterprise customers. getCategories still requires a FAMILY_SHARING item in
        // the lists before it shows that tab.
        val showFamilySharing =
            addOnBundleListResult.isFamilySharingExist || dataBundleListResult.isFamilySharingExist || voiceBundleListResult.isFamilySharingExist

        return BundleListResult(finalActiveList, finalAvailableList, showFamilySharing)
    }

    /**
     * Flattens every EnterpriseAddons entry into its DATA items followed by its VOICE items,
     * keeping the order of items. A null dataBundles or voiceBundles list contributes nothing, and
     * an empty input gives an empty list.
     */
    fun buildEnterpriseBundles(
        items: List<EnterpriseAddons>,
        contract: Contract,
        isSpecialRatePlan: Boolean
    ): List<BririTraBundle> {
        return items.flatMap { data ->

            val dataList = data.dataBundles?.map {
                createEnterpriseBundle(
                    contract,
                    isSpecialRatePlan,
                    BundleCategory.DATA,
                    it
                )
            } ?: emptyList()

            // The qualified call is needed because the Boolean parameter named isSpecialRatePlan
            // shadows the function. The check uses contract.rateplanId, not that parameter, which
            // is only passed on to each item. Example: rateplanId "EKRP1" yields only the DATA
            // items.
            val voiceList = if (!AddOnBundleMapper.isSpecialRatePlan(contract.rateplanId)) {
                data.voiceBundles?.map {
                    createEnterpriseBundle(
                        contract,
                        isSpecialRatePlan,
                        BundleCategory.VOICE,
                        it
                    )
                } ?: emptyList()
            } else emptyList()

            dataList + voiceList
        }
    }

    /**
     * DealerId is a fixed value, and a null contract code becomes empty text. Msisdn is added only
     * when the msisdn is neither null nor empty, so callers should not expect that key to exist.
     */
    fun buildDealerParams(contract: Contract, accountCode: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["DealerId"] = "DG104"
        params["AccountCode"] = accountCode
        params["ContractIDPub"] = contract.contractCode ?: ""

        if (!contract.msisdn.isNullOrEmpty()) {
            params["Msisdn"] = contract.msisdn
        }

        return params
    }

    /**
     * Nullable contract and customer fields become empty text, so every key except msisdn and req1
     * is always present. The keys here start in lower case, unlike those in buildDealerParams.
     */
    fun buildCustomerParams(contract: Contract, customerAccount: CustomerAccount): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["customerCode"] = customerAccount.customerCode ?: ""

        if (!contract.msisdn.isNullOrEmpty()) {
            params["msisdn"] = contract.msisdn ?: ""
        }
        params["contractCode"] = contract.contractCode ?: ""
        // Any submarket containing "ISDN" is collapsed to "ISDN", for example "ISDN30" becomes
        // "ISDN"; other values pass through unchanged.
        params["contractMarket"] =
            if (contract.submarket.contains("ISDN")) "ISDN" else contract.submarket
        params["contractRateplan"] = contract.rateplan ?: ""
        params["contractType"] = contract.contractType ?: ""
        params["customerType"] = customerAccount.customerType ?: ""
        params["customerId"] = customerAccount.customerId ?: ""
        params["contractId"] = contract.contractId ?: ""
        // contractRateSHDES carries rateplanId, the same id that isSpecialRatePlan checks, while
        // contractRateplan carries rateplan.
        params["contractRateSHDES"] = contract.rateplanId ?: ""

        // req1 is sent only for land line contracts, with an empty value when the asset or its
        // promotion name is null.
        if (contract.isLandLine) {
            params["req1"] = contract.asset?.prodPromName ?: ""
        }

        return params
    }

    /**
     * Returns empty text when context is null. A null bundle falls under the OTHER branch and gets
     * the generic subscribe message.
     */
    fun getSuccessMessage(context: Context?, bundle: BririTraBundle?): String {
        if (context == null) return ""
        return when (bundle?.bundleType) {
            // ICP bundles whose contract sub-type is fixlineBroadband, in any case, get a message
            // with the bundle description filled in, in Arabic or English by the context locale.
            // Other ICP bundles get a fixed message.
            BundleType.ICP -> when {
                bundle.contract.contractSubType
                    .equals("fixlineBroadband", ignoreCase = true) ->
                    context.getString(
                        R.string.icp_subs_fenrino_success_message,
                        if (context.isArabic) bundle.descriptionAR else bundle.descriptionEN
                    )
                else ->
                    context.getString(R.string.icp_subs_success_message)
            }
            BundleType.FIVE_G ->
                context.getString(R.string.five_g_activation_success_message)
            BundleType.APPLE_TV ->
                context.getString(R.string.apple_tv_success_message,
                    if (context.isArabic) bundle.descriptionAR else bundle.descriptionEN)
            // WCP, FRIENDS_FAMILY and any other type not listed reach the else branch and share
            // the generic message with OTHER.
            BundleType.OTHER, null ->
                context.getString(R.string.prepaid_bundle_subscribe_success_message)
            BundleType.BUY_ONLY ->
                context.getString(R.string.buy_only_bundle_success_message)
            else -> context.getString(R.string.prepaid_bundle_subscribe_success_message)
        } ?: ""
    }

    /**
     * Same null handling as getSuccessMessage. APPLE_TV, BUY_ONLY, FRIENDS_FAMILY and other
     * unlisted types fall to the generic unsubscribe message.
     */
    fun getUnsubscribeMessage(context: Context?, bundle: BririTraBundle?): String {
        if (context == null) return ""
        return when (bundle?.bundleType) {
            BundleType.ICP -> context.getString(R.string.icp_unsubs_success_message)
            BundleType.FIVE_G -> context.getString(R.string.five_g_de_activation_success_message)
            BundleType.WCP -> context.getString(R.string.wcp_unsubs_success)
            BundleType.OTHER, null ->
                context.getString(R.string.prepaid_bundle_unsubscribe_success_message)
            else ->
                context.getString(R.string.prepaid_bundle_unsubscribe_success_message)
        } ?: ""
    }

    /**
     * A link string is returned only for ICP bundles when a context is given; every other case,
     * including a null bundle, gives empty text.
     */
    fun getIcpLink(context: Context?, bundle: BririTraBundle?): String {
        return if (bundle?.bundleType == BundleType.ICP && context != null)
            context.getString(R.string.prepaid_postpaid_icp_link) ?: ""
        else ""
    }

    /**
     * Derives the category tabs from the packCategory of every active and available bundle. Tabs
     * always come in the fixed order DATA, VOICE, FAMILY_SHARING, ICP, each at most once, and
     * ADD_ON or any other category adds no tab.
     */
    fun getCategories(
        showFamilySharing: Boolean,
        isFenriNo: Boolean,
        mActiveBundleList: ArrayList<BririTraBundle>,
        mAvailableBundleList: ArrayList<BririTraBundle>
    ): ArrayList<BundleCategory> {
        val categories = ArrayList<BundleCategory>()

        var hasData = false
        var hasVoice = false
        var hasIcp = false
        var hasFamilySharing = false

        // Concatenating builds a new list, so the two input lists are left unchanged.
        val allBundles = mActiveBundleList + mAvailableBundleList
        for (bundle in allBundles) {
            when (bundle.packCategory) {
                BundleCategory.DATA -> hasData = true
                BundleCategory.VOICE -> hasVoice = true
                BundleCategory.ICP -> hasIcp = true
                BundleCategory.FAMILY_SHARING -> hasFamilySharing = true
                else -> {}
            }
        }

        if (hasData) categories.add(BundleCategory.DATA)
        if (hasVoice) categories.add(BundleCategory.VOICE)
        // FAMILY_SHARING needs both a bundle in that category and the caller's flag, and ICP is
        // hidden when isFenriNo is true. Example: one VOICE and one ICP bundle with isFenriNo true
        // gives [VOICE], and empty lists give an empty result.
        if (hasFamilySharing && showFamilySharing) categories.add(BundleCategory.FAMILY_SHARING)
        if (hasIcp && !isFenriNo) categories.add(BundleCategory.ICP)

        return categories
    }

}
