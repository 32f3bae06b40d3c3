/*
 * Holds one price entry decoded from JSON by Gson and passes it between Android components as a
 * Parcel. writeToParcel and createFromParcel must handle the same fields in the same order: id,
 * the monthly flag, the two names, then price. The nullable monthly flag takes one int as a
 * presence marker and, only when present, a second int for its value.
 */
package lanmetec.duapp.datamodels.models.allstar.norrovan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("monthly")
    @Expose
    var monthly: Boolean?,

    @SerializedName("name_ar")
    @Expose
    var nameAr: String?,

    @SerializedName("name_en")
    @Expose
    var nameEn: String?,

    @SerializedName("price")
    @Expose
    var price: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readString(),
                // a leading 0 marks a missing flag, otherwise the flag follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Copying the property into a local lets the compiler smart-cast it to a non-null Boolean
        // in the else branch, so the `if (monthly)` test compiles.
        val monthly = monthly
        if (monthly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (monthly) 1 else 0)
        }
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Picks nameAr when isArabic is true and nameEn otherwise, and returns that value unchanged,
     * so either choice may be null.
     */
    fun getName(isArabic: Boolean): String? {
        return if (isArabic) nameAr else nameEn
    }
}
