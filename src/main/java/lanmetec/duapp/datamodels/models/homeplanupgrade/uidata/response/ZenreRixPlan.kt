/*
 * Describes a plan offer parsed from JSON by Gson, with Arabic and English variants of names and
 * links plus two lists of benefit objects, and carries it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel work as a pair: strings go out and come
 * back in one fixed order, and each list is stored as a count followed by its elements. Adding,
 * removing or reordering a field means changing both methods in the same way.
 */
package lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The two list fields default to empty lists, and writeToParcel calls size on them directly.
 */
data class ZenreRixPlan(
    @SerializedName("Allowance")
    var allowance: String? = null,

    @SerializedName("AssetId")
    var assetId: String? = null,

    @SerializedName("contractDuration")
    var contractDuration: String? = null,

    @SerializedName("DiscountedPrice")
    var discountedPrice: String? = null,

    @SerializedName("DownloadSpeed")
    var downloadSpeed: String? = null,

    @SerializedName("feesCharges_url_ar")
    var feesChargesUrlAr: String? = null,

    @SerializedName("feesCharges_url_en")
    var feesChargesUrlEn: String? = null,

    @SerializedName("mostPopular")
    var mostPopular: String? = null,

    @SerializedName("OTTBenefits")
    @JsonAdapter(OttBenefitsJsonAdapter::class)
    var oTTBenefits: ArrayList<OTTBenefit> = arrayListOf(),

    @SerializedName("OTTDuration")
    var oTTDuration: String? = null,

    @SerializedName("OriginalPrice")
    var originalPrice: String? = null,

    @SerializedName("IxteRa")
    @JsonAdapter(IxteRaJsonAdapter::class)
    var ixteRa: ArrayList<PlanBenefit> = arrayListOf(),

    @SerializedName("planDetails_url_ar")
    var planDetailsUrlAr: String? = null,

    @SerializedName("planDetails_url_en")
    var planDetailsUrlEn: String? = null,

    @SerializedName("PlanID")
    var planID: String? = null,

    @SerializedName("planName_ar")
    var planNameAr: String? = null,

    @SerializedName("planName_en")
    var planNameEn: String? = null,

    @SerializedName("UploadSpeed")
    var uploadSpeed: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<ZenreRixPlan> {
        override fun createFromParcel(parcel: Parcel): ZenreRixPlan {
            // Each read takes the next value in the parcel, so the argument order here must mirror
            // writeToParcel exactly. One mismatch shifts every later field.
            return ZenreRixPlan(
                allowance = parcel.readString(),
                assetId = parcel.readString(),
                contractDuration = parcel.readString(),
                discountedPrice = parcel.readString(),
                downloadSpeed = parcel.readString(),
                feesChargesUrlAr = parcel.readString(),
                feesChargesUrlEn = parcel.readString(),
                mostPopular = parcel.readString(),
                oTTBenefits = parcel.readInt().let { count ->
                    ArrayList<OTTBenefit>(count).apply {
                        repeat(count) { add(OTTBenefit.CREATOR.createFromParcel(parcel)) } } },
                oTTDuration = parcel.readString(),
                originalPrice = parcel.readString(),
                ixteRa = parcel.readInt().let { count ->
                    ArrayList<PlanBenefit>(count).apply {
                        repeat(count) { add(PlanBenefit.CREATOR.createFromParcel(parcel)) } } },
                planDetailsUrlAr = parcel.readString(),
                planDetailsUrlEn = parcel.readString(),
                planID = parcel.readString(),
                planNameAr = parcel.readString(),
                planNameEn = parcel.readString(),
                uploadSpeed = parcel.readString()
            )
        }

        /**
         * Android uses this to allocate arrays when it unparcels several plans. Every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<ZenreRixPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenreRixPlan> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null strings survive the round trip, because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(allowance)
        parcel.writeString(assetId)
        parcel.writeString(contractDuration)
        parcel.writeString(discountedPrice)
        parcel.writeString(downloadSpeed)
        parcel.writeString(feesChargesUrlAr)
        parcel.writeString(feesChargesUrlEn)
        parcel.writeString(mostPopular)
        // The size goes out before the items so the reader knows how many elements to take. For an
        // empty list only the 0 is written.
        parcel.writeInt(oTTBenefits.size)
        oTTBenefits.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(oTTDuration)
        parcel.writeString(originalPrice)
        parcel.writeInt(ixteRa.size)
        ixteRa.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(planDetailsUrlAr)
        parcel.writeString(planDetailsUrlEn)
        parcel.writeString(planID)
        parcel.writeString(planNameAr)
        parcel.writeString(planNameEn)
        parcel.writeString(uploadSpeed)
    }
}
