/*
 * Holds the data for one plan entry and converts it to and from an Android Parcel so it can be
 * passed between components. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Strings are written directly, the
 * boolean is stored as an int, and each list is stored as a count followed by its elements.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.OTTBenefit
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.PlanBenefit

/**
 * Every property has a default, so an empty instance can be built. Creator passes its values by
 * position, so the order of these parameters must match the order in which writeToParcel writes
 * them.
 */
data class ZenreRixPlanItem(
    var planId: String? = null,
    var assetId: String? = null,
    var planNameEN: String? = null,
    var planNameAR: String? = null,
    var contractDuration: String? = null,
    var oTTDuration: String? = null,
    var originalPrice: String? = null,
    var discountedPrice: String? = null,
    var uploadSpeed: String? = null,
    var downloadSpeed: String? = null,
    var allowance: String? = null,
    var feesCharges_url_en: String? = null,
    var feesCharges_url_ar: String? = null,
    var planDetails_url_en: String? = null,
    var planDetails_url_ar: String? = null,
    var mostPopular: Boolean = false,
    var actionType: String? = null,
    var userCurrentPlanId: String? = null,
    var favouriteID: String? = null,
    var newRatePlan: String? = null,
    var oTTBenefits: ArrayList<OTTBenefit> = arrayListOf(),
    var ixteRa: ArrayList<PlanBenefit> = arrayListOf(),
    var ratePlanCategory: String? = null,
    var upClassification: String? = null,
    var simTypeCheck: String? = null,
    var targetSimType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenreRixPlanItem> = Creator()
    }

    class Creator : Parcelable.Creator<ZenreRixPlanItem> {
        override fun createFromParcel(parcel: Parcel): ZenreRixPlanItem {
            // Each read here pairs with the write at the same position in writeToParcel. Adding,
            // removing or reordering a field on only one side would shift every later value into
            // the wrong property.
            return ZenreRixPlanItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                arrayListOf<OTTBenefit>().apply {
                    // Reads the count written before the list, then reads that many elements. For
                    // example, a count of 2 is followed by two OTTBenefit records.
                    repeat(parcel.readInt()) {
                        add(OTTBenefit.CREATOR.createFromParcel(parcel))
                    }
                },
                arrayListOf<PlanBenefit>().apply {
                    repeat(parcel.readInt()) {
                        add(PlanBenefit.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ZenreRixPlanItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(planId)
        out.writeString(assetId)
        out.writeString(planNameEN)
        out.writeString(planNameAR)
        out.writeString(contractDuration)
        out.writeString(oTTDuration)
        out.writeString(originalPrice)
        out.writeString(discountedPrice)
        out.writeString(uploadSpeed)
        out.writeString(downloadSpeed)
        out.writeString(allowance)
        out.writeString(feesCharges_url_en)
        out.writeString(feesCharges_url_ar)
        out.writeString(planDetails_url_en)
        out.writeString(planDetails_url_ar)
        // Stores the boolean as 1 or 0. Creator turns it back into a boolean with readInt() != 0.
        out.writeInt(if (mostPopular) 1 else 0)
        out.writeString(actionType)
        out.writeString(userCurrentPlanId)
        out.writeString(favouriteID)
        out.writeString(newRatePlan)
        // Writes the size before the elements so the reader knows how many to read. An empty list
        // writes only a 0.
        out.writeInt(oTTBenefits.size)
        oTTBenefits.forEach {
            it.writeToParcel(out, flags)
        }
        // This list must come after the oTTBenefits elements, matching the order Creator reads
        // them.
        out.writeInt(ixteRa.size)
        ixteRa.forEach {
            it.writeToParcel(out, flags)
        }
        // These four strings come after both lists, so they are only read correctly if both lists
        // were read in full.
        out.writeString(ratePlanCategory)
        out.writeString(upClassification)
        out.writeString(simTypeCheck)
        out.writeString(targetSimType)
    }
}
