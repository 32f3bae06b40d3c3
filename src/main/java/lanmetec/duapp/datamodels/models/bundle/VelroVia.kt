/*
 * Holds one prepaid bundle record, filled by Gson from upper-case JSON keys and passed between
 * Android components as a Parcelable. Only the thirteen constructor strings are parceled, in one
 * fixed order shared by writeToParcel and the private Parcel constructor. The three body
 * properties are neither parceled nor copied by cloneBundle, and they stay out of the data class
 * equals, hashCode and toString.
 */
package lanmetec.duapp.datamodels.models.bundle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Model class defined for the Prepaid Bundles.
 */
data class VelroVia(@SerializedName("DESCRIPTION_AR") var descriptionAR: String?,
                         @SerializedName("DESCRIPTION_EN") var descriptionEN: String?,
                         @SerializedName("ENTITYTYPE_ID") var bundlePeId: String?,
                         @SerializedName("ENT_SEQ_NUM") var bundleSeqNum: String?,
                         @SerializedName("ID") var id: String?,
                         @SerializedName("INITIAL_VALUE") var initialValue: String?,
                         @SerializedName("INITIAL_VALUE_TYPE") var initialValueType: String?,
                         @SerializedName("NAME") var name: String?,
                         @SerializedName("PRICE") var price: String?,
                         @SerializedName("PRODUCT_OFFER_CODE") var productOfferCode: String?,
                         @SerializedName("PRODUCT_OFFER_DESC") var productOfferDescription: String?,
                         @SerializedName("RECURRING_TYPE") var recurringType: String?,
                         @SerializedName("COUNTRY_CODE") var countryCode: String?) : Parcelable,
    Serializable {

    /**
     * Reads never return null; a null field reads as an empty string.
     */
    var bundleOrder: String? = null
        get() = field ?: ""

    /**
     * Same empty-string fallback; the field itself can still hold null.
     */
    var dataBalanceType: String? = null
        get() = field ?: ""

    /**
     * Gives Java callers the accessors getIDDCountries and setIDDCountries.
     */
    @get:JvmName("getIDDCountries")
    @set:JvmName("setIDDCountries")
    var iddCountries: Array<String>? = null

    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readString()
    ) {
    }

    /**
     * The copy keeps only constructor properties: its bundleOrder and dataBalanceType read as
     * empty and iddCountries is null.
     */
    fun cloneBundle(): VelroVia {
        return VelroVia(descriptionAR,
            descriptionEN,
            bundlePeId,
            bundleSeqNum,
            id,
            initialValue,
            initialValueType,
            name,
            price,
            productOfferCode,
            productOfferDescription,
            recurringType,
            countryCode)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descriptionAR)
        parcel.writeString(descriptionEN)
        parcel.writeString(bundlePeId)
        parcel.writeString(bundleSeqNum)
        parcel.writeString(id)
        parcel.writeString(initialValue)
        parcel.writeString(initialValueType)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(productOfferCode)
        parcel.writeString(productOfferDescription)
        parcel.writeString(recurringType)
        parcel.writeString(countryCode)
    }

    /**
     * Zero, as only strings are written, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<VelroVia> {
        override fun createFromParcel(parcel: Parcel): VelroVia {
            return VelroVia(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<VelroVia?> {
            return arrayOfNulls(size)
        }
    }
}
