/*
 * Wraps a single optional msisdn and parcels it as one nullable string, so a null value
 * round-trips as null.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BorrowFromDuReq(
    @SerializedName(value = "msisdn")
    val msisdn: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BorrowFromDuReq> {
        override fun createFromParcel(parcel: Parcel): BorrowFromDuReq {
            // This is the only slot in the parcel, so there is no ordering to keep, and a missing
            // msisdn comes back as null rather than throwing.
            return BorrowFromDuReq(parcel.readString())
        }

        override fun newArray(size: Int): Array<BorrowFromDuReq?> {
            return arrayOfNulls(size)
        }
    }
}
