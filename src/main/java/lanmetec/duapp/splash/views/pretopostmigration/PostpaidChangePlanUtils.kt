/*
 * Builds, orders and narrows lists of postpaid plan offers priced as text. sortedUpgradePlans
 * looks up each eligible rate plan among the full plan items by id and copies the eligibility
 * fields onto those same item objects, so callers holding allRouterDevicesIds see the changes.
 * Most-popular plans are placed ahead of the rest. The other helpers work on such lists: findPlan
 * picks the contract's current plan, filterByTypes applies the two enum filters, and upsellPlans
 * applies price thresholds. Unparsable prices count as 0 throughout, so such plans sort first and
 * fail any positive threshold.
 */
package lanmetec.duapp.splash.views.pretopostmigration

import android.text.TextUtils
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.pretopost.EligibleRateplansItem
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem

class PostpaidChangePlanUtils {

    /**
     * The TYPE text is compared with an item's trimmed contractDuration, ignoring case. NONE
     * disables the contract filter rather than matching an empty duration.
     */
    enum class ContractDurationType(val TYPE: String) {
        TWO_YEAR_CONTRACT("24"),
        ONE_YEAR_CONTRACT("12"),
        NONE("")
    }

    /**
     * The TYPE text is compared with an item's trimmed planType, ignoring case. NONE switches the
     * minutes filter off.
     */
    enum class MinutesType(val TYPE: String) {
        FLEXI("Flexi"),
        NATIONAL("National"),
        INTERNATIONAL("International"),
        NONE("")
    }

    companion object {

        /**
         * Falls back to the list price when the discounted price is absent, unparsable or not
         * above zero. For example, discountedPrice "0" with price "150" yields "150".
         */
        @JvmStatic
        fun getEffectivePrice(item: UpgradeToPostpaidItem): String =
                if ((item.discountedPrice == null) || (parsePrice(item.discountedPrice) <= 0f)) item.price else item.discountedPrice

        // Orders plans by ascending price; unparsable prices count as 0
        private val byPrice: Comparator<UpgradeToPostpaidItem> =
                java.util.Comparator { first, second -> compareValues(first.price.toDoubleOrNull() ?: 0.0, second.price.toDoubleOrNull() ?: 0.0) }

        @JvmStatic
        fun sortedUpgradePlans(availableProducts: List<EligibleRateplansItem>,
                               allRouterDevicesIds: List<UpgradeToPostpaidItem>,
                               contract: Contract,
                               upsell: Boolean,
                               matched: UpgradeToPostpaidItem?): List<UpgradeToPostpaidItem> {
            val newPlanItemList = ArrayList<UpgradeToPostpaidItem>()

            // Keeps the eligibility order only until sorting below. Eligibility entries with no
            // matching plan id are dropped, and a plan is added once per entry that names it.
            for (upgrade in availableProducts) {
                val item = allRouterDevicesIds.find { it.id == upgrade.newRatePlan }
                item?.apply {
                    upClassification = upgrade.upClassification
                    favouriteID = upgrade.favouriteID
                    ratePlanCategory = upgrade.ratePlanCategory
                    eligible5GPlan = upgrade.eligible5GPlan
                }?.let { newPlanItemList.add(it) }
            }

            // Outside upsell, every matched plan is kept: popular plans come first sorted by
            // price, then the remaining plans sorted by price.
            if (!upsell) {
                var containsComparator: Comparator<UpgradeToPostpaidItem> = byPrice

                val containPopularRemove = newPlanItemList.filter { it.isMostPopular }
                newPlanItemList.removeAll(containPopularRemove.toSet())

                val containPopularFilter = newPlanItemList.sortedWith(containsComparator)

                newPlanItemList.clear()

                val sortedContainPopularRemove = containPopularRemove.sortedWith(containsComparator)
                val sortedFilter = containPopularFilter.sortedWith(containsComparator)
                newPlanItemList.addAll(sortedContainPopularRemove)
                newPlanItemList.addAll(sortedFilter)

            } else {
                // Popular plans are kept whatever their price. Other plans survive only at or
                // above the current plan's price, e.g. with matched "200", plans "150", "200" and
                // "300" keep only "200" and "300". With no current plan, the upsell list is empty.
                if (matched != null) {
                    val containPopularRemove = newPlanItemList.filter { it.isMostPopular }
                    newPlanItemList.removeAll(containPopularRemove.toSet())
                    val gTImportantRemove =
                            newPlanItemList.filter { (it.price.toDoubleOrNull() ?: 0.0) >= (matched.price.toDoubleOrNull() ?: 0.0) }
                    newPlanItemList.clear()
                    newPlanItemList.addAll(containPopularRemove.sortedWith(byPrice))
                    newPlanItemList.addAll(gTImportantRemove.sortedWith(byPrice))
                } else {
                    newPlanItemList.clear()
                }
            }
            return newPlanItemList
        }

        @JvmStatic
        fun findPlan(newPlanList: List<UpgradeToPostpaidItem>, contract: Contract): UpgradeToPostpaidItem? {
            // Returns the first plan whose id equals the contract's rate plan id, or null when the
            // list has none.
            return newPlanList.find { it.id == contract.rateplanId }
        }

        @JvmStatic
        fun filterByTypes(selectedMinutesType: MinutesType,
                          selectedConractType: ContractDurationType,
                          filteredAvailableProducts: List<UpgradeToPostpaidItem>
        ): List<UpgradeToPostpaidItem> {


            // A plan must pass both filters. With TWO_YEAR_CONTRACT and NONE, any plan whose
            // contractDuration trims to "24" passes, whatever its planType.
            return filteredAvailableProducts.filter {
                val matchesContract =
                        selectedConractType == ContractDurationType.NONE || it.contractDuration.trim().equals(selectedConractType.TYPE, ignoreCase = true)

                val matchesMinutes =
                        selectedMinutesType == MinutesType.NONE || it.planType.trim().equals(selectedMinutesType.TYPE, ignoreCase = true)

                matchesContract && matchesMinutes
            }
        }

        /**
         * Used for discounts and effective prices. Bad input is logged and becomes 0 instead of
         * throwing.
         */
        @JvmStatic
        fun parsePrice(value: String): Float =
                try {
                    value.toFloat()
                } catch (e: NumberFormatException) {
                    DuLogs.v("PostpaidChangePlanUtils", "Discount Number Format Exception")
                    0f
                }

        /**
         * The discount is a percentage of the price. With price "200" and discount "10", the
         * discount is 20 and the result is "180", truncated to a whole number. When the discount
         * is not below the price, e.g. discount "100", the undiscounted Float text "200.0" comes
         * back instead.
         */
        @JvmStatic
        fun discountedPrice(price: String, discount: String): String =
                parsePrice(price).let { priceI ->
                    parsePrice(discount).let { discountPer ->
                        val discount = discountPer / 100 * priceI
                        if (priceI > discount)
                            ((priceI - discount).toInt()).toString()
                        else
                            priceI.toString()
                    }
                }

        @JvmStatic
        fun upsellPlans(servicePlans: List<UpgradeToPostpaidItem>,
                        selectedPackageType: String,
                        matched: UpgradeToPostpaidItem?,
                        minPageToLoad: String): List<UpgradeToPostpaidItem> {
            // Each postpaid_upsell tier keeps plans priced at or above its threshold, sorted by
            // price. Unrecognised package types return the list unchanged and unsorted.
            return when (selectedPackageType) {
                "postpaid_upsell200" -> {
                    servicePlans.filter {
                        (it.price.toDoubleOrNull() ?: 0.0) >= 200
                    }.sortedWith(byPrice)
                }
                "postpaid_upsell300" -> {
                    servicePlans.filter {
                        (it.price.toDoubleOrNull() ?: 0.0) >= 300
                    }.sortedWith(byPrice)
                }
                "postpaid_upsell500" -> {
                    servicePlans.filter {
                        (it.price.toDoubleOrNull() ?: 0.0) >= 500
                    }.sortedWith(byPrice)
                }
                "postpaid_upsell1000" -> {
                    servicePlans.filter {
                        (it.price.toDoubleOrNull() ?: 0.0) >= 1000
                    }.sortedWith(byPrice)
                }
                "up" -> {
                    // A numeric minPageToLoad such as "250" sets an inclusive price floor.
                    // Otherwise only plans strictly dearer than the current plan remain, or all
                    // plans when there is no current plan.
                    if (minPageToLoad.isNotEmpty() && TextUtils.isDigitsOnly(minPageToLoad))
                        servicePlans.filter {
                            (it.price.toDoubleOrNull() ?: 0.0) >= minPageToLoad.toInt()
                        }.sortedWith(byPrice)
                    else
                        matched?.let { matchedItem ->
                            servicePlans.filter {
                                (it.price.toDoubleOrNull() ?: 0.0) > (matchedItem.price.toDoubleOrNull() ?: 0.0)
                            }.sortedWith(byPrice)
                        } ?: run {
                            servicePlans.sortedWith(byPrice)
                        }
                }
                "postpaid_upsell2step" -> {
                    // Plans above the current one, skipping the cheapest price tier
                    matched?.let { matchedItem ->
                        var filteredList = servicePlans.filter {
                            (it.price.toDoubleOrNull() ?: 0.0) > (matchedItem.price.toDoubleOrNull() ?: 0.0)
                        }
                        // Example: with the current plan at 100, the other plans at 150, 150, 200
                        // and 250 leave 200 and 250, because every plan at the lowest higher price
                        // is removed. If no plan is dearer, the list stays empty.
                        val newList = ArrayList(filteredList)
                        val lowestItem = newList.minByOrNull { it.price.toDoubleOrNull() ?: 0.0 }
                        val lowestPriceF = newList.filter { it.price == lowestItem?.price }
                        newList.removeAll(lowestPriceF.toSet())
                        newList.sortedWith(byPrice)
                    } ?: run {
                        servicePlans.sortedWith(byPrice)
                    }
                }
                "postpaid_upsell" -> {
                    // The current plan's own price is excluded because the comparison is strict.
                    // Without a current plan, every plan is offered in price order.
                    matched?.let { matchedItem ->
                        servicePlans.filter {
                            (it.price.toDoubleOrNull() ?: 0.0) > (matchedItem.price.toDoubleOrNull() ?: 0.0)
                        }.sortedWith(byPrice)
                    } ?: run {
                        servicePlans.sortedWith(byPrice)
                    }
                }
                else -> servicePlans
            }
        }
    }
}
