/*
 * Describes one borrow band as optional strings and derives a numeric amount, a fee and their sum
 * from them; the five strings travel through a Parcel by position, so writeToParcel and
 * createFromParcel must keep the same order.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Band(
    @SerializedName(value = "bandAmount")
    val bandAmount: String? = null,

    @SerializedName(value = "bandDecr")
    val bandDecr: String? = null,
    @SerializedName(value = "bandFee")
    val bandFee: String? = null,

    @SerializedName(value = "bandGroup")
    val bandGroup: String? = null,

    @SerializedName(value = "bandName")
    val bandName: String? = null
) : Parcelable {
    fun getMBandAmount(): Double {
        // Null or non-numeric text yields 0.0, so "12.5" gives 12.5 and "abc" gives 0.0.
        return bandAmount?.toDoubleOrNull()
            // If conversion fails
            ?: 0.0
    }

    fun getMBandFee(): Double {
        return bandFee?.toDoubleOrNull()
            // If conversion fails
            ?: 0.0
    }

    fun total(): Double {
        // Both parts default to 0.0 when unparsable, so fee "abc" with amount "10" totals 10.0.
        return getMBandFee() + getMBandAmount()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bandAmount)
        parcel.writeString(bandDecr)
        parcel.writeString(bandFee)
        parcel.writeString(bandGroup)
        parcel.writeString(bandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Band> {
        override fun createFromParcel(parcel: Parcel): Band {
            // Reads back in write order: amount, decr, fee, group, name; nulls come back as null
            // because readString returns what writeString stored.
            return Band(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Band?> {
            return arrayOfNulls(size)
        }
    }
}
