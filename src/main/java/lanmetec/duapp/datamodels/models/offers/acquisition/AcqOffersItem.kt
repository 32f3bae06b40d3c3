/*
 * One acquisition offer: its code, rate plan, product names in both languages and the optional
 * ProductJson details. The parcel holds the five strings, then a 0/1 flag and ProductJson's own
 * fields when present.
 */
package lanmetec.duapp.datamodels.models.offers.acquisition

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AcqOffersItem(
    @SerializedName("offerCode")
    val offerCode: String? = null,
    @SerializedName("rateplanShdes")
    val rateplanShdes: String? = null,
    @SerializedName("productNameEN")
    val productNameEN: String? = null,
    @SerializedName("productnameAR")
    val productnameAR: String? = null,
    @SerializedName("productJson")
    val productJson: ProductJson? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's order: four strings, then an int flag. A flag of 0 yields a null
     * productJson. Any other value makes ProductJson's creator read its own fields from the same
     * parcel right after the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductJson.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerCode)
        parcel.writeString(rateplanShdes)
        parcel.writeString(productNameEN)
        parcel.writeString(productnameAR)
        // Writes 0 when productJson is absent, or 1 followed by ProductJson's own fields. The
        // Parcel constructor checks this int before reading those fields, so with 0 the read ends
        // after the four strings and the flag.
        if (productJson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productJson.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so the class exposes the static CREATOR field that the
     * platform looks up to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<AcqOffersItem> {
        override fun createFromParcel(parcel: Parcel): AcqOffersItem {
            return AcqOffersItem(parcel)
        }

        override fun newArray(size: Int): Array<AcqOffersItem?> {
            return arrayOfNulls(size)
        }
    }
}
