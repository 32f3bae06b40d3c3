/*
 * Holds four optional text fields of an offer's product details, mapped from upper-case API keys,
 * and moves them through an Android Parcel as four nullable strings.
 */
package lanmetec.duapp.datamodels.models.offers.acquisition

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductJson(
    @SerializedName("BENEFITS_AR")
    val bENEFITSAR: String? = null,
    @SerializedName("BENEFITS_EN")
    val bENEFITSEN: String? = null,
    @SerializedName("OTHER_INFO_AR")
    val oTHERINFOAR: String? = null,
    @SerializedName("OTHER_INFO_EN")
    val oTHERINFOEN: String? = null
): Parcelable {
    /**
     * Reads the four strings in declared order, and a field that was written as null reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())


    /**
     * This order is the parcel format shared with the parcel constructor, so changing only one
     * side misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bENEFITSAR)
        parcel.writeString(bENEFITSEN)
        parcel.writeString(oTHERINFOAR)
        parcel.writeString(oTHERINFOEN)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductJson> {
        override fun createFromParcel(parcel: Parcel): ProductJson {
            return ProductJson(parcel)
        }

        override fun newArray(size: Int): Array<ProductJson?> {
            return arrayOfNulls(size)
        }
    }
}
