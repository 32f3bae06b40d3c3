/*
 * Holds two optional strings, msisdn and transactionId, and carries them across an Android Parcel.
 * writeToParcel and CREATOR must use the same field order.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OCCBorrowStatusReq(
    @field:SerializedName("msisdn")
    val msisdn: String? = null,
    @field:SerializedName("transactionId")
    val transactionId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.msisdn)
        dest.writeString(this.transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OCCBorrowStatusReq> {
        override fun createFromParcel(parcel: Parcel): OCCBorrowStatusReq {
            // Reads back in the order they were written, and a null written by writeString comes
            // back as null.
            return OCCBorrowStatusReq(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OCCBorrowStatusReq?> {
            return arrayOfNulls(size)
        }

    }


}
