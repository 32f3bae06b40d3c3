/*
 * Holds one operation record of band, status, timing and adjustment values, all kept as nullable
 * strings. It is parcelled in constructor order and exposes the two adjustments as non-negative
 * numbers.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Operation(
        @field:SerializedName("bandAmount")
        val bandAmount: String? = null,
        @field:SerializedName("bandFee")
        val bandFee: String? = null,
        @field:SerializedName("bandName")
        val bandName: String? = null,
        @field:SerializedName("status")
        val status: String? = null,
        @field:SerializedName("timestamp")
        val timestamp: String? = null,
        @field:SerializedName("type")
        val type: String? = null,
        @field:SerializedName("principalAdjustment")
        val principalAdjustment: String? = null,
        @field:SerializedName("feeAdjustment")
        val feeAdjustment: String? = null
) : Parcelable {

    /**
     * The eight strings go out in constructor order, which createFromParcel reads back
     * positionally; reordering either side swaps field values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bandAmount)
        parcel.writeString(bandFee)
        parcel.writeString(bandName)
        parcel.writeString(status)
        parcel.writeString(timestamp)
        parcel.writeString(type)
        parcel.writeString(principalAdjustment)
        parcel.writeString(feeAdjustment)
    }

    /**
     * Parses principalAdjustment and returns its magnitude: "-12.5" gives 12.5 and "3" gives 3.0.
     * A null or non-numeric string gives 0.0 rather than throwing.
     */
    fun getPositivePrincipleAdjustedAmount(): Double {
        var amount = principalAdjustment?.toDoubleOrNull() ?: 0.0

        if (amount < 0) {
            amount = -amount
        }
        return amount
    }

    /**
     * Same rule as the principal version, applied to feeAdjustment: "-0.75" becomes 0.75, and an
     * unparseable value becomes 0.0.
     */
    fun getPositiveFeeAdjustment(): Double {
        var amount = feeAdjustment?.toDoubleOrNull() ?: 0.0

        if (amount < 0) {
            amount = -amount
        }
        return amount
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation {
            return Operation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Operation?> {
            return arrayOfNulls(size)
        }
    }
}
